package com.obvenor.bellerex.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListFragment;
import com.obvenor.bellerex.module.category.detail.CategoryDetailActivity;
import com.obvenor.bellerex.module.category.detail.fragment.CategoryDetailFragment;
import com.obvenor.bellerex.module.category.detail.fragment.adapter.CategoryFragmentPagerAdapter;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import bellerex.obvenor.com.R;

public class CategoryDetailTest extends AppTestCase {

    private MainActivity main;

    /** A category link shows the category, all its articles, and one tab per label; the order can be switched. */
    @Test
    public void categoryShowsArticlesByLabel() {
        signIn("13800000001", "bellerex1");
        // A like makes article 2 the hottest of 生活.
        app().getApiService().likeArticle("2", 0).blockingFirst();
        CategoryDetailActivity detail = open("bellerex://category?id=1");
        waitUntil(() -> detail.getSupportFragmentManager().findFragmentById(R.id.container) != null
                && ((CategoryDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.container)).getCategory() != null);
        CategoryDetailFragment category = (CategoryDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("生活", text(detail, R.id.tv_category_name));
        assertEquals("山川", text(detail, R.id.tv_category_admin));
        assertEquals(View.GONE, detail.findViewById(R.id.fit_status_bar).getVisibility());
        assertTrue(detail.findViewById(R.id.btn_publish).isShown());

        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("摄影", tabs.getTabAt(1).getText().toString());
        assertEquals("旅行", tabs.getTabAt(2).getText().toString());

        // "All": the category's articles (7, 6, 2 are in 生活), newest first once the page has loaded.
        ViewPager pager = detail.findViewById(R.id.view_pager);
        MixArticleListFragment<?> all = page(category, pager, 0);
        waitUntil(() -> ids(all).equals(List.of("7", "6", "2")));

        // Switching to "by heat" reloads the list in that order, and back again.
        TextView orderBy = detail.findViewById(R.id.tv_order_by);
        assertEquals(detail.getString(R.string.order_by_time), orderBy.getText().toString());
        orderBy.performClick();
        assertEquals(detail.getString(R.string.order_by_hot), orderBy.getText().toString());
        waitUntil(() -> ids(all).equals(List.of("2", "7", "6")));
        orderBy.performClick();
        waitUntil(() -> ids(all).equals(List.of("7", "6", "2")));

        // The 旅行 tab: articles of that label in this category (a tab made while another order was
        // shown keeps that order: only the current tab reloads on a switch).
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> new HashSet<>(ids(page(category, pager, 2))).equals(Set.of("7", "6", "2")));
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> new HashSet<>(ids(page(category, pager, 1))).equals(Set.of("7", "2")));
    }

    /** A guest sees no publish button; a category that does not exist shows the error page with the toolbar to go back. */
    @Test
    public void guestAndUnknownCategory() {
        CategoryDetailActivity detail = open("bellerex://category?id=2");
        waitUntil(() -> detail.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertFalse(detail.findViewById(R.id.btn_publish).isShown());

        CategoryDetailActivity missing = open("bellerex://category?id=99");
        PageStateLayout state = missing.findViewById(R.id.page_state_layout);
        waitUntil(() -> state.state == PageStateLayout.VIEW_ERROR);
        assertTrue(missing.findViewById(R.id.toolbar).isShown());
    }

    private CategoryDetailActivity open(String link) {
        if (main == null) {
            main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        }
        Navigator.go(main, link);
        return start(CategoryDetailActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private static String text(CategoryDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MixArticleListFragment<?> page(CategoryDetailFragment category, ViewPager pager, int position) {
        return (MixArticleListFragment<?>) ((CategoryFragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private static List<String> ids(MixArticleListFragment<?> list) {
        List<String> ids = new ArrayList<>();
        if (list != null && list.adapter != null) {
            for (int i = 0; i < list.adapter.size(); i++) {
                MixArticle item = list.adapter.get(i);
                ids.add(item.getArticle().getId());
            }
        }
        return ids;
    }
}
