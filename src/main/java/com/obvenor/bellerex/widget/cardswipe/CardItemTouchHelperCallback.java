/*
 * Drives a card-stack swipe for a RecyclerView laid out by CardLayoutManager. It allows only left
 * or right swipes, tilts the top card and enlarges the cards behind it as the finger moves, and
 * removes the item from the ObjectAdapter once a swipe completes. Automatic swiping is off, so a
 * swipe begins only when startSwipe is called, as CardLayoutManager's touch listener does. The
 * optional SwipeListener is told about progress, about the reset after a swipe, about each removal
 * and about the moment the adapter becomes empty.
 */
package com.obvenor.bellerex.widget.cardswipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    public final ObjectAdapter<T> adapter;
    public SwipeListener<T> swipedListener;

    public CardItemTouchHelperCallback(@NonNull ObjectAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * Distance in pixels that counts as a full swipe. With ItemTouchHelper's default threshold of
     * 0.5 and a list 1000 px wide, this is 500 px; onChildDraw divides dX by it to get the swipe
     * progress.
     */
    public final float getSwipeDistance(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //滑动阀值：RecyclerView宽度乘以滑动比例
        return recyclerView.getWidth() * getSwipeThreshold(viewHolder);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Returning false means ItemTouchHelper's own gesture detection never starts a swipe.
        // CardLayoutManager calls startSwipe itself after its touch slop check.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        //旋转角度复原
        viewHolder.itemView.setRotation(0);
        if (swipedListener != null) {
            swipedListener.clearView();
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag directions are allowed. Left and right swipes are allowed only while the list
        // uses CardLayoutManager; under any other layout manager nothing can move.
        return makeMovementFlags(0, recyclerView.getLayoutManager() instanceof CardLayoutManager ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // After clamping, progress lies in [-1, 1]. With a 500 px swipe distance, dX = 250
            // gives 0.5 and a 7.5 degree tilt, while dX = -800 clamps to -1 and gives -15 degrees.
            float swipeValue = dX / getSwipeDistance(recyclerView, viewHolder);
            //计算拖动方向  >0 右滑   <0 左划
            if (swipeValue > 1.0f) {
                swipeValue = 1.0f;
            } else if (swipeValue < -1.0f) {
                swipeValue = -1.0f;
            }
            //旋转角度:最大旋转角度15度
            itemView.setRotation(swipeValue * 15);

            int childCount = recyclerView.getChildCount();

            // CardLayoutManager adds views back to front, so child childCount-1 is the top card
            // and child 0 is the backmost. With four children the backmost one is skipped. For i =
            // 1 the base scale is 0.8; at full progress it reaches 0.9 with an offset of h/14,
            // which is the look of the card in front of it.
            if (childCount > 3) {
                for (int i = 1; i < childCount - 1; i++) {
                    //当前非顶部item
                    View childAt = recyclerView.getChildAt(i);
                    float scale = 1 - (childCount - i - 1) * 0.1f;
                    //透明度随滑动距离变化
                    childAt.setAlpha(scale + Math.abs(swipeValue) * 0.1f);
                    //y轴增长效果 缩放效果
                    childAt.setScaleX(scale + Math.abs(swipeValue) * 0.1f);
                    childAt.setScaleY(scale + Math.abs(swipeValue) * 0.1f);
                    //y轴增长动画
                    childAt.setTranslationY((childCount - i - 1 - Math.abs(swipeValue)) * itemView.getMeasuredHeight() / 14);
                }
            } else {
                // With three or fewer children, every card under the top one animates. For three
                // children, index 0 grows from scale 0.8 toward 0.9.
                for (int i = 0; i < childCount - 1; i++) {
                    //当前非顶部item
                    View childAt = recyclerView.getChildAt(i);
                    float scale = 1 - (childCount - i - 1) * 0.1f;
                    //透明度随滑动距离变化
                    childAt.setAlpha(scale + Math.abs(swipeValue) * 0.1f);
                    //y轴增长效果 缩放效果
                    childAt.setScaleX(scale + Math.abs(swipeValue) * 0.1f);
                    childAt.setScaleY(scale + Math.abs(swipeValue) * 0.1f);
                    //y轴增长动画
                    childAt.setTranslationY((childCount - i - 1 - Math.abs(swipeValue)) * itemView.getMeasuredHeight() / 14);
                }
            }


            if (this.swipedListener != null) {
                // The reported direction follows the sign of the progress; when progress is
                // exactly zero, the value 1 is passed instead.
                if (swipeValue != 0) {
                    this.swipedListener.onSwiping(viewHolder, swipeValue, swipeValue < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
                } else {
                    this.swipedListener.onSwiping(viewHolder, swipeValue, 1);
                }
            }
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swiped card must stop starting swipes. The next top card gets the touch listener
        // when the layout runs again.
        viewHolder.itemView.setOnTouchListener(null);
        int position = viewHolder.getLayoutPosition();
        // The item is read before removal because afterwards the position no longer refers to it.
        // notifyDataSetChanged makes CardLayoutManager lay out the remaining cards again.
        T item = adapter.get(position);
        adapter.remove(position);
        adapter.notifyDataSetChanged();
        if (swipedListener != null) {
            // A left swipe is reported as 1, and every other direction as 4.
            swipedListener.onSwiped(viewHolder, item, direction == ItemTouchHelper.LEFT ? 1 : 4);
        }
        if (adapter.getItemCount() == 0 && swipedListener != null) {
            swipedListener.onAllSwiped();
        }
    }

    public void setOnSwipedListener(SwipeListener<T> swipedListener) {
        this.swipedListener = swipedListener;
    }
}
