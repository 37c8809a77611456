/*
 * Shows a topic article: its HTML content tinted by theme, a cover image, a two-option vote with
 * percentages and progress bars, voter avatars and a like button. onArticleBound fills everything
 * through bindArticleContent and bindCoverAndVotes, then sets up the like button. A tap on a vote
 * option calls presenter.vote. onVoteResult adds one to the chosen option in the view model's
 * current article and writes that article back through viewModel.setArticle.
 */
package com.obvenor.bellerex.module.article.detail.topic;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.BindViews;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Content;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.model.VoteOption;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.richeditor.ArticleContentView;

import androidx.core.math.MathUtils;

import com.obvenor.bellerex.common.adapter.FloatAvatarAdapter;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.article.detail.theme.ArticleThemeColors;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.widget.adapterview.AdapterViewHelper;
import com.obvenor.bellerex.widget.likeanim.LikeAnimationHelper;

import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class TopicArticleDetailFragment
        extends BaseArticleDetailFragment<TopicArticleDetailContract.Presenter> implements TopicArticleDetailContract.View {

    @BindView(R.id.scroll_layout) public NestedScrollView scrollerLayout;
    @BindView(R.id.iv_article_cover) public ImageView ivArticleCover;
    @BindView(R.id.tv_action_like) public ArticleLikeTextView tvLike;
    @BindView(R.id.tv_article_content) public ArticleContentView tvArticleContent;
    /**
     * Index 0 and 1 match the first and second entries of the article's vote options.
     */
    @BindViews({R.id.cl_topic_detail_option1, R.id.cl_topic_detail_option2})
    public ConstraintLayout[] mVoteOptions;
    @BindView(R.id.ll_topic_detail_member) public LinearLayout llVoteMember;
    @BindView(R.id.tv_topic_detail_member) public TextView tvVoteMember;
    @BindView(R.id.tv_topic_detail_tip) public TextView tvVoteTip;

    public TopicArticleDetailFragment() {
        super(R.layout.fragment_article_detail_topic);
    }

    @Override
    public void onArticleBound(Article article) {

        bindArticleContent(article);
        bindCoverAndVotes(article);

        tvLike.setArticleId(article.getId());
        tvLike.setText(FormatUtils.formatAmount(article.getLikeCount()));
        tvLike.setLikeCount(article.getLikeCount());
        // Records an analytics event on every tap, but plays the flying-icon animation only when
        // the button is not yet selected.
        tvLike.setOnClickListener(v -> {
            JAnalyticsInterface.onEvent(requireContext(), "article_detail_like");
            if (!v.isSelected()) {
                TextView textView = (TextView) v;
                Drawable[] drawables = textView.getCompoundDrawables();
                // Index 0 of getCompoundDrawables is the left drawable, the like icon.
                Drawable drawable = drawables[0];
                if (drawable != null) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    Rect outRect = new Rect(drawable.getBounds());
                    // Centres the icon's box vertically on the view, e.g. a view 60 px tall with a
                    // 24 px icon gives top = 18. The box is then moved to the view's position on
                    // screen.
                    int top = (v.getHeight() - outRect.height()) / 2;
                    outRect.offset(location[0], location[1] + top);
                    LikeAnimationHelper.start(getActivity(), outRect, drawable);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("话题详情");
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Replaces the shown content with a blank page before the base class tears the view down.
        tvArticleContent.loadUrl("about:blank");
        super.onDestroyView();
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        // Loading states in this screen are shown as a dialog.
        return LoadingDialogTransformer.create(requireContext());
    }

    public final void bindArticleContent(Article article) {
        Content content = article.getContent();
        if (content == null || TextUtils.isEmpty(content.getHtml())) {
            tvArticleContent.setVisibility(View.GONE);
        } else {
            Integer[] colors = ArticleThemeColors.getFontColors(requireContext());
            // The font colour is picked by the article's theme index. Masking off the alpha byte
            // leaves the RGB part, e.g. 0xFF336699 gives "color:#336699"; %06x keeps leading
            // zeros, so 0xFF0000FF gives "color:#0000ff".
            final int color = colors[article.getTheme()];
            int c = color & 0x00ffffff;
            String colorStyle = String.format("color:#%06x", c);
            tvArticleContent.loadContent(content, colorStyle);
            // Alpha 1 out of 255 makes the background almost fully transparent white.
            tvArticleContent.setBackgroundColor(Color.argb(1, 255, 255, 255));
            tvArticleContent.setVisibility(View.VISIBLE);
        }
        // Set even when the content view is hidden; taps pass the article and the tapped image's
        // uri and rect to the shared preview.
        tvArticleContent.setOnImageClickListener((idx, uri, rect)
                -> TextArticleDetailFragment.previewImage(tvArticleContent, article, uri, rect));
    }

    public final void bindCoverAndVotes(Article article) {

        URL coverURL = article.getCoverURL();
        // The cover's parent container is hidden or shown, not just the image, so no empty frame
        // remains without a cover.
        if (coverURL == null) {
            ((ViewGroup) ivArticleCover.getParent()).setVisibility(View.GONE);
        } else {
            ((ViewGroup) ivArticleCover.getParent()).setVisibility(View.VISIBLE);
            ivArticleCover.setImageURI(coverURL.toUri());
        }

        List<VoteOption> voteOptions = article.getVoteOptions();
        // Only the first two options are shown, since there are two option layouts. With fewer
        // than two, the option views keep whatever they showed before.
        if (voteOptions != null && voteOptions.size() >= 2) {

            int totalVotes = 0;
            // 按位记录当前用户已投的选项
            int mask = 0;
            for (int i = 0; i < 2; i++) {
                VoteOption opt = voteOptions.get(i);
                totalVotes += opt.getVoteNum();
                if (presenter.hasVoted(opt.getVoteId())) {
                    mask |= 1 << i;
                }
            }

            for (int i = 0; i < 2; i++) {
                VoteOption opt = voteOptions.get(i);
                // Share of all votes on the first two options, e.g. counts 30 and 10 give 0.75 and
                // 0.25, shown as "75.0%" and "25.0%".
                float percentValue = opt.getVoteNum() * 1.0F / totalVotes;

                // The child views inside each option layout are found by tag string, not by id.
                TextView tvName = mVoteOptions[i].findViewWithTag("option_name");
                tvName.setText(opt.getTitle());

                TextView tvTitle = mVoteOptions[i].findViewWithTag("option_title");
                tvTitle.setText(opt.getTitle());

                TextView tvValue = mVoteOptions[i].findViewWithTag("option_value");
                String value = String.format(Locale.getDefault(), "%.1f%%", percentValue * 100F);
                tvValue.setText(value);
                if ((mask & 1 << i) != 0) {
                    tvValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0);
                } else {
                    tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                View progress = mVoteOptions[i].findViewWithTag("option_progress");
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) progress.getLayoutParams();
                // The progress bar's width is a fraction of its constraint space. Changing the
                // params object in place does not relayout by itself, hence requestLayout().
                params.matchConstraintPercentWidth = MathUtils.clamp(percentValue, 0F, 1F);
                progress.requestLayout();

                // Before voting only the plain title shows. After voting, the name, percentage and
                // progress bar show in its place.
                tvName.setVisibility(mask > 0 ? View.VISIBLE : View.GONE);
                tvTitle.setVisibility(mask > 0 ? View.GONE : View.VISIBLE);
                tvValue.setVisibility(mask > 0 ? View.VISIBLE : View.GONE);
                progress.setVisibility(mask > 0 ? View.VISIBLE : View.GONE);
                mVoteOptions[i].setVisibility(View.VISIBLE);

                // After voting the options are no longer clickable and the tip is hidden; before
                // that, tapping an option votes for it.
                if (mask > 0) {
                    mVoteOptions[i].setOnClickListener(null);
                    tvVoteTip.setVisibility(View.GONE);
                } else {
                    mVoteOptions[i].setOnClickListener(v ->
                            presenter.vote(article.getId(), opt.getVoteId()));
                    tvVoteTip.setVisibility(View.VISIBLE);
                }
            }
        }

        // Participant count from the article, e.g. 12 gives "12人参与".
        tvVoteMember.setText(String.format(Locale.getDefault(), "%d人参与", article.getVoteUserCount()));
        List<User.Simplify> members = article.getVoteUsers();
        // The avatar row is rebuilt from a new adapter on each bind and hidden when there are no
        // voters.
        if (!ArrayUtils.isEmpty(members)) {
            llVoteMember.setVisibility(View.VISIBLE);
            AdapterViewHelper avatarHelper = new AdapterViewHelper(llVoteMember);
            FloatAvatarAdapter avatarAdapter = new FloatAvatarAdapter(members, 8);
            avatarHelper.setAdapter(avatarAdapter);
        } else {
            llVoteMember.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVoteResult(String voteId, boolean success) {
        // On success the chosen option's count goes up by one in the view model's current article,
        // which is then passed back to viewModel.setArticle.
        if (success) {
            Article value = viewModel.getArticle().getValue();
            if (value != null) {
                List<VoteOption> voteOptions = value.getVoteOptions();
                for (VoteOption opt : voteOptions) {
                    if (TextUtils.equals(opt.getVoteId(), voteId)) {
                        opt.setVoteNum(opt.getVoteNum() + 1);
                    }
                }

                viewModel.setArticle(value);
            }
        } else {
            ToastUtils.show(this, "投票失败");
        }
    }
}
