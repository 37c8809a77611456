/*
 * Signs in as the first account, opens the main screen on the Mine tab and waits for its user
 * data. It then taps the add entry of the own label stream, which opens the label editor with two
 * labels. Submitting a label that is already chosen gives a refusal toast, and a new one is
 * appended. Confirming from the menu finishes the editor with RESULT_OK, and the user's labels
 * fetched from the API end with the new one.
 */
package com.obvenor.bellerex.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.obvenor.bellerex.mine.ScreenTestCase;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.mine.MineFragment;
import com.obvenor.bellerex.module.user.detail.label.UserLabelEditActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;

public class UserLabelsTest extends ScreenTestCase {

    @Test
    public void editOwnLabelsFromTheMineTab() {
        signIn("13800000001", "bellerex1");
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("tab", 3));
        waitUntil(() -> main.mineFragment != null && main.mineFragment.viewModel != null
                && main.mineFragment.viewModel.getUserLiveData().getValue() != null);
        MineFragment mine = main.mineFragment;
        // The first entry of the own label stream is the "add" one.
        waitUntil(() -> mine.danmakuView.findViewWithTag("") != null);
        tap(mine.danmakuView.findViewWithTag(""));
        UserLabelEditActivity edit = (UserLabelEditActivity) next(main);
        assertEquals(2, edit.labelAdapter.getCount());

        // A label already chosen is refused.
        edit.etSearchLabels.setText("读书");
        // The label is submitted through the keyboard's done action, so each one is checked at the
        // moment it is submitted.
        edit.etSearchLabels.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(app().getString(R.string.this_label_is_choice), ShadowToast.getTextOfLatestToast());
        edit.etSearchLabels.setText("旅行");
        edit.etSearchLabels.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The count rises from 2 to 3 only for the new label; the refused one added nothing.
        assertEquals(3, edit.labelAdapter.getCount());

        shadowOf(edit).clickMenuItem(R.id.action_ok);
        waitUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The expected order shows the new label appended after the two already chosen.
        assertArrayEquals(new String[]{"读书", "音乐", "旅行"}, app().getApiService().getUserInfo("10001").blockingFirst().getLabels());
    }
}
