package com.obvenor.bellerex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.data.model.BookCard;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.launch.ShellTestCase;
import com.obvenor.bellerex.module.card.CardPushActivity;
import com.obvenor.bellerex.module.home.HomeFragment;
import com.obvenor.bellerex.module.home.section.SectionDragFragment;
import com.obvenor.bellerex.module.home.section.card.CardGalleryFragment;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.widget.learning.LearningView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The book card gallery of the home tab, its end page leading to the card push, where a
 * card swiped right is recommended, one swiped left is read, and the card's recommenders fly by
 * as danmaku.
 */
public class CardPushTest extends ShellTestCase {

    @Test
    public void galleryLeadsToCardPushWhereCardsAreRecommendedOrRead() {
        // 夏木 recommends the first card; 小满 will see the name fly by.
        List<BookCard> cards = app().getApiService().getBookCards().blockingFirst();
        String first = cards.get(0).getId();
        signIn("13800000001", "bellerex1");
        app().getApiService().markBookCard(first, 1).blockingFirst();
        signIn("13800000003", "bellerex3");

        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.currentFragment;
        home.viewPager.setCurrentItem(1, false);
        idle();
        CardGalleryFragment gallery = ((SectionDragFragment) home.pagerAdapter.getItem(1)).cardFragment;
        waitUntil(() -> gallery.mCardGallery.getAdapter() != null);
        // One page a card, then the end page.
        assertEquals(cards.size() + 1, gallery.mCardGallery.getRealCount());
        RecyclerView pages = (RecyclerView) gallery.mCardGallery.getViewPager2().getChildAt(0);
        assertEquals(cards.get(0).getTitle(), ((TextView) row(pages, 0).findViewById(bellerex.obvenor.com.R.id.tv_book_name)).getText().toString());
        gallery.mCardGallery.setCurrentItem(cards.size(), false);
        idle();
        row(pages, cards.size()).performClick();
        assertEquals(CardPushActivity.class.getName(), startedClass(main));

        CardPushActivity push = start(CardPushActivity.class, new Intent(app(), CardPushActivity.class));
        // Each name that has flown across the screen.
        List<String> flown = new ArrayList<>();
        push.danmakuView.setOnDanmakuListener(view -> flown.add(((TextView) view).getText().toString()));
        waitUntil(() -> push.cardAdapter.size() == cards.size());
        // The first visit shows how to swipe: three tips, one after the other.
        for (int step = 0; step < 3; step++) {
            waitWithClock(() -> !find(push.getWindow().getDecorView(), LearningView.class).isEmpty()
                    || !find(push.getWindow().getDecorView(), com.obvenor.bellerex.module.card.learning.SwapCardLearningView.class).isEmpty());
            View tip = topTip(push);
            tip.performClick();
            settle();
        }
        // The top card's recommenders fly by.
        waitWithClock(() -> flown.contains("夏木"));

        // Right: recommended. Left: read. The back button brings the last one back.
        push.ivPushOk.performClick();
        waitWithClock(() -> push.cardAdapter.size() == cards.size() - 1);
        push.ivPushClose.performClick();
        waitWithClock(() -> push.cardAdapter.size() == cards.size() - 2);
        waitUntil(() -> recommenders(first).contains("小满"));
        push.ivPushBack.performClick();
        settle();
        assertEquals(cards.get(1).getId(), push.cardAdapter.get(0).getId());
        assertTrue(push.cardAdapter.get(0).isRead());
        push.ivPushBack.performClick();
        settle();
        assertEquals(first, push.cardAdapter.get(0).getId());
        assertTrue(push.ivPushOk.isSelected());
        // A tap on ok for a recommended card takes the recommendation back; the card stays.
        push.ivPushOk.performClick();
        waitUntil(() -> !recommenders(first).contains("小满"));
        assertEquals(first, push.cardAdapter.get(0).getId());
        assertFalse(push.ivPushOk.isSelected());

        // All swiped: the page that says come back tomorrow.
        while (push.cardAdapter.size() > 1) {
            int size = push.cardAdapter.size();
            push.ivPushClose.performClick();
            waitWithClock(() -> push.cardAdapter.size() == size - 1);
        }
        push.ivPushClose.performClick();
        waitWithClock(() -> push.getSupportFragmentManager().findFragmentByTag("card_push_complete") != null);
    }

    private static View topTip(CardPushActivity push) {
        List<View> tips = new ArrayList<>(find(push.getWindow().getDecorView(), LearningView.class));
        tips.addAll(find(push.getWindow().getDecorView(), com.obvenor.bellerex.module.card.learning.SwapCardLearningView.class));
        assertEquals(1, tips.size());
        return tips.get(0);
    }

    private List<String> recommenders(String cardId) {
        List<String> names = new ArrayList<>();
        for (User.Simplify user : app().getApiService().getBookCardDanmaku(cardId, 1).blockingFirst()) {
            names.add(user.getNickname());
        }
        return names;
    }
}
