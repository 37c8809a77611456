/*
 * Merges four search result kinds (articles, albums, users and labels) into one expandable
 * RecyclerView list. Callers append items through the add methods and set each kind's total
 * through the count setters. Group headers show those totals, and child rows are created and bound
 * by the inner adapter for that kind. Every per-group query (header binding, child count, child
 * view type and child binding) first goes through toGroupIndex. That method skips empty kinds, so
 * groups keep a fixed order and vanish when empty. The RecyclerView-typed overrides cast and
 * forward to the BaseViewHolder overloads.
 */
package com.obvenor.bellerex.module.search.result.all;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ExpandableAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.LabelLink;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.album.list.AlbumListAdapter;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.label.list.LabelListAdapter;
import com.obvenor.bellerex.module.user.list.UserListAdapter;
import com.obvenor.bellerex.utils.Utils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * Shows four result kinds as groups of one expandable list, each backed by its own list adapter.
 * Group positions map, in order, to the fixed indices 0 to 3 of the non-empty kinds, and any other
 * position falls to a default or yields
 * nothing.
 */
public class SearchAllListAdapter extends ExpandableAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kind indices returned by toGroupIndex; they are positions in its fixed article, album, user,
     * label order, not adapter positions.
     */
    static final int GROUP_INDEX_ARTICLE = 0;
    static final int GROUP_INDEX_ALBUM = 1;
    static final int GROUP_INDEX_USER = 2;
    static final int GROUP_INDEX_LABEL = 3;

    /**
     * Child view types, one per kind; getChildViewType maps a kind index to one of these and
     * createChildViewHolder maps it back to an inner adapter.
     */
    private static final int VIEW_TYPE_ARTICLE = 1;
    private static final int VIEW_TYPE_ALBUM = 2;
    private static final int VIEW_TYPE_USER = 3;
    private static final int VIEW_TYPE_LABEL = 4;

    /**
     * Each inner adapter holds its kind's items and owns that kind's item layout and binding; this
     * class only routes positions to them.
     */
    private ArticleListAdapter mArticleListAdapter;
    private AlbumListAdapter mAlbumListAdapter;
    private UserListAdapter mUserListAdapter;
    private LabelListAdapter mLabelListAdapter;

    /**
     * Totals shown in the group headers; they are set apart from the items, so a header can show a
     * larger number than the rows loaded below it.
     */
    private int mArticleCount, mAlbumCount, mUserCount, mLabelCount;

    /**
     * Article and user adapters take the Preferences; album and label adapters are built without
     * it.
     */
    public SearchAllListAdapter(Preferences preferences) {

        mArticleListAdapter = new ArticleListAdapter(preferences);
        mAlbumListAdapter = new AlbumListAdapter();
        mUserListAdapter = new UserListAdapter(preferences);
        mLabelListAdapter = new LabelListAdapter();
    }

    public void setArticleCount(int articleCount) {
        mArticleCount = articleCount;
    }

    public void setAlbumCount(int albumCount) {
        mAlbumCount = albumCount;
    }

    public void setUserCount(int userCount) {
        mUserCount = userCount;
    }

    public void setLabelCount(int labelCount) {
        mLabelCount = labelCount;
    }

    /**
     * Appending to an empty kind makes its group appear, which shifts the group positions of every
     * later kind by one.
     */
    public void addArticles(List<Article> articles) {
        if (PatchProxy.proxy(new Object[]{articles}, this, changeQuickRedirect, false, 5552, new Class[]{List.class}, Void.TYPE).isSupported) return;

        mArticleListAdapter.addAll(articles);
    }

    public void addAlbums(List<Album> albums) {
        if (PatchProxy.proxy(new Object[]{albums}, this, changeQuickRedirect, false, 5553, new Class[]{List.class}, Void.TYPE).isSupported) return;

        mAlbumListAdapter.addAll(albums);
    }

    public void addUsers(List<User.Simplify> users) {
        if (PatchProxy.proxy(new Object[]{users}, this, changeQuickRedirect, false, 5554, new Class[]{List.class}, Void.TYPE).isSupported) return;

        mUserListAdapter.addAll(users);
    }

    public void addLabels(List<LabelLink> labels) {
        if (PatchProxy.proxy(new Object[]{labels}, this, changeQuickRedirect, false, 5555, new Class[]{List.class}, Void.TYPE).isSupported) return;

        mLabelListAdapter.addAll(labels);
    }

    /**
     * The index is a position within the article list, not a group position, and goes straight to
     * the inner adapter.
     */
    public Article getArticleAtIndex(int groupIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupIndex)}, this, changeQuickRedirect, false, 5556, new Class[]{Integer.TYPE}, Article.class);
        if (result.isSupported) {
            return (Article) result.result;
        }
        return mArticleListAdapter.get(groupIndex);
    }

    public Album getAlbumAtIndex(int groupIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupIndex)}, this, changeQuickRedirect, false, 5557, new Class[]{Integer.TYPE}, Album.class);
        if (result.isSupported) {
            return (Album) result.result;
        }
        return mAlbumListAdapter.get(groupIndex);
    }

    public User.Simplify getUserAtIndex(int groupIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupIndex)}, this, changeQuickRedirect, false, 5558, new Class[]{Integer.TYPE}, User.Simplify.class);
        if (result.isSupported) {
            return (User.Simplify) result.result;
        }
        return mUserListAdapter.get(groupIndex);
    }

    public LabelLink getLabelAtIndex(int groupIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupIndex)}, this, changeQuickRedirect, false, 5559, new Class[]{Integer.TYPE}, LabelLink.class);
        if (result.isSupported) {
            return (LabelLink) result.result;
        }
        return mLabelListAdapter.get(groupIndex);
    }

    /**
     * All four kinds become empty, so getGroupCount drops to 0; the header totals set earlier are
     * left unchanged.
     */
    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5560, new Class[0], Void.TYPE).isSupported) return;

        mArticleListAdapter.clear();
        mAlbumListAdapter.clear();
        mUserListAdapter.clear();
        mLabelListAdapter.clear();
    }

    /**
     * True only when every kind is empty, because getGroupCount counts only non-empty kinds.
     */
    public boolean isEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5561, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return getGroupCount() == 0;
    }

    /**
     * The same keywords go to all four inner adapters; the album adapter takes them through a
     * field instead of a setter.
     */
    public void setKeywords(String keywords) {
        if (PatchProxy.proxy(new Object[]{keywords}, this, changeQuickRedirect, false, 5562, new Class[]{String.class}, Void.TYPE).isSupported) return;

        mArticleListAdapter.setKeyword(keywords);
        mAlbumListAdapter.keyword = keywords;
        mUserListAdapter.setKeyword(keywords);
        mLabelListAdapter.setKeywords(keywords);
    }

    /**
     * Every group shares one header layout, so viewType is not used.
     */
    public BaseAdapter.BaseViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5563, new Class[]{ViewGroup.class, Integer.TYPE}, BaseAdapter.BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseAdapter.BaseViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_all_header, parent, false);
        return new BaseAdapter.BaseViewHolder(view);
    }

    public void onBindGroupViewHolder(BaseAdapter.BaseViewHolder holder, int groupPosition) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(groupPosition)}, this, changeQuickRedirect, false, 5564, new Class[]{BaseAdapter.BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) return;

        // A null holder is skipped before its context is read.
        if (holder == null) return;
        Context context = holder.getContext();
        TextView tvName = holder.getView(R.id.tv_name);

        // Box padding used only by the default branch, for a position that maps to no kind.
        int horizontalPadding = context.getResources().getDimensionPixelOffset(R.dimen.box_padding_horizontal);
        int verticalPadding = context.getResources().getDimensionPixelOffset(R.dimen.box_padding_vertical);

        // The top padding depends on the kind, not the position: articles and albums get 10dp,
        // users and labels 25dp. Example: with only users and labels loaded, position 0 maps to
        // users, so the first header gets 25dp on top.
        switch (toGroupIndex(groupPosition)) {
            case GROUP_INDEX_ARTICLE:
                tvName.setText(context.getString(R.string.about_post_count, mArticleCount));
                holder.itemView.setPadding(horizontalPadding, Utils.dip2px(context, 10), horizontalPadding, 0);
                break;
            case GROUP_INDEX_ALBUM:
                tvName.setText(context.getString(R.string.about_album_count, mAlbumCount));
                holder.itemView.setPadding(horizontalPadding, Utils.dip2px(context, 10), horizontalPadding, Utils.dip2px(context, 10));
                break;
            case GROUP_INDEX_USER:
                tvName.setText(context.getString(R.string.about_user_count, mUserCount));
                holder.itemView.setPadding(horizontalPadding, Utils.dip2px(context, 25), horizontalPadding, Utils.dip2px(context, 10));
                break;
            case GROUP_INDEX_LABEL:
                tvName.setText(context.getString(R.string.about_label_count, mLabelCount));
                holder.itemView.setPadding(horizontalPadding, Utils.dip2px(context, 25), horizontalPadding, Utils.dip2px(context, 10));
                break;
            // Reached when toGroupIndex returns -1. The text is cleared so a recycled holder does
            // not keep an older header.
            default:
                tvName.setText(null);
                holder.itemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                break;
        }
    }

    /**
     * One group per non-empty kind, so the result ranges from 0 to 4.
     */
    @Override
    public int getGroupCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5565, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int count = 0;
        if (!mArticleListAdapter.isEmpty()) {
            ++count;
        }
        if (!mAlbumListAdapter.isEmpty()) {
            ++count;
        }
        if (!mUserListAdapter.isEmpty()) {
            ++count;
        }
        if (!mLabelListAdapter.isEmpty()) {
            ++count;
        }
        return count;
    }

    /**
     * Walks the kinds in fixed order and counts groupPosition down at each non-empty one,
     * returning the kind where it was 0. Example: articles and users are non-empty and
     * groupPosition is 1. Index 0 takes it from 1 to 0, index 1 is skipped, and index 2 sees 0 and
     * returns GROUP_INDEX_USER. A negative position, or one at or past getGroupCount, returns -1.
     * Emptiness is read fresh on each call, so the mapping follows the adapters' current contents.
     */
    private int toGroupIndex(int groupPosition) {
        boolean[] empty = {mArticleListAdapter.isEmpty(), mAlbumListAdapter.isEmpty(),
                mUserListAdapter.isEmpty(), mLabelListAdapter.isEmpty()};
        for (int i = 0; i < empty.length; i++) {
            if (!empty[i] && groupPosition-- == 0) return i;
        }
        return -1;
    }

    /**
     * Each inner adapter is asked for view type 0, its default item view; an unrecognised viewType
     * returns null.
     */
    public BaseAdapter.BaseViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5566, new Class[]{ViewGroup.class, Integer.TYPE}, BaseAdapter.BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseAdapter.BaseViewHolder) result.result;
        }
        switch (viewType) {
            case VIEW_TYPE_ARTICLE:
                return mArticleListAdapter.onCreateViewHolder(parent, 0);
            case VIEW_TYPE_ALBUM:
                return mAlbumListAdapter.onCreateViewHolder(parent, 0);
            case VIEW_TYPE_USER:
                return mUserListAdapter.onCreateViewHolder(parent, 0);
            case VIEW_TYPE_LABEL:
                return mLabelListAdapter.onCreateViewHolder(parent, 0);
        }
        return null;
    }

    public void onBindChildViewHolder(BaseAdapter.BaseViewHolder holder, int groupPosition, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(groupPosition), new Integer(position)}, this, changeQuickRedirect, false, 5567, new Class[]{BaseAdapter.BaseViewHolder.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) return;

        // A position that maps to no kind binds nothing.
        switch (toGroupIndex(groupPosition)) {
            case GROUP_INDEX_ARTICLE:
                mArticleListAdapter.onBindViewHolder(holder, position);
                break;
            case GROUP_INDEX_ALBUM:
                mAlbumListAdapter.onBindViewHolder(holder, position);
                break;
            case GROUP_INDEX_USER:
                mUserListAdapter.onBindViewHolder(holder, position);
                break;
            case GROUP_INDEX_LABEL:
                mLabelListAdapter.onBindViewHolder(holder, position);
                break;
        }
    }

    /**
     * Counts loaded items in the inner adapter, not the totals from the count setters; an unmapped
     * position has 0 children.
     */
    @Override
    public int getChildCount(int groupPosition) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupPosition)}, this, changeQuickRedirect, false, 5568, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int count = 0;
        switch (toGroupIndex(groupPosition)) {
            case GROUP_INDEX_ARTICLE:
                count = mArticleListAdapter.size();
                break;
            case GROUP_INDEX_ALBUM:
                count = mAlbumListAdapter.size();
                break;
            case GROUP_INDEX_USER:
                count = mUserListAdapter.size();
                break;
            case GROUP_INDEX_LABEL:
                count = mLabelListAdapter.size();
                break;
        }
        return count;
    }

    /**
     * A distinct type per kind keeps RecyclerView from reusing one kind's item view for another;
     * unmapped positions fall back to the base adapter's type.
     */
    @Override
    public int getChildViewType(int groupPosition, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(groupPosition), new Integer(position)}, this, changeQuickRedirect, false, 5569, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        switch (toGroupIndex(groupPosition)) {
            case GROUP_INDEX_ARTICLE:
                return VIEW_TYPE_ARTICLE;
            case GROUP_INDEX_ALBUM:
                return VIEW_TYPE_ALBUM;
            case GROUP_INDEX_USER:
                return VIEW_TYPE_USER;
            case GROUP_INDEX_LABEL:
                return VIEW_TYPE_LABEL;
        }
        return super.getChildViewType(groupPosition, position);
    }

    /**
     * The cast holds for holders made by this adapter, because both create methods are declared to
     * return BaseAdapter.BaseViewHolder.
     */
    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(groupPosition), new Integer(childPosition)}, this, changeQuickRedirect, false, 5570, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        onBindChildViewHolder((BaseAdapter.BaseViewHolder) holder, groupPosition, childPosition);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(groupPosition)}, this, changeQuickRedirect, false, 5572, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        onBindGroupViewHolder((BaseAdapter.BaseViewHolder) holder, groupPosition);
    }

    /**
     * Forwards to createChildViewHolder, which picks the inner adapter from viewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5571, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createChildViewHolder(parent, viewType);
    }

    /**
     * Forwards to createGroupViewHolder, which inflates the shared header for every group.
     */
    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5573, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createGroupViewHolder(parent, viewType);
    }
}
