/*
 * Checks the daily quote dialog over the main screen and the share card it leads to. With no
 * article the dialog dismisses itself. With one, it shows the title and text, and its share button
 * replaces it with a share card carrying a QR code bitmap. The card saves a picture, whose path is
 * read back from the toast, and shares an image file to WeChat through JShare; a tap on the quote
 * card opens the article. A second test saves and restores the main screen while the share card is
 * open and expects the card gone.
 */
package com.obvenor.bellerex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.launch.ShellTestCase;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.home.quote.DailyQuoteFragment;
import com.obvenor.bellerex.module.home.quote.share.DailyQuoteShareFragment;
import com.obvenor.bellerex.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import bellerex.obvenor.com.R;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;

/**
 * The daily quote card over the main screen, shared as an image with a QR code.
 */
public class DailyQuoteTest extends ShellTestCase {

    @Test
    public void quoteCardIsSavedAndSharedAsAnImage() {
        // The storage permission is granted up front so saving the image does not stop at a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startMain();
        // Without an article the card has nothing to show and closes.
        DailyQuoteFragment empty = new DailyQuoteFragment();
        // The article field is left null on this dialog.
        empty.show(main.getSupportFragmentManager(), "daily_quote");
        idle();
        // After idling, nothing is registered under the tag, so the dialog removed itself.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("daily_quote"));

        Article article = app().getApiService().getArticleDetail("1").blockingFirst();
        DailyQuoteFragment quote = new DailyQuoteFragment();
        // The article is set on the field before show, so the dialog has it when its view is
        // built.
        quote.article = article;
        quote.show(main.getSupportFragmentManager(), "daily_quote");
        // Tapped once it is on screen.
        waitUntil(() -> quote.getView() != null && quote.getView().isAttachedToWindow());
        // The title is shown as "- 《title》", with a dash, a space and the book-title marks.
        assertEquals("- 《" + article.getTitle() + "》", quote.tvName.getText().toString());
        assertEquals(article.getContent().getText(), quote.tvContent.getText().toString());

        quote.getView().findViewById(R.id.btn_daily_quote_share).performClick();
        // Idling commits the transaction that shows the share card.
        idle();
        DailyQuoteShareFragment share = (DailyQuoteShareFragment) main.getSupportFragmentManager().findFragmentByTag("daily_quote_share");
        assertNotNull(share);
        waitUntil(() -> share.getView().isAttachedToWindow());
        // The quote dialog is gone once the share card is shown.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("daily_quote"));
        // The QR code is set as a BitmapDrawable.
        assertTrue(share.ivQrCode.getDrawable() instanceof BitmapDrawable);
        // layout(), inherited from the test base, gives the share view real size before the
        // picture of the card is saved.
        layout(share.getView());

        // Saved to the pictures folder as a picture of the card.
        share.getView().findViewById(R.id.tv_save_image).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        String saved = ShadowToast.getTextOfLatestToast().toString();
        // The path lies between the first and last double quote of the toast. For text like Saved
        // to "/p/q.jpg" that is /p/q.jpg; a toast with no quotes gives indexes 0 and -1, and
        // substring throws.
        String path = saved.substring(saved.indexOf('"') + 1, saved.lastIndexOf('"'));
        // A non-empty file at that path shows that the picture was written; the path serves as the
        // failure message.
        assertTrue(path, new File(path).length() > 0);

        // Shared to WeChat as an image file (no WeChat here: the share stand-in keeps it).
        settle();
        share.getView().findViewById(R.id.tv_share_wechat).performClick();
        // The wait ends once JShare's last share was made to the WeChat platform.
        waitUntil(() -> JShareInterface.getLastShare() != null && Wechat.Name.equals(JShareInterface.getLastShare().platform));
        // The share's image path must point at an existing file.
        assertTrue(new File(JShareInterface.getLastShare().params.getImagePath()).isFile());

        // The card itself opens the article.
        DailyQuoteFragment again = new DailyQuoteFragment();
        again.article = article;
        again.show(main.getSupportFragmentManager(), "daily_quote");
        waitUntil(() -> again.getView() != null && again.getView().isAttachedToWindow());
        again.getView().findViewById(R.id.cl_daily_quote_card).performClick();
        // started() gives the intent main started; it must target the detail screen with the
        // article id "1".
        Intent detail = started(main);
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("articleId"));
    }

    /** The share card open while the screen is made anew (e.g. turned): the card closes. */
    @Test
    public void shareCardClosesWhenTheScreenIsRecreated() {
        // This test builds MainActivity with its own controller, so library setup is called
        // directly first.
        app().initLibraries();
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().visible();
        waitUntil(() -> controller.get().getWindow().getDecorView().isAttachedToWindow());
        Article article = app().getApiService().getArticleDetail("1").blockingFirst();
        // The share card is given the article through its constructor.
        new DailyQuoteShareFragment(article).show(controller.get().getSupportFragmentManager(), "daily_quote_share");
        idle();

        Bundle state = new Bundle();
        // State is saved and the activity is torn down, as happens when the screen is made anew.
        controller.saveInstanceState(state).pause().stop().destroy();
        // The new activity is set up from the saved bundle, from which the fragment manager
        // restores fragments; the share card must not be among them.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup(state).get();
        idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("daily_quote_share"));
    }
}
