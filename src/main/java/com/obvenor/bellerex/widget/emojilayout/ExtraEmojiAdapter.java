/*
 * Fills a grid adapter from a named emoji package and shows each item as an icon loaded from a
 * file in the app's emoji directory, with its alt text beneath. The directory is resolved once in
 * the constructor and reused for every bind.
 */
package com.obvenor.bellerex.widget.emojilayout;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.emoji.EmojiManager;
import com.obvenor.bellerex.common.Storage;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ExtraEmojiAdapter extends ObjectAdapter<EmojiManager.Emoji> {

    /**
     * The base directory used to resolve each emoji's icon file name.
     */
    private File parentFile;

    public ExtraEmojiAdapter(Context context, String packageName) {
        super(R.layout.item_extra_emoji);
        parentFile = Storage.getEmojiDir(context);
        EmojiManager.EmojiPackage emojiPackage = EmojiManager.getInstance().getEmojiPackage(packageName);
        if (emojiPackage != null) {
            // An unknown package name leaves the adapter empty.
            addAll(emojiPackage.list);
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, EmojiManager.Emoji emoji, int position) {
        ImageView iconView = holder.getView(R.id.emoji);
        TextView detailView = holder.getView(R.id.text);
        detailView.setText(emoji.alt);
        // Treats emoji.icon as a path relative to the emoji directory; for example, icon "a.png"
        // resolves to the file "<emojiDir>/a.png".
        File file = new File(parentFile, emoji.icon);
        Picasso.get().load(file).into(iconView);
    }
}
