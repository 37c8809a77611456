/*
 * An ordered list of image URI strings that the user rearranges. Each row has up and down arrows
 * that swap it with a neighbour, plus a delete button. moveListener is told the old and new
 * positions after each swap. deleteListener is a public field assigned directly, since it has no
 * setter.
 */
package com.obvenor.bellerex.module.gallery.preview;

import android.view.View;
import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class LongFigureAdapter extends ObjectAdapter<String> {

    public interface OnItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }

    public OnItemMoveListener moveListener;
    public OnItemDeleteListener deleteListener;

    public LongFigureAdapter() {
        super(R.layout.item_publisher_image_preview_sort);
    }

    public void setMoveListener(OnItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, String item, int position) {
        ImageView imageView = holder.getView(R.id.iv_image_preview);
        // Each row shows its image straight from the parsed URI.
        imageView.setImageURI(UriUtils.parse(item));

        ImageView upImageView = holder.getView(R.id.iv_image_move_up);
        // The first row gets no up button and the last row no down button. Each move is also
        // checked against the current list bounds.
        if (position > 0) {
            upImageView.setVisibility(View.VISIBLE);
            // Each click handler reads the row's current adapter position. Both swapped rows are
            // notified so they rebind and pick up fresh positions and images.
            upImageView.setOnClickListener((view) -> {
                int current = holder.getAdapterPosition();
                // The check also rejects NO_POSITION (-1), which a row reports while it is being
                // removed or has not yet been laid out.
                if (current <= 0) {
                    return;
                }
                int newPosition = current - 1;
                swap(current, newPosition);
                // Rebinding both rows recomputes arrow visibility; for example, moving row 1 up to
                // 0 hides the up arrow on the row that is now at 0.
                notifyItemChanged(current);
                notifyItemChanged(newPosition);

                if (moveListener != null) {
                    moveListener.onItemMove(current, newPosition);
                }
            });
        } else {
            upImageView.setVisibility(View.GONE);
            upImageView.setOnClickListener(null);
        }

        ImageView downImageView = holder.getView(R.id.iv_image_move_down);
        // With 3 items, rows 0 and 1 show a down arrow and row 2 does not.
        if (position < size() - 1) {
            downImageView.setVisibility(View.VISIBLE);
            downImageView.setOnClickListener((view) -> {
                int current = holder.getAdapterPosition();
                // The check rejects NO_POSITION and the last row, so a stale click cannot swap
                // past the end of the list.
                if (current < 0 || current >= size() - 1) {
                    return;
                }
                int newPosition = current + 1;
                swap(current, newPosition);
                notifyItemChanged(current);
                notifyItemChanged(newPosition);

                if (moveListener != null) {
                    moveListener.onItemMove(current, newPosition);
                }
            });
        } else {
            downImageView.setVisibility(View.GONE);
            downImageView.setOnClickListener(null);
        }

        ImageView deleteImageView = holder.getView(R.id.iv_image_delete);
        // The delete listener receives the row's current adapter position.
        deleteImageView.setOnClickListener((view -> {
            int current = holder.getAdapterPosition();
            if (current < 0) {
                return;
            }
            remove(current);
            if (deleteListener != null) {
                // The listener receives the position the item had before it was removed.
                deleteListener.onItemDelete(current);
            }
        }));
    }
}
