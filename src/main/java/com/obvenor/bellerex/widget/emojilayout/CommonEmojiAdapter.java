/*
 * Fills a grid adapter with the "basic" emoji package and loads each icon from the app's own
 * drawable resources, looked up by name.
 */
package com.obvenor.bellerex.widget.emojilayout;

import android.content.Context;
import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.emoji.EmojiManager;
import com.squareup.picasso.Picasso;

public class CommonEmojiAdapter extends ObjectAdapter<EmojiManager.Emoji> {

    public CommonEmojiAdapter(Context context) {
        super(R.layout.item_common_emoji);
        // If no package with this name is registered, the adapter stays empty and nothing is
        // thrown.
        EmojiManager.EmojiPackage emojiPackage = EmojiManager.getInstance().getEmojiPackage("basic");
        if (emojiPackage != null) {
            addAll(emojiPackage.list);
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, EmojiManager.Emoji emoji, int position) {
        ImageView iconView = holder.getView(R.id.emoji);
        Context context = holder.getContext();
        // Maps the emoji's icon string to a drawable resource ID at bind time; if no drawable has
        // that name, getIdentifier returns 0.
        int resId = context.getResources().getIdentifier(emoji.icon, "drawable", context.getPackageName());
        Picasso.get().load(resId).into(iconView);
    }
}
