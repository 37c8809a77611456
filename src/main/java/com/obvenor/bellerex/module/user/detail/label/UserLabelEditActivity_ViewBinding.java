/*
 * Binds the activity's four view fields from the inflated layout and wires the search box's editor
 * action to the activity's search method. Each required lookup fails with an error naming the
 * field when its view is missing.
 */
package com.obvenor.bellerex.module.user.detail.label;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.TagLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class UserLabelEditActivity_ViewBinding implements Unbinder {
  @UiThread
  public UserLabelEditActivity_ViewBinding(final UserLabelEditActivity target, View source) {
    target.tlChoiceLabels = Utils.findRequiredViewAsType(source, R.id.tl_choice_labels, "field 'tlChoiceLabels'", TagLayout.class);
    View view;
    // The search box is looked up once as a plain View, so the same reference can be cast for the
    // field and used for the listener.
    view = Utils.findRequiredView(source, R.id.et_search_labels, "field 'etSearchLabels' and method 'search'");
    target.etSearchLabels = Utils.castView(view, R.id.et_search_labels, "field 'etSearchLabels'", EditText.class);
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.search(textView, actionId, event);
      }
    });
    target.llHotLabels = Utils.findRequiredViewAsType(source, R.id.ll_hot_labels, "field 'llHotLabels'", LinearLayout.class);
    target.flHotLabels = Utils.findRequiredViewAsType(source, R.id.fl_hot_labels, "field 'flHotLabels'", TagLayout.class);
  }

  @Override
  public void unbind() {
  }
}
