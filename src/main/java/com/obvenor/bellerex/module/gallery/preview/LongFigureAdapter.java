package com.obvenor.bellerex.module.gallery.preview;

import android.view.View;
import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

/**
 * Sortable list of image URLs. Each row has up, down and delete buttons.
 */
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
    public void a(BaseAdapter.BaseViewHolder holder, String item, int position) {
        ImageView imageView = (ImageView) holder.a(R.id.iv_image_preview);
        imageView.setImageURI(UriUtils.parse(item));

        ImageView upImageView = (ImageView) holder.a(R.id.iv_image_move_up);
        // The first row gets no up button and the last row no down button. A move can therefore
        // never leave the list bounds.
        if (position > 0) {
            upImageView.setVisibility(View.VISIBLE);
            // Each click handler keeps the position it was bound with. Both swapped rows are
            // notified so they rebind and pick up fresh positions and images.
            upImageView.setOnClickListener((view) -> {
                int newPosition = position - 1;
                e(position, newPosition);
                notifyItemChanged(position);
                notifyItemChanged(newPosition);

                // The listener runs after the swap and receives the old and new positions.
                if (moveListener != null) {
                    moveListener.onItemMove(position, newPosition);
                }
            });
        } else {
            upImageView.setVisibility(View.GONE);
            upImageView.setOnClickListener(null);
        }

        ImageView downImageView = (ImageView) holder.a(R.id.iv_image_move_down);
        if (position < e() - 1) {
            downImageView.setVisibility(View.VISIBLE);
            downImageView.setOnClickListener((view) -> {
                int newPosition = position + 1;
                e(position, newPosition);
                notifyItemChanged(position);
                notifyItemChanged(newPosition);

                if (moveListener != null) {
                    moveListener.onItemMove(position, newPosition);
                }
            });
        } else {
            downImageView.setVisibility(View.GONE);
            downImageView.setOnClickListener(null);
        }

        ImageView deleteImageView = (ImageView) holder.a(R.id.iv_image_delete);
        // The delete listener receives the position the row was bound with.
        deleteImageView.setOnClickListener((view -> {
            g(position);
            if (deleteListener != null) {
                deleteListener.onItemDelete(position);
            }
        }));
    }
}
