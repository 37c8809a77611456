/*
 * Tests the SMS-captcha forms built on RegisterFragment, which serves both the register tab of
 * LoginActivity and ResetPasswordActivity. Each flow asks for a captcha, reads the code the test
 * backend stored for the phone, then submits; registering needs an unknown phone and a reset a
 * known one. The last test drives VCodeView alone to check its complete listener.
 */
package com.obvenor.bellerex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.accounts.password.ResetPasswordActivity;
import com.obvenor.bellerex.module.accounts.register.RegisterFragment;
import com.obvenor.bellerex.module.launch.interest.InterestActivity;
import com.obvenor.bellerex.widget.vcodeview.VCodeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;

public class RegisterTest extends AppTestCase {

    /** The register tab of the login screen: phone, captcha by SMS, password. */
    @Test
    public void newPhoneRegistersWithItsCaptcha() {
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        tap(login.findViewById(R.id.fl_app_privacy));
        // Page 1 of the view pager is the register tab; registerFragment is the form on it.
        login.viewPager.setCurrentItem(1);
        RegisterFragment form = login.registerFragment;
        // The picked tab's title and the button's label show on the white screen.
        assertNotEquals(Color.WHITE, login.tabLayout.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0));
        assertEquals(login.getString(R.string.register), form.btnRegister.getText().toString());

        form.etPhone.setText("13900000009");
        assertTrue(form.btnCaptcha.isEnabled());
        tap(form.btnCaptcha);
        waitUntil(() -> backend.store().captchaOf("13900000009") != null);
        // After a captcha is sent the button hides and the countdown view shows in its place.
        assertEquals(View.GONE, form.btnCaptcha.getVisibility());
        assertEquals(View.VISIBLE, form.tvCaptchaElapse.getVisibility());

        form.etPwd.setText("secret9");
        // A wrong code first: the server refuses it and the form stays.
        form.etCaptcha.setText("000000".equals(backend.store().captchaOf("13900000009")) ? "111111" : "000000");
        tap(form.btnRegister);
        // showedToast searches every toast shown, not only the latest, so it still matches if
        // another toast follows.
        waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertTrue(Apps.isGuestMode(app()));

        form.etCaptcha.setText(backend.store().captchaOf("13900000009"));
        tap(form.btnRegister);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A new account has no interests picked yet, so the next screen is InterestActivity.
        assertEquals(InterestActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Apps.isGuestMode(app()));
        // The new account signs in with its password.
        assertNotNull(app().getApiService().login("13900000009", "secret9").blockingFirst().getData().getToken());
    }

    /** "forgot password" on the login form resets it with a captcha sent to the phone. */
    @Test
    public void forgottenPasswordIsReset() {
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        // The phone typed on the login form is handed to the reset screen, which prefills it.
        login.loginFragment.etPhone.setText("13800000003");
        tap(login.findViewById(R.id.tv_forgot_pwd));
        ResetPasswordActivity reset = (ResetPasswordActivity) next(login);
        RegisterFragment form = (RegisterFragment) reset.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("13800000003", form.etPhone.getText().toString());
        // The invite code belongs to registering only, so the reset form hides it.
        assertEquals(View.GONE, form.etInviteCode.getVisibility());

        tap(form.btnCaptcha);
        waitUntil(() -> backend.store().captchaOf("13800000003") != null);
        // Too short a password (under 6 characters) keeps the button off.
        form.etCaptcha.setText(backend.store().captchaOf("13800000003"));
        form.etPwd.setText("new1");
        assertFalse(form.btnRegister.isEnabled());
        // Eight characters passes the length rule, so the button turns on.
        form.etPwd.setText("newpass3");
        tap(form.btnRegister);
        waitUntil(reset::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        // Signing in with the new password returns the same user id, so the reset changed the
        // existing account rather than making a new one.
        assertEquals("10003", app().getApiService().login("13800000003", "newpass3").blockingFirst().getData().getUserId());
    }

    /** The captcha goes only where it may: a new phone to register, a known phone to reset; a malformed number gets none. */
    @Test
    public void captchaIsRefusedForTheWrongPhone() {
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        RegisterFragment form = login.registerFragment;
        // Ten digits: the captcha button stays off, so no request can be made.
        form.etPhone.setText("1380000000");
        assertFalse(form.btnCaptcha.isEnabled());
        // 13800000001 already has an account, so the register captcha is refused with the
        // already-registered string.
        form.etPhone.setText("13800000001");
        tap(form.btnCaptcha);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.current_telephone_is_registered), ShadowToast.getTextOfLatestToast());
        // The button stays visible: no countdown starts after a refusal.
        assertEquals(View.VISIBLE, form.btnCaptcha.getVisibility());

        Intent intent = new Intent(app(), ResetPasswordActivity.class);
        // A phone with no account, handed to the reset screen through the phone extra.
        intent.putExtra("phone", "13900000008");
        ResetPasswordActivity reset = start(ResetPasswordActivity.class, intent);
        RegisterFragment resetForm = (RegisterFragment) reset.getSupportFragmentManager().findFragmentById(R.id.container);
        tap(resetForm.btnCaptcha);
        waitUntil(() -> reset.getString(R.string.current_telephone_is_not_registered).equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused phone got a code stored on the backend.
        assertEquals(null, backend.store().captchaOf("13900000008"));
        assertEquals(null, backend.store().captchaOf("13800000001"));
    }

    /** A code set into the captcha boxes over an earlier full one completes once, with the new code alone. */
    @Test
    public void captchaSetOverAnEarlierCodeCompletesOnceWithTheNewCode() {
        // Built directly with a null AttributeSet, outside any activity, since only its listener
        // logic is under test.
        VCodeView boxes = new VCodeView(app(), null);
        List<String> codes = new ArrayList<>();
        boxes.setOnCompleteListener(codes::add);
        // The first code fills the boxes and completes; the second replaces it and must complete
        // once with 5678 alone, not 12345678 and not a repeat of 1234.
        boxes.setText("1234");
        boxes.setText("5678");
        assertEquals("[1234, 5678]", codes.toString());
    }
}
