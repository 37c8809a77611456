/*
 * Binds an image URL or local file path to the image view of each list row, loading it with
 * Picasso and hiding the view when there is nothing to show.
 */
package com.obvenor.bellerex.module.article.image;

import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageListAdapter extends ObjectAdapter<String> {

    public ImageListAdapter() {
        super(R.layout.item_image_list);
    }

    public ImageListAdapter(String... url) {
        super(R.layout.item_image_list, url);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, String item, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.image);
        // An empty or null string hides the view, an http or https URL loads from the network, and
        // any other string is read as a file path and shown only if that file exists; each branch
        // sets visibility because recycled rows keep the previous item's state.
        if (TextUtils.isEmpty(item)) {
            imageView.setVisibility(View.GONE);
        } else if (URLUtil.isNetworkUrl(item)) {
            imageView.setVisibility(View.VISIBLE);
            Picasso.get().load(item).into(imageView);
        } else {
            File file = new File(item);
            if (file.exists()) {
                imageView.setVisibility(View.VISIBLE);
                Picasso.get().load(file).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
