package com.obvenor.bellerex.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.share.ShareActionSheetFragment;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.web.JsInterface;
import com.obvenor.bellerex.module.web.WebActivity;
import com.obvenor.bellerex.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import bellerex.obvenor.com.R;

public class WebTest extends AppTestCase {

    /**
     * A page in the app's web view gets the account's token; a page that defines
     * shareAction() gets the share item, and its bridge calls open the share sheet and app links.
     */
    @Test
    public void pageGetsTheTokenAndTheBridge() {
        User me = signIn("13800000002", "bellerex2");
        Intent intent = new Intent(app(), WebActivity.class).setData(Uri.parse("http://app.example/act/info/7"));
        WebActivity web = start(WebActivity.class, intent);
        ShadowWebView page = shadowOf(web.mWebView);
        assertEquals("http://app.example/act/info/7?token=" + me.getToken(), page.getLastLoadedUrl());
        assertNotNull(page.getJavascriptInterface("bellerex"));

        // Loaded: the app asks whether the page defines shareAction(); this one does.
        page.getWebViewClient().onPageFinished(web.mWebView, page.getLastLoadedUrl());
        assertEquals("javascript:typeof(shareAction)", page.getLastEvaluatedJavascript());
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"function\"");
        idle();
        web.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        assertEquals("javascript:shareAction();", page.getLastEvaluatedJavascript());

        // The page's shareAction() hands its values to the bridge.
        JsInterface bridge = (JsInterface) page.getJavascriptInterface("bellerex");
        bridge.share("如何发布", "发布说明", "http://app.example/act/info/7", "");
        idle();
        ShareActionSheetFragment sheet = (ShareActionSheetFragment) web.getSupportFragmentManager().findFragmentByTag("web_share");
        assertEquals("http://app.example/act/info/7", sheet.shareParams.getShareUrl(null));

        bridge.open("bellerex://article?id=1");
        idle();
        Intent article = shadowOf(web).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("articleId"));
    }

    /**
     * A signed-in user's link to another site opens without the account's token.
     */
    @Test
    public void pageOfAnotherSiteGetsNoToken() {
        signIn("13800000002", "bellerex2");
        Intent intent = new Intent(app(), WebActivity.class).setData(Uri.parse("https://www.other-site.example/page"));
        WebActivity web = start(WebActivity.class, intent);
        assertEquals("https://www.other-site.example/page", shadowOf(web.mWebView).getLastLoadedUrl());
    }

    /**
     * A guest's page goes without a token; "fullscreen" hides the toolbar and the status bar;
     * "title" stays; app links in a page open the app.
     */
    @Test
    public void guestPageFullscreenWithItsOwnTitle() {
        Intent intent = new Intent(app(), WebActivity.class).setData(Uri.parse("http://app.example/act/info/8"))
                .putExtra("title", "收益说明").putExtra("fullscreen", true);
        WebActivity web = start(WebActivity.class, intent);
        assertEquals("http://app.example/act/info/8", shadowOf(web.mWebView).getLastLoadedUrl());
        assertEquals(View.GONE, web.toolbar.getVisibility());
        assertFalse((web.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0);
        shadowOf(web.mWebView).getWebChromeClient().onReceivedTitle(web.mWebView, "页面标题");
        assertEquals("收益说明", web.getTitle().toString());

        // Page links stay in the page; an app link opens the app's screen.
        assertFalse(shadowOf(web.mWebView).getWebViewClient().shouldOverrideUrlLoading(web.mWebView, "http://app.example/act/info/9"));
        assertTrue(shadowOf(web.mWebView).getWebViewClient().shouldOverrideUrlLoading(web.mWebView, "bellerex://user?id=10001"));
        Intent user = shadowOf(web).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("10001", user.getStringExtra("userId"));
    }
}
