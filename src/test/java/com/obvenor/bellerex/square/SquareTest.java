/*
 * Covers the main screen's Square tab for a signed-in reader and its login gate for a guest. The
 * first test follows album 2, opens the main screen on tab 1, and walks the pager's three pages:
 * followed users' articles with a per-user filter, followed labels, and followed albums. On each
 * page it opens an item and polls the API until that item's badge or update count is zero. badgeOf
 * and updateCountOf read only the first page of 20 from the API and throw AssertionError when the
 * name is missing. authors counts distinct authors in the adapter.
 */
package com.obvenor.bellerex.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.square.SquareFragment;
import com.obvenor.bellerex.module.square.album.SquareAlbumListFragment;
import com.obvenor.bellerex.module.square.article.SquareArticleListFragment;
import com.obvenor.bellerex.module.square.label.SquareLabelListFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import bellerex.obvenor.com.R;

public class SquareTest extends AppTestCase {

    /** The Square tab pages the followed users' articles, the followed labels and albums; reading clears badges. */
    @Test
    public void squareTabShowsWhatTheUserFollows() {
        signIn("13800000002", "bellerex2");
        // Following album 2 before the screen opens gives page 2 its single album.
        app().getApiService().followAlbum("2", 0).blockingFirst();
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("tab", 1));
        SquareFragment square = main.squareFragment;
        assertTrue(square.isVisible());
        assertEquals(3, square.pagerAdapter.getCount());

        // Page 0: the strip of followed users (each with new articles) over their articles.
        SquareArticleListFragment articles = (SquareArticleListFragment) square.pagerAdapter.getItem(0);
        // The two tabs in the strip stand for the two followed authors, 10001 and 10004, checked
        // in the loop below.
        waitUntil(() -> articles.tabLayout.getTabCount() == 2 && !articles.adapter.isEmpty());
        for (int i = 0; i < articles.adapter.size(); i++) {
            String author = articles.adapter.get(i).getAuthor().getUserId();
            // Passing the author id as the message makes a failure name the unexpected id.
            assertTrue(author, author.equals("10001") || author.equals("10004"));
        }
        TabLayout.Tab first = articles.tabLayout.getTabAt(0);
        // Each tab's tag holds the user it stands for; its badge must be above zero so that
        // clearing it can be checked.
        User.Simplify user = (User.Simplify) first.getTag();
        assertTrue(user.getBadge() > 0);
        // Picking a user: the header slides away and only that user's articles load; the badge is cleared.
        first.select();
        // 400 ms of clock lets the header slide away before the filtered list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitUntil(() -> articles.dynamicMode && !articles.adapter.isEmpty()
                && articles.adapter.get(0).getAuthor().getUserId().equals(user.getUserId()));
        for (int i = 0; i < articles.adapter.size(); i++) {
            assertEquals(user.getUserId(), articles.adapter.get(i).getAuthor().getUserId());
        }
        // The badge is read back from the API rather than from the tab, so the check is that the
        // server cleared it.
        waitUntil(() -> badgeOf(user.getUserId()) == 0);
        // Closing the user's bar brings the header back and all followed users' articles.
        articles.close();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // An authors count of 2 shows that both followed users' articles are back in the list.
        waitUntil(() -> !articles.dynamicMode && square.llSquareHeader.isShown() && authors(articles) == 2);

        // Page 1: followed labels with their new-article counts; opening one clears its count.
        square.viewPager.setCurrentItem(1);
        SquareLabelListFragment labels = (SquareLabelListFragment) square.pagerAdapter.getItem(1);
        waitUntil(() -> labels.adapter != null && labels.adapter.size() == 2);
        Circle label = labels.adapter.get(0);
        assertEquals("摄影", label.getCircleName());
        assertTrue(label.getUpdateCount() > 0);
        // The click handler is called directly with position 0, which picks the first label, 摄影,
        // checked above.
        labels.onCircleItemClick(labels.recyclerView, null, 0, 0);
        Intent open = shadowOf(labels.requireActivity()).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("摄影", open.getStringExtra("label"));
        waitUntil(() -> updateCountOf("摄影") == 0);

        // Page 2: followed albums with their new articles; opening one clears the mark.
        square.viewPager.setCurrentItem(2);
        SquareAlbumListFragment albums = (SquareAlbumListFragment) square.pagerAdapter.getItem(2);
        waitUntil(() -> albums.adapter != null && albums.adapter.size() == 1);
        Album album = albums.adapter.get(0);
        assertEquals("远方", album.getName());
        assertTrue(album.getBadge() > 0);
        albums.onItemClick(albums.recyclerView, null, 0, 0);
        assertEquals(AlbumDetailActivity.class.getName(),
                shadowOf(albums.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // Re-fetches the first page of favourite albums until the first album's badge is 0.
        waitUntil(() -> app().getApiService().getFavoriteAlbumList(1, 20).blockingFirst().getData().get(0).getBadge() == 0);
    }

    /** A guest tapping the Square tab gets the login screen and stays on Home. */
    @Test
    public void guestGetsLoginGate() {
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        main.mBottomNavigation.setSelectedItemId(R.id.square);
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The guest is sent to login and the selection stays on the home item.
        assertEquals(R.id.homepage, main.mBottomNavigation.getSelectedItemId());
        // squareFragment may never have been created for a guest, so both null and not visible
        // pass.
        assertFalse(main.squareFragment != null && main.squareFragment.isVisible());
    }

    private static long authors(SquareArticleListFragment articles) {
        // A set counts each author once, however many articles they have in the list.
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < articles.adapter.size(); i++) {
            ids.add(articles.adapter.get(i).getAuthor().getUserId());
        }
        return ids.size();
    }

    private int badgeOf(String userId) {
        List<User.Simplify> users = app().getApiService()
                .getFollowers(1, 20, 2, app().getPreference().getAccountId()).blockingFirst().getData();
        for (User.Simplify u : users) {
            if (u.getUserId().equals(userId)) {
                return u.getBadge();
            }
        }
        throw new AssertionError(userId);
    }

    private int updateCountOf(String name) {
        for (Circle c : app().getApiService().getFollowingCircleList(1, 20).blockingFirst().getData()) {
            if (c.getCircleName().equals(name)) {
                return c.getUpdateCount();
            }
        }
        throw new AssertionError(name);
    }
}
