/*
 * Binds Album items into rows showing a cover image, a name and a checkbox, where only one row is
 * meant to be selected. Tapping an unselected checkbox calls select, which rewrites the flag for
 * every position, redraws the list and reports the position to the registered listener.
 * getSelectedAlbum later scans those same flags to return the chosen album, or null.
 */
package com.obvenor.bellerex.module.album.choose;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Album;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class SingleAlbumAdapter extends ObjectAdapter<Album> {
    /**
     * Flags are keyed by adapter position, not by album, and positions never set read as false.
     */
    SparseBooleanArray mSelectStates = new SparseBooleanArray();
    OnSelectListener onSelectListener;

    @Inject
    public SingleAlbumAdapter() {
        super(R.layout.item_album_single);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album album, int position) {
        // 设置专辑封面
        ImageView icon = holder.getView(R.id.iv_album_icon);
        if (!TextUtils.isEmpty(album.getIcon())) {
            Picasso.get().load(album.getIcon()).into(icon);
        } else {
            // Cancelling the pending load stops an earlier request for this recycled view from
            // filling it after it is cleared.
            Picasso.get().cancelRequest(icon);
            icon.setImageDrawable(null);
        }
        // 设置专辑标题
        TextView title = holder.getView(R.id.tv_album_name);
        title.setText(album.getName());
        // 设置选择按钮
        ImageView checkBox = holder.getView(R.id.iv_single_checkbox);
        if (mSelectStates.get(position)) {
            checkBox.setSelected(true);
        } else {
            checkBox.setSelected(false);
        }
        // Clicks on an already selected box are ignored, so a choice can't be toggled off here;
        // unselect clears it instead.
        checkBox.setOnClickListener(v -> {
            if (!v.isSelected()) {
                select(position);
            }
        });
    }

    public void unselect() {
        // -1 matches no index, so every flag becomes false and the listener receives -1.
        select(-1);
    }

    public void select(int position) {
        // With 3 items and position 1 the flags become 0:false, 1:true, 2:false, and rebinding all
        // rows redraws the old checkbox as unselected.
        int count = size();
        for (int i = 0; i < count; i++) {
            mSelectStates.put(i, position == i);
        }
        notifyDataSetChanged();
        if (onSelectListener != null) {
            onSelectListener.onSelect(position);
        }
    }

    public Album getSelectedAlbum() {
        int count = size();
        for (int i = 0; i < count; i++) {
            if (mSelectStates.get(i)) {
                return get(i);
            }
        }
        // Reached when no position within the current size is flagged.
        return null;
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
