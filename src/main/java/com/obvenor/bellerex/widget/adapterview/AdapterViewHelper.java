/*
 * Fills a target ViewGroup with one child per ListAdapter item and turns child clicks into item
 * clicks. setAdapter moves the DataSetObserver from the old adapter to the new one and then
 * rebuilds. Later change or invalidation notifications rebuild through the same setupChildren
 * path. A rebuild removes all children and inflates fresh ones, and each clickable child holds its
 * position in an InternalOnClickListener.
 */
package com.obvenor.bellerex.widget.adapterview;

import android.database.DataSetObserver;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class AdapterViewHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    final ViewGroup mTarget;

    private ListAdapter mAdapter;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Snapshot of areAllItemsEnabled, taken only in setAdapter; rebuilds after data changes reuse
     * it, and when it is true the per-item isEnabled check is skipped.
     */
    private boolean mAreAllItemsSelectable;

    private DataSetObserver mDataObserver = new DataSetObserver() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChanged() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6781, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            setupChildren();
        }

        @Override
        public void onInvalidated() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6782, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            setupChildren();
        }
    };

    public AdapterViewHelper(ViewGroup target) {
        mTarget = target;
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 6777, new Class[]{ListAdapter.class}, Void.TYPE).isSupported) {
            return;
        }

        // Unregister from the previous adapter first so its notifications no longer rebuild this
        // target.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
            mAreAllItemsSelectable = mAdapter.areAllItemsEnabled();
        }
        // Rebuild even for a null adapter, which just empties the target.
        setupChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Lets callers fire an item click without going through a child's own listener: it plays the
     * click sound on the target and returns true when a listener exists, false otherwise.
     */
    public boolean performItemClick(View view, int position, long id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 6778, new Class[]{View.class, Integer.TYPE, Long.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // 不用判断是否enable
        if (mOnItemClickListener != null) {
            mTarget.playSoundEffect(SoundEffectConstants.CLICK);
            mOnItemClickListener.onItemClick(mTarget, view, position, id);
            return true;
        }
        return false;
    }

    // 建立子View，先清除再重建
    private void setupChildren() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6779, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mTarget.removeAllViews();
        if (mAdapter == null) {
            return;
        }
        // getCount is re-read on each pass. Example: three items, item 1 disabled and
        // areAllItemsEnabled false gives listeners on children 0 and 2 only, yet all three are
        // added.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Passing null as convertView means the adapter never gets an old view to reuse.
            View child = mAdapter.getView(i, null, mTarget);
            if (mAreAllItemsSelectable || mAdapter.isEnabled(i)) {
                child.setOnClickListener(new InternalOnClickListener(i));
            }
            mTarget.addView(child);
        }
    }

    public class InternalOnClickListener implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;

        final int mPosition;

        InternalOnClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6783, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            // The listener and adapter are read at click time, so a listener set after the
            // children were built still fires; the id comes from getItemId for the stored
            // position, and no sound is played here.
            if (mOnItemClickListener != null && mAdapter != null) {
                mOnItemClickListener.onItemClick(mTarget, v, mPosition, mAdapter.getItemId(mPosition));
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View view, int position, long id);
    }
}
