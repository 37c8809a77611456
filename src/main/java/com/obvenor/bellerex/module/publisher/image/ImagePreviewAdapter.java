package com.obvenor.bellerex.module.publisher.image;

import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;

import com.obvenor.bellerex.utils.UriUtils;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Items are url strings and go through UriUtils.parse, whereas the picker adapters build from
 * file paths.
 */
public class ImagePreviewAdapter extends ObjectAdapter<String> {

    @Inject
    public ImagePreviewAdapter() {
        super(R.layout.item_publisher_image_preview);
    }

    // Shows the image at the given url in one row.
    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, String item, int position) {
        ImageView iv_image_preview = holder.getView(R.id.iv_image_preview);
        iv_image_preview.setImageURI(UriUtils.parse(item));
    }
}
