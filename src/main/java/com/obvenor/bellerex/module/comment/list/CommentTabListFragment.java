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
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.model.CommentEditViewModel;

import app.core.shared.common.ActivityUtils;
import app.core.shared.extra.lifecycle.LifecycleBinder;
import app.core.shared.extra.lifecycle.LifecycleProvider;
import app.core.shared.module.comment.draft.DraftCache;
import app.core.shared.module.comment.event.CommentEvent;
import app.core.shared.module.comment.list.CommentTabListPresenter;
import app.core.shared.module.comment.list.CommentTabListView;
import app.core.shared.util.ToastUtils;

import dagger.Lazy;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet with newest and hottest comment tabs and a comment box for articleId.
 */
public class CommentTabListFragment extends BottomSheetBaseFragment<CommentTabListPresenter> implements CommentTabListView {

    @BindView
    public TabLayout tabLayout;
    @BindView
    public ViewPager viewPager;

    @BindView
    public TextView tvComment;

    public FragmentPagerAdapter pagerAdapter;
    public Lazy<CommentListFragment> newestFragment;
    public Lazy<CommentListFragment> hottestFragment;

    public CommentEditViewModel commentEditViewModel;

    public TransitionDrawable transitionDrawable;

    public String articleId;

    @Override
    public void onSendError(Throwable e) {
        ToastUtils.showToast(this, R.string.send_comment_fail);
    }

    @OnClick
    public void dismissSelf() {
        // Allowing state loss avoids the exception a plain dismiss throws after the state has been
        // saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run in onCreate, since DialogFragment applies the style only before its dialog is
        // created.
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
            data.apply();
            throw null;
        });

        // The pager adapter outlives the view, so the pages are added only once even when the view
        // is recreated.
        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.addPage(getString(R.string.newest), newestFragment.get());
            pagerAdapter.addPage(getString(R.string.hottest), hottestFragment.get());
        }

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // 获取草稿，输入框自动填充
        CharSequence draft = DraftCache.getInstance().getDraft(articleId, null);
        // A saved draft for this article pre-fills the box; an empty draft leaves the existing
        // text.
        if (!TextUtils.isEmpty(draft)) {
            tvComment.setText(draft);
        }

        tvComment.setOnClickListener(v -> openCommentEditor());
    }

    @Override
    public <T> LifecycleProvider<T> newLifecycleProvider() {
        return LifecycleBinder.create(requireContext());
    }

    @OnClick
    public void sendText() {
        // getContext() is cast to Activity, so this fragment must be hosted by an Activity.
        if (!ActivityUtils.isFinishing((Activity) getContext())) {
            Spanned spanned = (Spanned) tvComment.getText();
            if (TextUtils.getTrimmedLength(spanned) > 0) {
                String content = Html.toHtml(spanned);

                // keep the inner html of the <p> elements
                content = r.b.a_2.a(content).V().o("p").remove().html();

                // The summary is always sent as an empty string.
                String summaryHtml = "";

                presenter.sendComment(articleId, content, summaryHtml);
            } else {
                ToastUtils.showToast(this, R.string.please_input_comment_content);
            }
        }
    }

    public void openCommentEditor() {
        if (!ActivityUtils.isFinishing((Activity) getContext())) {
            CommentEditActivity.start(requireActivity(), articleId);
        }
    }

    @Override
    public void onCommentSent(Comment comment) {
        tvComment.setText(null);
        ToastUtils.showToast(this, R.string.send_comment_success);

        // The box is cleared even for a null comment, but only a non-null one clears the draft and
        // is broadcast.
        if (comment != null) {
            // remove comment draft on success.
            DraftCache.getInstance().saveDraft(articleId, null);

            // A null reply id makes CommentListFragment insert the comment at the top of every
            // list whose targetId equals articleId.
            EventBus.getDefault().post(new CommentEvent(articleId, null, comment));
        }
    }
}
