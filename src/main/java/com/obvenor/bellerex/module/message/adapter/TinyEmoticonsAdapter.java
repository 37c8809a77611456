/*
 * Binds emoticons into item_comment_emoticon cells, and each cell shows one emoticon's image.
 */
package com.obvenor.bellerex.module.message.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Emoticon;

import com.obvenor.bellerex.utils.UriUtils;

import java.util.List;

import bellerex.obvenor.com.R;

public class TinyEmoticonsAdapter extends ObjectAdapter<Emoticon> {

    /**
     * The context argument is not passed on. Only the layout and the data list reach the base
     * adapter.
     */
    public TinyEmoticonsAdapter(Context context, List<Emoticon> data) {
        super(R.layout.item_comment_emoticon, data);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Emoticon emoticon, int position) {
        // The image view is looked up under the platform id android.R.id.icon, so the cell layout
        // must use that id.
        ImageView imageView = holder.getView(android.R.id.icon);
        imageView.setImageURI(UriUtils.parse(emoticon.getPath()));
    }
}
