/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsFuncView (no registry serves it), written from the
 * app's callers: a ViewPager over a PageSetAdapter that tells its listener (interface b) which set
 * and which page of it shows: a(set) when the set changes, a(position, set) when it lands on a new
 * set, a(oldPosition, newPosition, set) when it moves within one.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;

public class EmoticonsFuncView extends ViewPager {

    public interface b {
        /** Another set shows now. */
        void a(PageSetEntity pageSetEntity);

        /** Landed on this page of a newly shown set. */
        void a(int position, PageSetEntity pageSetEntity);

        /** Moved between pages of the same set. */
        void a(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }

    private b onIndicatorListener;
    private PageSetEntity currentSet;
    private int currentPositionInSet;

    public EmoticonsFuncView(Context context) {
        this(context, null);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                report(position);
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        currentSet = null;
        if (adapter != null && adapter.getCount() > 0) report(getCurrentItem());
    }

    /** Shows the first page of this set. */
    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof PageSetAdapter)) return;
        int start = ((PageSetAdapter) adapter).getPageSetStartPosition(pageSetEntity);
        if (start >= 0) setCurrentItem(start, false);
    }

    public void setOnIndicatorListener(b listener) {
        this.onIndicatorListener = listener;
    }

    private void report(int position) {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof PageSetAdapter)) return;
        PageSetAdapter pageSetAdapter = (PageSetAdapter) adapter;
        PageSetEntity set = pageSetAdapter.getPageSetEntity(position);
        if (set == null) return;
        int inSet = position - pageSetAdapter.getPageSetStartPosition(set);
        if (onIndicatorListener != null) {
            if (set != currentSet) {
                onIndicatorListener.a(inSet, set);
                onIndicatorListener.a(set);
            } else {
                onIndicatorListener.a(currentPositionInSet, inSet, set);
            }
        }
        currentSet = set;
        currentPositionInSet = inSet;
    }
}
