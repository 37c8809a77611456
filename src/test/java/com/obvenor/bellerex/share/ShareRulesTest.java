package com.obvenor.bellerex.share;

import static com.obvenor.bellerex.settings.SettingsTest.latestAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.share.ArticleActionSheetFragment;
import com.obvenor.bellerex.module.share.ShareBottomSheet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;

public class ShareRulesTest extends ShareTestCase {

    /** In teen mode the sheets share only: no favourite, chat, report or blacklist. */
    @Test
    public void teenModeSheetsOnlyShare() {
        signIn("13800000002", "bellerex2");
        app().getPreference().setTeenMode(true);
        ArticleActionSheetFragment article = more(open("1"));
        assertNull(article.actionMenu.getParent());
        assertTrue(article.shareMenu.isShown());
        assertNull(more(user("10001")).actionMenu);
    }

    /** An image article can't be re-edited in the app: the author is sent to the site, whose address is copied. */
    @Test
    public void imageArticleIsNotReEditedInTheApp() {
        signIn("13800000004", "bellerex4");
        ArticleDetailActivity screen = open("2");
        tapItem(more(screen).actionMenu, R.id.action_edit);
        assertEquals("暂不支持重新编辑", ((TextView) latestAlert().findViewById(R.id.alertTitle)).getText().toString());
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://www.portal.example", clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /** A share sheet open on a turn of the screen closes: what it was to share is not kept. */
    @Test
    public void shareSheetClosesWhenTheScreenIsRecreated() {
        ActivityController<ArticleDetailActivity> controller = Robolectric.buildActivity(ArticleDetailActivity.class, articleIntent(app(), "1")).setup().visible();
        new ShareBottomSheet.Builder(controller.get()).setTitle("春天的信").setUrl("http://www.share-host.example/indexs/detail/1").show();
        idle();
        controller.recreate();
        idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("share"));
    }
}
