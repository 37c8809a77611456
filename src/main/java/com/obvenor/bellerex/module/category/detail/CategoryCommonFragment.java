/*
 * Shows one category's header, two article tabs and an optional ad bar, all driven by the
 * presenter's loadData. The view pager is built empty in onViewCreated. onResume asks the
 * presenter for data once per view. setData then fills the header, gives the injected hottest and
 * newest list fragments their arguments and puts them in the pager. An AppBarLayout offset
 * listener turns the collapse progress into a fraction. That fraction is reported to an optional
 * UIScrollFractionListener and is also converted into a negative offset for both list fragments.
 */
package com.obvenor.bellerex.module.category.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.UIScrollFractionListener;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.data.model.Category;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.category.detail.articles.CategoryArticleListFragment;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.widget.eventbar.EventBar;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 普通分类
 */
public class CategoryCommonFragment extends BaseFragment<CategoryDetailContract.Presenter> implements CategoryDetailContract.View {

    @BindView(R.id.loading_layout)
    PageStateLayout loadingLayout;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.iv_category_bg)
    ImageView ivBackground;
    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.tv_category_admin)
    TextView tvCategoryAdmin;
    @BindView(R.id.tv_category_dynamic)
    TextView tvCategoryDynamic;

    @BindView(R.id.ll_event_bar)
    LinearLayout llEventBar;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.event_bar)
    EventBar eventBar;

    /**
     * Both list fragments are supplied by injection, not created here; setData only sets their
     * arguments and adds them to the pager.
     */
    @Inject
    @Named("hottest")
    CategoryArticleListFragment mHottestCategoryListFragment;
    @Inject
    @Named("newest")
    CategoryArticleListFragment mNewestCategoryListFragment;

    private Category mCategory;
    /**
     * Reset in onDestroyView so that a recreated view loads again on its next resume.
     */
    private boolean isLoaded = false;
    private FragmentPagerAdapter mPagerAdapter;

    private UIScrollFractionListener mUIScrollFractionListener;
    private boolean appbarInit = false;

    public CategoryCommonFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_common, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The child fragment manager is used so that the tab fragments belong to this fragment.
        mPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        appbar.addOnOffsetChangedListener(new AppBarTranslationChangedListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data loads only on the first resume after the view was created, not on every return to
        // the foreground.
        if (!isLoaded) {
            isLoaded = true;
            presenter.loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    public void setUIScrollFractionListener(UIScrollFractionListener listener) {
        mUIScrollFractionListener = listener;
    }

    @Override
    public void setData(Category category, List<MixArticle> articleList) {
        this.mCategory = category;

        tvCategoryName.setText(category.getName());
        // The window title is set only when the host is CategoryDetailActivity; other hosts keep
        // their own title.
        if (getActivity() instanceof CategoryDetailActivity) {
            getActivity().setTitle(category.getName());
        }

        User.Simplify user = category.getAuthor();
        if (user != null) {
            tvCategoryAdmin.setText(user.getNickname());
        }
        tvCategoryDynamic.setText(FormatUtils.formatAmount(category.getArticleCount()));
        // With no background URL the image is cleared, so a previous category's picture is not
        // left showing.
        if (!TextUtils.isEmpty(category.getBackground())) {
            Picasso.get()
                    .load(category.getBackground())
                    .into(ivBackground);
        } else {
            ivBackground.setImageDrawable(null);
        }

        // init view pager 1.hottest
        Bundle hBundle = new Bundle();
        hBundle.putString("categoryId", category.getId());
        // An order of 0 selects the hottest list and 1 the newest list; both lists get the same
        // category id and layout model.
        hBundle.putInt("order", 0);
        hBundle.putInt("layout", category.getModel());
        mHottestCategoryListFragment.setArguments(hBundle);

        // 2.newest
        Bundle nBundle = new Bundle();
        nBundle.putString("categoryId", category.getId());
        nBundle.putInt("order", 1);
        nBundle.putInt("layout", category.getModel());
        mNewestCategoryListFragment.setArguments(nBundle);

        // The pager is cleared first, so a second setData call replaces the two tabs instead of
        // appending duplicates.
        mPagerAdapter.clearItems();
        mPagerAdapter.addItem(getString(R.string.hottest), mHottestCategoryListFragment);
        mPagerAdapter.addItem(getString(R.string.newest), mNewestCategoryListFragment);

        // update holder
        appbar.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // appbarInit is never reset, so only the first global layout seen by these listeners
            // sets the starting offset. That offset uses fraction 0, which gives minus half the
            // scroll range, e.g. a range of 300 gives -150.
            if (!appbarInit) {
                appbarInit = true;
                updateNegativeHolderOffset(0, appbar.getTotalScrollRange());
            }
        });

        // The ad bar row is hidden when the category has no ads.
        if (!ArrayUtils.isEmpty(category.getAds())) {
            llEventBar.setVisibility(View.VISIBLE);
            eventBar.setData(category.getAds());
        } else {
            llEventBar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new list holding the first min(size, n) items, e.g. 5 ads with n = 3 gives 3 items
     * and 2 ads gives 2. The source list is left as it was.
     */
    private List<Ads> nCopies(List<Ads> source, int n) {
        List<Ads> list = new ArrayList<>();
        int size = Math.min(source.size(), n);
        for (int i = 0; i < size; i++) {
            list.add(source.get(i));
        }
        return list;
    }

    @Override
    public void setDataError(Throwable throwable) {

    }

    public Category getCategory() {
        return mCategory;
    }

    /**
     * Lets the presenter's loading stream drive the loading, content and error states of
     * loadingLayout.
     */
    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        return PageStateTransformer.apply(loadingLayout);
    }

    /**
     * Nothing is reported until a listener has been set through setUIScrollFractionListener.
     */
    private void onAppBarOffsetChanged(float fraction) {
        if (mUIScrollFractionListener != null) {
            mUIScrollFractionListener.onScroll(fraction);
        }
    }

    /**
     * The offset is (fraction - 1) * range / 2, truncated toward zero. With a range of 300,
     * fraction 0 gives -150, 0.5 gives -75 and 1 gives 0. With a range of 301 at fraction 0, the
     * result -150.5 truncates to -150. Both list fragments always get the same value.
     */
    private void updateNegativeHolderOffset(float fraction, int range) {
        int offset = (int) ((fraction - 1) * range / 2);
        mHottestCategoryListFragment.setNegativeHolderOffset(offset);
        mNewestCategoryListFragment.setNegativeHolderOffset(offset);
    }

    // 设置appbar是否展开
    public void setAppbarExpanded(boolean expand) {
        // appbar is null until ButterKnife binds the view, so calls made before that are ignored.
        if (appbar != null) {
            appbar.setExpanded(expand);
        }
    }

    @OnClick(R.id.tv_category_admin)
    public void categoryAdmin() {
        // Nothing happens until setData has stored a category; the category's user id is passed as
        // the userId extra.
        if (mCategory != null) {
            Intent intent = new Intent(getContext(), UserInfoActivity.class);
            intent.putExtra("userId", mCategory.getUserId());
            startActivity(intent);
        }
    }

    // 折叠展开监听器
    class AppBarTranslationChangedListener extends AppBarStateChangedListener {

        /**
         * The expanded and collapsed callbacks report fixed fractions of 0 and 1 but leave the
         * list fragments' offset alone; only onOffsetChanged updates both.
         */
        @Override
        public void onExpanded() {
            onAppBarOffsetChanged(0);
        }

        @Override
        public void onCollapsed() {
            onAppBarOffsetChanged(1);
        }

        @Override
        public void onOffsetChanged(int offset, int range) {
            // Floating-point division keeps partial progress; integer division would give 0 for
            // every offset short of the full range.
            float fraction = ((float) offset) / range;
            onAppBarOffsetChanged(fraction);
            updateNegativeHolderOffset(fraction, range);
        }
    }

}
