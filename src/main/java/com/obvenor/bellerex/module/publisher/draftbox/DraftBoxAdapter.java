/*
 * Extends the article grid adapter for the draft box by adding a bottom strip to each item view
 * and changing what some fields show. onCreateView lets the parent build the item, then inflates
 * the draft bottom layout into it. onBindViewHolder lets the parent bind first, then sets the
 * title hint and time text and wires the delete icon. Deletion is reported through DeleteListener
 * with the row's current position and its article, and removing the row is left to the listener.
 */
package com.obvenor.bellerex.module.publisher.draftbox;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.list.ArticleGridAdapter;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.utils.TimeUtils;

import bellerex.obvenor.com.R;

public class DraftBoxAdapter extends ArticleGridAdapter {

    public DeleteListener deleteListener;

    public interface DeleteListener {
        void onDelete(int position, Article data);
    }

    public DraftBoxAdapter(Preferences preferences) {
        super(preferences);
    }

    public void setOnDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = super.onCreateView(inflater, parent, viewType);
        return addBottomLayout(inflater, view);
    }

    /**
     * Places the strip beside the author row when the item has one, by inflating into that row's
     * parent. An item without ll_article_author gets the strip appended to its root, which must
     * then be a ViewGroup or the cast throws.
     */
    public static View addBottomLayout(LayoutInflater inflater, View view) {
        View findViewById = view.findViewById(R.id.ll_article_author);
        ViewGroup parent = null;
        if (findViewById != null) {
            parent = (ViewGroup) findViewById.getParent();
        }
        inflater.inflate(R.layout.item_draft_bottom_layout, parent == null ? (ViewGroup) view : parent, true);
        return view;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article data, int position) {
        super.onBindViewHolder(holder, data, position);

        TextView titleView = holder.getView(R.id.tv_article_title);
        // Only empty or null titles get the grey hint; a non-empty title keeps what the parent
        // bound.
        if (TextUtils.isEmpty(data.getTitle())) {
            titleView.setHint(R.string.no_title);
            titleView.setHintTextColor(ContextCompat.getColor(holder.getContext(), R.color.gray75));
        }

        TextView timeView = holder.getView(R.id.tv_article_time);
        // Shows the creation time (the draft box puts the saved time there in seconds).
        timeView.setText(TimeUtils.getShortTime(data.getCreateTimeInMs(), true));

        ImageView deleteView = holder.getView(R.id.iv_article_delete);
        // Clicks are ignored while no delete listener is set. The row's position is read at the
        // click, since rows below a removed one are not rebound.
        deleteView.setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            if (deleteListener != null && currentPosition >= 0) {
                deleteListener.onDelete(currentPosition, data);
            }
        });
    }
}
