/*
 * Shows one circle's detail page: a collapsing header with name, info, background, recommended
 * members, follow button and ads, above two article tabs fed through an activity-scoped
 * LabelViewModel. The presenter pushes results through setData, which caches them and draws them
 * only while a view exists, and onViewCreated replays the cache, so data may arrive before or
 * after the view. Pull-to-refresh calls presenter.loadData(false), and the app bar's collapse
 * fraction fades in the toolbar title, toolbar background and status bar. Each method body first
 * asks PatchProxy whether a replacement is registered and returns early when one is.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.adapter.FloatAvatarAdapter;
import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.obvenor.bellerex.module.circle.detail.LabelViewModel;
import com.obvenor.bellerex.module.circle.detail.members.MemberListActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.widget.adapterview.AdapterViewHelper;
import com.obvenor.bellerex.widget.adlayout.AdLayout;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowButton;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.squareup.picasso.Picasso;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CircleCommonFragment extends BaseFragment<CircleCommonContract.Presenter> implements CircleCommonContract.View {

    /**
     * Shared by every PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method returns at once (or returns the proxy's result) and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.fit_status_bar)
    FitStatusBarLayout fitStatusBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ad_layout)
    AdLayout adLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.tv_circle_info)
    TextView tvCircleInfo;
    @BindView(R.id.iv_circle_icon)
    ImageView ivCircleIcon;
    @BindView(R.id.ll_circle_members)
    RelativeLayout llMembers;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R.id.ll_member_avatars)
    LinearLayout llMemberAvatars;

    @Inject
    FragmentPagerAdapter mPagerAdapter;
    @Inject
    @Named("hottest")
    Lazy<CircleArticleListFragment> mHottestListFragmentProvider;
    @Inject
    @Named("newest")
    Lazy<CircleArticleListFragment> mNewestListFragmentProvider;

    /**
     * Latest values from setData, kept so onViewCreated can apply them when data arrived before
     * the view; they survive onDestroyView and are replayed on the next view.
     */
    private Circle mCircle;
    private List<MixArticle> mHottestData, mNewestData;
    CircleArticleListFragment mHottestListFragment, mNewestListFragment;
    /**
     * Rebuilt in initPropertyFractionAdapters on each onViewCreated; it is null before the first
     * view, which is why onAppBarOffsetChanged checks it.
     */
    UIScrollFractionManager mUIScrollFractionManager;
    /**
     * True only from the end of onViewCreated until onDestroyView; setData uses it to decide
     * whether the bound views may be touched or the data must only be cached.
     */
    private boolean isLoaded = false;

    public CircleCommonFragment() {
        super(R.layout.fragment_circle_common);
    }

    public CircleCommonFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3755, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Binding has to come first: every view field used below is null until it runs.
        ButterKnife.bind(this, view);
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (PatchProxy.proxy(new Object[]{refreshLayout}, this, changeQuickRedirect, false, 3765, new Class[]{RefreshLayout.class}, Void.TYPE).isSupported) {
                return;
            }
            // If isGuestModeWithModal returns false, data reloads at once; if it returns true,
            // loading waits for the callback, which reloads only when resultCode is
            // RESULT_CANCELED, so any other result skips the reload.
            if (!Apps.isGuestModeWithModal(getActivity(), (requestCode, resultCode, data) -> {
                if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 3766, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    presenter.loadData(false);
                }
            })) {
                presenter.loadData(false);
            }
        });
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            // Collapsing toolbar height captured on the first header move (and re-read while still
            // 0), so each move sets height to the original plus the current offset instead of
            // growing cumulatively: with 600 and offset 120 it becomes 720, and offset 0 restores
            // 600.
            int originHeight = 0;

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                if (PatchProxy.proxy(new Object[]{header, Byte.valueOf(isDragging ? (byte) 1 : 0), Float.valueOf(percent), Integer.valueOf(offset), Integer.valueOf(headerHeight), Integer.valueOf(maxDragHeight)}, this, changeQuickRedirect, false, 3767, new Class[]{RefreshHeader.class, Boolean.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                ViewGroup.LayoutParams layoutParams = collapsingToolbar.getLayoutParams();
                if (originHeight == 0) {
                    originHeight = collapsingToolbar.getHeight();
                }
                layoutParams.height = originHeight + offset;
                collapsingToolbar.setLayoutParams(layoutParams);

            }
        });
        toolbar.setNavigationOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3764, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        // Needs the bound toolbar and status bar views, so it runs after ButterKnife.bind; it
        // builds a fresh fraction manager for this view's drawables.
        initPropertyFractionAdapters();
        // Non-null here means setData ran before this view existed, or for an earlier view, so the
        // header is drawn from the cached circle.
        if (mCircle != null) {
            updateUI();
        }

        // The injected Lazy wrappers return the same instance on every get, so a recreated view
        // reuses the list fragments the pager adapter already holds.
        mHottestListFragment = mHottestListFragmentProvider.get();
        mNewestListFragment = mNewestListFragmentProvider.get();
        // Cached lists go to the LabelViewModel scoped to the hosting activity: hottest through
        // setArticlesData, newest through setMoreArticlesData; this fragment passes them to the
        // lists only through that view model.
        if (mHottestData != null) {
            new ViewModelProvider(requireActivity()).get(LabelViewModel.class).setArticlesData(mHottestData);
        }
        if (mNewestData != null) {
            new ViewModelProvider(requireActivity()).get(LabelViewModel.class).setMoreArticlesData(mNewestData);
        }
        // The injected adapter outlives the view, so pages are added only while it is empty;
        // without this check each view recreation would append two more tabs. Page order is newest
        // first, hottest second.
        if (mPagerAdapter.getCount() == 0) {
            mPagerAdapter.addItem(getString(R.string.newest), mNewestListFragment);
            mPagerAdapter.addItem(getString(R.string.hottest), mHottestListFragment);
        }
        viewPager.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A new listener is attached on each view creation, since each view brings its own
        // AppBarLayout.
        appbar.addOnOffsetChangedListener(new AppBarTranslationChangedListener());
        isLoaded = true;
    }

    /**
     * Draws the header from mCircle; both callers make sure mCircle is non-null and the views are
     * bound before calling it.
     */
    private void updateUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        toolbar.setTitle(mCircle.getCircleName());
        tvCircleName.setText(mCircle.getCircleName());
        tvCircleInfo.setText(mCircle.getCircleInfo());
        // An empty or null background URL clears the icon, so a previous circle's image is not
        // left showing.
        if (!TextUtils.isEmpty(mCircle.getBackground())) {
            Picasso.get().load(mCircle.getBackground()).into(ivCircleIcon);
        } else {
            ivCircleIcon.setImageDrawable(null);
        }
        if (!ArrayUtils.isEmpty(mCircle.getCommendMember())) {
            llMembers.setVisibility(View.VISIBLE);
            // The avatar adapter gets its own copy of the recommended member list, made here with
            // new ArrayList.
            new AdapterViewHelper(llMemberAvatars)
                    .setAdapter(new FloatAvatarAdapter(new ArrayList<User.Simplify>(mCircle.getCommendMember()), 8));
            tvMemberCount.setText(getString(R.string.enter_circle_members, mCircle.getMemberCount()));
            // mCircle is read when the view is clicked, not when the listener is set, so the
            // circleId extra reflects the circle current at click time.
            tvMemberCount.setOnClickListener(v -> {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3763, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intent intent = new Intent(getActivity(), MemberListActivity.class);
                intent.putExtra("circleId", mCircle.getCircleId());
                startActivity(intent);
            });
        } else {
            llMembers.setVisibility(View.GONE);
        }

        // The follow item is inflated into the toolbar menu only once; later calls find the
        // existing item instead of inflating a duplicate. With no activity and no item yet, the
        // follow button setup is skipped.
        Menu menu = toolbar.getMenu();
        MenuItem item = menu.findItem(R.id.action_follow);
        if (item == null && getActivity() != null) {
            getActivity().getMenuInflater().inflate(R.menu.circle_detail, menu);
            item = menu.findItem(R.id.action_follow);
        }

        if (item != null) {
            LabelFollowButton btnJoin = item.getActionView().findViewById(R.id.btn_join);
            btnJoin.setSecondaryState(2);
            btnJoin.setLabel(mCircle.getCircleName(), true, mCircle);
        }
        // Ads are set on every update, whether or not the member row is shown.
        adLayout.setData(mCircle.getAds());
    }

    /**
     * Each adapter interpolates a color property as the scroll fraction goes from 0 (expanded) to
     * 1 (collapsed): the title from fully transparent to opaque black, the backgrounds from
     * transparent white to opaque white, so at 0.5 each is about half-opaque. Drawables are
     * mutated first so the color change stays on this instance rather than on others sharing its
     * state; a missing drawable gets no adapter.
     */
    @SuppressWarnings("unchecked")
    private void initPropertyFractionAdapters() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3757, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ArgbEvaluator evaluator = new ArgbEvaluator();
        mUIScrollFractionManager = new UIScrollFractionManager();

        mUIScrollFractionManager.add(new PropertyFractionAdapter<Integer>(toolbar,
                "titleTextColor",
                evaluator,
                0,
                0xff000000));

        Drawable d;
        d = toolbar.getBackground();
        if (d != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter<Integer>(d.mutate(),
                    "color",
                    evaluator,
                    0x00ffffff,
                    0xffffffff));
        }
        d = fitStatusBar.getStatusBarBackground();
        if (d != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter<Integer>(d.mutate(),
                    "color",
                    evaluator,
                    0x00ffffff,
                    0xffffffff));
        }
    }

    /**
     * Clearing isLoaded makes later setData calls only cache, since the views are gone.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3758, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        isLoaded = false;
    }

    /**
     * Always stores the three values; only with a live view does it redraw the header and push
     * both lists to the view model, otherwise onViewCreated does that later.
     */
    @Override
    public void setData(Circle circle, List<MixArticle> hottestData, List<MixArticle> newestData) {
        if (PatchProxy.proxy(new Object[]{circle, hottestData, newestData}, this, changeQuickRedirect, false, 3759, new Class[]{Circle.class, List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        mCircle = circle;
        mHottestData = hottestData;
        mNewestData = newestData;
        if (isLoaded) {
            updateUI();
            new ViewModelProvider(requireActivity()).get(LabelViewModel.class).setArticlesData(mHottestData);
            new ViewModelProvider(requireActivity()).get(LabelViewModel.class).setMoreArticlesData(mNewestData);
        }
    }

    public Circle getCircle() {
        return mCircle;
    }

    /**
     * The transformer is built from this fragment's refreshLayout, so it must be requested while
     * the view is bound.
     */
    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3760, new Class[0], LoadingTransformer.class);
        return proxy.isSupported ? (LoadingTransformer) proxy.result : RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        return null;
    }

    @Override
    public void setDataError(Throwable throwable) {
    }

    /**
     * Fraction 0 means expanded and 1 collapsed; calls before the first onViewCreated are ignored
     * because the manager is still null.
     */
    public void onAppBarOffsetChanged(float fraction) {
        if (PatchProxy.proxy(new Object[]{Float.valueOf(fraction)}, this, changeQuickRedirect, false, 3761, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mUIScrollFractionManager != null) {
            mUIScrollFractionManager.onScroll(fraction);
        }
    }

    /**
     * Jumps to the state without animation (second argument false) and does nothing while no
     * appbar is bound.
     */
    public void setAppbarExpanded(boolean expanded) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(expanded ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 3762, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (appbar != null) {
            appbar.setExpanded(expanded, false);
        }
    }

    /**
     * Turns the app bar's state callbacks into one fraction: expanded gives 0, collapsed gives 1,
     * and anything between gives the ratio of the offsets.
     */
    public class AppBarTranslationChangedListener extends AppBarStateChangedListener {
        AppBarTranslationChangedListener() {
        }

        public void onExpanded() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3768, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            onAppBarOffsetChanged(0.0f);
        }

        public void onCollapsed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3769, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            onAppBarOffsetChanged(1.0f);
        }

        public void onOffsetChanged(int verticalOffset, int totalScrollRange) {
            if (PatchProxy.proxy(new Object[]{Integer.valueOf(verticalOffset), Integer.valueOf(totalScrollRange)}, this, changeQuickRedirect, false, 3770, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Plain float ratio of the two values as received, e.g. 150 of 300 gives 0.5; with
            // float division a zero range yields NaN or infinity instead of throwing.
            onAppBarOffsetChanged((float) verticalOffset / (float) totalScrollRange);
        }
    }
}
