/*
 * Backs a grid of text emoticons followed by two control cells, delete and send. Positions below
 * the list size show an emoticon's code, position size is the delete cell, and position size+1 is
 * the send cell. getItemViewType computes that split, and getView, getItem and getItemId follow
 * it. Face cells report their emoticon as EMOTICONS_FACE with false; the control buttons report
 * null as EMOTICONS_DELETE or EMOTICONS_SEND with true. getCount, getItem, getItemId, getView,
 * getItemViewType and the click handlers first let PatchProxy run a replacement installed in
 * changeQuickRedirect.
 */
package com.obvenor.bellerex.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Emoticon;
import com.obvenor.bellerex.module.message.chat.EmoticonsKeyboardHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import sj.keyboard.interfaces.EmoticonClickListener;

public class FaceEmoticonsAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference; its size is read on every call, so the control cells move along to stay
     * right after the last emoticon.
     */
    private final List<Emoticon> mData;
    /**
     * May be null; each handler checks it when clicked instead of at bind time.
     */
    private EmoticonClickListener<Emoticon> mEmoticonClickListener;

    public FaceEmoticonsAdapter(Context context, List<Emoticon> data) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mData = data;
    }

    public void setEmoticonClickListener(EmoticonClickListener<Emoticon> emoticonClickListener) {
        this.mEmoticonClickListener = emoticonClickListener;
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4493, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4493, new Class[0], Integer.TYPE);
        }
        // two extra cells after the emoticons: delete and send
        return mData.size() + 2;
    }

    @Override
    public Emoticon getItem(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4494, new Class[]{Integer.TYPE}, Emoticon.class)) {
            return (Emoticon) PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4494, new Class[]{Integer.TYPE}, Emoticon.class);
        }
        // Returns null for the control positions; for example, with 20 emoticons getItem(20) and
        // getItem(21) are both null, as is any higher position.
        return i < mData.size() ? mData.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4495, new Class[]{Integer.TYPE}, Long.TYPE)) {
            return (Long) PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 4495, new Class[]{Integer.TYPE}, Long.TYPE);
        }
        // Both control cells share the id -1, so ids are unique only among emoticons.
        return i < mData.size() ? i : -1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 4496, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 4496, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        // Branches on the same value getItemViewType returns, so the layout chosen always matches
        // what getItem gives for this position.
        int itemViewType = getItemViewType(i);
        if (itemViewType == -1) {
            if (view == null) {
                view = mInflater.inflate(R.layout.item_emoticon_delete, viewGroup, false);
            }
            // Only the inner button takes the click for the delete cell, and the handler is
            // replaced on each bind.
            ImageButton imageButton = view.findViewById(android.R.id.button1);
            imageButton.setOnClickListener((View v) -> {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4501, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4501, new Class[]{View.class}, Void.TYPE);
                } else if (mEmoticonClickListener != null) {
                    // No emoticon is passed, so the listener has to tell the action apart by the
                    // EMOTICONS_DELETE type.
                    mEmoticonClickListener.onEmoticonClick(null, EmoticonsKeyboardHelper.EMOTICONS_DELETE, true);
                }
            });
        } else if (itemViewType == -2) {
            if (view == null) {
                view = mInflater.inflate(R.layout.item_emoticon_send, viewGroup, false);
            }
            Button button = view.findViewById(android.R.id.button1);
            button.setOnClickListener((View v) -> {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4500, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4500, new Class[]{View.class}, Void.TYPE);
                } else if (mEmoticonClickListener != null) {
                    // Like delete, send passes null, and the action is carried only by the
                    // EMOTICONS_SEND type.
                    mEmoticonClickListener.onEmoticonClick(null, EmoticonsKeyboardHelper.EMOTICONS_SEND, true);
                }
            });
        } else {
            if (view == null) {
                view = mInflater.inflate(R.layout.item_emoticon_face, viewGroup, false);
            }

            // Within the getCount range this branch only sees positions below the list size, so
            // getItem returns an emoticon here and getCode can be called on it.
            final Emoticon emoticon = getItem(i);
            TextView textView = view.findViewById(android.R.id.text1);
            textView.setText(emoticon.getCode());

            // Rebound on every call so that a recycled face cell reports its current emoticon.
            view.setOnClickListener((View v) -> {
                if (PatchProxy.isSupport(new Object[]{emoticon, v}, this, changeQuickRedirect, false, 4499, new Class[]{Emoticon.class, View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{emoticon, v}, this, changeQuickRedirect, false, 4499, new Class[]{Emoticon.class, View.class}, Void.TYPE);
                } else if (mEmoticonClickListener != null) {
                    mEmoticonClickListener.onEmoticonClick(emoticon, EmoticonsKeyboardHelper.EMOTICONS_FACE, false);
                }
            });
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // One layout each for faces, delete and send.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4497, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4497, new Class[]{Integer.TYPE}, Integer.TYPE);
        } else if (position == mData.size()) {
            // Worked case: with 20 emoticons, positions 0 to 19 give 0 (face), 20 gives -1
            // (delete) and 21 gives -2 (send); with an empty list, position 0 is delete and 1 is
            // send.
            return -1;
        } else if (position == (mData.size() + 1)) {
            return -2;
        } else {
            // Also returned for positions outside 0..size+1, which getView would then treat as
            // faces.
            return 0;
        }
    }
}
