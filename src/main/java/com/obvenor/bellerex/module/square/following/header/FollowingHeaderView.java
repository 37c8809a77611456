/*
 * Header view for the following feed. The constructor inflates a layout that holds a horizontal
 * list of label cards and a subtitle that opens the full label card list. setData builds a new
 * FollowingHeaderAdapter on each call and sets a row click listener that opens circle detail for
 * the tapped card. The item decoration is added once in the constructor, so repeated setData calls
 * don't stack spacing.
 */
package com.obvenor.bellerex.module.square.following.header;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.LabelCard;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.square.following.labels.LabelCardListActivity;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class FollowingHeaderView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Horizontal card list. The constructor finds it and gives it a decoration, and each setData
     * call gives it a new adapter.
     */
    XRecyclerView rvFollowingList;

    public FollowingHeaderView(Context context) {
        super(context);
        // Inflating into this FrameLayout must come before findViewById, because the child views
        // exist only after inflation.
        View.inflate(context, R.layout.following_header_view, this);
        rvFollowingList = findViewById(R.id.rv_following_list);
        rvFollowingList.addItemDecoration(getItemDecoration(context));

        // The subtitle works as a "see more" link to LabelCardListActivity. It starts that
        // activity without extras.
        TextView tvSeeMore = findViewById(R.id.tv_following_subtitle);
        tvSeeMore.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6136, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            Intent intent = new Intent(getContext(), LabelCardListActivity.class);
            getContext().startActivity(intent);
        });
    }

    private RecyclerView.ItemDecoration getItemDecoration(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 6133,
                new Class[]{Context.class}, RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        // Builds a horizontal divider decoration whose size is 10dp converted to pixels, which
        // spaces the cards apart.
        return new XDividerItemDecoration.Builder(context)
                .setOrientation(LinearLayoutManager.HORIZONTAL)
                .setDividerColor(0, Utils.dip2px(context, 10))
                .build();
    }

    public void setData(List<LabelCard> labelCards) {
        if (PatchProxy.proxy(new Object[]{labelCards}, this, changeQuickRedirect, false, 6134, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        // The same labelCards list backs both the adapter and the click listener below. A clicked
        // position therefore indexes the same card that the adapter shows at that position.
        FollowingHeaderAdapter adapter = new FollowingHeaderAdapter(labelCards);
        rvFollowingList.setAdapter(adapter);
        rvFollowingList.setOnItemClickListener((rv, view, position, id) -> {
            if (PatchProxy.proxy(new Object[]{labelCards, rv, view, new Integer(position), new Long(id)}, this,
                    changeQuickRedirect, false, 6135,
                    new Class[]{List.class, RecyclerView.class, View.class, int.class, long.class}, void.class).isSupported) {
                return;
            }
            // 跳专栏详情
            Intent intent = new Intent(getContext(), CircleDetailActivity.class);
            // Only the circle name is passed here, while LabelCardListActivity passes both
            // circleId and circleName to the same screen.
            intent.putExtra("circleName", labelCards.get(position).getCircleName());
            getContext().startActivity(intent);
        });
    }
}
