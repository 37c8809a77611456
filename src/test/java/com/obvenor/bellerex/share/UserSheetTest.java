package com.obvenor.bellerex.share;

import static com.obvenor.bellerex.settings.SettingsTest.latestAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.share.UserActionSheetFragment;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bellerex.obvenor.com.R;

public class UserSheetTest extends ShareTestCase {

    /** Job 95, a user's page "more": blacklist, remark name, complain; one's own page has no actions. */
    @Test
    public void readerBlocksRenamesAndReportsAUser() {
        signIn("13800000002", "bellerex2");
        User author = app().getApiService().getUserInfo("10001").blockingFirst();
        AppCompatActivity host = host();
        UserActionSheetFragment sheet = show(host, new UserActionSheetFragment(author));
        assertEquals(Arrays.asList(text(R.string.chat), text(R.string.complain), text(R.string.add_blacklist), "添加备注名"), titles(sheet.actionMenu));
        tapItem(sheet.actionMenu, R.id.action_blacklist);
        waitUntil(() -> text(R.string.add_blacklist_toast).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10001", app().getApiService().getBlacklist().blockingFirst().getData().get(0).get("targetUserId"));

        boolean[] renamed = {false};
        sheet = show(host, new UserActionSheetFragment(author));
        sheet.setRemarkListener(() -> renamed[0] = true);
        assertEquals(text(R.string.remove_blacklist), titles(sheet.actionMenu).get(2));
        tapItem(sheet.actionMenu, R.id.action_remark);
        EditText name = latestAlert().findViewById(android.R.id.edit);
        assertEquals("夏木", name.getText().toString());
        name.setText("木老师");
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> renamed[0]);
        assertEquals("木老师", sheet.remarkStore.getRemark("10001", null));

        sheet = show(host, new UserActionSheetFragment(author));
        assertEquals("修改备注名", titles(sheet.actionMenu).get(3));
        tapItem(sheet.actionMenu, R.id.action_complain);
        Intent complain = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareComplainActivity.class.getName(), complain.getComponent().getClassName());
        assertEquals("10001", complain.getStringExtra("articleId"));
        assertEquals(1, complain.getIntExtra("type", 0));

        // One's own page: sharing only.
        User me = app().getApiService().getUserInfo("10002").blockingFirst();
        sheet = show(host, new UserActionSheetFragment(me));
        assertNull(sheet.actionMenu);
        assertTrue(titles(sheet.shareMenu).contains(text(R.string.share_card)));
    }
}
