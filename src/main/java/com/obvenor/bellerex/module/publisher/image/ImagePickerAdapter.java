package com.obvenor.bellerex.module.publisher.image;

import android.net.Uri;
import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.media.gallery.core.IMedia;

import java.io.File;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Rows show a thumbnail built from each media's file path.
 */
public class ImagePickerAdapter extends ObjectAdapter<IMedia> {

    public OnRemoveListener removeListener;

    @Inject
    public ImagePickerAdapter() {
        super(R.layout.item_image_picker);
    }

    public void setOnRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    // Binds the thumbnail and the delete button of one row.
    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, IMedia item, int position) {
        ImageView image = holder.getView(R.id.image);
        image.setImageURI(Uri.fromFile(new File(item.getPath())));
        final ImageView ivDelete = holder.getView(R.id.iv_delete);
        // The remove listener is optional: with none set, a tap on the delete icon runs only
        // remove(position). When one is set, it receives the bound item after remove(position) has run.
        ivDelete.setOnClickListener(v -> {
            remove(position);
            if (removeListener != null) {
                removeListener.onRemove(item);
            }
        });
    }

    public interface OnRemoveListener {
        void onRemove(IMedia media);
    }
}
