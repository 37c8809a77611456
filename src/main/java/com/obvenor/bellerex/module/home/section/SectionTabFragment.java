/*
 * Shows the sub-tabs of one section in a ViewPager. onViewCreated asks the presenter to load the
 * section. If the loaded section has labels, the adapter is built from its id and label names and
 * a round indicator is attached. An empty label list or a load failure gives a single all tab
 * under the injected id, with the indicator hidden. Child fragments live in this fragment's child
 * manager, and page selections are logged as events naming the section and the tab title.
 */
package com.obvenor.bellerex.module.home.section;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.Section;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.ArrayUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

public class SectionTabFragment extends VPFragment<SectionTabContract.Presenter> implements SectionTabContract.View {

    @Inject
    @Named("categoryId")
    public String sectionId;
    public SectionPagerAdapter pagerAdapter;
    @BindView(R.id.tab_pager_indicator) public ViewPagerIndicator pagerIndicator;
    @BindView(R.id.view_pager) public ViewPager viewPager;

    public SectionTabFragment() {
        super(R.layout.fragment_section_tab);
    }

    @Override
    public void onFragmentInvisible() {
        JAnalyticsInterface.onPageEnd(sectionId);
    }

    @Override
    public void onFragmentVisible() {
        JAnalyticsInterface.onPageStart(sectionId);
    }

    /**
     * Returns the title only for labelled tabs (index above 0); the all tab, or having no adapter
     * yet, gives null.
     */
    public String getCurrentTitle() {
        if (pagerAdapter != null) {
            int current = viewPager.getCurrentItem();
            if (current > 0) {
                return (String) pagerAdapter.getPageTitle(current);
            }
        }
        return null;
    }

    @Override
    public void onSectionLoaded(Section section) {
        List<Circle> circles = section.getLabels();
        if (!ArrayUtils.isEmpty(circles)) {
            String[] labels = Stream.of(circles)
                    .map(Circle::getCircleName)
                    .toArray(String[]::new);
            pagerAdapter = new SectionPagerAdapter(
                    requireContext(), getChildFragmentManager(), section.getId(), labels);
            viewPager.setAdapter(pagerAdapter);
            pagerIndicator.setAdapter(
                    new RoundNavigatorAdapter(RoundNavigatorAdapter.Theme.THEME_GREEN));
            pagerIndicator.setup(viewPager);
        } else {
            // Same fallback as onSectionLoadFailed: only the all tab, keyed by the injected id
            // rather than the loaded one.
            pagerAdapter = new SectionPagerAdapter(
                    requireContext(), getChildFragmentManager(), sectionId, new String[0]);
            viewPager.setAdapter(pagerAdapter);
            pagerIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Reads titles from pagerAdapter, which every load outcome sets; the event name is
        // "section_" plus the id plus "_tab", and its value is the tab title.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                String screenName = "section_" + sectionId + "_tab";
                String labelName = (String) pagerAdapter.getPageTitle(position);
                JAnalyticsInterface.onEvent(requireContext(), screenName, labelName);
            }
        });

        // Loading starts only after the views and listener are ready, since both callbacks set the
        // adapter on viewPager.
        presenter.loadSection();
    }

    @Override
    public void onSectionLoadFailed(Throwable e) {
        pagerAdapter = new SectionPagerAdapter(
                requireContext(), getChildFragmentManager(), sectionId, new String[0]);
        viewPager.setAdapter(pagerAdapter);
        pagerIndicator.setVisibility(View.GONE);
    }

    @Override
    public int getVisibilityMode() {
        return 2;
    }
}
