/*
 * Runs the square screen. It has a header with one fixed title tab, a pager of three child list
 * pages and a round tab indicator tied to that pager. onViewCreated binds the views with
 * ButterKnife before any field is touched, then wires the adapters. hideHeader and showHeader
 * slide the header by animating its top margin, switch the status bar tint and pager swiping, and
 * run the caller's callback once the animation ends. The visibility callbacks send page start and
 * end events to analytics under the class's simple name.
 */
package com.obvenor.bellerex.module.square;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.widget.SlidingEnableViewPager;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.TabNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ScaleTransitionPagerTitleView;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import bellerex.obvenor.com.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class SquareFragment extends VPFragment<SquareContract.Presenter> implements SquareContract.View {

    @BindView(R.id.status_bar_layout)
    public FitStatusBarLayout statusBarLayout;
    @BindView(R.id.view_pager_indicator)
    public ViewPagerIndicator titleIndicator;
    @BindView(R.id.tab_pager_indicator)
    public ViewPagerIndicator pagerIndicator;
    @BindView(R.id.view_pager)
    public SlidingEnableViewPager viewPager;
    @BindView(R.id.ll_square_header)
    public LinearLayout llSquareHeader;

    public SquarePagerAdapter pagerAdapter;

    public SquareFragment() {
        super(R.layout.fragment_square);
    }

    @Override
    public int getVisibilityMode() {
        return 1;
    }

    @Override
    public void onFragmentVisible() {
        // Keyed by the simple class name, so this start pairs with the onPageEnd call below, which
        // uses the same name.
        JAnalyticsInterface.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onFragmentInvisible() {
        JAnalyticsInterface.onPageEnd(getClass().getSimpleName());
    }

    /**
     * The pages load their own lists; the followed circles, label follow changes and the guide
     * need nothing here.
     */
    @Override
    public void setData(List<Circle> circleList) {
    }

    @Override
    public void onLabelFollowChanged(String name, boolean followed, boolean common) {
    }

    @Override
    public void showGuideView() {
    }

    /**
     * Slides the header up until only a strip as tall as the status bar is left. For example, a
     * 200px header with a 60px status bar animates topMargin from 0 to -140 over 320 ms, leaving
     * 60px showing. The callback runs only after the animation ends, but swiping is turned off at
     * once.
     */
    public void hideHeader(Runnable callback) {
        // The header must already be laid out. If its height is still 0, the end value becomes
        // +statusBarHeight, and the header moves down instead of up.
        ValueAnimator animator = ValueAnimator.ofInt(0, -(llSquareHeader.getHeight() -
                AppUtils.getStatusBarHeight(requireContext())));
        animator.addUpdateListener(animation -> {
            ((ViewGroup.MarginLayoutParams) llSquareHeader.getLayoutParams()).topMargin = (int) animation.getAnimatedValue();
            llSquareHeader.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE rather than GONE keeps the header measured and laid out, so showHeader
                // can still read a real height.
                llSquareHeader.setVisibility(View.INVISIBLE);
                // mutate() keeps the tint on this drawable instance, so it does not change other
                // views that share the same drawable state.
                statusBarLayout.getStatusBarBackground().mutate().setTint(Color.TRANSPARENT);
                callback.run();
            }
        });
        animator.setDuration(320);
        animator.start();
        viewPager.setSlidingEnable(false);
    }

    /**
     * Mirror of hideHeader. With the same 200px header and 60px status bar, the offset is 140 and
     * topMargin runs from -140 back to 0. The offset is read before the view becomes visible, and
     * swiping is turned back on as the animation starts.
     */
    public void showHeader(Runnable callback) {
        int offset = llSquareHeader.getHeight() - AppUtils.getStatusBarHeight(requireContext());
        // Made visible before the animation starts, so the slide-in can be seen while it runs.
        llSquareHeader.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(-offset, 0);
        animator.addUpdateListener(animation -> {
            ((ViewGroup.MarginLayoutParams) llSquareHeader.getLayoutParams()).topMargin = (int) animation.getAnimatedValue();
            llSquareHeader.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Puts the white status bar background back, undoing the transparent tint that
                // hideHeader set.
                statusBarLayout.getStatusBarBackground().mutate().setTint(Color.WHITE);
                callback.run();
            }
        });
        animator.setDuration(320);
        animator.start();
        viewPager.setSlidingEnable(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // This indicator shows exactly one title tab with the follow text. It is never set up with
        // the pager, so page swipes do not move it.
        titleIndicator.setAdapter(new TabNavigatorAdapter() {

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The cast depends on the base adapter's getTitleView returning a
                // ScaleTransitionPagerTitleView.
                ScaleTransitionPagerTitleView titleView = (ScaleTransitionPagerTitleView) super.getTitleView(context, index);
                titleView.setText(R.string.follow);
                return titleView;
            }
        });

        // A limit of 3 is more than the pager needs to keep all three of the adapter's pages
        // alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        // The child fragment manager makes the pages belong to this fragment. SquarePagerAdapter
        // also uses it to look up existing pages by tag.
        pagerAdapter = new SquarePagerAdapter(requireContext(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The cast holds because each page title comes from Context.getString, which
                // returns a String.
                String title = (String) pagerAdapter.getPageTitle(position);
                JAnalyticsInterface.onEvent(requireContext(), "square_tab", title);
            }
        });

        // setup ties this second indicator to the pager, so it follows the page changes and titles
        // from SquarePagerAdapter.
        pagerIndicator.setAdapter(new RoundNavigatorAdapter(RoundNavigatorAdapter.Theme.THEME_GREEN));
        pagerIndicator.setup(viewPager);
    }
}
