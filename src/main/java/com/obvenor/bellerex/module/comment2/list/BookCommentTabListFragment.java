/*
 * Bottom sheet with newest and hottest comment tabs for one book and a one-line composer. The tab
 * fragments come from Dagger Lazy providers and are added to the pager adapter only while it is
 * empty. Tapping the composer opens the full editor activity. The send button turns the composer
 * text into HTML and hands it to the presenter, whose success callback clears the draft and posts
 * a CommentEvent that BookCommentListFragment instances for the same book prepend.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.comment.model.CommentEditData;
import com.obvenor.bellerex.module.comment2.draft.CommentDraftCache;
import com.obvenor.bellerex.module.comment2.edit.BookCommentEditActivity;
import com.obvenor.bellerex.module.comment2.event.CommentEvent;
import com.obvenor.bellerex.module.comment2.model.BookCommentEditViewModel;
import com.obvenor.bellerex.utils.ToastUtils;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;

public class BookCommentTabListFragment extends BottomSheetBaseFragment<BookCommentTabListContract.Presenter>
        implements BookCommentTabListContract.View {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_article_comment)
    public TextView tvComment;

    @Inject
    public FragmentPagerAdapter pagerAdapter;

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(requireContext());
    }

    @Inject
    @Named("newest")
    public Lazy<BookCommentListFragment> newestListProvider;
    @Inject
    @Named("hottest")
    public Lazy<BookCommentListFragment> hottestListProvider;

    public BookCommentEditViewModel editViewModel;

    @Inject
    @Named("bookId")
    public String bookId;
    @Inject
    @Named("title")
    public String bookTitle;
    public TransitionDrawable transitionDrawable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment_tab_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The view model is scoped to this fragment, while the observer is tied to the view
        // lifecycle so it is removed when the view is destroyed.
        editViewModel = new ViewModelProvider(this).get(BookCommentEditViewModel.class);
        editViewModel.getEditState().observe(getViewLifecycleOwner(), this::handleEditState);

        // Pages are added only while the adapter is empty, so a recreated view reuses the pages it
        // already holds.
        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.addPage(getString(R.string.newest), newestListProvider.get());
            pagerAdapter.addPage(getString(R.string.hottest), hottestListProvider.get());
        }

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // A saved draft for this book, stored under a null second key, prefills the composer.
        CharSequence comment = CommentDraftCache.getInstance().get(bookId, null);
        if (!TextUtils.isEmpty(comment)) {
            tvComment.setText(comment);
        }
        tvComment.setOnClickListener(v -> openCommentEditor());
    }

    @OnClick(R.id.btn_article_comment)
    public void sendText() {
        // Nothing happens when the guest-mode check returns true. The context must be an Activity
        // for the cast.
        if (!Apps.isGuestModeWithModal((Activity) getContext())) {
            Spanned spanned = (Spanned) tvComment.getText();
            // Whitespace-only input is treated as empty.
            if (TextUtils.getTrimmedLength(spanned) > 0) {
                String content = Html.toHtml(spanned);
                // Html.toHtml wraps the text in paragraph elements. Selecting them and taking
                // their combined inner HTML drops those wrappers and keeps the inline markup.
                content = Jsoup.parse(content).body()
                        .select("p").remove().html();
                presenter.sendComment(bookId, content);
            } else {
                ToastUtils.show(this, R.string.please_input_comment_content);
            }
        }
    }

    public void openCommentEditor() {
        if (!Apps.isGuestModeWithModal((Activity) getContext())) {
            Intent intent = new Intent(getContext(), BookCommentEditActivity.class);
            intent.putExtra("bookId", bookId);
            intent.putExtra("title", bookTitle);
            startActivity(intent);
        }
    }

    public void handleEditState(CommentEditData editState) {
        // Reads the state, then fails with a NullPointerException
        editState.getArticleId();
        throw null;
    }

    @Override
    public void onCommentSent(Comment comment) {
        // The composer is cleared on any success, but the draft is removed and the event posted
        // only when the server returned a comment.
        tvComment.setText(null);
        ToastUtils.show(this, R.string.send_comment_success);
        if (comment != null) {
            CommentDraftCache.getInstance().remove(bookId, null);
            EventBus.getDefault().post(new CommentEvent(bookId, comment.getReplyId(), comment));
        }
    }

    @Override
    public void onCommentSendFailed(Throwable e) {
        ToastUtils.show(this, R.string.send_comment_fail);
    }

    @OnClick(R.id.iv_close)
    public void dismissSelf() {

        // Allowing state loss lets the close button work even after the state has been saved.
        dismissAllowingStateLoss();
    }
}
