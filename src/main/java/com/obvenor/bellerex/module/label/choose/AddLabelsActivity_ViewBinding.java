/*
 * ButterKnife binding for AddLabelsActivity: ButterKnife.bind constructs it with the activity and
 * its root view, then it assigns each bound view field. It routes editor actions, text changes and
 * clicks on the three category images and the re-choose control to the activity's methods. The
 * text watcher is kept in a field so unbind can drop it.
 */
package com.obvenor.bellerex.module.label.choose;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class AddLabelsActivity_ViewBinding implements Unbinder {

    public TextWatcher search;

    @UiThread
    public AddLabelsActivity_ViewBinding(final AddLabelsActivity target, View source) {
        // Each lookup fails at bind time if the view is missing or has the wrong type, naming the
        // field in the message.
        target.llChoiceCategory = Utils.findRequiredViewAsType(source, R.id.ll_choice_category, "field 'llChoiceCategory'", LinearLayout.class);
        target.tvChoiceCategory = Utils.findRequiredViewAsType(source, R.id.tv_choice_category, "field 'tvChoiceCategory'", TextView.class);
        target.flChoiceLabels = Utils.findRequiredViewAsType(source, R.id.fl_choice_labels, "field 'flChoiceLabels'", TagLayout.class);
        // One lookup serves the field, the editor-action listener and the text watcher.
        View view = Utils.findRequiredView(source, R.id.et_search_labels, "field 'etSearchLabels', method 'search', and method 'onSearch'");
        target.etSearchLabels = Utils.castView(view, R.id.et_search_labels, "field 'etSearchLabels'", EditText.class);
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // The activity's return value tells the TextView whether the action was consumed.
                return target.search(view, actionId, event);
            }
        });
        // Only onTextChanged forwards, so onSearch runs on every edit, including the setText(null)
        // in addLabel.
        search = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onSearch(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(search);
        target.rvSearchLabels = Utils.findRequiredViewAsType(source, R.id.rv_search_labels, "field 'rvSearchLabels'", XRecyclerView.class);
        target.llLabelCategory = Utils.findRequiredViewAsType(source, R.id.ll_label_category, "field 'llLabelCategory'", LinearLayout.class);
        target.llHotLabels = Utils.findRequiredViewAsType(source, R.id.ll_hot_labels, "field 'llHotLabels'", LinearLayout.class);
        target.flHotLabels = Utils.findRequiredViewAsType(source, R.id.fl_hot_labels, "field 'flHotLabels'", TagLayout.class);
        // Debouncing listeners ignore a second click that arrives before the first is handled, so
        // a double tap runs the category change once.
        Utils.findRequiredView(source, R.id.iv_category_cl, "method 'chooseChanliang'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.chooseChanliang();
            }
        });
        Utils.findRequiredView(source, R.id.iv_category_ca, "method 'chooseChunai'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.chooseChunai();
            }
        });
        Utils.findRequiredView(source, R.id.iv_category_xy, "method 'chooseXianyu'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.chooseXianyu();
            }
        });
        Utils.findRequiredView(source, R.id.tv_re_choose, "method 'rechooseCategory'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.rechooseCategory();
            }
        });
    }

    @Override
    public void unbind() {
        // Only drops the watcher reference; the listeners stay on the views and the activity's
        // fields keep their views.
        search = null;
    }
}
