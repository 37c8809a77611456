/*
 * Checks the "more" list screens for labels, authors and topics. Each screen loads its rows
 * asynchronously, and tapping a row must start the matching detail activity with the right id
 * extra. Started intents are read from Robolectric's queue, so each check takes the intent that
 * the preceding tap produced. The label screen's search action also shows the sign-in gate: the
 * same menu tap opens login first and opens search once a user is signed in.
 */
package com.obvenor.bellerex.library;

import static com.obvenor.bellerex.album.Ui.tapMenu;
import static com.obvenor.bellerex.album.Ui.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.AuthorArticle;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.morelist.author.MoreAuthorListActivity;
import com.obvenor.bellerex.module.morelist.author.MoreAuthorListFragment;
import com.obvenor.bellerex.module.morelist.label.MoreLabelListActivity;
import com.obvenor.bellerex.module.morelist.label.MoreLabelListFragment;
import com.obvenor.bellerex.module.morelist.topic.MoreTopicListActivity;
import com.obvenor.bellerex.module.morelist.topic.MoreTopicListFragment;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;

import org.junit.Test;

import bellerex.obvenor.com.R;

public class MoreListTest extends AppTestCase {

    /**
     * Pops the next intent the activity started. Each call consumes one, so a second call for a
     * single tap gets null instead of the same intent.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void labelGroupsListTheirLabelsAndSearchWantsLogin() {
        MoreLabelListActivity more = start(MoreLabelListActivity.class, new Intent(app(), MoreLabelListActivity.class));
        // The pager gets its four label groups only after loading, so its count starts below four.
        waitUntil(() -> more.pagerAdapter.getCount() == 4);
        assertEquals("热门", more.pagerAdapter.getPageTitle(0).toString());
        MoreLabelListFragment hot = (MoreLabelListFragment) more.pagerAdapter.getItem(0);
        // Rows of the first group load separately from the pager titles.
        waitUntil(() -> hot.adapter.size() == 5);
        // Read before the tap so the extra can be compared with the row that was actually tapped.
        String first = hot.adapter.get(0).getCircleName();
        tapRow(hot.recyclerView, 0);
        Intent circle = started(more);
        assertEquals(CircleDetailActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals(first, circle.getStringExtra("label"));

        tapMenu(more, R.id.action_search);
        // While signed out, the search action routes to login instead of search.
        assertEquals(LoginActivity.class.getName(), started(more).getComponent().getClassName());
        signIn("13800000002", "bellerex2");
        tapMenu(more, R.id.action_search);
        assertEquals(SearchActivity.class.getName(), started(more).getComponent().getClassName());
    }

    @Test
    public void authorsWithTheirLatestWorksAndTopics() {
        FragmentActivity authors = start(MoreAuthorListActivity.class, new Intent(app(), MoreAuthorListActivity.class));
        MoreAuthorListFragment list = (MoreAuthorListFragment) authors.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> list.adapter.size() == 2);
        AuthorArticle first = list.adapter.get(0);
        // An author row carries that author's latest works, not only the author's name.
        assertTrue(first.getArticles().size() > 0);
        tapRow(list.recyclerView, 0);
        Intent user = started(authors);
        assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
        // The user page is keyed by the user id taken from the same row.
        assertEquals(first.getUserId(), user.getStringExtra("userId"));

        // A second activity in the same test; its started intents are read from its own shadow.
        FragmentActivity topics = start(MoreTopicListActivity.class, new Intent(app(), MoreTopicListActivity.class));
        MoreTopicListFragment topicList = (MoreTopicListFragment) topics.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> topicList.adapter.size() == 1);
        tapRow(topicList.recyclerView, 0);
        Intent article = started(topics);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The single topic row leads to the article whose id is "8".
        assertEquals("8", article.getStringExtra("articleId"));
    }
}
