/*
 * A bottom navigation bar that narrows while the user scrolls and widens again once scrolling
 * stops. Its CoordinatorLayout Behavior accepts vertical nested scrolls. A scroll that consumes
 * vertical distance starts shrinking an extended bar and tints the first dependent view green. A
 * background task then waits until 200 ms pass with no further scroll before expanding the bar and
 * tinting that view gray. Width, height and child opacity are exposed as Property objects for
 * animators, and startAnimation applies the end state at once when the bar is not laid out. The
 * bar starts extended when it is attached to a window.
 */
package com.obvenor.bellerex.widget.bottomnavigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.animation.MotionSpec;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeUtils;

import java.util.List;

import bellerex.obvenor.com.R;

public class ExpandableNavigationView extends com.google.android.material.bottomnavigation.BottomNavigationView {

  public static final Property<View, Float> WIDTH = new Property<View, Float>(Float.class, "width") {
    @Override
    public void set(@NonNull View object, @NonNull Float value) {
      // Each set writes the layout width and requests a layout, so every animation frame causes a
      // relayout. Fractions are truncated by intValue, so 120.9f becomes 120.
      object.getLayoutParams().width = value.intValue();
      object.requestLayout();
    }

    @Override
    @NonNull
    public Float get(@NonNull View object) {
      // Returns the layout parameter, which may be a negative MATCH_PARENT or WRAP_CONTENT
      // constant rather than a measured size.
      return (float) object.getLayoutParams().width;
    }
  };

  /**
   * Works like WIDTH, but for the layout height.
   */
  public static final Property<View, Float> HEIGHT = new Property<View, Float>(Float.class, "height") {
    @Override
    public void set(@NonNull View object, @NonNull Float value) {
      object.getLayoutParams().height = value.intValue();
      object.requestLayout();
    }

    @Override
    @NonNull
    public Float get(@NonNull View object) {
      return (float) object.getLayoutParams().height;
    }
  };

  public static final Property<View, Float> OPACITY = new Property<View, Float>(Float.class, "opacity") {
    @Override
    public void set(@NonNull View object, @NonNull Float value) {
      // Only an ExpandableNavigationView can be passed here, because of this cast.
      ExpandableNavigationView navigationView = (ExpandableNavigationView) object;
      int count = navigationView.getChildCount();
      for (int i = 0; i < count; i++) {
        View v = navigationView.getChildAt(i);
        // Fades the children rather than the view itself, so the background stays opaque.
        v.setAlpha(value);
      }
    }

    @Override
    public Float get(@NonNull View object) {
      ExpandableNavigationView navigationView = (ExpandableNavigationView) object;
      float alpha = 1.0f;
      int count = navigationView.getChildCount();
      for (int i = 0; i < count; i++) {
        View v = navigationView.getChildAt(i);
        // Reports the lowest child alpha, starting from 1. With no children the result is 1, and
        // children at 0.4 and 0.8 give 0.4.
        alpha = Math.min(alpha, v.getAlpha());
      }
      return alpha;
    }
  };

  /**
   * Drives shrinking on scroll and expanding after a quiet period, and tints the dependent view to
   * match the bar's state.
   */
  public static class Behavior extends CoordinatorLayout.Behavior<ExpandableNavigationView> {

    /**
     * At most one delay task is kept, and it is replaced only after it finishes.
     */
    public ExpandDelayTask delayTask;

    public ColorStateList grayTint;
    public ColorStateList greenTint;

    public Behavior(Context context, AttributeSet attrs) {
      super(context, attrs);
      grayTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray60));
      greenTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green));
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
        @NonNull ExpandableNavigationView view,
        @NonNull View directTargetChild,
        @NonNull View target,
        int axes,
        int type) {
      // Uses an equality test, so a scroll reporting both axes is refused and only purely vertical
      // scrolls are followed.
      return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(
        CoordinatorLayout coordinatorLayout,
        @NonNull ExpandableNavigationView view,
        @NonNull View directTargetChild,
        int dxConsumed,
        int dyConsumed,
        int dxUnconsumed,
        int dyUnconsumed,
        int type,
        @NonNull int[] consumed) {
      // Any consumed vertical distance, up or down, shrinks the bar.
      if (dyConsumed != 0) {
        shrinkView(view);
      }
      if (delayTask != null) {
        // Every scroll callback restarts the 200 ms quiet period, even one that consumed nothing,
        // so the bar stays narrow while scrolling goes on.
        delayTask.resetTimer();
      }
    }


    public void expandView(@NonNull ExpandableNavigationView navigationView) {
      if (!navigationView.isExtended()) {
        navigationView.startExpand();
        ImageView dependentView = (ImageView) getDependentView(navigationView);
        if (dependentView != null) {
          // The view is tinted gray while the bar is extended and green while it is shrunk.
          dependentView.setImageTintList(grayTint);
        }
      }
    }

    public void shrinkView(@NonNull ExpandableNavigationView navigationView) {
      if (navigationView.isExtended()) {
        navigationView.startShrink();
        ImageView dependentView = (ImageView) getDependentView(navigationView);
        if (dependentView != null) {
          dependentView.setImageTintList(greenTint);
        }

        // An AsyncTask can execute only once. A new task is therefore created only when none
        // exists or the last one has finished; a running task keeps having its timer reset
        // instead.
        if (delayTask == null || delayTask.getStatus() == AsyncTask.Status.FINISHED) {
          delayTask = new ExpandDelayTask(this);
          delayTask.execute(navigationView);
        }
      }
    }
  }

  /**
   * Waits on a worker thread for a quiet period with no scrolling, then expands the bar on the
   * main thread.
   */
  public static class ExpandDelayTask extends AsyncTask<ExpandableNavigationView, Void, ExpandableNavigationView> {

    public final Behavior behavior;

    /**
     * Marked volatile because resetTimer writes it on the UI thread while doInBackground reads it
     * on the worker thread.
     */
    public volatile long startTime;

    public ExpandDelayTask(Behavior behavior) {
      this.behavior = behavior;
    }

    @Override
    public void onPreExecute() {
      // Runs on the thread that calls execute, before the background loop, so the first wait
      // starts at launch.
      startTime = SystemClock.elapsedRealtime();
    }

    public void resetTimer() {
      startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public ExpandableNavigationView doInBackground(ExpandableNavigationView... navigationViews) {
      // Busy-waits until 200 ms pass without the timer being reset
      while (200 > SystemClock.elapsedRealtime() - startTime) {
      }
      // Only the first view passed to execute is used.
      return navigationViews[0];
    }

    @Override
    public void onPostExecute(ExpandableNavigationView navigationView) {
      // Runs on the main thread. expandView does nothing if the bar is already extended.
      behavior.expandView(navigationView);
    }
  }

  public final NavigationAnimation expandAnimation;
  public final NavigationAnimation shrinkAnimation;

  public int shrinkWidth;
  public int extendWidth;

  public float cornerRadius;

  public boolean extended;

  public MotionSpec extendSpec;
  public MotionSpec shrinkSpec;

  public ExpandableNavigationView(Context context) {
    this(context, null);
  }

  public ExpandableNavigationView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, com.obvenor.bellerex.R.styleable.ExpandableNavigationView);
    // The styleable indices used here are 0 corner radius, 1 extend spec, 2 extend width, 3 shrink
    // spec and 4 shrink width.
    extendWidth = a.getDimensionPixelSize(2, 0);
    shrinkWidth = a.getDimensionPixelOffset(4, 0);
    extendSpec = MotionSpec.createFromAttribute(context, a, 1);
    shrinkSpec = MotionSpec.createFromAttribute(context, a, 3);
    cornerRadius = a.getDimension(0, 0);
    a.recycle();

    expandAnimation = new ExpandAnimation(this);
    expandAnimation.setMotionSpec(extendSpec);
    shrinkAnimation = new ShrinkAnimation(this);
    shrinkAnimation.setMotionSpec(shrinkSpec);

    // Corner radius and white fill are applied only when the superclass installed a
    // MaterialShapeDrawable as the background.
    if (getBackground() instanceof MaterialShapeDrawable) {
      MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) getBackground();
      shapeDrawable.setCornerSize(cornerRadius);
      shapeDrawable.setPaintStyle(Paint.Style.FILL);
      shapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
    }
  }

  public final boolean isExtended() {
    return extended;
  }

  public final boolean canAnimate() {
    // Animations need a laid-out view. Before layout, or in the layout editor, startAnimation
    // applies the end state immediately.
    return ViewCompat.isLaidOut(this) && !isInEditMode();
  }

  public void startExpand() {
    startAnimation(expandAnimation);
  }

  public void startShrink() {
    startAnimation(shrinkAnimation);
  }

  public int getExtendWidth() {
    return extendWidth;
  }

  public int getShrinkWidth() {
    return shrinkWidth;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Set up the shapeDrawable's elevation overlay
    if (getBackground() instanceof MaterialShapeDrawable) {
      MaterialShapeDrawable background = (MaterialShapeDrawable) getBackground();
      MaterialShapeUtils.setParentAbsoluteElevation(this, background);
    }

    // On the first attach the flag goes from false to true and the extended width is applied.
    // Later attaches change nothing while the flag is already true.
    setExtended(true);
  }

  public void setExtended(boolean extended) {
    if (this.extended != extended) {
      this.extended = extended;
      setExtendedInternal(extended);
    }
  }

  public void setExtendedInternal(boolean extended) {
    ViewGroup.LayoutParams params = getLayoutParams();
    // Without layout params the width is left as it is, even though setExtended has already
    // updated the flag.
    if (params == null) return;
    if (extended) {
      params.width = extendWidth;
    } else {
      params.width = shrinkWidth;
    }
    requestLayout();
  }

  public final void startAnimation(@NonNull final NavigationAnimation navAnimation) {
    // An animation that reports it should cancel is dropped before anything runs.
    if (navAnimation.shouldCancel()) {
      return;
    }
    if (!canAnimate()) {
      navAnimation.performNow();
      return;
    }

    // The listener below forwards start, end and cancel to the animation object so that it can
    // update its state at each step.
    Animator animator = navAnimation.createAnimator();

    animator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationCancel(Animator animation) {
            navAnimation.onAnimationCancel();
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            navAnimation.onAnimationEnd();
          }

          @Override
          public void onAnimationStart(Animator animation) {
            navAnimation.onAnimationStart(animation);
          }
        });

    animator.start();
  }

  public static View getDependentView(ExpandableNavigationView view) {
    return view.findDependentView();
  }

  @Nullable
  public final View findDependentView() {
    if (!(getParent() instanceof CoordinatorLayout)) {
      return null;
    }
    List<View> dependents = ((CoordinatorLayout) getParent()).getDependents(this);
    if (!dependents.isEmpty()) {
      // Returns only the first dependent, whatever its type. The Behavior casts that dependent to
      // ImageView.
      return dependents.get(0);
    }
    return null;
  }
}
