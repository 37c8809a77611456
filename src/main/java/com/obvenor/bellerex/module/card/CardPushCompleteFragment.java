/*
 * Shows a completion screen with a countdown to the next local midnight, an icon circling its
 * laid-out position, and a pulsing home button. onViewCreated binds the views, seeds
 * countdownMillis once from millisUntilTomorrow and sets a 65dp orbit radius before it starts both
 * animations. One 10 ms ticker moves the icon on every tick and lowers the countdown on every
 * 100th tick, so both run off the same stream. The heartbeat restarts itself each time it ends,
 * for as long as heartbeatAnimator is non-null.
 */
package com.obvenor.bellerex.module.card;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.main.MainActivity;

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import bellerex.obvenor.com.R;

/**
 * 卡架推送-完成
 */
public class CardPushCompleteFragment extends BaseFragment<DefaultPresenter> {

    @BindView(R.id.iv_card_circular) public ImageView ivCircular;
    @BindView(R.id.tv_card_time) public TextView tvTime;
    @BindView(R.id.btn_home) public Button btnHome;

    /**
     * Also serves as the loop flag: the end listener restarts the animation only while this field
     * is non-null.
     */
    public Animator heartbeatAnimator;
    /**
     * Remaining time in milliseconds. It is read once from the clock and then lowered by 1000 per
     * second, never below 0.
     */
    public long countdownMillis;
    public int radius;
    /**
     * In radians. It grows by 0.01 per tick, so one lap of 2π takes about 629 ticks, roughly 6.3 s
     * at 10 ms each.
     */
    public double angle;

    public CardPushCompleteFragment() {
        super(R.layout.fragment_card_push_complete);
    }

    /**
     * Measures from now to 00:00:00.000 of the next day in the default time zone, and Calendar.add
     * rolls the month and year over. At 22:30:15.250 it returns 5,384,750 ms, which is 1 h 29 min
     * 44.75 s.
     */
    public static long millisUntilTomorrow() {
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date tomorrow = calendar.getTime();
        return tomorrow.getTime() - now.getTime();
    }

    @OnClick(R.id.btn_home) public void btnHome() {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        startActivity(intent);
        requireActivity().finish();
    }

    @Override public void onDestroyView() {
        if (heartbeatAnimator != null) {
            // Clear the field first so the end listener does not restart the cancelled animation
            Animator animator = heartbeatAnimator;
            heartbeatAnimator = null;
            animator.cancel();
        }
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        countdownMillis = millisUntilTomorrow();
        radius = Utils.dip2px(requireContext(), 65.0F);
        startTicker();
        startHeartbeat();
    }

    /**
     * Keeps whole units only and drops the sub-second rest. 5,384,750 ms gives 5384 s and 89 min,
     * so hours 1, minute 29 and second 44 in the hour form. 125,000 ms has no hours and uses the
     * minute form with 02 and 05.
     */
    public static String formatCountdown(long millis) {
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        int hours = (int) (minutes / 60);
        int minute = (int) (minutes % 60);
        int second = (int) (seconds % 60);
        if (hours > 0) {
            return String.format(Locale.getDefault(), " %02d 时 %02d 分 %02d 秒", hours, minute,
                    second);
        } else {
            return String.format(Locale.getDefault(), " %02d 分 %02d 秒", minute, second);
        }
    }

    public final void updateCountdownText() {
        countdownMillis = countdownMillis - 1000;
        if (countdownMillis < 0) {
            countdownMillis = 0;
        }
        tvTime.setText("距离耽推刷新还有\n" + formatCountdown(countdownMillis));
    }

    public final void moveCircularIcon() {
        angle += 0.01;
        float x = (float) (Math.cos(angle) * radius);
        float y = (float) (Math.sin(angle) * radius);
        ivCircular.setTranslationX(x);
        ivCircular.setTranslationY(y);
    }

    public final void startTicker() {
        // Emits off the main thread every 10 ms, so observeOn moves the handling to the main
        // thread because both steps change views.
        Observable
                .interval(0, 10, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Tick 0 fires at once and every 100th tick follows each second after it, so
                    // the first text already shows one second less than millisUntilTomorrow
                    // returned.
                    if (aLong % 100 == 0) {
                        updateCountdownText();
                    }
                    moveCircularIcon();
                });
    }

    public final void startHeartbeat() {
        heartbeatAnimator = AnimatorInflater.loadAnimator(requireContext(),
                R.animator.button_heartbeat);
        heartbeatAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                // cancel() also ends the animation and calls this method, so this null check is
                // what stops the loop.
                if (heartbeatAnimator != null) {
                    heartbeatAnimator.start();
                }
            }
        });
        heartbeatAnimator.setTarget(btnHome);
        heartbeatAnimator.start();
    }
}
