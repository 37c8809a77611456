/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsFuncView (no registry serves it), written from the
 * app's callers: a ViewPager over a PageSetAdapter that tells its listener which set
 * and which page of it shows: when the set changes, when it lands on a new set, and when it moves
 * within one.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;

public class EmoticonsFuncView extends ViewPager {

    public interface OnEmoticonsPageViewListener {
        /** Another set shows now. */
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        /** Landed on this page of a newly shown set. */
        void playTo(int position, PageSetEntity pageSetEntity);

        /** Moved between pages of the same set. */
        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }

    private OnEmoticonsPageViewListener onIndicatorListener;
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

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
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
                onIndicatorListener.playTo(inSet, set);
                onIndicatorListener.emoticonSetChanged(set);
            } else {
                onIndicatorListener.playBy(currentPositionInSet, inSet, set);
            }
        }
        currentSet = set;
        currentPositionInSet = inSet;
    }
}
