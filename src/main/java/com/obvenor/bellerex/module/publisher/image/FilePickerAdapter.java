package com.obvenor.bellerex.module.publisher.image;

import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.media.gallery.core.IMedia;

import com.obvenor.bellerex.utils.FilenameUtils;

import bellerex.obvenor.com.R;

/**
 * Rows show only the file name taken from each media's path.
 */
public class FilePickerAdapter extends ObjectAdapter<IMedia> {

    public OnRemoveListener removeListener;

    public FilePickerAdapter() {
        super(R.layout.item_file_picker);
    }

    public void setOnRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    // Binds the file name and the delete button of one row.
    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, IMedia item, int position) {
        holder.<TextView>getView(R.id.tv_file_name).setText(FilenameUtils.getName(item.getPath()));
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
