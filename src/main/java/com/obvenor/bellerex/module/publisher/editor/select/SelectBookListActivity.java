/*
 * Lets the user pick a book, optionally filtered by a typed keyword, and returns it to the caller
 * as a BookInfo. Every text change in the search box updates searchKeyword and asks the presenter
 * to load books. Results come back through showBooks, which hands the same keyword to the adapter
 * for highlighting and refills the list. The activity ends in one of three ways: an item tap
 * returns RESULT_OK with a "bookInfo" extra, the skip action returns RESULT_FIRST_USER with no
 * data, and back leaves the default cancelled result.
 */
package com.obvenor.bellerex.module.publisher.editor.select;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.publisher.data.BookInfo;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * 选择书一览。
 */
public class SelectBookListActivity extends CommonBaseActivity<SelectBookListPresenter>
        implements SelectBookListContract.View {

    @BindView(R.id.et_input_book) public EditText etInputBook;
    @BindView(R.id.tv_book_list_title) public TextView tvListTitle;
    @BindView(R.id.rv_book_list) public XRecyclerView rvBookList;
    @BindView(R.id.tv_input_cancel) public TextView tvInputCancel;
    @BindView(R.id.fl_input_empty) public FrameLayout flInputEmpty;

    public SelectBookListAdapter adapter = new SelectBookListAdapter();
    /**
     * Trimmed keyword of the latest non-blank search, or null when the box is blank; showBooks and
     * the focus handler both branch on it.
     */
    public String searchKeyword; // 搜索关键字

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_book_list);
        ButterKnife.bind(this);

        getToolbar().setNavigationIcon(R.drawable.ic_close);

        rvBookList.setAdapter(adapter);

        rvBookList.setOnItemClickListener((view, holder, position, id) -> {
            JAnalyticsInterface.onEvent(this, "select_book_list_item");
            Book book = adapter.get(position);
            // The book is converted to BookInfo before returning. The transition is overridden
            // after finish so the slide animation applies to this exit.
            Intent intent = new Intent();
            intent.putExtra("bookInfo", BookInfo.from(book));
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        });

        // Start with no filter: a null keyword loads the full list and tells showBooks to leave
        // the empty-result view alone.
        searchKeyword = null;
        presenter.loadBooks(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_book_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_skip) {
            JAnalyticsInterface.onEvent(this, "select_book_list_skip");
            // RESULT_FIRST_USER with no intent lets the caller tell a deliberate skip apart from
            // the RESULT_CANCELED that back produces.
            setResult(RESULT_FIRST_USER);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(value = R.id.et_input_book, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onSearch(CharSequence text) {
        // Called on every change, including programmatic setText. Whitespace-only input counts as
        // empty, so "  ab " searches for "ab" while "   " reloads everything.
        String keyword = text.toString().trim();
        if (keyword.length() > 0) {
            searchKeyword = keyword;
            presenter.loadBooks(keyword);
            tvListTitle.setVisibility(View.GONE);
        } else {
            searchKeyword = null; // 清空关键字
            presenter.loadBooks(null);
            tvListTitle.setVisibility(View.VISIBLE);
            flInputEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnFocusChange(R.id.et_input_book)
    public void richEditorFocusChanged(View view, boolean hasFocus) {
        // Only gaining focus with no active keyword shows the cancel button and the empty view;
        // losing focus, or focusing while a keyword is present, hides the empty view.
        if (hasFocus && TextUtils.isEmpty(searchKeyword)) {
            JAnalyticsInterface.onEvent(this, "select_book_list_input");
            // 输入时，显示取消按钮
            tvInputCancel.setVisibility(View.VISIBLE);
            flInputEmpty.setVisibility(View.VISIBLE);

        } else {
            flInputEmpty.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_input_cancel)
    public void inputCancel() {
        // Clearing the text runs onSearch with an empty string, which resets the keyword, reloads
        // all books and shows the empty view. clearFocus then calls the focus handler with false,
        // which hides it again. In the opposite order the empty view would stay visible.
        etInputBook.setText(null);
        etInputBook.clearFocus();
        tvInputCancel.setVisibility(View.GONE); // 隐藏取消按钮
    }

    @Override
    public void showBooks(List<Book> books) {
        // The empty view is toggled only for keyword searches; for the full list it keeps whatever
        // state the input handlers left.
        if (!TextUtils.isEmpty(searchKeyword)) {
            if (ArrayUtils.isEmpty(books)) {
                flInputEmpty.setVisibility(View.VISIBLE);
            } else {
                flInputEmpty.setVisibility(View.GONE);
            }
        }
        // The keyword is set before the refill, so the rows bound after addAll already use it for
        // highlighting.
        adapter.setKeyword(searchKeyword);
        adapter.clear();
        adapter.addAll(books);
    }
}
