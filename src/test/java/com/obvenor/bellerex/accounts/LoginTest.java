/*
 * Covers phone-and-password sign-in on LoginActivity's LoginFragment against the test backend. The
 * privacy box must be ticked before any request, malformed input keeps the button off, and a
 * successful sign-in stores the account id and token in the app preferences. Where the app goes
 * next depends on the account: the first sign-in opens InterestActivity, a later one MainActivity.
 */
package com.obvenor.bellerex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.accounts.login.LoginFragment;
import com.obvenor.bellerex.module.launch.interest.InterestActivity;
import com.obvenor.bellerex.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;

public class LoginTest extends AppTestCase {

    /** A guest taps publish, signs in with phone and password, and goes on to pick interests. */
    @Test
    public void guestSignsInFromAGuardedAction() {
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        // As a guest, publish opens LoginActivity instead of the editor.
        tap(main.ivPublish);
        LoginActivity login = (LoginActivity) next(main);
        LoginFragment form = login.loginFragment;

        form.etPhone.setText("13800000002");
        form.etPwd.setText("bellerex2");
        assertTrue(form.btnLogin.isEnabled());
        // The privacy box is not ticked yet: no request, the hint shows.
        tap(form.btnLogin);
        assertEquals(View.VISIBLE, login.llAppPrivacyTips.getVisibility());
        assertTrue(Apps.isGuestMode(app()));

        tap(login.findViewById(R.id.fl_app_privacy));
        assertTrue(login.isPrivacyChecked());
        tap(form.btnLogin);
        // The request is asynchronous, so the test waits for the started activity instead of
        // asserting right after the tap.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(InterestActivity.class.getName(), shadowOf(login).peekNextStartedActivity().getComponent().getClassName());
        Activity interests = next(login);
        assertEquals("10002", app().getPreference().getAccountId());
        assertFalse(app().getPreference().getAccountToken().isEmpty());
    }

    /**
     * Malformed fields keep the button off; a wrong password gets the server's refusal; the account
     * that signed in is offered next time, and goes straight to the main screen.
     */
    @Test
    public void wrongPasswordIsRefusedAndTheLastAccountIsOffered() {
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        tap(login.findViewById(R.id.fl_app_privacy));
        LoginFragment form = login.loginFragment;
        // Ten digits, one short of a phone number, so the button stays off even with a password.
        form.etPhone.setText("1380000000");
        form.etPwd.setText("bellerex1");
        assertFalse(form.btnLogin.isEnabled());
        form.etPhone.setText("13800000001");
        // A well-formed phone with an empty password also keeps it off.
        form.etPwd.setText("");
        assertFalse(form.btnLogin.isEnabled());

        form.etPwd.setText("bellerex9");
        tap(form.btnLogin);
        // The refusal arrives asynchronously, so the toast is awaited by its text.
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Apps.isGuestMode(app()));
        // Nothing was started: a refused sign-in stays on the form.
        assertNull(shadowOf(login).peekNextStartedActivity());

        form.etPwd.setText("bellerex1");
        tap(form.btnLogin);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, unlike peek, so later checks on
        // this activity start from an empty queue.
        assertEquals(InterestActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10001", app().getPreference().getAccountId());

        // A fresh login screen prefills the last account's phone and password, as saved by the
        // successful sign-in above.
        LoginActivity second = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        LoginFragment again = second.loginFragment;
        assertEquals("13800000001", again.etPhone.getText().toString());
        assertEquals("bellerex1", again.etPwd.getText().toString());
        // Interests are offered once; the next sign-in goes to the main screen.
        tap(second.findViewById(R.id.fl_app_privacy));
        tap(again.btnLogin);
        waitUntil(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
