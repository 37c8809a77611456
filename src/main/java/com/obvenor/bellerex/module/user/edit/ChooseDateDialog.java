/*
 * Bottom-sheet fragment that lets the user pick a year, month and day on three wheels and reports
 * the chosen date. Callers set the starting date with setTimeInMillis and a listener before
 * showing it. mYear, mMonth (1-based) and mDay hold the selection and are loaded into the wheels
 * in onActivityCreated. Turning the year or month wheel rebuilds the day wheel from that month's
 * real length. ensure() turns the three fields into local midnight in milliseconds, passes both
 * forms to the listener and dismisses, while cancel() only dismisses. Each method first defers to
 * a Robust hot patch when one applies.
 */
package com.obvenor.bellerex.module.user.edit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cncoderx.wheelview.WheelView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.Calendar;

import javax.inject.Inject;

public class ChooseDateDialog extends BottomSheetDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The year wheel runs from BEGIN_YEAR to END_YEAR inclusive, which is 41 entries, and a year's
     * wheel index is the year minus BEGIN_YEAR.
     */
    private static final int BEGIN_YEAR = 1980;
    private static final int BEGIN_MONTH = 1;
    private static final int BEGIN_DAY = 1;
    private static final int END_YEAR = 2020;
    private static final int END_MONTH = 12;
    private static final int END_DAY = 31;

    @Inject
    public ChooseDateDialog() {
    }

    /**
     * Splits a timestamp into the three selection fields. Call it before the activity is created,
     * because onActivityCreated reads these fields to place the wheels. A zero or negative value
     * is replaced by the current time.
     */
    public void setTimeInMillis(long timeInMillis) {
        if (PatchProxy.proxy(new Object[]{new Long(timeInMillis)}, this, changeQuickRedirect, false, 6529, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (timeInMillis <= 0) {
            timeInMillis = System.currentTimeMillis();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        mYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so the +1 makes mMonth run from 1 to 12 to match
        // BEGIN_MONTH and the month wheel labels; a March timestamp gives MONTH 2 and mMonth 3.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The listener may stay null, and then ensure() only dismisses.
     */
    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    @BindView(R.id.wv_day)
    WheelView wvDay;

    /**
     * These defaults select 1 January 1980, the first entry of each wheel, when setTimeInMillis is
     * never called.
     */
    private int mYear = BEGIN_YEAR;
    private int mMonth = BEGIN_MONTH;
    private int mDay = BEGIN_DAY;
    private OnResultListener onResultListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6530, new Class[]{Bundle.class}, Dialog.class);
        if (proxyResult.isSupported) {
            return (Dialog) proxyResult.result;
        }
        // Inflating and binding happen here, so wvYear, wvMonth and wvDay exist only after this
        // runs; onActivityCreated depends on that.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_choose_date, null);
        ButterKnife.bind(this, contentView);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Back presses and outside taps do not close the sheet; only the cancel and ensure buttons
        // dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (PatchProxy.proxy(new Object[]{dialog, new Integer(style)}, this, changeQuickRedirect, false, 6531, new Class[]{Dialog.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast relies on the dialog coming from onCreateDialog above, which returns a
        // BottomSheetDialog.
        final BottomSheetDialog contentView = (BottomSheetDialog) dialog;
        try {
            // Keep the sheet expanded whenever the user starts dragging it
            Field behaviorField = contentView.getClass().getDeclaredField("behavior");
            // Reads the dialog's private "behavior" field by reflection; if the field is missing
            // or unreadable, the exception is printed and the sheet keeps its default drag
            // behavior.
            behaviorField.setAccessible(true);
            final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(contentView);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (PatchProxy.proxy(new Object[]{bottomSheet, new Integer(newState)}, this, changeQuickRedirect, false, 6539, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Snapping back to expanded as soon as a drag starts keeps the sheet from
                    // being dragged down and away.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6532, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismiss();
    }

    @OnClick(R.id.btn_ensure)
    public void ensure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every field from year down to millisecond is overwritten, which gives local midnight of
        // the chosen day; any field left unset would carry over the current time. Example: 1990,
        // 6, 15 becomes 15 June 1990 00:00:00.000 local time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mYear);
        // mMonth is 1-based and Calendar.MONTH is 0-based, so June (6) is stored as 5.
        calendar.set(Calendar.MONTH, mMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The listener gets both the split fields and the millisecond value; with no listener set,
        // the choice is dropped.
        if (onResultListener != null) {
            onResultListener.onResult(mYear, mMonth, mDay, calendar.getTimeInMillis());
        }
        dismiss();
    }

    /**
     * Builds labels from begin to end inclusive, each number followed by suffix; (1, 3, "x") gives
     * ["1x", "2x", "3x"]. end equal to begin - 1 gives an empty array, and a smaller end gives a
     * negative length, so array creation throws.
     */
    static String[] getNumberEntries(int begin, int end, String suffix) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(begin), new Integer(end), suffix}, null, changeQuickRedirect, true, 6534, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        int length = end - begin + 1;
        String[] ret = new String[length];
        for (int i = begin; i <= end; i++) {
            ret[i - begin] = i + suffix;
        }
        return ret;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6535, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Each wheel's suffix text comes from a string resource, so getString needs the fragment
        // to be attached at this point.
        wvYear.setEntries(getNumberEntries(BEGIN_YEAR, END_YEAR, getString(R.string.year)));
        wvMonth.setEntries(getNumberEntries(BEGIN_MONTH, END_MONTH, getString(R.string.month)));
        // The day labels depend on the current year and month, so February of a leap year gets 29
        // entries.
        wvDay.setEntries(getDayEntries(mYear, mMonth));

        // Indices are offsets from the begin constants, so mYear 1995 selects index 15 and mMonth
        // 3 selects index 2.
        wvYear.setCurrentIndex(mYear - BEGIN_YEAR);
        wvMonth.setCurrentIndex(mMonth - BEGIN_MONTH);
        wvDay.setCurrentIndex(mDay - BEGIN_DAY);

        wvYear.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            if (PatchProxy.proxy(new Object[]{view, new Integer(oldIndex), new Integer(newIndex)}, this, changeQuickRedirect, false, 6538, new Class[]{WheelView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The day wheel is rebuilt so it matches the new month length; with February selected,
            // moving from 2000 to 2001 drops day 29.
            mYear = BEGIN_YEAR + newIndex;
            wvDay.setEntries(getDayEntries(mYear, mMonth));
        });
        wvMonth.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            if (PatchProxy.proxy(new Object[]{view, new Integer(oldIndex), new Integer(newIndex)}, this, changeQuickRedirect, false, 6537, new Class[]{WheelView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            mMonth = BEGIN_MONTH + newIndex;
            wvDay.setEntries(getDayEntries(mYear, mMonth));
        });
        wvDay.setOnWheelChangedListener((view, oldIndex, newIndex) -> {
            // This listener has no patch check and only records the day; it rebuilds no other
            // wheel.
            mDay = BEGIN_DAY + newIndex;
        });
    }

    private String[] getDayEntries(int year, int month) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(year), new Integer(month)}, this, changeQuickRedirect, false, 6536, new Class[]{Integer.TYPE, Integer.TYPE}, String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }
        Calendar calendar = Calendar.getInstance();
        // The day is forced to 1 so that a current day such as 31 cannot roll February or a 30-day
        // month over into the next month, which would make getActualMaximum read the wrong month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // Example: year 2000 and month 2 give a maximum of 29, so the labels run from 1 to 29.
        return getNumberEntries(BEGIN_DAY, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), getString(R.string.day));
    }

    /**
     * Callback for the confirmed date; month is 1-based and timeInMillis is local midnight of that
     * day.
     */
    public interface OnResultListener {
        void onResult(int year, int month, int day, long timeInMillis);
    }
}
