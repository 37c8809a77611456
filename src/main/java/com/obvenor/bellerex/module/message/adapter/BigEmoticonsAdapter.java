/*
 * Feeds an AdapterView with large emoticons, one cell per entry in the supplied list. Each cell
 * shows the emoticon's image, loaded from its file path, and its code as text. Clicking a cell
 * reports that emoticon to the EmoticonClickListener as EMOTICONS_BIG, with false as the last
 * argument. getCount, getItem, getView and the click handler each first let PatchProxy run a
 * replacement installed in changeQuickRedirect.
 */
package com.obvenor.bellerex.module.message.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Emoticon;
import com.obvenor.bellerex.module.message.chat.EmoticonsKeyboardHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.util.List;

import sj.keyboard.interfaces.EmoticonClickListener;

public class BigEmoticonsAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference and never copied, so the count and items always reflect the owner's
     * current list.
     */
    private final List<Emoticon> mData;
    /**
     * May stay null; it is read when a click happens, so a listener set after the cells are bound
     * still receives their clicks.
     */
    private EmoticonClickListener<Emoticon> mEmoticonClickListener;

    public BigEmoticonsAdapter(Context context, List<Emoticon> data) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mData = data;
    }

    public void setEmoticonClickListener(EmoticonClickListener<Emoticon> emoticonClickListener) {
        this.mEmoticonClickListener = emoticonClickListener;
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4460, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4460, new Class[0], Integer.TYPE);
        }
        return mData.size();
    }

    @Override
    public Emoticon getItem(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4461, new Class[]{Integer.TYPE}, Emoticon.class)) {
            return (Emoticon) PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4461, new Class[]{Integer.TYPE}, Emoticon.class);
        }
        // Positions outside 0..size-1 throw from List.get.
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an emoticon's id changes if its position in the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 4462, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 4462, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        // Reuses a recycled cell when one is passed in; otherwise it inflates without attaching,
        // because the parent AdapterView adds the returned view itself.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_emoticon_big, viewGroup, false);
        }
        final Emoticon emoticon = getItem(i);
        // Both lookups use the framework ids android.R.id.icon and android.R.id.text1, so
        // item_emoticon_big must contain views with those ids or findViewById returns null.
        ImageView imageView = view.findViewById(android.R.id.icon);
        imageView.setImageURI(Uri.fromFile(new File(emoticon.getPath())));
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(emoticon.getCode());
        // A fresh listener is set on every bind and replaces the one left by the cell's previous
        // position, so a recycled view reports the emoticon it now shows.
        view.setOnClickListener(v -> {
            if (PatchProxy.isSupport(new Object[]{emoticon, v}, this, changeQuickRedirect, false, 4464, new Class[]{Emoticon.class, View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{emoticon, v}, this, changeQuickRedirect, false, 4464, new Class[]{Emoticon.class, View.class}, Void.TYPE);
            } else if (mEmoticonClickListener != null) {
                mEmoticonClickListener.onEmoticonClick(emoticon, EmoticonsKeyboardHelper.EMOTICONS_BIG, false);
            }
        });
        return view;
    }

}
