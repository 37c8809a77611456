/*
 * Hosts the home screen: a pager of three section pages under a tab indicator, three background
 * figures that crossfade as pages are swiped, and rotating search hints above a search bar.
 * onViewCreated binds the views, takes the activity-scoped ScrollingViewModel, wires the adapter,
 * indicator and scroll listener, and only then asks the presenter to load data. The overridden
 * HomeContract.View methods take the hint entries, turn scrolling on and start the guides. Guides
 * run as a chain of overlays: each tap on one step removes it and shows the next, and the callback
 * passed in runs after the last step.
 */
package com.obvenor.bellerex.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.model.DialogInfo;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.addialog.AdDialogManager;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.module.home.section.SectionDragFragment;
import com.obvenor.bellerex.module.home.section.SectionTabFragment;
import com.obvenor.bellerex.module.main.ScrollingViewModel;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.module.teenmode.TeenModeGuideFragment;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.ScrollingText;
import com.obvenor.bellerex.widget.learning.LearningView;
import com.obvenor.bellerex.widget.learning.LearningViewHelper;
import com.obvenor.bellerex.widget.tabindicator.TabNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * 首页
 */

public class HomeFragment extends VPFragment<HomeContract.Presenter> implements HomeContract.View {

    @BindView(R.id.view_pager_indicator)
    public ViewPagerIndicator viewPagerIndicator;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.scrolling_text)
    public ScrollingText scrollingText;

    /**
     * Order matters: index i is the background figure for pager page i, because the scroll
     * listener picks figures by page index.
     */
    @BindViews({R.id.iv_figure_1, R.id.iv_figure_2, R.id.iv_figure_3})
    public ImageView[] ivFigures;

    /**
     * Created in onViewCreated, so getCurrentSectionId must not be called before the view exists.
     */
    public HomePagerAdapter pagerAdapter;

    @Inject
    public LearningViewHelper mLearningViewHelper;

    /**
     * Scoped to the activity, so the scroll flag set in enableScrolling is the same instance that
     * other fragments of that activity get from ViewModelProvider.
     */
    public ScrollingViewModel viewModel;

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    /**
     * Returns the title the current section fragment reports, or null if the page is neither
     * section type. getItem returns the cached or looked-up fragment, not necessarily a new one.
     */
    public String getCurrentSectionId() {
        int position = viewPager.getCurrentItem();
        Fragment fragment = pagerAdapter.getItem(position);
        if (fragment instanceof SectionTabFragment) {
            return ((SectionTabFragment) fragment).getCurrentTitle();
        } else if (fragment instanceof SectionDragFragment) {
            return ((SectionDragFragment) fragment).getTabTitle();
        }
        return null;
    }

    @Override
    public void onFragmentVisible() {
        // Paired with onPageEnd in onFragmentInvisible under the same simple class name, so the
        // analytics page span covers the time the fragment is visible.
        JAnalyticsInterface.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onFragmentInvisible() {
        JAnalyticsInterface.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void setScrollingEntries(String[] entries) {
        scrollingText.setEntries(entries);
    }

    public void addNewTopicTag() {
        Context context = requireContext();

        // The badge sits at the end of the tab navigator. Its negative 12dp right margin pushes it
        // into the 12dp right padding added below, and turning clipToPadding off keeps that
        // overhang drawn.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END);
        params.topMargin = Utils.dip2px(context, 4.0F);
        params.rightMargin = Utils.dip2px(context, -12.0F);

        ImageView ivTag = new ImageView(context);
        ivTag.setImageDrawable(getResources().getDrawable(R.drawable.tag_new_topic));
        FrameLayout navigator = viewPagerIndicator.getNavigator();
        navigator.setPadding(0, 0, Utils.dip2px(context, 12.0F), 0);
        navigator.setClipToPadding(false);
        navigator.addView(ivTag, params);
    }

    @Override
    public int getVisibilityMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        ButterKnife.bind(this, rootView);

        viewModel = new ViewModelProvider(requireActivity()).get(ScrollingViewModel.class);

        pagerAdapter = new HomePagerAdapter(requireContext(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every section fragment alive while swiping between
        // them.
        viewPager.setOffscreenPageLimit(3);
        viewPagerIndicator.setAdapter(new TabNavigatorAdapter());
        viewPagerIndicator.setup(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float fraction, int pixel) {
                // During a swipe, the figures on either side of the offset crossfade. For example,
                // position 0 with fraction 0.25 gives a sum of 0.25, floor 0 and ceil 1, so figure
                // 0 gets alpha 0.75 and figure 1 gets alpha 0.25.
                if (fraction > 0) {
                    // 设置渐变效果
                    double number = position + fraction;
                    int floor = (int) Math.floor(number);
                    int ceil = (int) Math.ceil(number);

                    ivFigures[floor].setAlpha(1 - fraction);
                    ivFigures[ceil].setAlpha(fraction);
                } else {
                    // Once the swipe settles at fraction 0, only the current page's figure is
                    // opaque and the others are fully transparent.
                    for (int i = 0; i < ivFigures.length; i++) {
                        if (i == position) {
                            ivFigures[i].setAlpha(1f);
                        } else {
                            ivFigures[i].setAlpha(0f);
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The section is logged as its zero-based page index in text form.
                JAnalyticsInterface.onEvent(requireContext(), "switch_section", String.valueOf(position));
            }
        });

        // Loading starts last, so the pager, indicator and listener are already set up when it
        // begins.
        presenter.loadData();
    }

    @OnClick(R.id.ll_search_bar)
    public void search() {
        JAnalyticsInterface.onEvent(getContext(), "home_search");
        // Nothing opens for a guest, who is sent to login instead, but the tap is still tracked.
        if (!Apps.isGuestModeWithModal(requireActivity())) {
            // The keyword passed to search is whichever hint is on screen at the moment of the
            // tap. The extra is left out when ScrollingText has no current view.
            TextView textView = (TextView) scrollingText.getCurrentView();

            Intent intent = new Intent(getContext(), SearchActivity.class);
            if (textView != null) {
                intent.putExtra("keywords", textView.getText());
            }
            startActivity(intent);
        }
    }

    @Override
    public void enableScrolling() {
        viewModel.getScrollEnabled().setValue(true);
    }

    public void showDialogs(List<DialogInfo> dialogInfoList, Runnable callback) {
        AdDialogManager.getInstance().show(requireContext(), dialogInfoList, callback);
    }

    public void showPublishTips(Runnable callback) {
        Activity activity = requireActivity();
        ImageView publishView = activity.findViewById(R.id.iv_publish);
        // Posted so the publish button has been laid out before getTop is read. The x offset
        // centres the image on the screen, e.g. a 1080px screen and a 600px image give 240. The y
        // offset is the button top minus the image height minus 10dp.
        publishView.post(() -> {
            int width = AppUtils.getScreenWidth(activity);

            View[] anchors = new View[]{publishView};
            Drawable[] drawables = new Drawable[]{
                    ContextCompat.getDrawable(activity, R.drawable.home_publish_tips)
            };
            int[] offsets = new int[]{
                    (width - drawables[0].getIntrinsicWidth()) / 2,
                    publishView.getTop() - drawables[0].getIntrinsicHeight() - Utils.dip2px(activity, 10.0F)
            };
            showGuideStep(activity, 0, anchors, drawables, offsets, callback);
        });
    }

    @Override
    public void showSectionTips(Runnable callback) {
        viewPagerIndicator.post(() -> {
            Context context = requireContext();
            Activity activity = requireActivity();

            ImageView publishView = activity.findViewById(R.id.iv_publish);

            LinearLayout titleContainer = viewPagerIndicator.getNavigator().getTitleContainer();
            // There are four steps: the first three section tabs in order, then the publish
            // button. The title container must already hold at least three children.
            View[] anchors = new View[]{
                    titleContainer.getChildAt(0),
                    titleContainer.getChildAt(1),
                    titleContainer.getChildAt(2),
                    publishView
            };
            Drawable[] drawables = new Drawable[]{
                    ContextCompat.getDrawable(context, R.drawable.section_tips_1),
                    ContextCompat.getDrawable(context, R.drawable.section_tips_2),
                    ContextCompat.getDrawable(context, R.drawable.section_tips_3),
                    ContextCompat.getDrawable(context, R.drawable.home_publish_tips)
            };

            int width = AppUtils.getScreenWidth(context);
            int firstX = Utils.dip2px(context, 20.0F);
            // Offsets are x, y pairs, one pair per anchor, so this holds eight entries for four
            // anchors. The last pair is computed as in showPublishTips.
            int offsets[] = new int[]{
                    Utils.dip2px(context, 10.0F), firstX,
                    Utils.dip2px(context, 10.0F), firstX,
                    Utils.dip2px(context, 48.0F), firstX,
                    (width - drawables[3].getIntrinsicWidth()) / 2,
                    publishView.getTop() - drawables[3].getIntrinsicHeight() - Utils.dip2px(context, 10.0F)
            };
            showGuideStep(activity, 0, anchors, drawables, offsets, callback);
        });
    }

    /**
     * Adds the overlay for step index on its anchor. Tapping the overlay removes it and recurses
     * to index + 1, and after the last anchor the optional callback runs once. Offsets are read as
     * a pair at index*2 and index*2+1, so step 3 uses entries 6 and 7.
     */
    public final void showGuideStep(Activity activity, int index, View[] anchors, Drawable[] drawables, int[] offsets,
                                    @Nullable Runnable callback) {
        LearningView.Builder builder = new LearningView.Builder(activity);
        builder.setTarget(anchors[index]);
        builder.setDrawable(drawables[index]);
        builder.setOffset(offsets[index * 2], offsets[index * 2 + 1]);
        builder.setInset(Utils.dip2px(activity, 15.0F), Utils.dip2px(activity, 15.0F));

        View learningView = builder.build();
        learningView.setOnClickListener(v -> {
            mLearningViewHelper.removeView(activity, learningView);
            if (index < anchors.length - 1) {
                showGuideStep(activity, index + 1, anchors, drawables, offsets, callback);
            } else if (callback != null) {
                callback.run();
            }
        });
        mLearningViewHelper.addView(activity, learningView);
    }

    @Override
    public void showTeenModeGuide(Runnable callback) {
        TeenModeGuideFragment fragment = new TeenModeGuideFragment();
        // callback must not be null, because the method reference binds it here. It runs when the
        // teen mode guide is dismissed.
        fragment.setOnDismissListener(callback::run);
        fragment.show(getChildFragmentManager(), "teen_mode");
    }

}
