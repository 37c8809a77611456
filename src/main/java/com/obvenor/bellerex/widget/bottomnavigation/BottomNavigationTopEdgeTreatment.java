/*
 * Draws one edge of a material shape as a straight line broken by a circular arc, with smaller
 * corner arcs joining the straight parts to it. The owner stores the geometry through the setters:
 * diameter, margin, corner radius and the vertical and horizontal offsets. The shape system then
 * calls getEdgePath, which reads those fields and appends lines and arcs to the given ShapePath. A
 * zero diameter, or an interpolation low enough, reduces the path to a plain line.
 */
package com.obvenor.bellerex.widget.bottomnavigation;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BottomNavigationTopEdgeTreatment extends EdgeTreatment implements Cloneable {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final int ARC_HALF = 180;
  private static final int ARC_QUARTER = 90;
  private static final int ANGLE_UP = 90;

  private float horizontalOffset;

  private float fabDiameter;

  private float fabMargin;
  private float roundedCornerRadius;
  private float cradleVerticalOffset;

  public BottomNavigationTopEdgeTreatment(float fabMargin, float roundedCornerRadius, float cradleVerticalOffset) {
    this.fabMargin = fabMargin;
    this.roundedCornerRadius = roundedCornerRadius;
    setCradleVerticalOffset(cradleVerticalOffset);
    this.horizontalOffset = 0;
  }

  @Override
  public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
    if (PatchProxy.proxy(new Object[]{length, center, interpolation, shapePath}, this, changeQuickRedirect, false, 6876, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, ShapePath.class}, Void.TYPE).isSupported) return;
    // With no diameter there is no arc, so the edge stays straight.
    if (fabDiameter == 0) {
      shapePath.lineTo(length, 0);
      return;
    }

    // Radius of the middle circle is half the diameter plus one margin. For example, margin 5 and
    // diameter 56 give 33.
    float cradleSize = (fabMargin * 2 + fabDiameter) / 2f;
    float roundCornerOffset = interpolation * roundedCornerRadius;
    float cradlePosition = center + horizontalOffset;
    // Blends from cradleSize at interpolation 0 to cradleVerticalOffset at 1. At interpolation 0
    // the ratio below is exactly 1, so the edge is drawn straight.
    float verticalOffset = cradleVerticalOffset * interpolation + (1 - interpolation) * cradleSize;
    // Once the middle circle's centre sits cradleSize or more from the line, the circle no longer
    // crosses it and only a line is drawn.
    if (verticalOffset / cradleSize >= 1) {
      shapePath.lineTo(length, 0);
      return;
    }

    float distanceBetweenCenters = cradleSize + roundCornerOffset;
    float distanceBetweenCentersSquared = distanceBetweenCenters * distanceBetweenCenters;
    float verticalOffsetPlusRoundedCorner = verticalOffset + roundCornerOffset;
    float verticalOffsetPlusRoundedCornerSquared =
            verticalOffsetPlusRoundedCorner * verticalOffsetPlusRoundedCorner;

    // The corner circle has radius r = roundCornerOffset and is centred r on the negative-y side
    // of the line. The middle circle has radius R and is centred verticalOffset on the positive
    // side. They touch when their centres are R + r apart, and their vertical gap is
    // verticalOffset + r, so Pythagoras gives the horizontal gap. Example: R 33, r 8, offset 0
    // gives sqrt(41² − 8²) ≈ 40.2.
    float intersectX =
            (float) Math.sqrt(distanceBetweenCentersSquared - verticalOffsetPlusRoundedCornerSquared);
    float left = cradlePosition - intersectX;
    float right = cradlePosition + intersectX;
    // Angle between the line joining the two centres and the vertical; about 78.7 degrees in the
    // example above.
    float edgeIntersectAngle = (float) Math.toDegrees(Math.atan(intersectX / verticalOffsetPlusRoundedCorner));

    shapePath.lineTo(left, 0);

    float edgeIntersectAngleOpposite = -edgeIntersectAngle;//mirror
    // Corner arc at x = left starts at 90 degrees, its point lying on the edge line, and sweeps
    // back by the contact angle.
    shapePath.addArc(
            left - roundCornerOffset,
            -2 * roundCornerOffset,
            left + roundCornerOffset,
            0,
            ANGLE_UP,
            edgeIntersectAngleOpposite);

    // Middle arc spans 2 × edgeIntersectAngle centred on 270 degrees, the circle's point on the
    // negative-y side, so it runs between the two contact points with the corner circles.
    float startAngle = ANGLE_UP - edgeIntersectAngle + ARC_HALF;
    shapePath.addArc(
            cradlePosition - cradleSize,
            -cradleSize + verticalOffset,
            cradlePosition + cradleSize,
            cradleSize + verticalOffset,
            startAngle,
            2 * edgeIntersectAngle);

    // Mirror corner at x = right: it starts at 90 + angle and sweeps back by the angle, ending at
    // 90 degrees on the edge line.
    shapePath.addArc(
            right - roundCornerOffset,
            -2 * roundCornerOffset,
            right + roundCornerOffset,
            0,
            ANGLE_UP + edgeIntersectAngle,
            edgeIntersectAngleOpposite);

    // Continues straight to the end of the edge.
    shapePath.lineTo(length, 0);
  }

  public float getFabDiameter() {
    return fabDiameter;
  }

  public void setFabDiameter(float fabDiameter) {
    this.fabDiameter = fabDiameter;
  }

  /**
   * Shifts the arcs away from the centre passed to getEdgePath; positive values move them toward
   * larger x.
   */
  void setHorizontalOffset(float horizontalOffset) {
    this.horizontalOffset = horizontalOffset;
  }

  public float getHorizontalOffset() {
    return horizontalOffset;
  }

  float getCradleVerticalOffset() {
    return cradleVerticalOffset;
  }

  /**
   * Negative offsets throw, while zero is accepted. The constructor routes through here, so the
   * same check applies at construction.
   */
  void setCradleVerticalOffset(float cradleVerticalOffset) {
    if (PatchProxy.proxy(new Object[]{cradleVerticalOffset}, this, changeQuickRedirect, false, 6877, new Class[]{Float.TYPE}, Void.TYPE).isSupported) return;
    if (cradleVerticalOffset < 0) {
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }
    this.cradleVerticalOffset = cradleVerticalOffset;
  }

  float getFabCradleMargin() {
    return fabMargin;
  }

  void setFabCradleMargin(float fabMargin) {
    this.fabMargin = fabMargin;
  }

  float getFabCradleRoundedCornerRadius() {
    return roundedCornerRadius;
  }

  void setFabCradleRoundedCornerRadius(float roundedCornerRadius) {
    this.roundedCornerRadius = roundedCornerRadius;
  }
}
