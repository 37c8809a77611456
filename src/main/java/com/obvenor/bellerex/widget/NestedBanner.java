/*
 * Decides, during a horizontal drag, whether the banner or an enclosing parent gets the gesture.
 * It records the down X position and acts once the move reaches half the system touch slop. It
 * hands the drag back to the parent when the banner cannot page that way: it has zero or one item,
 * or it sits on the first or last page and the drag points past that end. Direction is mirrored
 * for right-to-left locales. When the banner keeps the drag it calls Banner's setIntercept(true),
 * and on up or cancel at an edge page it calls setIntercept(false).
 */
package com.obvenor.bellerex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.LayoutDirection;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.text.TextUtilsCompat;
import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.Locale;

public class NestedBanner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    public float downX;
    public int touchSlop;
    public boolean isRtl;

    public NestedBanner(Context context) {
        super(context);
        // isRtl is fixed at construction from the default locale, not from the view's layout
        // direction.
        isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == LayoutDirection.RTL;
        init(context);
    }

    public NestedBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == LayoutDirection.RTL;
        init(context);
    }

    public NestedBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == LayoutDirection.RTL;
        init(context);
    }

    public final boolean isFirstPage() {
        return getAdapter() != null
                && getCurrentItem() == 0;
    }

    public final boolean isLastPage() {
        // Compares the position with the adapter's item count, and is false when there is no
        // adapter.
        return getAdapter() != null
                && getCurrentItem() == getAdapter().getItemCount() - 1;
    }

    public final boolean hasSingleOrNoItem() {
        // With zero or one item there is nothing to page to, so every horizontal drag past the
        // slop is released to the parent.
        return getItemCount() == 0 || getItemCount() == 1;
    }

    public final void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Halving the slop means the decision is made after a shorter move than the platform's
        // default drag threshold.
        touchSlop = configuration.getScaledTouchSlop() / 2;
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A positive diff means the finger has moved right since ACTION_DOWN.
                float diff = x - downX;

                if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                        && Math.abs(diff) >= touchSlop) {
                    if (hasSingleOrNoItem()) {
                        // requestDisallowInterceptTouchEvent(false) lets the parent intercept
                        // again, and returning false without calling super leaves this event to
                        // the parent.
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    } else if (isLastPage()) {
                        if (isRtl) {
                            if (diff > 0) {
                                getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            } else {
                                setIntercept(true);
                            }
                        } else {
                            if (diff > 0) {
                                setIntercept(true);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            }
                        }
                    } else if (isFirstPage()) {
                        if (isRtl) {
                            if (diff > 0) {
                                setIntercept(true);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            }
                        } else {
                            if (diff > 0) {
                                getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            } else {
                                setIntercept(true);
                            }
                        }
                    }
                }
                break;
            }
            // ACTION_CANCEL has no break and falls through to the ACTION_UP handling, so both end
            // a gesture the same way.
            case MotionEvent.ACTION_CANCEL: {
            }
            case MotionEvent.ACTION_UP:
                // Only the first and last pages are reset here; on middle pages the intercept
                // state is left as it stands.
                if (isLastPage() || isFirstPage()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    setIntercept(false);
                }
                break;
        }
        // Drags below the slop, vertical orientation, middle pages and kept edge drags all fall
        // through to Banner's own interception.
        return super.onInterceptTouchEvent(ev);
    }

}
