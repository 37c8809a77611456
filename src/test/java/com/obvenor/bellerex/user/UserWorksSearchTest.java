/*
 * Checks the search inside one user's works. From another user's profile, the search menu item
 * opens UserInfoSearchActivity, where an empty search leaves the result pager hidden. A keyword
 * then fills the works and album tabs with their hit counts, and the works list with the matching
 * article.
 */
package com.obvenor.bellerex.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.obvenor.bellerex.mine.ScreenTestCase;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoFragment;
import com.obvenor.bellerex.module.user.search.UserInfoSearchActivity;
import com.obvenor.bellerex.module.user.search.article.UserSearchArticleListFragment;

import org.junit.Test;

import bellerex.obvenor.com.R;

public class UserWorksSearchTest extends ScreenTestCase {

    @Test
    public void searchInsideAUsersWorks() {
        signIn("13800000002", "bellerex2");
        UserInfoActivity activity = start(UserInfoActivity.class, new Intent(app(), UserInfoActivity.class).putExtra("userId", "10004"));
        UserInfoFragment profile = (UserInfoFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitUntil(() -> profile.viewModel != null && profile.viewModel.getUserLiveData().getValue() != null);
        shadowOf(activity).clickMenuItem(R.id.action_search);
        UserInfoSearchActivity search = (UserInfoSearchActivity) next(activity);

        // Nothing typed and no hint: the search key does nothing.
        search.etKeywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> true);
        assertEquals(View.GONE, search.viewPager.getVisibility());

        search.etKeywords.setText("海边");
        search.etKeywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Each tab title ends with its hit count after a space: one work here, and 0 albums on the
        // second tab.
        waitUntil(() -> search.tabLayout.getTabAt(0).getText().toString().endsWith(" 1"));
        assertEquals(app().getString(R.string.album) + " 0", search.tabLayout.getTabAt(1).getText().toString());
        // get() on the Optional throws NoSuchElementException if no such fragment is attached,
        // which would fail the test here.
        UserSearchArticleListFragment works = (UserSearchArticleListFragment) search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserSearchArticleListFragment).findFirst().get();
        waitUntil(() -> works.adapter.size() == 1);
        assertEquals("海边的三个早晨", works.adapter.get(0).getTitle());
    }
}
