/*
 * Checks the screens the home sections lead to: the hotspot list, book rankings, recommend ranks,
 * pushed books by stage, and running events. Expected values are mostly read from the app's own
 * API service with blockingFirst. Each screen is therefore compared with the backend's answer at
 * that moment, not with a fixed list. Taps on the main screen only record an intent, so each
 * target screen is then started directly with a matching intent. Helpers at the end do three jobs:
 * reach a section's header, turn the date wheels, and reduce adapters to id lists. One test edits
 * the backend store's config by reflection before its screen loads.
 */
package com.obvenor.bellerex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.launch.ShellTestCase;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.home.HomeFragment;
import com.obvenor.bellerex.module.home.section.SectionDragFragment;
import com.obvenor.bellerex.module.home.section.SectionListFragment;
import com.obvenor.bellerex.module.home.section.SectionTabFragment;
import com.obvenor.bellerex.module.home.section.event.ArticleEventListActivity;
import com.obvenor.bellerex.module.home.section.event.ArticleEventListFragment;
import com.obvenor.bellerex.module.home.section.header.SectionHeaderView1;
import com.obvenor.bellerex.module.home.section.header.SectionHeaderView2;
import com.obvenor.bellerex.module.home.section.header.SectionHeaderView3;
import com.obvenor.bellerex.module.home.section.hotspot.HotspotActivity;
import com.obvenor.bellerex.module.home.section.push.SectionPushActivity;
import com.obvenor.bellerex.module.home.section.push.SelectPushDateSheet;
import com.obvenor.bellerex.module.home.section.ranking.SectionRankingActivity;
import com.obvenor.bellerex.module.home.section.ranking.list.SectionRankingListFragment;
import com.obvenor.bellerex.module.home.section.recommend.SectionRecommendActivity;
import com.obvenor.bellerex.module.home.section.recommend.list.SectionRecommendListFragment;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.web.WebActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;
import stubs.backend.Store;

/**
 * The pages the home sections lead to (hotspot, book rankings, recommend
 * ranks, pushed books by stage, events).
 */
public class SectionPagesTest extends ShellTestCase {

    @Test
    public void hotspotBannerLeadsToTheRankedHotspotList() {
        MainActivity main = startMain();
        SectionHeaderView3 header = (SectionHeaderView3) sectionHeader(main, 2);
        waitUntil(() -> header.mBannerHotspot.getAdapter() != null);
        // Three articles a page, the hottest first.
        List<String> hottest = ids(app().getApiService().getHotspotArticleList(1, 9).blockingFirst().getData());
        // The banner holds three articles a page, so the page count is a ceiling division. Nine
        // articles give (9+2)/3 = 3 pages, seven also give 3, and six give 2.
        assertEquals((hottest.size() + 2) / 3, header.mBannerHotspot.getRealCount());
        // The banner's ViewPager2 holds its pages in an inner RecyclerView at child 0. row() then
        // takes the page at the banner's current item.
        RecyclerView page = (RecyclerView) row((RecyclerView) header.mBannerHotspot.getViewPager2().getChildAt(0),
                header.mBannerHotspot.getCurrentItem());
        layout(page);
        // A full page of three is expected, so this assertion needs at least three hotspot
        // articles from the backend.
        assertEquals(3, page.getAdapter().getItemCount());
        page.performClick();
        assertEquals(HotspotActivity.class.getName(), startedClass(main));

        // Robolectric only records the started intent, so the hotspot screen is started here with
        // an equal intent.
        HotspotActivity hotspot = start(HotspotActivity.class, new Intent(app(), HotspotActivity.class));
        waitUntil(() -> hotspot.adapter.size() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < hotspot.adapter.size(); i++) {
            shown.add(hotspot.adapter.get(i).getId());
        }
        // Only the first hottest.size() rows are compared. The screen may hold more rows than that
        // one page of nine.
        assertEquals(hottest, shown.subList(0, hottest.size()));
        // Medals for the first three, the rank as text from the fourth on.
        assertEquals(View.VISIBLE, row(hotspot.recyclerView, 0).findViewById(R.id.iv_hotspot_index).getVisibility());
        assertEquals("4", ((TextView) row(hotspot.recyclerView, 3).findViewById(R.id.tv_hotspot_index)).getText().toString());
        row(hotspot.recyclerView, 1).performClick();
        Intent article = started(hotspot);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The detail intent carries the tapped row's id, taken from shown so it matches what the
        // screen listed.
        assertEquals(shown.get(1), article.getStringExtra("articleId"));

        // With the server gone a refresh shows the error page.
        backend.stop();
        // The true argument asks for a refresh. With the backend stopped the request fails, and
        // the page switches to its error state.
        hotspot.presenter.loadArticles(true);
        waitUntil(() -> hotspot.pageStateLayout.state == PageStateLayout.VIEW_ERROR);
        // The refresh clears the rows shown earlier, not just overlays the error page.
        assertEquals(0, hotspot.adapter.size());
    }

    @Test
    public void rankingFooterOpensBookRankings() {
        MainActivity main = startMain();
        SectionHeaderView1 header = (SectionHeaderView1) sectionHeader(main, 1);
        RecyclerView labels = header.mSectionLabel;
        layout(labels);
        // The ranking entry follows the section's labels, which follow the "more" entry.
        View footer = row(labels, labels.getAdapter().getItemCount() + 1);
        footer.performClick();
        assertEquals(SectionRankingActivity.class.getName(), startedClass(main));

        // Opened on the ranking named by "id", as the ranking rows open it.
        Intent intent = new Intent(app(), SectionRankingActivity.class);
        // The "id" extra picks which ranking page is shown first.
        intent.putExtra("id", "2");
        SectionRankingActivity ranking = start(SectionRankingActivity.class, intent);
        waitUntil(() -> ranking.pagerAdapter.getCount() == 3);
        assertEquals("评分榜", ranking.pagerAdapter.getPageTitle(0));
        // Ranking "2" opens on the second page, index 1, while the first page keeps its own title.
        assertEquals(1, ranking.viewPager.getCurrentItem());
        SectionRankingListFragment hot = (SectionRankingListFragment) ranking.pagerAdapter.getItem(1);
        waitUntil(() -> hot.adapter != null && hot.adapter.size() > 0);
        List<Book> books = new ArrayList<>();
        for (int i = 0; i < hot.adapter.size(); i++) {
            books.add(hot.adapter.get(i));
        }
        // The first book shown must be the API's first book for ranking "2", page 1 with size 20.
        assertEquals(app().getApiService().getRankingBooks("2", 1, 20).blockingFirst().getData().get(0).getId(), books.get(0).getId());
        row(hot.recyclerView, 0).performClick();
        Intent book = started(ranking);
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(books.get(0).getId(), book.getStringExtra("bookId"));
    }

    @Test
    public void recommendRanksByDayMonthAndAllTime() {
        // Article 6 gets today's like: it heads the daily rank.
        signIn("13800000003", "bellerex3");
        // The like is sent through the API before the screen opens. Its list then already puts
        // article 6 first.
        app().getApiService().likeArticle("6", 0).blockingFirst();
        SectionRecommendActivity recommend = start(SectionRecommendActivity.class, new Intent(app(), SectionRecommendActivity.class));
        assertEquals(3, recommend.pagerAdapter.getCount());
        assertEquals("月榜", recommend.pagerAdapter.getPageTitle(1));
        SectionRecommendListFragment daily = (SectionRecommendListFragment) recommend.pagerAdapter.getItem(0);
        waitUntil(() -> daily.adapter.size() > 0);
        assertEquals("6", daily.adapter.get(0).getId());
        // The whole daily list must match the API's type-0 rank, including its order, not just its
        // first entry.
        assertEquals(ids(app().getApiService().getRecommendRankList(0, 1, 20).blockingFirst().getData()), ids(items(daily)));

        // The third page is selected so its fragment loads its list. It is compared with the API's
        // type-2 rank, the all-time one.
        recommend.viewPager.setCurrentItem(2);
        SectionRecommendListFragment total = (SectionRecommendListFragment) recommend.pagerAdapter.getItem(2);
        waitUntil(() -> total.adapter.size() > 0);
        assertEquals(ids(app().getApiService().getRecommendRankList(2, 1, 20).blockingFirst().getData()), ids(items(total)));
    }

    @Test
    public void pushedBooksByStageWithTheDateWheel() {
        SectionPushActivity push = start(SectionPushActivity.class, new Intent(app(), SectionPushActivity.class));
        // stageCollection is set once the stages have loaded. The selected stage and its books are
        // read only after that.
        waitUntil(() -> push.stageCollection != null);
        // The latest stage first: 第3期 with books 204 and 201.
        assertEquals("第3期", push.selectedStage.getTitle());
        assertTrue(push.tvPushDate.getText().toString().endsWith("第3期"));
        // bookIds keeps the adapter's order, so the latest stage's books must come in exactly this
        // sequence.
        assertEquals("[204, 201]", bookIds(push).toString());

        push.flPushDate.performClick();
        idle();
        // Showing the sheet commits a fragment transaction, so it is looked up by tag only after
        // the idle above.
        SelectPushDateSheet sheet = (SelectPushDateSheet) push.getSupportFragmentManager().findFragmentByTag("date_sheet");
        assertNotNull(sheet);
        // selectStage leaves the wheels on the first combination whose stage reads this title. It
        // returns false when none does.
        assertTrue(selectStage(sheet, "第1期"));
        sheet.getView().findViewById(R.id.btn_ensure).performClick();
        // After the sheet is confirmed, the books for the chosen stage are fetched again, so the
        // list is awaited before the date text is checked.
        waitUntil(() -> bookIds(push).toString().equals("[201, 202]"));
        assertTrue(push.tvPushDate.getText().toString().endsWith("第1期"));
    }

    @Test
    public void eventListShowsRunningEventsAndOpensThem() {
        signIn("13800000002", "bellerex2");
        MainActivity main = startMain();
        SectionHeaderView2 header = (SectionHeaderView2) sectionHeader(main, 0);
        // The event list is reached from the first section's header through this option view.
        header.findViewById(R.id.fl_section_option_zwhd).performClick();
        assertEquals(ArticleEventListActivity.class.getName(), startedClass(main));

        ArticleEventListActivity events = start(ArticleEventListActivity.class, new Intent(app(), ArticleEventListActivity.class));
        ArticleEventListFragment list = (ArticleEventListFragment) events.getSupportFragmentManager().findFragmentById(R.id.container);
        // Two events are running in the backend's data. The third test adds one more before its
        // screen loads.
        waitUntil(() -> list.adapter.size() == 2);
        Event first = list.adapter.get(0);
        assertEquals("夏日征文", first.getTitle());
        View row = row(list.recyclerView, 0);
        assertEquals("去参加", ((TextView) row.findViewById(R.id.tv_event_status)).getText().toString());
        row.performClick();
        Intent page = started(events);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // A tap on the row opens the web screen with the event's page as its data.
        assertTrue(page.getData().toString().endsWith("/act/info/45"));
    }

    @Test
    public void eventListOffersAnEventThatHasNotStartedYet() throws ReflectiveOperationException {
        JsonObject later = new JsonObject();
        later.addProperty("title", "秋日诗会");
        later.addProperty("imageUrl", "/media/img/event-poem-690x260.png");
        later.addProperty("targetUrl", "/act/info/47");
        // The event's start and length are given as day counts, in the same JSON form as the
        // config's other events.
        later.addProperty("startDays", -3);
        later.addProperty("days", 10);
        // The store keeps its config in a private field, so reflection is used to reach it and
        // append to the first event group.
        Field config = Store.class.getDeclaredField("config");
        config.setAccessible(true);
        // The edit runs while holding the store's own monitor. It shares that lock with any code
        // that synchronizes on the same store object.
        synchronized (backend.store()) {
            ((JsonObject) config.get(backend.store())).getAsJsonArray("eventGroups").get(0).getAsJsonObject()
                    .getAsJsonArray("events").add(later);
        }

        ArticleEventListActivity events = start(ArticleEventListActivity.class, new Intent(app(), ArticleEventListActivity.class));
        ArticleEventListFragment list = (ArticleEventListFragment) events.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> list.adapter.size() == 3);
        assertEquals("秋日诗会", list.adapter.get(2).getTitle());
        TextView status = row(list.recyclerView, 2).findViewById(R.id.tv_event_status);
        assertEquals("去参加", status.getText().toString());
        // It shows the same "go" text as a running event, but without the selected state.
        assertFalse(status.isSelected());
    }

    /** The header of the "all" list of the home section at pager position index. */
    private View sectionHeader(MainActivity main, int index) {
        HomeFragment home = (HomeFragment) main.currentFragment;
        // Passing false switches pages without a smooth scroll, so the idle that follows settles
        // on the chosen section.
        home.viewPager.setCurrentItem(index, false);
        idle();
        Object page = home.pagerAdapter.getItem(index);
        // Position 1 holds a SectionDragFragment wrapping its tab fragment. The other positions
        // are tab fragments themselves.
        SectionTabFragment tabs = page instanceof SectionDragFragment ? ((SectionDragFragment) page).tabFragment : (SectionTabFragment) page;
        waitUntil(() -> tabs.pagerAdapter != null);
        SectionListFragment all = (SectionListFragment) tabs.pagerAdapter.getItem(0);
        // The header is added to the first list's RecyclerView under the key "header". Both the
        // view and that header must exist before it is returned.
        waitUntil(() -> all.recyclerView != null && all.recyclerView.getHeaderView("header") != null);
        return all.recyclerView.getHeaderView("header");
    }

    /** Turns the sheet's wheels to the stage of this title. */
    private static boolean selectStage(SelectPushDateSheet sheet, String title) {
        // Tries 3 years × 12 months × 5 stages, 180 combinations in all, and stops at the first
        // match. If nothing matches, the wheels are left on the last combination tried.
        for (int year = 0; year < 3; year++) {
            sheet.wvYear.setCurrentIndex(year);
            for (int month = 0; month < 12; month++) {
                sheet.wvMonth.setCurrentIndex(month);
                for (int stage = 0; stage < 5; stage++) {
                    sheet.wvStage.setCurrentIndex(stage);
                    // String.valueOf compares the stage wheel's current item as text, whatever
                    // type the wheel holds.
                    if (title.equals(String.valueOf(sheet.wvStage.getCurrentItem()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copies the adapter's rows in order, so the result can be compared with an API list through
     * ids().
     */
    private static List<Article> items(SectionRecommendListFragment fragment) {
        List<Article> list = new ArrayList<>();
        for (int i = 0; i < fragment.adapter.size(); i++) {
            list.add(fragment.adapter.get(i));
        }
        return list;
    }

    private static List<String> ids(List<Article> articles) {
        List<String> ids = new ArrayList<>();
        for (Article article : articles) {
            ids.add(article.getId());
        }
        return ids;
    }

    /**
     * Order is kept, so the stage's book sequence can be asserted as a whole.
     */
    private static List<String> bookIds(SectionPushActivity push) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < push.adapter.size(); i++) {
            ids.add(push.adapter.get(i).getId());
        }
        return ids;
    }
}
