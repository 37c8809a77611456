/*
 * Drives the account-closing flow end to end against the test backend. The settings entry opens
 * CloseAccountActivity, toStep3 picks a reason and passes the notice, and the tests then work the
 * third step's phone and captcha fields. Captchas are read from backend.store() only after the app
 * asks for one, so each test taps the captcha button and waits before typing a code. The last test
 * builds the activity itself with an ActivityController so it can recreate it and check which step
 * fragment and reason survive.
 */
package com.obvenor.bellerex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.accounts.close.CloseAccountActivity;
import com.obvenor.bellerex.module.accounts.close.CloseAccountStep1Fragment;
import com.obvenor.bellerex.module.accounts.close.CloseAccountStep2Fragment;
import com.obvenor.bellerex.module.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;

public class CloseAccountTest extends AppTestCase {

    /** Settings → close account: a reason, the notice, then the captcha sent to the bound phone. */
    @Test
    public void readerClosesTheAccountInThreeSteps() {
        signIn("13800000003", "bellerex3");
        CloseAccountActivity close = openCloseAccount();
        toStep3(close);
        // Step 3 fills the phone field by itself; the wait ensures it shows the signed-in number
        // before the confirm button is checked.
        waitUntil(() -> "13800000003".equals(close.step3Fragment.etPhone.getText().toString()));
        assertFalse(close.step3Fragment.btnEnsure.isEnabled());
        tap(close.step3Fragment.btnCaptcha);
        waitUntil(() -> backend.store().captchaOf("13800000003") != null);
        String code = backend.store().captchaOf("13800000003");

        // A wrong code: refused, the account stays.
        close.step3Fragment.etCaptcha.setText(code.equals("000000") ? "111111" : "000000");
        // Runs pending work so the form reacts to the typed code before the tap.
        idle();
        tap(close.step3Fragment.btnEnsure);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        close.step3Fragment.etCaptcha.setText(code);
        idle();
        tap(close.step3Fragment.btnEnsure);
        waitUntil(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        // The phone is free again and its password no longer signs in.
        Throwable refused = app().getApiService().login("13800000003", "bellerex3").ignoreElements().blockingGet();
        assertEquals(403, ((ApiServiceException) refused).getCode());
    }

    /** A signed author cannot close the account alone (407): a dialog that only signs out. */
    @Test
    public void authorIsToldToAskTheEditors() {
        // Per the test's description, this account is a signed author, so the final confirm gets
        // 407 instead of closing the account.
        signIn("13800000004", "bellerex4");
        CloseAccountActivity close = openCloseAccount();
        toStep3(close);
        waitUntil(() -> close.step3Fragment.etPhone.length() > 0);
        tap(close.step3Fragment.btnCaptcha);
        waitUntil(() -> backend.store().captchaOf("13800000004") != null);
        close.step3Fragment.etCaptcha.setText(backend.store().captchaOf("13800000004"));
        idle();
        tap(close.step3Fragment.btnEnsure);
        // Other dialogs may be shown first, so the wait checks both that the latest dialog is an
        // AlertDialog and that it is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No negative button is shown, so signing out is the only way out of this dialog.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(com.obvenor.bellerex.common.Apps.isGuestMode(app()));
    }

    /** A turn of the screen on step 2 keeps the step and the chosen reason; back leads to step 1 once. */
    @Test
    public void aTurnOfTheScreenKeepsTheStepAndTheReason() {
        signIn("13800000003", "bellerex3");
        // Built by hand instead of through openCloseAccount, so the controller can recreate the
        // activity as a screen turn would.
        ActivityController<CloseAccountActivity> controller = Robolectric.buildActivity(CloseAccountActivity.class,
                new Intent(app(), CloseAccountActivity.class)).setup().visible();
        CloseAccountActivity close = controller.get();
        tap(close.findViewById(R.id.rb_close_option_2));
        tap(close.step1Fragment.btnNextStep);
        // Recreation replaces the activity instance; the old close reference is stale after this,
        // hence controller.get() below.
        controller.recreate();
        idle();
        CloseAccountActivity turned = controller.get();
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CloseAccountStep2Fragment);

        // One back press must land on step 1, not leave the activity.
        turned.onBackPressed();
        idle();
        Fragment shown = turned.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof CloseAccountStep1Fragment);
        assertTrue(((RadioButton) turned.findViewById(R.id.rb_close_option_2)).isChecked());
        assertTrue(((CloseAccountStep1Fragment) shown).btnNextStep.isEnabled());
        // The reason survives in the view model's form as the option text of rb_close_option_2,
        // not only as the checked radio button.
        assertEquals("我有其他账号", turned.viewModel.getForm().getOption());
    }

    /**
     * Goes through the settings entry rather than starting the activity directly, so the tap on
     * ll_close_account is covered; next(settings) hands back the activity settings started.
     */
    private CloseAccountActivity openCloseAccount() {
        SettingsActivity settings = start(SettingsActivity.class, new Intent(app(), SettingsActivity.class));
        tap(settings.findViewById(R.id.ll_close_account));
        return (CloseAccountActivity) next(settings);
    }

    /**
     * Precondition: a fresh activity on step 1 with no reason chosen, since the next button is
     * asserted off first. Step 2 is passed through btn_ensure looked up on the activity, so that
     * id must resolve to step 2's button while it is shown.
     */
    private static void toStep3(CloseAccountActivity close) {
        assertFalse(close.step1Fragment.btnNextStep.isEnabled());
        tap(close.findViewById(R.id.rb_close_option_2));
        assertTrue(((RadioButton) close.findViewById(R.id.rb_close_option_2)).isChecked());
        assertTrue(close.step1Fragment.btnNextStep.isEnabled());
        tap(close.step1Fragment.btnNextStep);
        tap(close.findViewById(R.id.btn_ensure));
        // Step 3 being resumed right after the taps shows both steps advanced without any wait.
        assertTrue(close.step3Fragment.isResumed());
    }
}
