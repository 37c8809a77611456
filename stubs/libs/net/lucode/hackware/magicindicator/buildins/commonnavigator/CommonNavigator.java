/*
 * Stand-in for MagicIndicator's CommonNavigator (no registry serves it), written from the app's
 * callers: the tab row of a MagicIndicator. Titles and indicator come from a CommonNavigatorAdapter;
 * the row scrolls sideways, or in adjust mode shares the width by the titles' weights. Page changes
 * select titles and move the indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private int selectedIndex;
    private int totalCount;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }

        @Override
        public void onInvalidated() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        init();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    /** The title at this index, or null. */
    public IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null) return null;
        View child = titleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    private void init() {
        removeAllViews();
        ViewGroup root;
        FrameLayout content = new FrameLayout(getContext());
        if (adjustMode) {
            scrollView = null;
            root = content;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            root = content;
        }
        indicatorContainer = new FrameLayout(getContext());
        root.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        totalCount = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams params;
            if (adjustMode) {
                params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                params.weight = adapter.getTitleWeight(getContext(), i);
            } else {
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            titleContainer.addView((View) title, params);
        }
        indicator = adapter != null ? adapter.getIndicator(getContext()) : null;
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (selectedIndex >= totalCount) selectedIndex = Math.max(0, totalCount - 1);
        select(selectedIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null || titleContainer == null) return;
        List<Rect> bounds = new ArrayList<>();
        List<Rect> contents = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            Rect b = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            bounds.add(b);
            contents.add(contentBounds(v, b));
        }
        indicator.onPositionDataProvide(bounds, contents);
    }

    /** The text's box inside a TextView title (centred), or the title less its padding. */
    private static Rect contentBounds(View v, Rect b) {
        // Any TextView title gets a centred box measured from its paint here, while the library
        // takes content bounds only from titles that implement its measurable-title interface.
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            Paint paint = tv.getPaint();
            int textWidth = (int) paint.measureText(tv.getText().toString());
            Paint.FontMetrics fm = paint.getFontMetrics();
            int textHeight = (int) (fm.descent - fm.ascent);
            int cx = b.centerX();
            int cy = b.centerY();
            return new Rect(cx - textWidth / 2, cy - textHeight / 2, cx + textWidth / 2, cy + textHeight / 2);
        }
        // A title that is not a TextView loses its padding here, while the library gives such a
        // title its full bounds as content bounds.
        return new Rect(b.left + v.getPaddingLeft(), b.top + v.getPaddingTop(),
                b.right - v.getPaddingRight(), b.bottom - v.getPaddingBottom());
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) continue;
            if (i == index) {
                title.onSelected(i, totalCount);
                title.onEnter(i, totalCount, 1f, true);
            } else {
                title.onDeselected(i, totalCount);
                title.onLeave(i, totalCount, 1f, true);
            }
        }
        if (indicator != null) indicator.onPageSelected(index);
        // The row scrolls only when a page is selected, centring that title, while the library's
        // navigator also moves the row as the pager is dragged.
        scrollTo(index);
    }

    private void scrollTo(final int index) {
        if (scrollView == null || titleContainer == null) return;
        // init() may replace the views before the post runs: keep the ones of this call.
        final HorizontalScrollView scrollView = this.scrollView;
        final LinearLayout titleContainer = this.titleContainer;
        scrollView.post(() -> {
            View v = titleContainer.getChildAt(index);
            if (v != null) {
                scrollView.smoothScrollTo(v.getLeft() + v.getWidth() / 2 - scrollView.getWidth() / 2, 0);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) return;
        if (positionOffset > 0) {
            fraction(position, 1 - positionOffset);
            fraction(position + 1, positionOffset);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    /** Title index is this much selected: the selected one leaves, the others enter. */
    private void fraction(int index, float selected) {
        IPagerTitleView title = getPagerTitleView(index);
        if (title == null) return;
        if (index == selectedIndex) {
            title.onLeave(index, totalCount, 1 - selected, true);
        } else {
            title.onEnter(index, totalCount, selected, index > selectedIndex);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (titleContainer == null) return;
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }
}
