/*
 * Attaches InsertBookSheetFragment to its inflated layout. The constructor looks up each required
 * view and assigns it to the matching public field. It turns every text change in the search box
 * into a call to onSearch. It sends taps on the book info row, the confirm button and the close
 * icon to gotoDetail, ensure and close through debouncing listeners. It also loads the rating
 * labels from resources. unbind nulls those fields and the label array, and may run only once.
 */
package com.obvenor.bellerex.module.publisher.sheet.book;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import bellerex.obvenor.com.R;

public class InsertBookSheetFragment_ViewBinding implements Unbinder {
    private InsertBookSheetFragment target;

    /**
     * Refers to the one watcher registered on the search box by the constructor.
     */
    public TextWatcher textWatcher;

    @UiThread
    public InsertBookSheetFragment_ViewBinding(final InsertBookSheetFragment target, View source) {
        this.target = target;
        // Resources come from the source view's context, so the label array can be read at the end
        // of the constructor without the fragment.
        Resources res = source.getContext().getResources();
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
        // The search box is looked up once and used both as the fragment's EditText field and as
        // the TextView that receives the watcher.
        View view = Utils.findRequiredView(source, R.id.et_input_book, "field 'etInputBook' and method 'onSearch'");
        target.etInputBook = Utils.castView(view, R.id.et_input_book, "field 'etInputBook'", EditText.class);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Only onTextChanged forwards. Each keystroke, paste or programmatic setText calls
            // onSearch with the full current text, and each call starts a new search.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onSearch(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        target.tvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_list_title, "field 'tvListTitle'", TextView.class);
        target.rvBookList = Utils.findRequiredViewAsType(source, R.id.rv_book_list, "field 'rvBookList'", XRecyclerView.class);
        target.ivBookIcon = Utils.findRequiredViewAsType(source, R.id.iv_book_icon, "field 'ivBookIcon'", ImageView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'tvBookAuthor'", TextView.class);
        target.llBookSource = Utils.findRequiredViewAsType(source, R.id.ll_book_source, "field 'llBookSource'", LinearLayout.class);
        target.rvBookSources = Utils.findRequiredViewAsType(source, R.id.rv_book_sources, "field 'rvBookSources'", XRecyclerView.class);
        target.rbBookRating = Utils.findRequiredViewAsType(source, R.id.rb_book_rating, "field 'rbBookRating'", RatingBar.class);
        target.tvBookRating = Utils.findRequiredViewAsType(source, R.id.tv_book_rating, "field 'tvBookRating'", TextView.class);
        // These three views get no field; they are looked up only to attach debounced click
        // handlers, and a missing one makes binding fail.
        Utils.findRequiredView(source, R.id.ll_book_info, "method 'gotoDetail'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.gotoDetail();
                    }
                });
        Utils.findRequiredView(source, R.id.btn_ensure, "method 'ensure'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.ensure();
                    }
                });
        Utils.findRequiredView(source, R.id.iv_close, "method 'close'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.close();
                    }
                });
        // The label array is read once here, so its length stays fixed until unbind clears it.
        target.mRatingEval = res.getStringArray(R.array.book_rating_eval);
    }

    @Override
    public void unbind() {
        InsertBookSheetFragment target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are reset; the text watcher and click listeners stay attached to their
        // views.
        target.viewSwitcher = null;
        target.etInputBook = null;
        target.tvListTitle = null;
        target.rvBookList = null;
        target.ivBookIcon = null;
        target.tvBookName = null;
        target.tvBookAuthor = null;
        target.llBookSource = null;
        target.rvBookSources = null;
        target.rbBookRating = null;
        target.tvBookRating = null;
        target.mRatingEval = null;
    }
}
