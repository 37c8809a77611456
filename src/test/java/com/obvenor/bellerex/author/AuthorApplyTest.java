/*
 * Covers applying to become an author. openGuide starts AuthorGuideActivity and waits until it
 * either finishes or shows an AlertDialog. The dialog has to differ from the one that was latest
 * before the start, so an older alert is not mistaken for the answer. applyThenReviewDecides goes
 * through the introduction, the form's validation, and then the in-review, refused and approved
 * states set on the backend store. aRefusedSubmissionKeepsTheForm checks that a failed submission
 * leaves the filled form open. latestAlert and message read the most recent alert's text.
 */
package com.obvenor.bellerex.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.mine.ScreenTestCase;
import com.obvenor.bellerex.module.author.auth.AuthorAuthActivity;
import com.obvenor.bellerex.module.author.create.CreateAuthorActivity;
import com.obvenor.bellerex.module.author.detail.AuthorCenterActivity;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;

/** Becoming an author: the guide routes by the application's state, which the back office decides. */
public class AuthorApplyTest extends ScreenTestCase {

    /** The Mine tab's author entry starts the guide, which waits for the server's answer. */
    private AuthorGuideActivity openGuide() {
        android.app.Dialog earlier = ShadowDialog.getLatestDialog();
        AuthorGuideActivity guide = start(AuthorGuideActivity.class, new Intent(app(), AuthorGuideActivity.class));
        // && binds tighter than ||, so the guide finishing ends the wait on its own. Otherwise the
        // latest dialog must be new, an AlertDialog and showing.
        waitUntil(() -> guide.isFinishing() || ShadowDialog.getLatestDialog() != earlier
                && ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return guide;
    }

    @Test
    public void applyThenReviewDecides() {
        signIn("13800000003", "bellerex3");
        // Never applied: the introduction, then the form.
        AuthorGuideActivity guide = openGuide();
        // With no application yet, the guide finishes into the introduction screen rather than
        // showing an alert.
        AuthorAuthActivity intro = (AuthorAuthActivity) next(guide);
        intro.findViewById(R.id.btn_auth).performClick();
        CreateAuthorActivity form = (CreateAuthorActivity) next(intro);
        // An always-true wait gives the form's startup work a turn before the first click.
        waitUntil(() -> true);

        // The agreement is not ticked yet.
        form.findViewById(R.id.btn_commit).performClick();
        // The agreement is checked before anything else: every field is still empty when this
        // toast appears.
        assertEquals(app().getString(R.string.author_privacy_access_toast), ShadowToast.getTextOfLatestToast());
        form.cbAppPrivacy.setChecked(true);
        form.etAuthorName.setText("李小满");
        // A 14-digit ID number is refused; the 18-digit one set below passes.
        form.etIdNumber.setText("11010519900307");
        tap(form.findViewById(R.id.btn_commit));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        form.etIdNumber.setText("110105199003071234");
        form.etAuthorPhone.setText("13800000003");
        form.etWorkingOn.setText("散文随笔");
        // The authoring field chosen here is the one found selected when the refused form is
        // reopened.
        tap(form.findViewById(R.id.ll_authoring_field_2));
        form.rgAuthAuthor.check(R.id.rb_not_authenticated);
        tap(form.findViewById(R.id.btn_commit));
        waitUntil(form::isFinishing);
        assertEquals("提交成功，请等待管理员审核", ShadowToast.getTextOfLatestToast());

        // In review: 401.
        openGuide();
        // The guide's alert carries the in-review message.
        assertEquals(app().getString(R.string.alert_msg_audit_author_data), message(latestAlert()));

        // Refused with a reason: 402 shows it and leads back to the form, filled as sent.
        backend.store().reviewAuthor("10003", false, "身份证照片不清晰");
        AuthorGuideActivity refused = openGuide();
        AlertDialog dialog = latestAlert();
        // The reason stored by reviewAuthor is formatted into the refusal message.
        assertEquals(app().getString(R.string.alert_msg_refused_author_data, "身份证照片不清晰"), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(refused).peekNextStartedActivity() != null);
        CreateAuthorActivity again = (CreateAuthorActivity) next(refused);
        waitUntil(() -> "李小满".contentEquals(again.etAuthorName.getText()));
        assertEquals("散文随笔", again.etWorkingOn.getText().toString());
        assertTrue(again.llAuthoringField2.isSelected());
        again.cbAppPrivacy.setChecked(true);
        tap(again.findViewById(R.id.btn_commit));
        waitUntil(again::isFinishing);

        // Sent again and approved: the guide goes on to the author centre.
        backend.store().reviewAuthor("10003", true, "");
        Activity approved = openGuide();
        // Once approved, the guide starts the author centre instead of showing an alert.
        assertEquals(AuthorCenterActivity.class.getName(), shadowOf(approved).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedSubmissionKeepsTheForm() {
        signIn("13800000002", "bellerex2");
        // An application went in from another device, so the server refuses this one.
        app().getApiService().authAuthor("李小满", "110105199003071234", "13800000002", "散文随笔", 0, "", 0, "", "").blockingFirst();
        CreateAuthorActivity form = start(CreateAuthorActivity.class, new Intent(app(), CreateAuthorActivity.class));
        waitUntil(() -> "李小满".contentEquals(form.etAuthorName.getText()));
        form.cbAppPrivacy.setChecked(true);
        form.rgAuthAuthor.check(R.id.rb_not_authenticated);
        tap(form.findViewById(R.id.btn_commit));
        // The failure arrives asynchronously, so the test waits on the toast rather than reading
        // it at once.
        waitUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        // The form stays, as filled, for another try.
        assertFalse(form.isFinishing());
        assertEquals("李小满", form.etAuthorName.getText().toString());
    }

    /**
     * The cast is unchecked. It is only reached after openGuide has returned on a showing
     * AlertDialog.
     */
    private static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the platform id of an AlertDialog's message text view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
