/*
 * Tests the share card screens. The album and user cards are opened from their action sheets, and
 * the profile card page is started directly with a User extra. Cards are checked for their title,
 * name and QR drawable. Saving must write a JPEG to the external pictures folder, and sharing is
 * checked through the last share that JShareInterface recorded.
 */
package com.obvenor.bellerex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.mine.share.ShareToFriendsActivity;
import com.obvenor.bellerex.module.share.AlbumActionSheetFragment;
import com.obvenor.bellerex.module.share.ShareCardActivity;
import com.obvenor.bellerex.module.share.UserActionSheetFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import bellerex.obvenor.com.R;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;

public class ShareCardTest extends ShareTestCase {

    /**
     * The album screen's sheet's "card": the card with its QR code, saved to the pictures
     * folder, then shared to WeChat as an image (no WeChat client here).
     */
    @Test
    public void albumCardIsSavedAndSharedAsAnImage() {
        signIn("13800000002", "bellerex2");
        // The write permission is granted up front so that saving the card can write to external
        // storage.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AlbumActionSheetFragment sheet = albumMore("1");
        Activity screen = sheet.requireActivity();
        tapItem(sheet.shareMenu, R.id.share_card);
        ShareCardActivity card = (ShareCardActivity) next(screen);
        assertEquals("分享作品集", card.tvTitle.getText().toString());
        assertEquals("城市漫步", card.tvName.getText().toString());
        assertNotNull(card.ivQrcode.getDrawable());

        tap(card.findViewById(R.id.tv_save_image));
        waitUntil(() -> "已保存到相册，记得分享给朋友哦".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one non-empty .jpg must be in the pictures folder after saving.
        File[] pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].getName().endsWith(".jpg") && pictures[0].length() > 0);

        tap(card.findViewById(R.id.tv_share_wechat));
        // Waits until the recorded share is for WeChat, not just until any share exists.
        waitUntil(() -> JShareInterface.getLastShare() != null && Wechat.Name.equals(JShareInterface.getLastShare().platform));
        assertEquals(2, JShareInterface.getLastShare().params.getShareType());
        // The share's image path must point to a file that has already been written.
        assertTrue(new File(JShareInterface.getLastShare().params.getImagePath()).length() > 0);
        // The no-client failure toast arrives later, so the main looper is advanced one second
        // before the toast is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("分享失败：没安装客户端", ShadowToast.getTextOfLatestToast());
    }

    /** A user's card (the user screen's sheet's "card") shows the user's name as its title. */
    @Test
    public void userCardShowsTheUser() {
        signIn("13800000002", "bellerex2");
        UserActionSheetFragment sheet = more(user("10001"));
        Activity screen = sheet.requireActivity();
        tapItem(sheet.shareMenu, R.id.share_card);
        ShareCardActivity card = (ShareCardActivity) next(screen);
        // On a user card the title is the user's name, not a fixed heading as on the album card.
        assertEquals("夏木", card.tvTitle.getText().toString());
        assertNotNull(card.findViewById(R.id.iv_user_avatar));
        // The user card's layout has no author info row, so the lookup returns null.
        assertEquals(null, card.findViewById(R.id.ll_author_info));
    }

    /**
     * Mine's card page (ShareToFriendsActivity; nothing in the app starts it, "data" = the User):
     * the profile card with its QR code, shared to QQ as an image.
     */
    @Test
    public void profileCardPageSharesTheCard() {
        signIn("13800000002", "bellerex2");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The page reads its User from the data extra, so the user is fetched from the backend
        // first.
        User me = app().getApiService().getUserInfo("10002").blockingFirst();
        ShareToFriendsActivity page = start(ShareToFriendsActivity.class, new Intent(app(), ShareToFriendsActivity.class).putExtra("data", me));
        assertEquals("阿青", page.tvName.getText().toString());
        assertNotNull(page.ivQrCode.getDrawable());
        tap(page.findViewById(R.id.tv_share_qq));
        waitUntil(() -> JShareInterface.getLastShare() != null);
        assertEquals(QQ.Name, JShareInterface.getLastShare().platform);
        assertTrue(new File(JShareInterface.getLastShare().params.getImagePath()).length() > 0);
    }
}
