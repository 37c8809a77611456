/*
 * Drives a named property of any object from a scroll fraction by calling its public setter
 * through reflection. The constructor looks up the setter once. Each onScroll then asks the
 * evaluator for a value between the start and end values. It converts that value to the setter's
 * numeric parameter type and passes it to the setter. If no setter was found, onScroll does
 * nothing.
 */
package com.obvenor.bellerex.common.listener;

import android.animation.TypeEvaluator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PropertyFractionAdapter<T> implements UIScrollFractionListener {
    private Object mTarget;
    private String mPropertyName;
    private TypeEvaluator<T> mEvaluator;
    private T mStartValue;
    private T mEndValue;
    /**
     * Taken from startValue, so startValue must not be null.
     */
    private Class mValueType;
    private Method mSetter;

    /**
     * The parameter types to try, in order, for a Float property: the matching primitive first,
     * then the other numeric types. The two arrays below do the same for Integer and Double.
     */
    private static Class[] FLOAT_VARIANTS = new Class[] {
            float.class, Float.class, double.class, int.class, Double.class, Integer.class
    };

    private static Class[] INTEGER_VARIANTS = new Class[] {
            int.class, Integer.class, float.class, double.class, Float.class, Double.class
    };

    private static Class[] DOUBLE_VARIANTS = new Class[] {
            double.class, Double.class, float.class, int.class, Float.class, Integer.class
    };

    public PropertyFractionAdapter(Object target, String propertyName, TypeEvaluator<T> evaluator, T startValue, T endValue) {
        mTarget = target;
        mPropertyName = propertyName;
        mEvaluator = evaluator;
        mStartValue = startValue;
        mEndValue = endValue;
        mValueType = startValue.getClass();
        mSetter = setupSetter();
    }

    @Override
    public void onScroll(float fraction) {
        if (mSetter != null) {
            try {
                T value = mEvaluator.evaluate(fraction, mStartValue, mEndValue);
                // Example: with start 0f, end 1f and a float evaluator, fraction 0.25 gives 0.25f;
                // if the setter takes int, convertValue turns that into 0.
                mSetter.invoke(mTarget, convertValue(value));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    private Method setupSetter() {
        String methodName = getMethodName("set");
        Class targetClass = mTarget.getClass();
        // Walks from the target's class up toward Object, trying each parameter type in order and
        // returning the first public setter that matches. Example: property "alpha" with a Float
        // start value tries setAlpha(float), then setAlpha(Float), then the double variant, and so
        // on.
        do {
            Class[] variants;
            if (mValueType.equals(Float.class)) {
                variants = FLOAT_VARIANTS;
            } else if (mValueType.equals(Integer.class)) {
                variants = INTEGER_VARIANTS;
            } else if (mValueType.equals(Double.class)) {
                variants = DOUBLE_VARIANTS;
            } else {
                // A non-numeric value type must match the setter parameter exactly.
                variants = new Class[] {mValueType};
            }
            for (Class cls: variants) {
                try {
                    return targetClass.getMethod(methodName, cls);
                } catch (NoSuchMethodException e) {
                    /* ignore */
                }
            }
            targetClass = targetClass.getSuperclass();
        } while (targetClass != Object.class);
        return null;
    }

    /**
     * Converts a numeric value to the numeric parameter type of the setter; other values pass through.
     */
    private Object convertValue(Object value) {
        if (!(value instanceof Number)) return value;
        Class type = mSetter.getParameterTypes()[0];
        Number number = (Number) value;
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == float.class || type == Float.class) return number.floatValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        return value;
    }

    private String getMethodName(String prefix) {
        // A null or empty name gives the bare prefix, and "alpha" becomes "setAlpha".
        if (mPropertyName == null || mPropertyName.length() == 0) return prefix;
        return prefix + Character.toUpperCase(mPropertyName.charAt(0)) + mPropertyName.substring(1);
    }
}
