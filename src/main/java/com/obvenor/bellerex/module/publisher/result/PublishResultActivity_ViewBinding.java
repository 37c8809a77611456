/*
 * Binds the result screen's switcher, author row and name text to the activity's fields. Each
 * lookup is required and checked against its type, so a missing view or a view of another class
 * throws. unbind leaves the fields set.
 */
package com.obvenor.bellerex.module.publisher.result;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class PublishResultActivity_ViewBinding implements Unbinder {

  @UiThread
  public PublishResultActivity_ViewBinding(PublishResultActivity target, View source) {
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.llAuthorSettle = Utils.findRequiredViewAsType(source, R.id.ll_author_settle, "field 'llAuthorSettle'", LinearLayout.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
