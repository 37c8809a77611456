/*
 * Checks where Navigator.go sends each app link and website link, reading the intent each call
 * records with started(). For each route it compares the target screen and the extra that screen
 * reads. Some links have their query decoded into extras, while website paths are mapped to the
 * app's own screens or to the web screen. Separate tests check that percent signs survive decoding
 * and that guests and bad links are handled. The bad-link case is proved by the absence of any
 * started intent.
 */
package com.obvenor.bellerex.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.author.detail.AuthorCenterActivity;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.obvenor.bellerex.module.category.detail.CategoryDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.web.WebActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's links (bellerex:// and the website's), each opening its screen with the
 * extras that screen reads; any other web link opens in the web screen.
 */
public class RoutingTest extends ShellTestCase {

    @Test
    public void eachLinkOpensItsScreenWithWhatItReads() {
        signIn("13800000002", "bellerex2");
        MainActivity main = startMain();
        // The launcher link goes back to the main screen itself.
        assertEquals(MainActivity.class.getName(), go(main, "bellerex://launcher").getComponent().getClassName());
        assertExtra(go(main, "bellerex://article?id=1"), ArticleDetailActivity.class, "articleId", "1");
        // The percent-encoded q value is decoded into the circleName extra.
        Intent tag = go(main, "bellerex://tag?id=2&q=%E8%AF%BB%E4%B9%A6");
        assertExtra(tag, CircleDetailActivity.class, "circleId", "2");
        assertEquals("读书", tag.getStringExtra("circleName"));
        assertExtra(go(main, "bellerex://category?id=1"), CategoryDetailActivity.class, "categoryId", "1");
        assertExtra(go(main, "bellerex://album?id=1"), AlbumDetailActivity.class, "albumId", "1");
        assertExtra(go(main, "bellerex://user?id=10001"), UserInfoActivity.class, "userId", "10001");
        // The url parameter is percent-encoded as a whole. It must be decoded once to become the
        // web screen's data.
        Intent web = go(main, "bellerex://web?title=%E5%85%B3%E4%BA%8E&url=https%3A%2F%2Fwww.portal-site.example%2Fabout");
        assertExtra(web, WebActivity.class, "title", "关于");
        assertEquals("https://www.portal-site.example/about", web.getDataString());
        Intent publish = go(main, "bellerex://publish?type=1");
        assertEquals(PublisherActivity.class.getName(), publish.getComponent().getClassName());
        // A default of 2 is passed, so a missing extra would read as 2, not the expected 1.
        assertEquals(1, publish.getIntExtra("articleType", 2));
        assertEquals(AuthorCenterActivity.class.getName(), go(main, "bellerex://author-center").getComponent().getClassName());
        assertEquals(AuthorGuideActivity.class.getName(), go(main, "bellerex://author-guide").getComponent().getClassName());

        // The website's pages are taken to the app's own screens.
        assertExtra(go(main, "http://www.portal-site.example/indexs/detail/5"), ArticleDetailActivity.class, "articleId", "5");
        assertExtra(go(main, "https://www.portal-site.example/indexs/tags/3"), CircleDetailActivity.class, "circleId", "3");
        assertExtra(go(main, "http://www.portal-site.example/album/index/2"), AlbumDetailActivity.class, "albumId", "2");
        assertExtra(go(main, "http://www.portal-site.example/indexs/baseInfo/10004"), UserInfoActivity.class, "userId", "10004");
        // The website's video publish path sets article type 4. The default of 2 shows the extra
        // was actually set.
        assertEquals(4, go(main, "http://www.portal-site.example/publish/video").getIntExtra("articleType", 2));
        assertEquals(AuthorCenterActivity.class.getName(), go(main, "http://www.portal-site.example/creator/index").getComponent().getClassName());
        // The website's activity page is turned into the API host's activity page with the same
        // id, 45.
        assertEquals("http://api.backend-service.example/act/info/45",
                go(main, "http://www.portal-site.example/indexs/bellerexSla/45").getDataString());
        // A website path with no mapping falls back to the main screen, not the web screen.
        assertEquals(MainActivity.class.getName(), go(main, "http://www.portal-site.example/somewhere").getComponent().getClassName());
        // Any other web link opens in the web screen.
        Intent other = go(main, "https://www.other-site.example/page?x=1");
        assertEquals(WebActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("https://www.other-site.example/page?x=1", other.getDataString());
    }

    @Test
    public void aPercentSignInALinkIsKept() {
        signIn("13800000002", "bellerex2");
        MainActivity main = startMain();
        // %25 must decode to a single %. The url's %252B must decode only once, to %2B, so the
        // query is decoded exactly once.
        Intent web = go(main, "bellerex://web?title=100%25&url=https%3A%2F%2Fwww.other-site.example%2Fs%3Fq%3Da%252Bb");
        assertExtra(web, WebActivity.class, "title", "100%");
        assertEquals("https://www.other-site.example/s?q=a%2Bb", web.getDataString());
    }

    @Test
    public void guestsAndBadLinks() {
        MainActivity main = startMain();
        // A guest is asked to log in before a web page or the publisher.
        assertEquals(LoginActivity.class.getName(), go(main, "https://www.other-site.example/page").getComponent().getClassName());
        // Publishing needs a login as well, whatever the publish type.
        assertEquals(LoginActivity.class.getName(), go(main, "bellerex://publish?type=2").getComponent().getClassName());
        // Content opens for guests too.
        assertEquals(ArticleDetailActivity.class.getName(), go(main, "bellerex://article?id=2").getComponent().getClassName());

        signIn("13800000002", "bellerex2");
        // Unknown screens, other schemes and a web link that is no web address open nothing.
        Navigator.go(main, "bellerex://nowhere?id=1");
        Navigator.go(main, "ftp://www.other-site.example/file");
        Navigator.go(main, "bellerex://web?url=javascript%3Aalert(1)");
        Navigator.go(main, "no scheme at all");
        // Null here means none of the four calls left a started intent to read.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Returns the intent Navigator.go recorded on the activity, so each route can be checked in
     * one line.
     */
    private static Intent go(Activity from, String url) {
        Navigator.go(from, url);
        return started(from);
    }

    /**
     * Checks the target screen by class name and a single string extra on the same intent.
     */
    private static void assertExtra(Intent intent, Class<?> screen, String key, String value) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }
}
