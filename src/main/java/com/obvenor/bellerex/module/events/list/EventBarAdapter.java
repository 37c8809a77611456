/*
 * Binds a list of Ads into two kinds of row, chosen per item by its ads type. Type 0 uses the
 * message layout, with a scrolling title and an optional icon. Any other type uses the banner
 * layout, with a cropped image. When there are fewer than three items, banner cells are widened as
 * they are created so that they share the parent's width.
 */
package com.obvenor.bellerex.module.events.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.scrolltextview.ScrollTextView;
import com.squareup.picasso.Picasso;

import java.util.Collection;

public class EventBarAdapter extends ObjectAdapter<Ads> {

    public EventBarAdapter() {
        super(0);
    }

    public EventBarAdapter(Ads... items) {
        super(0, items);
    }

    public EventBarAdapter(Collection<? extends Ads> items) {
        super(0, items);
    }

    @Override
    protected int getLayoutResource(int viewType) {
        // The type returned by getItemViewType picks the layout, so this replaces the layout id of
        // 0 that the constructors pass to the base class.
        if (viewType == 0) {
            return R.layout.item_event_bar_msg;
        } else {
            return R.layout.item_event_bar_banner;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return get(position).getAdsType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // 均分
        int count = size();
        if (viewType != 0 && count < 3) {
            int spacing = Utils.dip2px(parent.getContext(), 10);
            int width = (parent.getMeasuredWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - (count - 1) * spacing) / count;
            viewHolder.itemView.getLayoutParams().width = width;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, Ads item, int position) {
        Context context = holder.getContext();
        final int viewType = getItemViewType(position);
        if (viewType == 0) {
            // message
            ScrollTextView title = holder.getView(R.id.title);
            title.setText(item.getAdsTitle());
            ImageView icon = holder.getView(R.id.icon);
            if (!TextUtils.isEmpty(item.getAdsIcon())) {
                icon.setVisibility(View.VISIBLE);
                Picasso.get().load(item.getAdsIcon()).into(icon);
            } else {
                icon.setVisibility(View.GONE);
            }
        } else {
            // banner
            ImageView image = holder.getView(R.id.image);
            if (item.getAdsImg() != null && !TextUtils.isEmpty(item.getAdsImg().getUrl())) {
                Picasso.get().load(item.getAdsImg().getUrl()).fit().centerCrop().into(image);
            } else {
                // Clears any image a recycled holder still shows from an earlier item.
                image.setImageDrawable(null);
            }
            TextView tvTag = holder.getView(R.id.tag);
            // The tag view in the banner layout is always hidden here.
            tvTag.setVisibility(View.GONE);
        }
    }
}
