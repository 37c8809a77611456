/*
 * Binds the title, description, password input and forgot-password link of TeenModePwdActivity.
 * Touches on the password input go to inputPwd, and clicks on the link go to forgotPwd. Each
 * required lookup throws if its id is missing or the view has another type.
 */
package com.obvenor.bellerex.module.teenmode;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.widget.InputPasswordLayout;

import bellerex.obvenor.com.R;

public class TeenModePwdActivity_ViewBinding implements Unbinder {

    /**
     * The lint check is suppressed because the touch listener never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public TeenModePwdActivity_ViewBinding(final TeenModePwdActivity target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_input_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_input_desc, "field 'tvDesc'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.input_pwd, "field 'inputPwd' and method 'inputPwd'");
        target.inputPwd = Utils.castView(view, R.id.input_pwd, "field 'inputPwd'", InputPasswordLayout.class);
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                target.inputPwd(v, event);
                // Returning true consumes every touch event, so the input view's own touch and
                // click handling never receives it; the keyboard opens only through inputPwd.
                return true;
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "field 'tvForgotPwd' and method 'forgotPwd'");
        target.tvForgotPwd = Utils.castView(view, R.id.tv_forgot_pwd, "field 'tvForgotPwd'", TextView.class);
        // Debouncing keeps a double tap from opening the forgot-password screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.forgotPwd();
            }
        });
    }

    @Override
    public void unbind() {
        // This binding keeps no references to release.
    }
}
