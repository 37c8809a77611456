/*
 * Opens the label card list with no extras as a signed-in reader and checks the cards of its two
 * followed labels. It then publishes an article tagged with the first label through the API and
 * refreshes. The first card must switch from its article count of three to an update count of one.
 * Finally it taps the second card and checks that the circle detail opens with that label's name
 * and id.
 */
package com.obvenor.bellerex.square;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.LabelCard;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.square.following.labels.LabelCardListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import bellerex.obvenor.com.R;

public class LabelCardListTest extends AppTestCase {

    /** Label cards: one card per followed label with its newest articles; updates count since the last refresh. */
    @Test
    public void cardsOfFollowedLabels() {
        signIn("13800000002", "bellerex2");
        // The following feed's "see more" opens it without extras.
        LabelCardListActivity cards = start(LabelCardListActivity.class, new Intent(app(), LabelCardListActivity.class));
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        @SuppressWarnings("unchecked")
        ObjectAdapter<LabelCard> adapter = (ObjectAdapter<LabelCard>) list.getAdapter();
        waitUntil(() -> adapter.size() == 2);
        assertEquals("摄影", adapter.get(0).getCircleName());
        assertEquals(3, adapter.get(0).getArticles().size());
        // First look: nothing counts as new, the card shows how many articles the label has.
        assertEquals(cards.getString(R.string.n_the_article, 3), rowText(list, 0, R.id.tv_label_count));
        assertEquals(View.GONE, cards.findViewById(R.id.iv_negative_holder).getVisibility());

        // An article published into 摄影 afterwards is an update at the next refresh.
        Map<String, String> article = new HashMap<>();
        article.put("type", "1");
        article.put("title", "新的照片");
        article.put("content", "<p>傍晚的河边。</p>");
        article.put("tags", "摄影");
        // blockingFirst makes the publish complete before the refresh starts, so the new article
        // is counted.
        app().getApiService().publish(article).blockingFirst();
        ((SmartRefreshLayout) cards.findViewById(R.id.refresh_layout)).autoRefresh(0);
        // An update count of 1 on card 0 matches the single article published above.
        waitUntil(() -> adapter.size() == 2 && adapter.get(0).getUpdateCount() == 1);
        assertEquals(cards.getString(R.string.n_the_update, 1), rowText(list, 0, R.id.tv_label_count));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(cards).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("读书", open.getStringExtra("circleName"));
        assertEquals("2", open.getStringExtra("circleId"));
    }

    /**
     * Idles the main looper so pending adapter changes are bound, then measures and lays the list
     * out at 1080 by 4000. Without this layout pass, findViewHolderForAdapterPosition has no
     * holder for the row.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
