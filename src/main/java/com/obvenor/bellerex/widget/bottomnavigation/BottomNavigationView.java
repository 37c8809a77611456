/*
 * A bottom navigation bar whose background is a shape drawable with a custom top edge that can
 * form a cradle for a floating action button. The constructor reads the radius and offsets from
 * styled attributes into the edge treatment, and the drawable paints the white fill and the
 * elevation shadow. When the bar sits in a CoordinatorLayout, onLayout looks for a dependent FAB
 * that has not been laid out yet. updateCradleOffset then sizes the cradle from that FAB's content
 * rectangle and shows or hides the cradle through the drawable's interpolation.
 */
package com.obvenor.bellerex.widget.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.obvenor.bellerex.R;

import java.util.List;

public class BottomNavigationView extends com.google.android.material.bottomnavigation.BottomNavigationView {

  public final MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();

  public final Rect tempRect = new Rect();

  public BottomNavigationView(Context context) {
    this(context, null);
  }

  public BottomNavigationView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationView);
    // Attributes are read by index into the styleable array, so these indices must match its
    // declaration order. Index 0 is not read.
    int elevation = a.getDimensionPixelSize(1, 0);
    // Load Attributes
    float radius = a.getDimensionPixelOffset(2, 0);
    float horizontalOffset = a.getDimensionPixelOffset(3, 0);
    float verticalOffset = a.getDimensionPixelOffset(4, 0);
    a.recycle();

    BottomNavigationTopEdgeTreatment treatment = new BottomNavigationTopEdgeTreatment(radius, horizontalOffset, verticalOffset);

    // Initialize Drawable
    shapeDrawable.setShapeAppearanceModel(
        ShapeAppearanceModel.builder().setTopEdge(treatment).build()
    );
    // Makes the drawable render its own shadow instead of relying on the platform's view
    // elevation.
    shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS);
    shapeDrawable.setPaintStyle(Paint.Style.FILL);
    shapeDrawable.initializeElevationOverlay(context);
    // The setElevation override below only forwards the value to the drawable, so the shadow comes
    // from the drawable and the view's own elevation is left unchanged.
    setElevation(elevation);

    DrawableCompat.setTint(shapeDrawable, ContextCompat.getColor(context, android.R.color.white));
    ViewCompat.setBackground(this, shapeDrawable);
  }

  @NonNull
  private BottomNavigationTopEdgeTreatment getTopEdgeTreatment() {
    return (BottomNavigationTopEdgeTreatment) shapeDrawable.getShapeAppearanceModel().getTopEdge();
  }

  /**
   * Update the diameter of the fab.
   *
   * @param diameter the diameter.
   * @return true if the diameter is changed.
   */
  public boolean updateFabDiameter(@Px int diameter) {
    // Comparing first lets an unchanged size skip the redraw. For example, a 56 px FAB that is
    // measured twice invalidates the drawable only once.
    if (diameter != getTopEdgeTreatment().getFabDiameter()) {
      getTopEdgeTreatment().setFabDiameter(diameter);
      shapeDrawable.invalidateSelf();
      return true;
    }
    return false;
  }

  public final void updateCradleOffset() {
    // Resets the horizontal offset to 0 on every call, overriding the value read from attributes.
    getTopEdgeTreatment().setHorizontalOffset(0);
    FloatingActionButton dependentView = (FloatingActionButton) findDependentFab();
    if (dependentView != null) {
      // An interpolation of 1 draws the full cradle and 0 flattens the edge, so a hidden FAB
      // leaves a straight top edge.
      shapeDrawable.setInterpolation(dependentView.isOrWillBeShown() ? 1.0f : 0.0f);
      // Moves the FAB down by the treatment's vertical offset so that it sits in the cradle.
      dependentView.setTranslationY(getTopEdgeTreatment().getCradleVerticalOffset());
      dependentView.getMeasuredContentRect(tempRect);
      // Uses the height of the content rectangle, which excludes shadow padding, as the diameter.
      updateFabDiameter(tempRect.height());
    } else {
      shapeDrawable.setInterpolation(0f);
    }
  }

  @Nullable
  public final View findDependentFab() {
    if (!(getParent() instanceof CoordinatorLayout)) {
      return null;
    }
    List<View> dependents = ((CoordinatorLayout) getParent()).getDependents(this);
    // Returns the first FloatingActionButton among the dependents and skips all other dependent
    // views.
    for (View v : dependents) {
      if (v instanceof FloatingActionButton) {
        return v;
      }
    }
    return null;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Lets the drawable take ancestor elevation into account for its elevation overlay.
    MaterialShapeUtils.setParentAbsoluteElevation(this, shapeDrawable);

    // Remove clipping of children in the parent
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).setClipChildren(false);
    }
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    View dependentView = findDependentFab();
    // Runs only before the FAB's first layout, so later changes to the FAB's size or visibility
    // need an explicit call to updateCradleOffset.
    if (dependentView != null && !ViewCompat.isLaidOut(dependentView)) {
      updateCradleOffset();
    }
  }

  @Override
  public void setElevation(float elevation) {
    // If the superclass constructor calls this method, the field is still null, because field
    // initializers run only after super() returns.
    if (shapeDrawable != null) {
      shapeDrawable.setElevation(elevation);
    }
  }
}
