/*
 * Connects the label sheet fragment to its view. It assigns the two tag layouts, the search field,
 * the result list and the hot-label container, routes editor actions to search() and each text
 * change to onSearch(), and sends confirm and close clicks to ensure() and close(). unbind()
 * clears those fragment fields and the fragment reference, and it may be called only once.
 */
package com.obvenor.bellerex.module.publisher.sheet.label;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class SelectLabelsSheetFragment_ViewBinding implements Unbinder {
    private SelectLabelsSheetFragment target;


    /**
     * The watcher added to the search field; unbind does not remove it and only clears the
     * fragment's fields.
     */
    public TextWatcher searchTextWatcher;

    @UiThread
    public SelectLabelsSheetFragment_ViewBinding(SelectLabelsSheetFragment target, View source) {
        this.target = target;
        target.mLabelList = Utils.findRequiredViewAsType(source, R.id.fl_choice_labels, "field 'mLabelList'",
                TagLayout.class);

        // One lookup serves the field and both listeners, so the id is resolved once and the
        // description names all three uses.
        View searchLabelsView = Utils.findRequiredView(source, R.id.et_search_labels,
                "field 'etSearchLabels', method 'search', and method 'onSearch'");
        // castView checks that the found view is an EditText before assigning it, and throws
        // otherwise.
        target.etSearchLabels = Utils.castView(searchLabelsView, R.id.et_search_labels,
                "field 'etSearchLabels'", EditText.class);

        // Cast to TextView to reach the listener methods; once castView has succeeded this view is
        // an EditText, which is a TextView.
        final TextView textView = (TextView) searchLabelsView;
        textView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The fragment's boolean result is passed back, telling the system whether the
                // action was consumed.
                return target.search(p0, p1, p2);
            }
        });

        searchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onSearch(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        textView.addTextChangedListener(searchTextWatcher);

        // The message string is split only for layout; joined, it reads "field 'mSearchList'".
        target.mSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_labels, "field" +
                        " 'mSearchList'",
                XRecyclerView.class);
        target.llHotLabels = Utils.findRequiredViewAsType(source, R.id.ll_hot_labels, "field 'llHotLabels'",
                LinearLayout.class);
        target.flHotLabels = Utils.findRequiredViewAsType(source, R.id.fl_hot_labels, "field 'flHotLabels'",
                TagLayout.class);
        // Debounced so a double tap on confirm saves the labels once.
        Utils.findRequiredView(source, R.id.btn_ensure, "method 'ensure'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ensure();
            }
        });
        // Debounced like the confirm button; close() dismisses the sheet.
        Utils.findRequiredView(source, R.id.iv_label_close, "method 'close'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        SelectLabelsSheetFragment target = this.target;
        // A second unbind throws; afterwards the fragment's view fields are null, while the
        // listeners remain on the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLabelList = null;
        target.etSearchLabels = null;
        target.mSearchList = null;
        target.llHotLabels = null;
        target.flHotLabels = null;
    }
}
