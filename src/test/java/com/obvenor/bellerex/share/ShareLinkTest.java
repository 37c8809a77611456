/*
 * Builds article 1's share link the way the share info does, then checks two things. First, a
 * browsable view intent for that link resolves to the splash screen. Second, running the splash on
 * that same intent and accepting the privacy dialog finishes it and starts the article screen with
 * the id taken from the link.
 */
package com.obvenor.bellerex.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.launch.splash.SplashActivity;
import com.obvenor.bellerex.module.share.ArticleShareInfo;
import com.obvenor.bellerex.AppTestCase;

import org.junit.Test;

public class ShareLinkTest extends AppTestCase {

    /**
     * The link a share carries (an article's page on the site) opened on a phone with the
     * app: the launcher takes it and routes it to the article.
     */
    @Test
    public void sharedArticleLinkOpensTheArticle() {
        // The article is fetched through the API and blocked on, so the link is built from real
        // detail data; getShareUrl is given null.
        String link = new ArticleShareInfo(app(), app().getApiService().getArticleDetail("1").blockingFirst()).getShareUrl(null);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app().getPackageManager().resolveActivity(view, 0);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);

        // Naming the resolved class explicitly lets start deliver this very intent, link data
        // included, to the splash screen.
        view.setClassName(app(), target.activityInfo.name);
        SplashActivity splash = start(SplashActivity.class, view);
        // The splash shows the privacy policy dialog first, and no routing happens until its
        // positive button is pressed.
        waitUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("privacy_policy") != null);
        DialogFragment policy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy_policy");
        ((AlertDialog) policy.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(splash::isFinishing);
        Intent article = shadowOf(splash).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("articleId"));
    }
}
