package com.obvenor.bellerex.widget.likeanim;

/**
 * Value mapping used by the like animation views.
 */
public class AnimUtils {

    /**
     * Maps value linearly from [fromLow, fromHigh] to [toLow, toHigh]; values outside the source
     * range map outside the target range.
     */
    public static double mapValueFromRangeToRange(double value, double fromLow, double fromHigh,
                                                  double toLow, double toHigh) {
        return toLow + ((value - fromLow) / (fromHigh - fromLow) * (toHigh - toLow));
    }

    public static double clamp(double value, double low, double high) {
        return Math.min(Math.max(value, low), high);
    }
}
