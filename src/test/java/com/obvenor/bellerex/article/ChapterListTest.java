/*
 * Drives article detail screens to check chapter navigation. Tapping an article's chapter link
 * opens a list titled after its album, and tapping chapter 2 there starts the detail screen for
 * article "5" and finishes the list. On a detail screen reached through "next", going to the
 * previous chapter finishes that screen rather than starting another.
 */
package com.obvenor.bellerex.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.obvenor.bellerex.module.article.chapter.ChapterListActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;

import org.junit.Test;

public class ChapterListTest extends ArticleScreen {

    @Test
    public void chaptersOfTheAlbumOpenFromTheArticle() {
        ArticleDetailActivity article = open("1");
        TextArticleDetailFragment detail = (TextArticleDetailFragment) article.currentFragment;
        tap(detail.tvArticleLists);

        ChapterListActivity chapters = (ChapterListActivity) next(article);
        assertEquals("城市漫步", chapters.tvTitle.getText().toString());
        // The rows load asynchronously, so the test waits for the chapter 2 row. The chapter 1
        // lookup and the tap below can then run without waiting again.
        waitUntil(() -> ArticleScreen.withText(chapters.recyclerView, "2. 旧城的最后一条巷子") != null);
        TextView first = ArticleScreen.withText(chapters.recyclerView, "1. 清晨的书店");
        assertNotNull(first);

        // The lookup returns the title's TextView, so the tap goes to its parent, the row view.
        tap((android.view.View) ArticleScreen.withText(chapters.recyclerView, "2. 旧城的最后一条巷子").getParent());
        Intent opened = shadowOf(chapters).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("articleId"));
        // Opening a chapter replaces the list instead of leaving it on the back stack above the
        // article.
        assertTrue(chapters.isFinishing());
    }

    @Test
    public void backToThePreviousChapterClosesTheNextOne() {
        ArticleDetailActivity first = open("1");
        tap(((TextArticleDetailFragment) first.currentFragment).flArticleNext);
        ArticleDetailActivity second = (ArticleDetailActivity) next(first);
        // The second screen loads its article asynchronously, so mArticle is checked for null
        // before its id is read.
        waitUntil(() -> second.currentFragment != null && second.currentFragment.mArticle != null);
        assertEquals("5", second.currentFragment.mArticle.getId());

        // The previous chapter is the screen below: this one closes instead of stacking a third.
        tap(((TextArticleDetailFragment) second.currentFragment).flArticlePrev);
        assertTrue(second.isFinishing());
        // Null here means the prev tap started no activity at all.
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
