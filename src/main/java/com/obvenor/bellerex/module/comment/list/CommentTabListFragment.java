/*
 * Shows a bottom sheet with the article's newest and hottest comment lists under tabs, plus a
 * comment box. The box is prefilled from CommentDraftCache, and tapping it opens
 * CommentEditActivity. The send button turns the box's styled text into HTML and passes it to the
 * presenter. On success the box and the draft are cleared, and a CommentEvent posted on the
 * default EventBus lets each matching CommentListFragment insert the comment at the top of its
 * list.
 */
package com.obvenor.bellerex.module.comment.list;

import android.app.Activity;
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
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.model.CommentEditViewModel;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.module.comment.draft.CommentDraftCache;
import com.obvenor.bellerex.module.comment.event.CommentEvent;
import com.obvenor.bellerex.utils.ToastUtils;

import javax.inject.Inject;
import javax.inject.Named;

import org.jsoup.Jsoup;

import dagger.Lazy;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;

public class CommentTabListFragment extends BottomSheetBaseFragment<CommentTabListContract.Presenter> implements CommentTabListContract.View {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.tv_article_comment)
    public TextView tvComment;

    @Inject
    public FragmentPagerAdapter pagerAdapter;
    @Inject
    @Named("newest")
    public Lazy<CommentListFragment> newestFragment;
    @Inject
    @Named("hottest")
    public Lazy<CommentListFragment> hottestFragment;

    public CommentEditViewModel commentEditViewModel;

    @Inject
    public TransitionDrawable transitionDrawable;

    @Inject
    @Named("articleId")
    public String articleId;

    @Override
    public void onSendError(Throwable e) {
        ToastUtils.show(this, R.string.send_comment_fail);
    }

    @OnClick(R.id.iv_close)
    public void dismissSelf() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate, before the dialog is built, so the bottom-sheet theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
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

        commentEditViewModel = new ViewModelProvider(this).get(CommentEditViewModel.class);
        commentEditViewModel.getEditData().observe(getViewLifecycleOwner(), data -> {
            data.getArticleId();
            throw null;
        });

        // Tabs are added only while the injected pager adapter is empty, so re-creating the view
        // does not add a second pair. Each Lazy.get creates its list fragment on first use and
        // returns that same instance afterwards.
        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.addItem(getString(R.string.newest), newestFragment.get());
            pagerAdapter.addItem(getString(R.string.hottest), hottestFragment.get());
        }

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // 获取草稿，输入框自动填充
        CharSequence draft = CommentDraftCache.getInstance().get(articleId, null);
        if (!TextUtils.isEmpty(draft)) {
            tvComment.setText(draft);
        }

        tvComment.setOnClickListener(v -> openCommentEditor());
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(requireContext());
    }

    @OnClick(R.id.btn_article_comment)
    public void sendText() {
        // getContext is cast to Activity, and nothing is sent once that activity is finishing.
        if (!((Activity) getContext()).isFinishing()) {
            Spanned spanned = (Spanned) tvComment.getText();
            if (TextUtils.getTrimmedLength(spanned) > 0) {
                // Html.toHtml wraps the text in paragraph tags, which the next step unwraps.
                String content = Html.toHtml(spanned);

                // keep the inner html of the <p> elements
                content = Jsoup.parse(content).body().select("p").remove().html();

                String summaryHtml = "";

                presenter.sendComment(articleId, content, summaryHtml);
            } else {
                ToastUtils.show(this, R.string.please_input_comment_content);
            }
        }
    }

    public void openCommentEditor() {
        // As in sendText, the editor is not opened once the hosting activity is finishing.
        if (!((Activity) getContext()).isFinishing()) {
            CommentEditActivity.start(requireActivity(), articleId);
        }
    }

    @Override
    public void onCommentSent(Comment comment) {
        tvComment.setText(null);
        ToastUtils.show(this, R.string.send_comment_success);

        // The box is cleared and the success toast shown even when comment is null. Only a
        // non-null comment clears the draft and is broadcast.
        if (comment != null) {
            // remove comment draft on success.
            CommentDraftCache.getInstance().remove(articleId, null);

            // Because replyId is null, each list fragment whose targetId equals articleId inserts
            // the comment at position 0.
            EventBus.getDefault().post(new CommentEvent(articleId, null, comment));
        }
    }
}
