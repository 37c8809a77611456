/*
 * Starts the share screen three times from the same extras, once per action. Copy-link puts the
 * url extra on the clipboard, shows a toast and finishes. The QZone item finishes at once and
 * hands the title to the share kit, whose failure toast appears once the clock moves on. The
 * complain item, started with an added id, opens the complaint screen with that id as articleId.
 * The base class clears the kit's last share before each test, so the wait only ever sees this
 * test's share.
 */
package com.obvenor.bellerex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.obvenor.bellerex.module.share.ShareActivity;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import bellerex.obvenor.com.R;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.qqmodel.QZone;

public class ShareScreenTest extends ShareTestCase {

    /**
     * The share screen, with the extras its only starters (the second-generation article
     * pages, out of the build) give it: copy the link, share to QZone through the share kit (no
     * client here), and report.
     */
    @Test
    public void shareScreenCopiesSharesAndReports() {
        signIn("13800000002", "bellerex2");
        ShareActivity share = start(ShareActivity.class, intent());
        tap(share.findViewById(R.id.tv_copy_link));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the url extra as a URI item, so it is read back with getUri rather
        // than as text.
        assertEquals("http://share.example/art/detail/1", clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
        assertEquals("链接已复制到剪切板", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());

        share = start(ShareActivity.class, intent());
        tap(share.findViewById(R.id.tv_share_qzone));
        assertTrue(share.isFinishing());
        // The share reaches the kit after the tap has returned, so the test waits for it instead
        // of asserting at once.
        waitUntil(() -> JShareInterface.getLastShare() != null);
        assertEquals(QZone.Name, JShareInterface.getLastShare().platform);
        assertEquals("清晨的书店", JShareInterface.getLastShare().params.getTitle());
        // Advancing the main looper's clock by a second lets the kit's failure callback post its
        // toast.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("分享失败：没安装客户端", ShadowToast.getTextOfLatestToast());

        // The id extra is added only for this run; the complaint screen receives it as articleId.
        share = start(ShareActivity.class, intent().putExtra("id", "1"));
        tap(share.findViewById(R.id.tv_complain));
        Intent complain = shadowOf(share).getNextStartedActivity();
        assertEquals(ShareComplainActivity.class.getName(), complain.getComponent().getClassName());
        assertEquals("1", complain.getStringExtra("articleId"));
    }

    /** The v2 page's extras for article 1, with a cover (the kit sends the picture itself). */
    private Intent intent() {
        // The image points at the test backend's media path, so loading the cover needs no outside
        // host.
        return new Intent(app(), ShareActivity.class)
                .putExtra("title", "清晨的书店")
                .putExtra("content", "清晨七点，街角的书店刚刚开门。")
                .putExtra("imageUrl", backend.baseUrl() + "/media/img/sea-1-1080x720.png")
                .putExtra("url", "http://share.example/art/detail/1");
    }
}
