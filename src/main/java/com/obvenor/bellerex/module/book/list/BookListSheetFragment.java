/*
 * Bottom sheet listing the books attached to the current article. The article comes from an
 * ArticleViewModel shared through the host activity, and each emission replaces the sheet's rows
 * with the article's books. Tapping a row opens BookDetailSheetFragment for that book, choosing
 * its first argument by whether the signed-in account wrote the article, and then closes this
 * sheet.
 */
package com.obvenor.bellerex.module.book.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.article.detail.ArticleViewModel;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailSheetFragment;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class BookListSheetFragment extends BottomSheetBaseFragment<DefaultPresenter> {

    @Inject
    public Preferences mPreferences;

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    /**
     * Created in onViewCreated, so each new view gets a fresh, empty adapter that the observer
     * refills.
     */
    public BookListSheetAdapter sheetAdapter;
    public ArticleViewModel articleViewModel;

    @OnClick(R.id.iv_close)
    public void close() {
        // Allowing state loss lets the close button and row taps dismiss even after the host's
        // state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_list_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        sheetAdapter = new BookListSheetAdapter();
        recyclerView.setAdapter(sheetAdapter);
        recyclerView.setOnItemClickListener((parent, view1, position, id) -> {
            // Read at click time; the view model is assigned further down in this method, which
            // finishes before any tap. A null article takes the else branch.
            Article article = articleViewModel.getArticle().getValue();
            Book book = sheetAdapter.get(position);
            BookDetailSheetFragment fragment;
            if (article != null && isAuthor(article)) {
                fragment = BookDetailSheetFragment.newInstance(0, book.getId(), book.getScore());
            } else {
                fragment = BookDetailSheetFragment.newInstance(1, book.getId(), book.getScore());
            }
            // Shown on the parent fragment manager, not this sheet's child manager, so dismissing
            // this sheet right after does not take the new one with it.
            fragment.show(getParentFragmentManager(), "book_detail");
            dismissAllowingStateLoss();
        });
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(getContext());
        builder.setDividerRes(R.drawable.div_15);
        recyclerView.addItemDecoration(builder.build());

        // Activity scope shares the article with anything else in the activity that uses this view
        // model.
        articleViewModel = new ViewModelProvider(requireActivity()).get(ArticleViewModel.class);
        articleViewModel.getArticle().observe(getViewLifecycleOwner(), article -> {
            sheetAdapter.clear();
            // Each emission replaces the whole list rather than appending to it.
            sheetAdapter.addAll(article.getBooks());
        });
    }

    public boolean isAuthor(Article article) {
        // A missing author never matches; otherwise the stored account id must equal the author's
        // user id.
        return article.getAuthor() != null && TextUtils.equals(mPreferences.getAccountId(), article.getAuthor().getUserId());
    }
}
