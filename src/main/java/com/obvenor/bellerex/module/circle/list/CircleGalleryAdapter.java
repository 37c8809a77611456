package com.obvenor.bellerex.module.circle.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.module.article.list.mix.MixArticleGalleryAdapter;
import com.obvenor.bellerex.module.morelist.label.MoreLabelListActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.Utils;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * Gallery row of circles shown inside the mixed article list.
 */
public class CircleGalleryAdapter extends MixArticleGalleryAdapter<Circle> {

    public CircleGalleryAdapter(ObjectAdapter<MixArticle> articleAdapter) {
        super(articleAdapter);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        XDividerItemDecoration.Builder itemDecorationBuilder = new XDividerItemDecoration.Builder(context);
        itemDecorationBuilder.setOrientation(RecyclerView.HORIZONTAL);
        // Transparent 10dp divider, so items are separated by empty space only.
        itemDecorationBuilder.setDividerColor(Color.TRANSPARENT, Utils.dip2px(context, 10f));
        return itemDecorationBuilder.build();
    }

    @Override
    public ObjectAdapter<Circle> createAdapter(Context context) {
        return new CircleGalleryListAdapter();
    }

    /**
     * Removes circles whose name the status session reports as followed. The gallery's list is
     * edited in place and the same gallery is returned. Null or empty lists come back untouched.
     * The application context must be an AppContext, or the cast throws.
     */
    public static MixArticle.Gallery<Circle> removeBlockedCircles(Context context, MixArticle.Gallery<Circle> gallery) {
        List<Circle> list = gallery.getList();
        if (ArrayUtils.isEmpty(list)) return gallery;

        StatusSession statusSession = ((AppContext)context.getApplicationContext()).getStatusSession();

        for (int i = 0; i < list.size(); i++) {
            Circle circle = list.get(i);
            if (statusSession.isLabelFollowed(circle.getCircleName())) {
                list.remove(i);
                // Step back because removal shifts the next circle into slot i. For example, with
                // [A, B, C] and A followed, index 0 is removed, i returns to 0, and B is checked.
                i--;
            }
        }
        return gallery;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, final MixArticle.Gallery<Circle> item, final int position) {
        // Filtering runs before super.a so blocked circles are already gone when the inner list
        // binds.
        removeBlockedCircles(holder.getContext(), item);
        super.onBindViewHolder(holder, item, position);
        final Context context = holder.getContext();
        holder.getView(R.id.tv_gallery_refresh).setOnClickListener(
                v -> context.startActivity(new Intent(context, MoreLabelListActivity.class)));

        RecyclerView recyclerView = holder.getView(R.id.rv_gallery_list);
        // The cast relies on the inner adapter having come from createAdapter.
        final CircleGalleryListAdapter adapter = (CircleGalleryListAdapter) recyclerView.getAdapter();

        // With no adapter yet there is nothing to attach to, and the row binds without selection
        // handling.
        if (adapter == null) {
            return;
        }
        // Replaced on every bind. The captured position is the row's position at bind time.
        adapter.setSelectionListener(new CircleGalleryListAdapter.OnSelectListener() {
            @Override
            public void onSelectChanged(boolean isSelection) {
                if (adapter.isEmpty()) {
                    articleAdapter.remove(position);
                }
            }
        });
    }
}
