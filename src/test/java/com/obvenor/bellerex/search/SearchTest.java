/*
 * Robolectric tests that drive SearchActivity the way a user would and then check what each search
 * page shows and what gets stored. Each test signs in, opens the activity with an intent, and
 * types into etKeywords, presses the IME search action or taps views. It then checks the home,
 * suggestion-log, result and category article-result fragments, and reads the Keywords DAO and the
 * API service directly. Results are read through resultOf, which polls the result view model until
 * it carries the expected keyword, so a result left over from the previous search is never
 * mistaken for the new one. Child fragments are found by class, and article lists are reduced to
 * comma-joined id strings for comparison.
 */
package com.obvenor.bellerex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Keywords;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.module.search.home.SearchHomeFragment;
import com.obvenor.bellerex.module.search.home.album.PopularAlbumGridFragment;
import com.obvenor.bellerex.module.search.home.book.PopularBookGridFragment;
import com.obvenor.bellerex.module.search.home.label.PopularLabelListFragment;
import com.obvenor.bellerex.module.search.log.SearchLogFragment;
import com.obvenor.bellerex.module.search.result.SearchResult;
import com.obvenor.bellerex.module.search.result.SearchResultFragment;
import com.obvenor.bellerex.module.search.result.albums.SearchAlbumListFragment;
import com.obvenor.bellerex.module.search.result.all.SearchAllListFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleListFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleResultFragment;
import com.obvenor.bellerex.module.search.result.books.SearchBookListFragment;
import com.obvenor.bellerex.module.search.result.labels.SearchLabelListFragment;
import com.obvenor.bellerex.module.search.result.users.SearchUserListFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import bellerex.obvenor.com.R;

public class SearchTest extends AppTestCase {

    /** The home search entry opens the search home: history, hot words and the popular pages. */
    @Test
    public void searchHomeShowsHistoryHotWordsAndPopularPages() {
        // The history assertions expect only the row owned by "10002" to show, so that owner id is
        // the one this sign-in is tested against.
        signIn("13800000002", "bellerex2");
        // Earlier searches on this device: one of this account, one of another account (not shown).
        app().getDaoSession().getKeywordsDao().insert(new Keywords("极光", System.currentTimeMillis(), "10002"));
        // This row belongs to another owner id and must be filtered out; it is what makes the
        // history row count exactly one.
        app().getDaoSession().getKeywordsDao().insert(new Keywords("边城", System.currentTimeMillis(), "10001"));
        // The word passed here is put on the intent as the home bar's word, and it turns up as the
        // hint, not as typed text.
        SearchActivity search = openSearch("书店");
        assertEquals("书店", search.etKeywords.getHint().toString());
        SearchHomeFragment home = search.homeFragment;
        // The hot-word block becoming visible is the signal that the home page finished loading,
        // so history and hot rows are read only after it.
        waitUntil(() -> home.llSearchHottest.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.llSearchHistory.getVisibility());
        // getChildCount counts the row views that are laid out, so this checks rendered history
        // rows rather than adapter size.
        assertEquals(1, home.rvSearchHistory.getChildCount());
        assertEquals("极光", ((TextView) home.rvSearchHistory.getChildAt(0)).getText().toString());
        // The hot labels, the most followed first.
        assertEquals("摄影", ((TextView) home.rvSearchHottest.getChildAt(0)).getText().toString());

        // The three popular pages are child fragments of the home fragment, looked up by class
        // rather than by tab position.
        assertEquals(3, home.popularTabLayout.getTabCount());
        PopularBookGridFragment books = child(home, PopularBookGridFragment.class);
        PopularAlbumGridFragment albums = child(home, PopularAlbumGridFragment.class);
        PopularLabelListFragment labels = child(home, PopularLabelListFragment.class);
        // The three adapters load independently, so all of them must be non-empty before any size
        // is asserted.
        waitUntil(() -> !books.adapter.isEmpty() && !albums.adapter.isEmpty() && !labels.adapter.isEmpty());
        assertEquals(4, books.adapter.size());
        assertEquals(2, albums.adapter.size());
        assertEquals(5, labels.adapter.size());
        // A popular book opens its page.
        tap(books.recyclerView.getLayoutManager().findViewByPosition(0));
        // Under Robolectric the tap only records the intent; getNextStartedActivity takes that
        // recorded intent off the queue.
        Intent book = shadowOf(search).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        // The "bookId" extra must equal the id of adapter item 0, the item behind the tapped
        // position-0 view.
        assertEquals(books.adapter.get(0).getId(), book.getStringExtra("bookId"));

        // A hot label is searched when tapped.
        tap(home.rvSearchHottest.getChildAt(0));
        // Tapping a hot label copies it into the search box before the search runs.
        assertEquals("摄影", search.etKeywords.getText().toString());
        SearchResult result = resultOf(search, "摄影");
        assertTrue(result.getArticleCount() > 0);
    }

    /** Typing shows this account's earlier searches that contain the text; a tap searches it again. */
    @Test
    public void typingSuggestsEarlierSearches() {
        // Two searches are done in order, and the later one is expected to be suggested first.
        signIn("13800000002", "bellerex2");
        SearchActivity search = openSearch(null);
        search.setKeywordsAndSearch("城南旧事");
        resultOf(search, "城南旧事");
        search.setKeywordsAndSearch("边城");
        resultOf(search, "边城");

        // Setting text, rather than running a search, is what brings up the log fragment's
        // suggestions.
        search.etKeywords.setText("城");
        SearchLogFragment log = search.logFragment;
        // Both earlier keywords contain "城", so two suggestions are expected, the latest ("边城") at
        // index 0.
        waitUntil(() -> log.adapter.size() == 2);
        assertTrue(log.isVisible());
        assertEquals("边城", log.adapter.get(0));
        assertEquals("城南旧事", log.adapter.get(1));
        // Row 1 is "城南旧事", where the typed "城" sits at index 0, so the first tint span must start
        // at 0.
        View row = log.recyclerView.getLayoutManager().findViewByPosition(1);
        // The typed text is tinted in the suggestion.
        Spanned text = (Spanned) ((TextView) row.findViewById(android.R.id.text1)).getText();
        assertEquals(0, text.getSpanStart(text.getSpans(0, text.length(), ForegroundColorSpan.class)[0]));

        // Text no earlier search contains: no suggestion; an emptied box goes back to the results.
        search.etKeywords.setText("城堡");
        // "城堡" is a substring of neither saved keyword, so the suggestion list empties.
        waitUntil(() -> log.adapter.isEmpty());
        // The clear button empties the box; with no text the suggestions close and the clear icon
        // itself goes GONE.
        tap(search.findViewById(R.id.iv_clear_keywords));
        assertFalse(log.isVisible());
        assertEquals(View.GONE, search.ivClearKeywords.getVisibility());

        // Only "城南旧事" contains "旧", hence exactly one suggestion.
        search.etKeywords.setText("旧");
        waitUntil(() -> log.adapter.size() == 1);
        tap(log.recyclerView.getLayoutManager().findViewByPosition(0));
        assertEquals("城南旧事", search.etKeywords.getText().toString());
        assertFalse(log.isVisible());
        // Tapping the suggestion searches it again, and that result holds one book.
        assertEquals(1, resultOf(search, "城南旧事").getBookCount());
    }

    /** A search shows the combined page and a tab per kind with its count; the keyword is kept and can be cleared. */
    @Test
    public void searchShowsEveryKindInItsTabAndKeepsTheKeyword() {
        signIn("13800000002", "bellerex2");
        // The typed "城" takes precedence over the "书店" hint when the IME search action fires.
        SearchActivity search = openSearch("书店");
        search.etKeywords.setText("城");
        search.etKeywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        resultOf(search, "城");
        SearchResultFragment result = search.resultFragment.get();
        // Lets the tab titles update from the arrived result before they are read.
        idle();
        // Each tab title is a label plus a count; the combined count 6 is books 2 + labels 0 +
        // users 0 + albums 1 + articles 3.
        assertEquals("综合 6", result.tabLayout.getTabAt(0).getText().toString());
        assertEquals("耽推 2", result.tabLayout.getTabAt(1).getText().toString());
        assertEquals("标签 0", result.tabLayout.getTabAt(2).getText().toString());
        assertEquals("用户 0", result.tabLayout.getTabAt(3).getText().toString());
        assertEquals("作品集 1", result.tabLayout.getTabAt(4).getText().toString());
        assertEquals("动态 3", result.tabLayout.getTabAt(5).getText().toString());

        SearchAllListFragment all = child(result, SearchAllListFragment.class);
        // Section titles carry the count in parentheses; users and labels have zero hits, so their
        // sections are hidden.
        assertEquals("相关耽推 (2)", all.tvBookTitle.getText().toString());
        assertEquals("相关作品集 (1)", all.tvAlbumTitle.getText().toString());
        assertEquals("相关动态 (3)", all.tvArticleTitle.getText().toString());
        assertEquals(View.GONE, all.llUserSection.getVisibility());
        assertEquals(View.GONE, all.llLabelSection.getVisibility());
        assertEquals(3, all.articleAdapter.size());
        // "更多" of a section opens its tab.
        tap(all.tvBookMore);
        assertEquals(1, result.viewPager.getCurrentItem());
        assertEquals(2, child(result, SearchBookListFragment.class).adapter.size());
        assertEquals(3, child(result, SearchArticleListFragment.class).adapter.size());
        assertEquals("城市漫步", child(result, SearchAlbumListFragment.class).adapter.get(0).getName());

        // Users and labels have their sections and tabs too; their entries open their pages.
        search.setKeywordsAndSearch("山");
        resultOf(search, "山");
        assertEquals("山川", child(result, SearchUserListFragment.class).adapter.get(0).getNickname());
        // The first user row starts an activity whose "userId" extra is that user's id, "10004".
        tap(all.rvUserList.getLayoutManager().findViewByPosition(0));
        assertEquals("10004", shadowOf(search).getNextStartedActivity().getStringExtra("userId"));
        search.setKeywordsAndSearch("摄影");
        resultOf(search, "摄影");
        assertEquals("摄影", child(result, SearchLabelListFragment.class).adapter.get(0).getCircleName());
        // For a label keyword the label section title shows the label name, and tapping it passes
        // that name as the "label" extra.
        assertEquals("摄影", all.tvLabelTitle.getText().toString());
        tap(all.tvLabelTitle);
        assertEquals("摄影", shadowOf(search).getNextStartedActivity().getStringExtra("label"));

        // The keyword is this account's latest search, here and on the server's log.
        Keywords saved = app().getDaoSession().getKeywordsDao().load("摄影");
        assertEquals("10002", saved.getOwnId());
        // The server's log lists this account's keywords latest first: 摄影, then 山, then 城.
        assertEquals("[摄影, 山, 城]", app().getApiService().searchLog("").blockingFirst().getData().toString());

        // Back leads to the search home with the keywords in the history, which the delete button clears.
        SearchHomeFragment home = search.homeFragment;
        // Back is pressed until home shows; idle after each press lets the pending fragment
        // changes settle before isVisible is read again.
        while (!home.isVisible()) {
            search.onBackPressed();
            idle();
        }
        waitUntil(() -> home.llSearchHistory.getVisibility() == View.VISIBLE);
        assertEquals("摄影", ((TextView) home.rvSearchHistory.getChildAt(0)).getText().toString());
        // Every stored keyword here belongs to this account, so deleting the history empties the
        // table.
        tap(search.findViewById(R.id.iv_delete_history));
        assertEquals(View.GONE, home.llSearchHistory.getVisibility());
        assertEquals(0, app().getDaoSession().getKeywordsDao().count());
    }

    /** From a category's search button: only that category's articles are searched, again for each keyword. */
    @Test
    public void categorySearchListsThatCategorysArticles() {
        signIn("13800000002", "bellerex2");
        // The "categoryId" extra of "2" makes the activity use its article-result fragment,
        // limited to that category.
        SearchActivity search = start(SearchActivity.class, new Intent(app(), SearchActivity.class).putExtra("categoryId", "2"));
        search.setKeywordsAndSearch("书");
        SearchArticleResultFragment articles = search.articleResultFragment.get();
        // The adapter is read only after the fragment is added and its page state reaches content,
        // not loading or empty.
        waitUntil(() -> articles.isAdded() && articles.pageStateLayout.state == PageStateLayout.VIEW_CONTENT);
        // Article 8 speaks of books too, in another category.
        assertEquals("1", ids(articles.adapter));
        search.setKeywordsAndSearch("城");
        waitUntil(() -> articles.adapter.size() == 3);
        // The result order is not asserted, so the ids are sorted before comparing.
        assertEquals("4,5,9", sorted(ids(articles.adapter)));
    }

    /** Albums found by a search are listed above the tabs; each new search shows its own (the list was inflated once only). */
    @Test
    public void eachSearchShowsItsOwnAlbumsAboveTheTabs() {
        signIn("13800000002", "bellerex2");
        SearchActivity search = openSearch(null);
        search.setKeywordsAndSearch("城市");
        resultOf(search, "城市");
        SearchResultFragment result = search.resultFragment.get();
        // The album list view is looked up once and kept, so the later searches check that same
        // view.
        RecyclerView albums = result.requireView().findViewById(R.id.rv_search_albums);
        assertEquals(View.VISIBLE, albums.getVisibility());
        assertEquals("城市漫步", albumAt(albums, 0).getName());

        search.setKeywordsAndSearch("远方");
        resultOf(search, "远方");
        assertEquals(View.VISIBLE, albums.getVisibility());
        // The new search replaces the list's items instead of adding to them: one album, "远方".
        assertEquals(1, albums.getAdapter().getItemCount());
        assertEquals("远方", albumAt(albums, 0).getName());
        tap(albums.getLayoutManager().findViewByPosition(0));
        Intent album = shadowOf(search).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), album.getComponent().getClassName());
        // The tapped album's "albumId" extra is "2".
        assertEquals("2", album.getStringExtra("albumId"));

        // A search without albums hides the list.
        search.setKeywordsAndSearch("边城");
        resultOf(search, "边城");
        // A search with no albums sets the list GONE.
        assertEquals(View.GONE, albums.getVisibility());
    }

    /** The combined page and the tabs go on from the first page without skipping any (the first page has the tab's size). */
    @Test
    public void furtherPagesFollowTheFirstWithoutGaps() {
        // Account 1 publishes twelve type "1" articles titled "海港 1" to "海港 12"; blockingFirst
        // finishes each publish before the next starts.
        signIn("13800000001", "bellerex1");
        for (int i = 1; i <= 12; i++) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "1");
            params.put("title", "海港 " + i);
            params.put("content", "<p>码头的第" + i + "天</p>");
            app().getApiService().publish(params).blockingFirst();
        }
        // The search is then run from a different account.
        signIn("13800000002", "bellerex2");
        SearchActivity search = openSearch(null);
        search.setKeywordsAndSearch("海港");
        assertEquals(12, resultOf(search, "海港").getArticleCount());
        SearchResultFragment result = search.resultFragment.get();
        idle();

        SearchAllListFragment all = child(result, SearchAllListFragment.class);
        // The first page holds 10 items, and loading more adds the remaining 2.
        assertEquals(10, all.articleAdapter.size());
        all.refreshLayout.autoLoadMore();
        waitUntil(() -> all.articleAdapter.size() > 10);
        // Twelve distinct ids means every published article appears, with none skipped or repeated
        // across the page boundary.
        assertEquals(12, distinctIds(all.articleAdapter));

        // Index 5 is the 动态 article tab, going by the tab order checked in the earlier test.
        result.selectTab(5);
        SearchArticleListFragment articles = child(result, SearchArticleListFragment.class);
        assertEquals(10, articles.adapter.size());
        articles.refreshLayout.autoLoadMore();
        waitUntil(() -> articles.adapter.size() > 10);
        assertEquals(12, distinctIds(articles.adapter));
    }

    /** A blank box searches the hint shown; a keyword nothing matches shows recommendations and empty tabs. */
    @Test
    public void blankAndUnmatchedKeywords() {
        signIn("13800000003", "bellerex3");
        SearchActivity search = openSearch("极光");
        // The hint turns to the hot words (every 3 s).
        waitUntil(() -> "书店".equals(String.valueOf(search.etKeywords.getHint())));
        // Nothing to search: neither text nor hint.
        search.etKeywords.setHint(null);
        search.etKeywords.setText("   ");
        search.etKeywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertFalse(search.resultFragment.get().isAdded());
        assertEquals(0, app().getDaoSession().getKeywordsDao().count());

        // Spaces only: the hint is searched instead.
        search.etKeywords.setHint("极光");
        search.etKeywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("极光", search.etKeywords.getText().toString());
        assertEquals(1, resultOf(search, "极光").getArticleCount());

        search.setKeywordsAndSearch("火星");
        SearchResult none = resultOf(search, "火星");
        // The sum of all five counts is zero, so the keyword matched nothing of any kind.
        assertEquals(0, none.getArticleCount() + none.getBookCount() + none.getAlbumCount() + none.getUserCount() + none.getLabelCount());
        SearchResultFragment result = search.resultFragment.get();
        SearchAllListFragment all = child(result, SearchAllListFragment.class);
        // With no matches, the article section's title changes to the guest_you_liked string and
        // the section lists recommendations.
        waitUntil(() -> all.getString(R.string.guest_you_liked).equals(all.tvArticleTitle.getText().toString()));
        assertEquals(View.GONE, all.llBookSection.getVisibility());
        assertEquals(View.VISIBLE, all.llArticleSection.getVisibility());
        assertEquals(5, all.articleAdapter.size());
        // Recommendations are a fixed list of five with no "更多" link.
        assertEquals(View.GONE, all.tvArticleMore.getVisibility());
        idle();
        // After idle, the tabs settle into the empty page state, and no activity has been started.
        assertEquals(PageStateLayout.VIEW_EMPTY, child(result, SearchArticleListFragment.class).pageStateLayout.state);
        assertEquals(PageStateLayout.VIEW_EMPTY, child(result, SearchBookListFragment.class).pageStateLayout.state);
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /** Back while suggestions show closes them only; the result page stays. */
    @Test
    public void backWithSuggestionsShownKeepsTheResults() {
        signIn("13800000002", "bellerex2");
        SearchActivity search = openSearch(null);
        search.setKeywordsAndSearch("城");
        resultOf(search, "城");
        // Typing after a search brings up suggestions above the existing result page.
        search.etKeywords.setText("边");
        assertTrue(search.logFragment.isVisible());
        // Back here only closes the suggestions; the result fragment stays visible.
        search.onBackPressed();
        idle();
        assertFalse(search.logFragment.isVisible());
        assertTrue(search.resultFragment.get().isVisible());
    }

    /** Deleting the history deletes this account's searches only. */
    @Test
    public void deletingHistoryKeepsOtherAccountsSearches() {
        signIn("13800000002", "bellerex2");
        // One row per owner id; only this account's row should be deleted.
        app().getDaoSession().getKeywordsDao().insert(new Keywords("极光", System.currentTimeMillis(), "10002"));
        app().getDaoSession().getKeywordsDao().insert(new Keywords("边城", System.currentTimeMillis(), "10001"));
        SearchActivity search = openSearch(null);
        SearchHomeFragment home = search.homeFragment;
        waitUntil(() -> home.llSearchHistory.getVisibility() == View.VISIBLE);
        tap(search.findViewById(R.id.iv_delete_history));
        assertEquals(View.GONE, home.llSearchHistory.getVisibility());
        List<Keywords> left = app().getDaoSession().getKeywordsDao().loadAll();
        assertEquals(1, left.size());
        // The row that remains is the other owner's "边城".
        assertEquals("边城", left.get(0).getText());
    }

    /** Opens search as the home search bar does, with the word it shows. */
    private SearchActivity openSearch(String shown) {
        Intent intent = new Intent(app(), SearchActivity.class);
        if (shown != null) {
            // The cast selects the CharSequence overload of putExtra, so the word is stored as a
            // CharSequence extra; with null, no extra is added.
            intent.putExtra("keywords", (CharSequence) shown);
        }
        return start(SearchActivity.class, intent);
    }

    /** Waits for the result of the given keyword on the result page. */
    private static SearchResult resultOf(SearchActivity search, String keyword) {
        // The checks run in order to avoid nulls: the view model may not exist yet, its LiveData
        // may be empty, and a previous keyword's result must be skipped.
        waitUntil(() -> search.resultFragment.get().resultViewModel != null
                && search.resultFragment.get().resultViewModel.getResults().getValue() != null
                && keyword.equals(search.resultFragment.get().resultViewModel.getResults().getValue().getKeyword()));
        // Idle after the match lets views bound to the result update before callers read them.
        idle();
        return search.resultFragment.get().resultViewModel.getResults().getValue();
    }

    /**
     * Returns the first child fragment of the given class; if there is none, an AssertionError
     * fails the test and names the missing class.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * The cast assumes the list's adapter is an ObjectAdapter of Album.
     */
    @SuppressWarnings("unchecked")
    private static Album albumAt(RecyclerView list, int position) {
        return ((ObjectAdapter<Album>) list.getAdapter()).get(position);
    }

    /**
     * Counts unique ids by joining, splitting and putting them in a set; duplicates collapse, so
     * 12 items that repeat one id would give 11.
     */
    private static int distinctIds(ObjectAdapter<Article> adapter) {
        return new HashSet<>(Arrays.asList(ids(adapter).split(","))).size();
    }

    /**
     * A comma goes before every id except the first; for ids 4, 5, 9 the result is "4,5,9".
     */
    private static String ids(ObjectAdapter<Article> adapter) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < adapter.size(); i++) {
            ids.append(i == 0 ? "" : ",").append(adapter.get(i).getId());
        }
        return ids.toString();
    }

    /**
     * The sort compares strings, so "10" would sort before "9"; the single-digit ids compared here
     * are not affected.
     */
    private static String sorted(String ids) {
        String[] parts = ids.split(",");
        Arrays.sort(parts);
        return String.join(",", parts);
    }
}
