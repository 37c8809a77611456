/*
 * Wraps a caller's adapter so header and footer views appear around its items in one RecyclerView.
 * WrapAdapter divides positions: those below headers.size() are headers, those from headers +
 * inner count onward are footers, and the rest are inner items shifted by headers.size(). Its
 * observer forwards the inner adapter's change notices with the same shift. Each fixed view gets a
 * distinct view type from a decreasing counter, so onCreateViewHolder can find it by type.
 * FixedSpanSizeLookup handles grid spans, and the attach hook handles full span in staggered
 * grids.
 */
package com.obvenor.bellerex.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cncoderx.recyclerviewhelper.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header and footer views and an item click listener.
 * The adapter given to setAdapter is wrapped: headers come before its items, footers after them.
 * Positions handed to the OnItemClickListener are positions in the given adapter (headers not
 * counted); getAdapter() returns the given adapter.
 * A header or footer may carry a tag, so it can be found, replaced or removed by that tag. A fixed
 * view that is not full-span takes one cell of a grid like an item.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * List order is display order; the footer list works the same way after the items.
     */
    private final List<FixedView> headers = new ArrayList<>();
    private final List<FixedView> footers = new ArrayList<>();
    private Adapter adapter;
    private WrapAdapter wrapAdapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Each added fixed view takes this value and decrements it (-1000, -1001, ...), so no type is
     * handed out twice, even after a removal.
     */
    private int nextViewType = -1000;

    public XRecyclerView(@NonNull Context context) {
        super(context);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Detaches the old wrapper from its inner adapter, so that adapter's changes stop reaching
        // a wrapper no longer shown.
        if (wrapAdapter != null) wrapAdapter.inner.unregisterAdapterDataObserver(wrapAdapter.observer);
        this.adapter = adapter;
        // With a null adapter there is no wrapper, so headers and footers are not shown either.
        wrapAdapter = adapter != null ? new WrapAdapter(adapter) : null;
        super.setAdapter(wrapAdapter);
    }

    /** The adapter given to setAdapter (not the wrapper). */
    @Nullable
    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        // Also called from RecyclerView's constructor (layoutManager attribute), before any adapter.
        if (wrapAdapter != null) applySpanSizeLookup(layout);
    }

    /** In a grid, full-span headers and footers take the whole row; the items keep their span sizes. */
    void applySpanSizeLookup(LayoutManager layoutManager) {
        // Unwrapping an existing FixedSpanSizeLookup keeps repeated calls (from setLayoutManager
        // and onAttachedToRecyclerView) from nesting wrappers. The caller's own lookup is kept
        // underneath.
        if (!(layoutManager instanceof GridLayoutManager)) return;
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        GridLayoutManager.SpanSizeLookup current = gridLayoutManager.getSpanSizeLookup();
        if (current instanceof FixedSpanSizeLookup) current = ((FixedSpanSizeLookup) current).lookup;
        gridLayoutManager.setSpanSizeLookup(new FixedSpanSizeLookup(gridLayoutManager, current));
    }

    final class FixedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        final GridLayoutManager layoutManager;
        final GridLayoutManager.SpanSizeLookup lookup;

        FixedSpanSizeLookup(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup lookup) {
            this.layoutManager = layoutManager;
            this.lookup = lookup;
        }

        @Override
        public int getSpanSize(int position) {
            if (wrapAdapter != null && wrapAdapter.isFixed(position)) {
                // With spanCount 3, a fullSpan header takes 3 spans and any other fixed view takes
                // 1.
                return wrapAdapter.fixedAt(position).fullSpan ? layoutManager.getSpanCount() : 1;
            }
            // Items are looked up by inner position; with 2 headers, wrapper position 5 is item 3.
            // With no lookup, each item takes 1 span.
            return lookup != null ? lookup.getSpanSize(position - headers.size()) : 1;
        }
    }

    /** Clicks on items of the adapter (not on headers or footers). */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Holders already created get the click handler on their next bind.
        onItemClickListener = listener;
    }

    /** True when the adapter is missing or has no items; headers and footers are not counted. */
    public boolean isEmpty() {
        return adapter == null || adapter.getItemCount() == 0;
    }

    /** Like ListView's: filters a Filterable adapter by the text (empty text shows all). */
    public void setFilterText(CharSequence filterText) {
        // Adapters that are not Filterable ignore the call.
        if (adapter instanceof Filterable) {
            ((Filterable) adapter).getFilter().filter(filterText);
        }
    }

    public void addHeaderView(View view, String tag) {
        addHeaderView(view, true, tag);
    }

    /** fullSpan: whether the header takes a whole row of a grid. */
    public void addHeaderView(View view, boolean fullSpan, String tag) {
        // The new header is last among the headers, so its wrapper position is headers.size() - 1
        // after adding.
        headers.add(new FixedView(view, fullSpan, tag, nextViewType--));
        if (wrapAdapter != null) wrapAdapter.notifyItemInserted(headers.size() - 1);
    }

    public View getHeaderView(String tag) {
        int index = indexOf(headers, tag);
        return index != -1 ? headers.get(index).view : null;
    }

    /**
     * Matches by identity (==), not equals.
     */
    public boolean removeHeaderView(View view) {
        int index = indexOf(headers, view);
        if (index == -1) return false;
        headers.remove(index);
        if (wrapAdapter != null) wrapAdapter.notifyItemRemoved(index);
        return true;
    }

    public boolean removeHeaderView(String tag) {
        int index = indexOf(headers, tag);
        // Removes the first header carrying the tag.
        return index != -1 && removeHeaderView(headers.get(index).view);
    }

    public void addFooterView(View view, String tag) {
        addFooterView(view, true, tag);
    }

    /** fullSpan: whether the footer takes a whole row of a grid. */
    public void addFooterView(View view, boolean fullSpan, String tag) {
        footers.add(new FixedView(view, fullSpan, tag, nextViewType--));
        // Counted after adding, so the wrapper's last position is the new footer's.
        if (wrapAdapter != null) wrapAdapter.notifyItemInserted(wrapAdapter.getItemCount() - 1);
    }

    private boolean removeFooterView(View view) {
        int index = indexOf(footers, view);
        if (index == -1) return false;
        // Computed before the removal: with 2 headers, 10 items and footer index 1, the position
        // is 13.
        int position = headers.size() + (adapter != null ? adapter.getItemCount() : 0) + index;
        footers.remove(index);
        if (wrapAdapter != null) wrapAdapter.notifyItemRemoved(position);
        return true;
    }

    public boolean removeFooterView(String tag) {
        int index = indexOf(footers, tag);
        return index != -1 && removeFooterView(footers.get(index).view);
    }

    private static int indexOf(List<FixedView> list, String tag) {
        // A null tag never matches, so a view added with a null tag can only be removed by the
        // view itself.
        if (tag == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (tag.equals(list.get(i).tag)) return i;
        }
        return -1;
    }

    private static int indexOf(List<FixedView> list, View view) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).view == view) return i;
        }
        return -1;
    }

    /**
     * Used by onCreateViewHolder to map a view type back to its fixed view.
     */
    private static FixedView findByType(List<FixedView> list, int viewType) {
        for (FixedView fixedView : list) {
            if (fixedView.viewType == viewType) return fixedView;
        }
        return null;
    }

    static final class FixedView {
        final View view;
        final boolean fullSpan;
        final String tag;
        final int viewType;

        FixedView(View view, boolean fullSpan, String tag, int viewType) {
            this.view = view;
            this.fullSpan = fullSpan;
            this.tag = tag;
            this.viewType = viewType;
        }
    }

    static final class FixedViewHolder extends ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Puts the headers and footers around the wrapped adapter and reports item clicks. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    final class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        final AdapterDataObserver observer;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // Set here because an adapter refuses this change once it has observers. RecyclerView
            // registers its observer only after setAdapter receives the wrapper.
            setHasStableIds(inner.hasStableIds());
            observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    // Inner positions become wrapper positions by adding the current header count.
                    notifyItemRangeChanged(headers.size() + start, count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, @Nullable Object payload) {
                    notifyItemRangeChanged(headers.size() + start, count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(headers.size() + start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(headers.size() + start, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    // Forwarded as one move per element. With 1 header, moving 2 items from 2 to 5
                    // gives the moves 3→6 and 4→7.
                    for (int i = 0; i < count; i++) {
                        notifyItemMoved(headers.size() + from + i, headers.size() + to + i);
                    }
                }
            };
            inner.registerAdapterDataObserver(observer);
        }

        boolean isFixed(int position) {
            // With 2 headers and 5 items, positions 0–1 are headers, 2–6 are items and 7 onward
            // are footers.
            return position < headers.size() || position >= headers.size() + inner.getItemCount();
        }

        FixedView fixedAt(int position) {
            if (position < headers.size()) return headers.get(position);
            // Valid only for fixed positions; item positions would index the footer list wrongly.
            return footers.get(position - headers.size() - inner.getItemCount());
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isFixed(position)) return fixedAt(position).viewType;
            return inner.getItemViewType(position - headers.size());
        }

        @Override
        public long getItemId(int position) {
            // Fixed views report NO_ID even when the inner adapter has stable ids.
            if (isFixed(position)) return NO_ID;
            return inner.getItemId(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Headers are searched before footers; their types never repeat, so at most one view
            // matches.
            FixedView fixedView = findByType(headers, viewType);
            if (fixedView == null) fixedView = findByType(footers, viewType);
            if (fixedView != null) {
                View view = fixedView.view;
                // A view taken out of an earlier list still has that parent.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return new FixedViewHolder(view);
            }
            // Inner view types pass through unchanged. The click handler is set here when a
            // listener already exists.
            final ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            if (onItemClickListener != null) setItemClick(holder);
            return holder;
        }

        void setItemClick(final ViewHolder holder) {
            holder.itemView.setOnClickListener(v -> {
                // Read at click time, so the position reflects moves made since binding; it is
                // NO_POSITION for a removed item.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != NO_POSITION && !isFixed(position)) {
                    // The position handed on excludes the headers.
                    onItemClickListener.onItemClick(XRecyclerView.this, v, position - headers.size(), holder.getItemId());
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Fixed views are not bound; they show whatever the caller put in them.
            if (holder instanceof FixedViewHolder) return;
            inner.onBindViewHolder(holder, position - headers.size());
            // Covers holders created before the listener was set. An itemView that already has a
            // click listener, for example one set by the inner adapter, is left as it is.
            if (onItemClickListener != null && !holder.itemView.hasOnClickListeners()) setItemClick(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder instanceof FixedViewHolder) return;
            inner.onBindViewHolder(holder, position - headers.size(), payloads);
            if (onItemClickListener != null && !holder.itemView.hasOnClickListeners()) setItemClick(holder);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) inner.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder instanceof FixedViewHolder) {
                // Staggered grids have no span lookup, so full span is set on the layout params
                // when the fixed view attaches. The position checks skip a holder whose layout
                // position no longer points at a fixed view.
                int position = holder.getLayoutPosition();
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                if (params instanceof StaggeredGridLayoutManager.LayoutParams && position >= 0 && position < getItemCount()
                        && isFixed(position)) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(fixedAt(position).fullSpan);
                }
            } else {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) inner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
            // Reapplied here because setLayoutManager skips the lookup while there is no wrapper,
            // for example when the grid is set before the adapter.
            applySpanSizeLookup(recyclerView.getLayoutManager());
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
