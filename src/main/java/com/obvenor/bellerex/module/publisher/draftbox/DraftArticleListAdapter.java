/*
 * Reuses ArticleGridAdapter for draft rows. A draft bottom bar is added to every item view it
 * creates. On bind it shows a grey hint for untitled drafts and the draft's short creation time.
 * The delete icon reports the row's current position and its bound article to the
 * OnDeleteListener.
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

public class DraftArticleListAdapter extends ArticleGridAdapter {

    /**
     * Receives the row's position at the time of the click, together with that row's article.
     */
    public interface OnDeleteListener {
        void onDelete(int position, Article article);
    }

    /**
     * While null, delete taps do nothing.
     */
    public OnDeleteListener deleteListener;

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    public DraftArticleListAdapter(Preferences preferences) {
        super(preferences);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = super.onCreateView(inflater, parent, viewType);
        return addBottomLayout(inflater, view);
    }

    // Places the draft bottom bar next to the author row, or in the item root if there is none
    public static View addBottomLayout(LayoutInflater inflater, View view) {
        // Without ll_article_author the item root itself is cast to ViewGroup, so the root must be
        // a ViewGroup.
        View llAuthor = view.findViewById(R.id.ll_article_author);
        ViewGroup container = llAuthor != null ? (ViewGroup) llAuthor.getParent() : null;
        // With attachToRoot true, inflate returns the parent rather than the bar, so the method
        // returns the original item view explicitly.
        inflater.inflate(R.layout.item_draft_bottom_layout,
                container != null ? container : (ViewGroup) view,
                true);
        return view;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article item, int position) {
        super.onBindViewHolder(holder, item, position);
        TextView tvTitle = holder.getView(R.id.tv_article_title);
        // The hint is visible only while the title text is empty, so a recycled row that keeps it
        // still shows titled drafts normally.
        if (TextUtils.isEmpty(item.getTitle())) {
            tvTitle.setHint(R.string.no_title);
            tvTitle.setHintTextColor(ContextCompat.getColor(holder.getContext(), R.color.gray75));
        }

        TextView tvTime = holder.getView(R.id.tv_article_time);
        tvTime.setText(TimeUtils.getShortTime(item.getCreateTimeInMs(), true));

        ImageView ivRemove = holder.getView(R.id.iv_article_delete);
        // The lambda keeps the item as of this bind and reads the row's current position on click.
        ivRemove.setOnClickListener(v -> {
            // Returns -1 (NO_POSITION) for a row already removed but not yet laid out, so the
            // check ignores taps on such a row.
            int currentPosition = holder.getAdapterPosition();
            if (deleteListener != null && currentPosition >= 0) {
                deleteListener.onDelete(currentPosition, item);
            }
        });
    }
}
