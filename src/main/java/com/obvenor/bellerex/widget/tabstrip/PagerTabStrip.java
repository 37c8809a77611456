/*
 * Wraps a ScaledTabLayout and a background strip, and turns pager scrolling into a fraction that
 * fades UI between special and ordinary pages. The tab layout's scroll callback checks the
 * adapter's isSpecial for the selected and target tabs. When those differ, or when the pager
 * settles, it sends a value from 0 to 1 to the UIScrollFractionListener. setupWithViewPager must
 * be called, with the adapter already on the pager, before any fraction is reported;
 * PagerTabStripBehavior sets the strip's alpha separately.
 */
package com.obvenor.bellerex.widget.tabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.common.listener.UIScrollFractionListener;
import com.obvenor.bellerex.widget.tablayout.ScaledTabLayout;

import bellerex.obvenor.com.R;

public class PagerTabStrip extends LinearLayout {

    @BindView(R.id.tab_strip)
    public View mTabStrip;

    @BindView(R.id.tab_layout)
    public ScaledTabLayout tabLayout;

    /**
     * Stays null unless the pager's adapter is a SpecialTabAdapter, and while null the scroll
     * callback does nothing.
     */
    public SpecialTabAdapter pagerAdapter;

    public UIScrollFractionListener uiScrollFractionListener;

    public PagerTabStrip(Context context) {
        this(context, null);
    }

    public PagerTabStrip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        // Inflating with attach true makes this view the parent, and the bind that follows must
        // run before tabLayout is used, because until then it is null.
        View root = LayoutInflater.from(context).inflate(R.layout.page_tab_strip, this, true);
        ButterKnife.bind(this, root);

        tabLayout.setOnScrollListener((position, positionOffset, positionOffsetPixels) -> {
            if (pagerAdapter != null) {
                boolean isSelectedPositionSpecial = pagerAdapter.isSpecial(position);
                boolean isTargetPositionSpecial = pagerAdapter.isSpecial(positionOffset);

                int tabCount = tabLayout.getTabCount();
                // A fraction of zero means the pager rests on a tab, so the target index equals
                // the selected index.
                if (positionOffsetPixels == 0f) {
                    // Resting on the first or last tab reports nothing.
                    if (position == 0 && positionOffset == 0 || position == tabCount - 1 && positionOffset == tabCount - 1) {
                        return;
                    }

                    // Resting on a special page reports 0, and on an ordinary page 1.
                    if (isTargetPositionSpecial) {
                        if (uiScrollFractionListener != null) {
                            uiScrollFractionListener.onScroll(0f);
                        }
                    } else {
                        if (uiScrollFractionListener != null) {
                            uiScrollFractionListener.onScroll(1f);
                        }
                    }
                } else {
                    // A swipe between two pages of the same kind changes nothing.
                    if (isSelectedPositionSpecial == isTargetPositionSpecial) {
                        return;
                    }

                    // Moving from ordinary tab 1 toward special tab 2 at fraction 0.25 reports
                    // 0.75, which falls to 0 on arrival. When the target is ordinary the fraction
                    // itself is reported, so the value heads to 1.
                    if (isTargetPositionSpecial) {
                        if (uiScrollFractionListener != null) {
                            uiScrollFractionListener.onScroll(1 - positionOffsetPixels);
                        }
                    } else {
                        if (uiScrollFractionListener != null) {
                            uiScrollFractionListener.onScroll(positionOffsetPixels);
                        }
                    }
                }
            }
        });
    }

    public void setTabStripAlpha(float alpha) {
        // Maps 0..1 to 0..255, so 0.5 gives 127. mutate keeps the changed alpha from reaching
        // other views that share the same background drawable.
        mTabStrip.getBackground().mutate().setAlpha((int) (255 * alpha));
    }

    public void setUiScrollFractionListener(UIScrollFractionListener uiScrollFractionListener) {
        this.uiScrollFractionListener = uiScrollFractionListener;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        // The adapter must already be set on the pager when this runs, or it is not captured.
        if (adapter instanceof SpecialTabAdapter) {
            this.pagerAdapter = (SpecialTabAdapter) adapter;
        }
        tabLayout.setupWithViewPager(viewPager);
    }
}
