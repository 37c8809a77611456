/*
 * Carousel built on Banner that decides, per gesture, whether its ancestors may take touches away
 * from the pager. When the ViewPager2 accepts user input and has more than one item, or no adapter
 * yet, onInterceptTouchEvent records the down point. It passes each move to the handler for the
 * pager's orientation and releases the parent on up or cancel. In that branch it never intercepts
 * itself, so events still reach the pager; otherwise Banner's own interception applies.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

public class BannerContainer<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    /**
     * When true the down event leaves the parent free to intercept; when false the parent is
     * blocked from the start of the gesture.
     */
    public boolean interceptEnabled = true;

    /**
     * Down coordinates, truncated to int, that every later move is compared against.
     */
    public int downX = 0;
    public int downY = 0;

    public BannerContainer(Context context) {
        super(context);
    }

    public BannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerContainer(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getViewPager2().isUserInputEnabled() && (getViewPager2().getAdapter() == null || getViewPager2().getAdapter().getItemCount() > 1)) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) ev.getX();
                    downY = (int) ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(!interceptEnabled);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveX = (int) ev.getX();
                    int moveY = (int) ev.getY();
                    int disX = Math.abs(moveX - downX);
                    int disY = Math.abs(moveY - downY);
                    if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
                        handleVerticalScroll(moveY, disX, disY);
                    } else if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                        handleHorizontalScroll(moveX, disX, disY);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            // Returning false keeps the gesture with the children; only the parent's interception
            // is steered above.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 处理垂直滑动意图
     *
     * @param moveY 手指移动到Y坐标
     * @param disX  X方向移动距离
     * @param disY  Y方向移动距离
     */
    public final void handleVerticalScroll(int moveY, int disX, int disY) {
        if (getViewPager2().getAdapter() == null) return;
        int currentItem = getViewPager2().getCurrentItem();
        int lastItem = getViewPager2().getAdapter().getItemCount() - 1;
        // Example with 3 items on the last page (lastItem 2): a finger 30 px above the down point
        // gives false || false, so the parent may take the drag; any other page or direction keeps
        // it in the pager. Equal distances change nothing.
        if (disY > disX) {
            if (currentItem == 0 && moveY - downY > 0) {
                // 到顶且顶部下拉，交给父View处理
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                // 到底且底部上滑，交给父View处理
                getParent().requestDisallowInterceptTouchEvent(currentItem != lastItem || moveY - downY >= 0);
            }
        } else if (disX > disY) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * 处理水平滑动意图
     *
     * @param moveX 手指移动到X坐标
     * @param disX  X方向移动距离
     * @param disY  Y方向移动距离
     */
    public final void handleHorizontalScroll(int moveX, int disX, int disY) {
        if (getViewPager2().getAdapter() == null) return;
        int currentItem = getViewPager2().getCurrentItem();
        int lastItem = getViewPager2().getAdapter().getItemCount() - 1;
        // Same rule as the vertical case along X: dominant horizontal drags stay in the pager
        // except a right drag on the first page or a left drag on the last, and a dominant
        // vertical drag frees the parent.
        if (disX > disY) {
            if (currentItem == 0 && moveX - downX > 0) {
                // 第一页且向右滑，交给父View处理
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                // 最后一页且向左滑，交给父View处理
                getParent().requestDisallowInterceptTouchEvent(currentItem != lastItem || moveX - downX >= 0);
            }
        } else if (disY > disX) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }
}
