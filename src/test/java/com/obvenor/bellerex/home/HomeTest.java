/*
 * Drives the home tab of the main screen under Robolectric, reading the fragments' public fields
 * to check what each part shows and which intent a tap records. One test walks the three sections:
 * each section's tab titles, the header on its first list, and a label tab that lists only
 * articles carrying that label. Another checks the scrolling search word, which sends a guest to
 * login and a signed-in user to search with that word. The first-run test steps through four tips
 * and the teen-mode dialog, then restarts to show the guide is gone. The last rebuilds the home
 * view for a new intent and restores it from saved state.
 */
package com.obvenor.bellerex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obvenor.bellerex.launch.ShellTestCase;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.home.HomeFragment;
import com.obvenor.bellerex.module.home.section.SectionDragFragment;
import com.obvenor.bellerex.module.home.section.SectionListFragment;
import com.obvenor.bellerex.module.home.section.SectionTabFragment;
import com.obvenor.bellerex.module.home.section.header.SectionHeaderView2;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.widget.learning.LearningView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;
import java.util.List;

import bellerex.obvenor.com.R;

/**
 * The home tab with its three sections, each a row of label tabs over its lists, the
 * search entry and the first-run guide.
 */
public class HomeTest extends ShellTestCase {

    @Test
    public void homeShowsSectionsWithLabelTabsAndTheirLists() {
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.currentFragment;
        // The home pager holds exactly three sections. Positions 0 to 2 are reused below and in
        // the section pages tests.
        assertEquals(3, home.pagerAdapter.getCount());

        // Section 1: its labels after "all"; the "all" list has the section's header on top.
        SectionTabFragment works = (SectionTabFragment) home.pagerAdapter.getItem(0);
        // The inner tab adapter is filled only after the section loads its labels. Reading titles
        // before that would hit a null adapter.
        waitUntil(() -> works.pagerAdapter != null);
        // titles() joins the page titles in the form of List.toString. The first entry is the
        // catch-all tab, and the section's labels follow in server order.
        assertEquals("[全部, 摄影, 旅行]", titles(works));
        SectionListFragment all = (SectionListFragment) works.pagerAdapter.getItem(0);
        // The wait needs both the header and at least one row. If it checked only the header, the
        // type assertion could run before the list had loaded.
        waitUntil(() -> all.recyclerView.getHeaderView("header") != null && !all.adapter.isEmpty());
        assertTrue(all.recyclerView.getHeaderView("header") instanceof SectionHeaderView2);

        // A label's tab lists that label's articles only.
        works.viewPager.setCurrentItem(1);
        SectionListFragment photo = (SectionListFragment) works.pagerAdapter.getItem(1);
        waitUntil(() -> photo.adapter != null && !photo.adapter.isEmpty());
        // Every row is checked, not just the first. The wait above rules out an empty list that
        // would pass with no checks at all.
        for (int i = 0; i < photo.adapter.size(); i++) {
            List<String> labels = Arrays.asList(photo.adapter.get(i).getArticle().getLabels());
            assertTrue(labels.toString(), labels.contains("摄影"));
        }
    }

    @Test
    public void searchEntryShowsHotWordsAndWantsLogin() {
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.currentFragment;
        // The switcher has no current view, or an empty one, until the hot words arrive. Without
        // this wait the word read next could be blank.
        waitUntil(() -> home.scrollingText.getCurrentView() != null
                && !((TextView) home.scrollingText.getCurrentView()).getText().toString().isEmpty());
        String word = ((TextView) home.scrollingText.getCurrentView()).getText().toString();
        assertEquals("书店", word);

        // A guest is sent to login.
        main.findViewById(R.id.ll_search_bar).performClick();
        // As a guest the search bar records a login intent, not a search intent.
        assertEquals(LoginActivity.class.getName(), startedClass(main));

        signIn("13800000002", "bellerex2");
        idle();
        main.findViewById(R.id.ll_search_bar).performClick();
        // After signing in, the same tap opens search and carries the word on screen as its
        // "keywords" extra.
        Intent search = started(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(word, search.getCharSequenceExtra("keywords").toString());
    }

    @Test
    public void firstRunGuideStepsThroughTipsAndTeenModePrompt() {
        signIn("13800000002", "bellerex2");
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.currentFragment;
        // Four tips: three section tabs, then the publish button; scrolling waits for them.
        for (int step = 0; step < 4; step++) {
            idle();
            List<LearningView> tips = find(main.getWindow().getDecorView(), LearningView.class);
            assertEquals("step " + step, 1, tips.size());
            // Boolean.TRUE.equals counts a null value as disabled. The check therefore holds
            // whether the LiveData is unset or false.
            assertFalse(Boolean.TRUE.equals(home.viewModel.getScrollEnabled().getValue()));
            tips.get(0).performClick();
        }
        idle();
        assertTrue(find(main.getWindow().getDecorView(), LearningView.class).isEmpty());
        // The teen-mode prompt lives in the home fragment's own child fragment manager, not the
        // activity's. It is found there by its tag.
        DialogFragment teenMode = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("teen_mode");
        assertNotNull(teenMode);
        teenMode.getDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        // getValue() is unboxed here, so a null value would throw instead of failing the
        // assertion.
        assertTrue(home.viewModel.getScrollEnabled().getValue());

        // Shown once: the next start goes straight to scrolling.
        MainActivity again = startMain();
        idle();
        assertTrue(find(again.getWindow().getDecorView(), LearningView.class).isEmpty());
        // On the second start no tip is shown and scrolling is already on. The guide's completion
        // must therefore be kept beyond the first activity.
        assertTrue(((HomeFragment) again.currentFragment).viewModel.getScrollEnabled().getValue());
    }

    @Test
    public void homeRebuiltForANewIntentSurvivesATurnOfTheScreen() {
        // Setup is done by hand because the activity is built directly with Robolectric's
        // controller below, not through startMain.
        app().initLibraries();
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window. The wait that follows needs that window.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().visible();
        waitUntil(() -> controller.get().getWindow().getDecorView().isAttachedToWindow());
        // The middle section, position 1, is a SectionDragFragment that wraps its tab fragment.
        // The other two are used directly as tab fragments.
        SectionDragFragment middle = (SectionDragFragment) ((HomeFragment) controller.get().currentFragment).pagerAdapter.getItem(1);
        waitUntil(() -> middle.tabFragment.pagerAdapter != null);
        // A new intent rebuilds the home tab's view, and the middle section's view with it.
        controller.newIntent(new Intent(app(), MainActivity.class).putExtra("tab", 0));
        idle();

        Bundle state = new Bundle();
        // State is saved before pause, stop and destroy, as on a screen turn, so the bundle holds
        // the fragments' state.
        controller.saveInstanceState(state).pause().stop().destroy();
        // setup(state) recreates the activity from the saved bundle. The test passes if this
        // restore finishes and home is still the current tab.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup(state).get();
        idle();
        assertTrue(again.currentFragment instanceof HomeFragment);
    }

    /**
     * Example: pages titled a, b and c give "[a, b, c]". With no pages the result is "[]".
     */
    private static String titles(SectionTabFragment fragment) {
        StringBuilder titles = new StringBuilder("[");
        for (int i = 0; i < fragment.pagerAdapter.getCount(); i++) {
            titles.append(i == 0 ? "" : ", ").append(fragment.pagerAdapter.getPageTitle(i));
        }
        return titles.append("]").toString();
    }
}
