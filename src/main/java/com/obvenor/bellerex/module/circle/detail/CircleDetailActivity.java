/*
 * Shows a circle's detail page: a collapsing header with the name, counts, description, icon,
 * event link and recommended members, above two article tabs. presenter.loadData feeds setData,
 * which only stores the circle and both article lists in the activity-scoped LabelViewModel.
 * showCircle draws the header through an observer, and each tab fragment observes its own list.
 * Collapsing the app bar turns its offset into a 0..1 fraction that fades in the toolbar title and
 * backgrounds and shrinks or extends the publish button. showCircle runs from the observer and
 * again from menu creation, and whichever comes last supplies the follow button.
 */
package com.obvenor.bellerex.module.circle.detail;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.obvenor.bellerex.module.circle.detail.members.MemberGridAdapter;
import com.obvenor.bellerex.module.circle.detail.members.MemberListActivity;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.share.LabelActionSheetFragment;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.widget.ExpandableTextView;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowButton;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

public class CircleDetailActivity extends BaseActivity<CircleDetailContract.Presenter>
        implements CircleDetailContract.View {

    @BindView(R.id.fit_status_bar) public FitStatusBarLayout fitStatusBar;
    @BindView(R.id.coordinator) public CoordinatorLayout coordinator;
    @BindView(R.id.collapsing_toolbar) public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.appbar) public AppBarLayout appbar;
    @BindView(R.id.page_state_layout) public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout) public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_label_name) public TextView tvLabelName;
    @BindView(R.id.tv_label_info) public TextView tvLabelInfo;
    @BindView(R.id.tv_label_event_url) public TextView tvEventUrl;
    @BindView(R.id.tv_label_desc) public ExpandableTextView tvLabelDesc;
    @BindView(R.id.ll_label_info) public LinearLayout llLabelInfo;
    @BindView(R.id.iv_label_icon) public ImageView ivLabelIcon;
    @BindView(R.id.btn_publish) public ExtendedFloatingActionButton btnPublish;
    @BindView(R.id.tab_pager_indicator) public ViewPagerIndicator tabPagerIndicator;
    @BindView(R.id.view_pager) public ViewPager viewPager;

    /**
     * These are optional in the layout, and showCircle skips the member section when they are
     * absent.
     */
    @BindView(R.id.ll_label_member) @Nullable public LinearLayout llMember;
    @BindView(R.id.tv_more_member) @Nullable public TextView tvMoreMember;
    @BindView(R.id.rv_member_list) @Nullable public XRecyclerView rvMemberList;

    /**
     * Lazy holders; get() in onCreate supplies the instances that go into the pager.
     */
    @Inject @Named("newest") public Lazy<CircleArticleListFragment> newestProvider;
    @Inject @Named("hottest") public Lazy<CircleArticleListFragment> hottestProvider;

    @Inject public FragmentPagerAdapter pagerAdapter;

    public CircleArticleListFragment newestFragment;
    public CircleArticleListFragment hottestFragment;

    /**
     * Created in setupToolbarColorAnimation and driven by AppBarOffsetListener with fractions from
     * 0 (expanded) to 1 (collapsed).
     */
    public UIScrollFractionManager mUIScrollFractionManager;

    /**
     * Scoped to this activity, so the article fragments reach the same instance through
     * requireActivity().
     */
    public LabelViewModel labelViewModel;

    @Override public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        return PageStateTransformer.apply(pageStateLayout);
    }

    @Override public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @SuppressLint("CheckResult")
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_label_detail);
        ButterKnife.bind(this);

        // The toolbar becomes the action bar, so the options menu inflates into toolbar.getMenu(),
        // which is where showCircle looks.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        labelViewModel = new ViewModelProvider(this).get(LabelViewModel.class);
        // Every circle stored by setData is rendered by showCircle while the activity is at least
        // started.
        labelViewModel.getCircleData().observe(this, this::showCircle);

        // Must run before the offset listener is added, because that listener calls
        // mUIScrollFractionManager.onScroll.
        setupToolbarColorAnimation();

        appbar.addOnOffsetChangedListener(new AppBarOffsetListener());

        // The error page retries with loadData(false), and pull-to-refresh uses loadData(true).
        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadData(false));
        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadData(true));
        refreshLayout.setRefreshHeader(new MaterialHeader(this));

        // ViewPager
        hottestFragment = hottestProvider.get();
        newestFragment = newestProvider.get();
        // Pages are added only to an empty adapter, so an injected adapter that already holds
        // pages gets no duplicates. When added here, hottest is at index 0 and newest at index 1.
        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.addPage(getString(R.string.hottest), this.hottestFragment);
            pagerAdapter.addPage(getString(R.string.newest), this.newestFragment);
        }
        viewPager.setAdapter(pagerAdapter);

        tabPagerIndicator.setAdapter(new RoundNavigatorAdapter());
        tabPagerIndicator.setup(viewPager);
        // Index 1 opens the newest tab first, given the order above.
        viewPager.setCurrentItem(1);

        // Publishing is hidden in teen mode.
        if (!preferences.isTeenMode()) {
            btnPublish.show();
        }

        // Initial request; its result arrives in setData.
        presenter.loadData(false);
    }

    /**
     * Registers colour adapters that ArgbEvaluator interpolates as the fraction moves from 0 to 1.
     * The title goes from transparent to opaque black, and the status bar and toolbar backgrounds
     * go from transparent to opaque white.
     */
    public final void setupToolbarColorAnimation() {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        mUIScrollFractionManager = new UIScrollFractionManager();

        mUIScrollFractionManager.add(
                new PropertyFractionAdapter<Integer>(toolbar, "titleTextColor", evaluator, 0x00000000, 0xff000000));

        Drawable statusBack = fitStatusBar.getStatusBarBackground();
        if (statusBack != null) {
            // mutate() gives this drawable its own state, so changing its colour does not change
            // other drawables loaded from the same resource. A missing background simply gets no
            // adapter.
            mUIScrollFractionManager.add(new PropertyFractionAdapter<Integer>(statusBack.mutate(), "color", evaluator,
                    0x00ffffff, 0xffffffff));
        }

        Drawable background = toolbar.getBackground();
        if (background != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter<Integer>(background.mutate(), "color", evaluator,
                    0x00ffffff, 0xffffffff));
        }
    }

    /**
     * Nothing happens for a guest, who is sent to login. If the circle has not loaded yet, no
     * certification check applies and the publisher opens without a preset label.
     */
    @OnClick(R.id.btn_publish) public void publish() {
        JAnalyticsInterface.onEvent(this, "label_publish");
        if (!Apps.isGuestModeWithModal(this)) {
            Circle circle = labelViewModel.getCircleData().getValue();
            // Certification is needed only when a circle has loaded and its isMold() is true.
            boolean needCertified = circle != null && circle.isMold();
            // For such a circle, user type 0 gets a non-cancelable dialog whose positive button
            // opens AuthorGuideActivity. Other users go straight to the publisher.
            if (needCertified && preferences.getUserType() == 0) {
                // this label only accepts posts from certified authors
                new AlertDialog.Builder(this).setCancelable(false)
                        .setTitle("您还没有认证加豆创作者")
                        .setMessage("您需要先认证加豆创作者，才能参与此标签的建设喔！\n加豆欢迎每一位创作者，并且会给予流量扶持与现金激励，快来认证吧！")
                        .setPositiveButton("去认证",
                                (dialog, which) -> startActivity(new Intent(this, AuthorGuideActivity.class)))
                        .setNegativeButton("不了不了", null).show();
            } else {
                Intent intent = new Intent(this, PublisherActivity.class);
                if (circle != null) {
                    // The label is passed as a one-element String array holding the full circle
                    // name, with any leading # still included.
                    intent.putExtra("label", new String[]{
                            circle.getCircleName()});
                }
                startActivity(intent);
            }
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.circle_detail, menu);
        // A circle that arrived before the menu existed gets its follow button now.
        if (labelViewModel.getCircleData().getValue() != null) {
            showCircle(labelViewModel.getCircleData().getValue());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) { // 监听回退键
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_share) {
            JAnalyticsInterface.onEvent(this, "label_detail_more");
            Circle circle = labelViewModel.getCircleData().getValue();
            // Before the circle has loaded, the share item does nothing.
            if (circle != null) {
                LabelActionSheetFragment fragment = new LabelActionSheetFragment(circle);
                fragment.show(getSupportFragmentManager(), "label_share");
            }
        }
        return false;
    }

    public final void showCircle(Circle circle) {
        // Both items are null until the menu is inflated. In that case the follow part is skipped,
        // and onCreateOptionsMenu repeats this call once the menu exists.
        MenuItem followItem = toolbar.getMenu().findItem(R.id.action_follow);
        MenuItem shareItem = toolbar.getMenu().findItem(R.id.action_share);
        if (followItem != null) {
            followItem.setVisible(true);
            shareItem.setIcon(R.drawable.ic_share_dark);

            LabelFollowButton button = followItem.getActionView()
                    .findViewById(R.id.btn_follow);
            // The follow button gets the full name and the circle itself.
            button.setLabel(circle.getCircleName(), true, circle);
        }

        String labelName = circle.getCircleName();
        // One leading # is removed, for the title and header only, so "#travel" shows as "travel".
        // An empty or null name is left as it is.
        if (!TextUtils.isEmpty(labelName) && labelName.charAt(0) == '#') {
            labelName = labelName.substring(1);
        }
        setTitle(labelName);
        tvLabelName.setText(labelName);

        // Builds the line from the label_detail_info format, with the member and article counts
        // each passed through FormatUtils.formatAmount.
        String info = getString(R.string.label_detail_info,
                FormatUtils.formatAmount(circle.getMemberCount()),
                FormatUtils.formatAmount(circle.getArticleCount()));
        tvLabelInfo.setText(info);

        // TextUtils.isEmpty also covers null, so a missing description hides the view.
        if (!TextUtils.isEmpty(circle.getCircleInfo())) {
            tvLabelDesc.setVisibility(View.VISIBLE);
            tvLabelDesc.setText(circle.getCircleInfo());
        } else {
            tvLabelDesc.setVisibility(View.GONE);
        }

        Uri imageUri = UriUtils.parse(circle.getCircleIcon());
        // A null URI clears the image, so an icon from an earlier render is not left on screen.
        if (imageUri != null) {
            ivLabelIcon.setImageURI(imageUri);
        } else {
            ivLabelIcon.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(circle.getEventUrl())) {
            tvEventUrl.setVisibility(View.VISIBLE);
            // The listener reads the event URL from the circle captured at this render.
            tvEventUrl.setOnClickListener(v -> Navigator.go(this, circle.getEventUrl()));
        } else {
            tvEventUrl.setVisibility(View.GONE);
        }

        if (llMember != null) {
            if (!ArrayUtils.isEmpty(circle.getCommendMember())) {
                llMember.setVisibility(View.VISIBLE);
                if (rvMemberList != null) {
                    // A new adapter is made on each render, so repeated calls replace the member
                    // list rather than append to it.
                    MemberGridAdapter adapter = new MemberGridAdapter();
                    adapter.addAll(circle.getCommendMember());
                    rvMemberList.setAdapter(adapter);
                    rvMemberList.setOnItemClickListener(
                            (holder, view, position, id) -> {
                                // Items come from getCommendMember and are cast to User.Simplify
                                // to read the id that is passed as userId.
                                User.Simplify user = (User.Simplify) adapter.getItem(position);
                                Intent intent = new Intent(this, UserInfoActivity.class);
                                intent.putExtra("userId", user.getUserId());
                                startActivity(intent);
                            });
                }
                if (tvMoreMember != null) {
                    // The more link shows only when the circle has more members than are
                    // recommended. 120 members with 8 shown makes it visible, while 5 members with
                    // 5 shown hides it.
                    if (circle.getMemberCount() > circle.getCommendMember().size()) {
                        tvMoreMember.setVisibility(View.VISIBLE);
                        tvMoreMember.setOnClickListener(v -> {
                            Intent intent = new Intent(this, MemberListActivity.class);
                            intent.putExtra("circleId", circle.getCircleId());
                            startActivity(intent);
                        });
                    } else {
                        tvMoreMember.setVisibility(View.GONE);
                    }
                }
            } else {
                llMember.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns app bar movement into fractions for mUIScrollFractionManager and, at the two ends,
     * switches the publish button between its extended and shrunk forms.
     */
    public class AppBarOffsetListener extends AppBarStateChangedListener {

        @Override public void onCollapsed() {
            // Fully collapsed pins the colours at their end state and shrinks the button.
            mUIScrollFractionManager.onScroll(1);
            btnPublish.shrink();
        }

        /**
         * Measures the fraction against the info block's height, or against max while that block
         * has no height yet, and caps it at 1. With a 300 px block, offset 150 gives 0.5 and
         * offset 400 gives 1.
         */
        @Override public void onOffsetChanged(int current, int max) {
            int total = llLabelInfo.getHeight();
            if (total == 0) {
                total = max;
            }
            float fraction = 1.00f;
            if (current < total) {
                fraction = current / (float) total;
            }
            mUIScrollFractionManager.onScroll(fraction);
        }

        @Override public void onExpanded() {
            // Fully expanded resets the colours to transparent and extends the button.
            mUIScrollFractionManager.onScroll(0);
            btnPublish.extend();
        }

        @Override public void onCollapsedStarted() {
        }
    }

    @Override public void setDataError(Throwable throwable) {

    }

    /**
     * Only stores the results; the circle observer and the fragments' list observers do the
     * rendering.
     */
    @Override public void setData(Circle circle, List<MixArticle> mixArticles,
                                         List<MixArticle> moreMixArticles) {
        labelViewModel.setCircleData(circle);
        labelViewModel.setArticlesData(mixArticles);
        labelViewModel.setMoreArticlesData(moreMixArticles);
    }
}
