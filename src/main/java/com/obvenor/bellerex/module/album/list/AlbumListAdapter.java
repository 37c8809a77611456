/*
 * Binds one Album into a search or list row: icon, sole badge, name with an optional highlighted
 * keyword, description, and either a counts line or a row of clickable labels, chosen by style.
 * The caller sets keyword and style on the adapter, and both are read at each bind. Rows bound
 * before a change keep their old look until they are rebound.
 */
package com.obvenor.bellerex.module.album.list;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.TagLayout;

import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.util.Locale;

import bellerex.obvenor.com.R;

public class AlbumListAdapter extends ObjectAdapter<Album> {

    /**
     * Null or empty turns highlighting off.
     */
    public String keyword;
    public int style; // 1: show labels instead of the info line

    public AlbumListAdapter() {
        super(R.layout.item_album_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album item, int position) {
        final Context context = holder.getContext();

        ImageView ivAlbumIcon = holder.getView(R.id.iv_album_icon);
        ivAlbumIcon.setImageURI(UriUtils.parse(item.getIcon()));

        ImageView ivAlbumSole = holder.getView(R.id.iv_album_sole);
        ivAlbumSole.setVisibility(item.isSole() ? View.VISIBLE : View.GONE);

        TextView tvName = holder.getView(R.id.tv_album_name);
        // The flag checks both keyword and name, so indexOf never runs on a null or empty value.
        boolean flag = !TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getName());
        // indexOf is case-sensitive and finds only the first match. For the name "Summer Songs"
        // and the keyword "Song", index is 7 and end is 11, so characters 7 to 10 turn green. With
        // no match, or with the flag false, index stays -1 and the plain name is set.
        int index = flag ? item.getName().indexOf(keyword) : -1;
        int end = flag ? index + keyword.length() : -1;
        if (index != -1) {
            int color = ContextCompat.getColor(holder.getContext(), R.color.green);
            SpannableString spanString = new SpannableString(item.getName());
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            spanString.setSpan(span, index, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(spanString);
        } else {
            tvName.setText(item.getName());
        }

        TextView tvDesc = holder.getView(R.id.tv_album_desc);
        tvDesc.setText(item.getDesc());

        TextView tvInfo = holder.getView(R.id.tv_album_info);
        // The counts appear in this order: article count, favorites, likes. The text is set even
        // in style 1, where the line is then hidden.
        tvInfo.setText(String.format(Locale.getDefault(),
                "%d篇 · %d关注 · %d喜欢",
                item.getArticleCount(),
                item.getFavorites(),
                item.getLikes()
        ));

        TagLayout tagLayout = holder.getView(R.id.fl_album_tags);
        // Any style other than 1 shows the counts line and hides the tags.
        if (style == 1) {
            tvInfo.setVisibility(View.GONE);
            String[] labels = item.getLabels();
            if (!ArrayUtils.isEmpty(labels)) {
                tagLayout.setVisibility(View.VISIBLE);
                // The labels use the extra-small label layout.
                RichLabelAdapter listAdapter = new RichLabelAdapter(context, labels, 0, R.layout.label_xsmall);
                tagLayout.setAdapter(listAdapter);
                tagLayout.setOnLabelClickListener((view, label, position1) -> {
                    Intent intent = new Intent(context, CircleDetailActivity.class);
                    intent.putExtra("label", (String) label);
                    context.startActivity(intent);
                });
            } else {
                // A style-1 album with no labels shows neither the counts line nor the tag row.
                tagLayout.setVisibility(View.GONE);
            }
        } else {
            tvInfo.setVisibility(View.VISIBLE);
            tagLayout.setVisibility(View.GONE);
        }
    }
}
