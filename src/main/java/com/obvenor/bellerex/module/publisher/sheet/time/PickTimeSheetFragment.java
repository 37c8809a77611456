/*
 * Bottom sheet with three wheels for picking a publish time: a date wheel covering today and the
 * next 59 days, an hour wheel, and a minute wheel in steps of ten. All three wheels edit one
 * shared Calendar, and the confirm button hands that calendar's time to the registered listener.
 * Times come in as seconds, from SyncTime and the "data" argument, while Calendar works in
 * milliseconds.
 */
package com.obvenor.bellerex.module.publisher.sheet.time;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cncoderx.wheelview.WheelView;
import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class PickTimeSheetFragment extends BottomSheetBaseFragment<DefaultPresenter> {

    @BindView(R.id.wv_time_date)
    public WheelView wvDate;
    @BindView(R.id.wv_time_hours)
    public WheelView wvHours;
    @BindView(R.id.wv_time_minutes)
    public WheelView wvMinutes;
    public Calendar calendar;
    public OnDateSelectListener selectListener;

    @OnClick(R.id.tv_time_cancel)
    public void cancel() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_time_ensure)
    public void ensure() {
        if (selectListener != null) {
            // With no listener set, confirming only closes the sheet.
            selectListener.onSelect(calendar.getTime());
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
        // Back presses and outside taps do not close the sheet, so it ends only through cancel or
        // confirm.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sheet_select_publish_date, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Times are handled in seconds.
        long now = SyncTime.getInstance().getTime();
        calendar = Calendar.getInstance(Locale.CHINESE);
        calendar.setTimeInMillis(now * 1000);

        List<String> entries = new ArrayList<>();
        entries.add("今天");

        // Builds the labels for days 1 to 59 by stepping the calendar forward. After this loop the
        // calendar sits 59 days ahead; it is reset further down.
        for (int i = 1; i < 60; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            entries.add(new SimpleDateFormat("M月d日 E", Locale.CHINESE).format(
                    calendar.getTime()));
        }
        wvDate.setEntries(entries);
        // Rebuilds the date from today's midnight plus newIndex days while keeping the chosen hour
        // and minute. For example, index 3 at 14:20 gives 14:20 three days from today.
        wvDate.setOnWheelChangedListener((wheelView, oldIndex, newIndex) -> {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            calendar.setTimeInMillis(truncateToDay(now) * 1000);
            calendar.add(Calendar.DAY_OF_MONTH, newIndex);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
        });

        entries = new ArrayList<>();
        // The maximum is 23, so the hour wheel has 24 entries and each entry's index equals its
        // hour.
        int maxHour = calendar.getActualMaximum(Calendar.HOUR_OF_DAY);
        for (int i = 0; i <= maxHour; i++) {
            entries.add(String.format("%02d", i));
        }
        wvHours.setEntries(entries);
        wvHours.setOnWheelChangedListener(
                (wheelView, oldIndex, newIndex) -> calendar.set(Calendar.HOUR_OF_DAY, newIndex));

        entries = new ArrayList<>();
        int maxMinute = calendar.getActualMaximum(Calendar.MINUTE);
        // With a maximum minute of 59 this yields 00, 10, and so on up to 50: six entries, where
        // index i stands for minute i*10.
        for (int i = 0; i < maxMinute; i += 10) {
            entries.add(String.format("%02d", i));
        }
        wvMinutes.setEntries(entries);
        wvMinutes.setOnWheelChangedListener(
                (wheelView, oldIndex, newIndex) -> calendar.set(Calendar.MINUTE, newIndex * 10));

        // A missing argument and a stored 0 both mean starting from the current time.
        long time = (getArguments() == null) ? now : getArguments().getLong("data", now);
        if (time == 0) {
            time = now;
        }

        calendar.setTimeInMillis(time * 1000);
        calendar.set(Calendar.SECOND, 0);

        // Whole days between the start time's day and today; for example, a time two days ahead
        // gives 2.
        int offsetDays = (int) (truncateToDay(time) - truncateToDay(now)) / 86400;
        // A start time that falls today or in the past is moved onto today, keeping only its hour
        // and minute, so the date wheel starts at index 0.
        if (offsetDays <= 0) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            calendar.setTimeInMillis(truncateToDay(now) * 1000);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
        }
        wvDate.setCurrentIndex(Math.max(offsetDays, 0));
        wvHours.setCurrentIndex(calendar.get(Calendar.HOUR_OF_DAY));
        // A minute of 37 shows the 30 entry, but the calendar keeps 37 until the minute wheel
        // moves.
        wvMinutes.setCurrentIndex(calendar.get(Calendar.MINUTE) / 10);
    }

    public void setOnSelectListener(OnDateSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /** Returns the start of the day containing the given time, both in seconds. */
    public static long truncateToDay(long time) {
        // Uses the default time zone. For example, 14:35:20 on some day returns that day's
        // 00:00:00, in seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Receives the confirmed pick as a Date, whose getTime() is in milliseconds.
     */
    public interface OnDateSelectListener {
        void onSelect(Date date);
    }
}
