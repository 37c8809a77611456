/*
 * List-mode feed adapter that routes each MixArticle row to one of seven sub-adapters by the part
 * the row carries. getItemViewType turns the row into a code. onCreateViewHolder creates the
 * holder through the matching sub-adapter, and onBindViewHolder passes the matching part to it.
 * This adapter holds the list, while the sub-adapters only build and fill views. Five of the
 * sub-adapters receive this adapter in their constructors.
 */
package com.obvenor.bellerex.module.article.list.mix;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.album.list.AlbumGalleryAdapter;
import com.obvenor.bellerex.module.article.list.ArticleBannerAdapter;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.book.list.BookGalleryAdapter;
import com.obvenor.bellerex.module.circle.list.CircleGalleryAdapter;
import com.obvenor.bellerex.module.home.section.ranking.BookRankingArrayAdapter;
import com.obvenor.bellerex.module.user.list.UserArrayListAdapter;

import com.obvenor.bellerex.data.local.Preferences;

public class MixArticleListAdapter extends ObjectAdapter<MixArticle> {
    /**
     * Within this class the sub-adapters are used only for holder creation and binding, never set
     * on a RecyclerView.
     */
    public ArticleListAdapter articleListAdapter;
    public AlbumGalleryAdapter albumGalleryAdapter;
    public CircleGalleryAdapter circleGalleryAdapter;
    public UserArrayListAdapter userArrayListAdapter;
    public BookGalleryAdapter bookGalleryAdapter;
    public BookRankingArrayAdapter bookRankingAdapter;
    public ArticleBannerAdapter articleBannerAdapter;

    public MixArticleListAdapter(Preferences preferences) {
        // Layout id 0 is never inflated, because onCreateViewHolder is overridden and every branch
        // creates its holder without calling super.
        super(0);
        articleListAdapter = new ArticleListAdapter(preferences);
        albumGalleryAdapter = new AlbumGalleryAdapter(this);
        circleGalleryAdapter = new CircleGalleryAdapter(this);
        userArrayListAdapter = new UserArrayListAdapter(this);
        bookGalleryAdapter = new BookGalleryAdapter(this);
        bookRankingAdapter = new BookRankingArrayAdapter(this);
        articleBannerAdapter = new ArticleBannerAdapter();
    }

    /**
     * Forwards the flag to articleListAdapter.setShowBook alone; no other sub-adapter is affected.
     */
    public void setArticleEnabled(boolean enabled) {
        articleListAdapter.setShowBook(enabled);
    }

    /**
     * Only the article adapter is attached, through attachPlayback, with the fragment, the list
     * and the grid flag.
     */
    public void attachFragment(Fragment fragment, RecyclerView recyclerView, boolean gridMode) {
        articleListAdapter.attachPlayback(fragment, recyclerView, gridMode);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in the order article, ads, then album, circle, user, book and book-ranking
        // galleries, and the first non-null part decides. A row with both an ad and a gallery is
        // therefore shown as a banner, while the fragment's click handling checks galleries before
        // ads. The media type must stay outside 100 to 105 and 400, or those rows go to the wrong
        // sub-adapter.
        MixArticle mixArticle = get(position);
        if (mixArticle.getArticle() != null) {
            return articleListAdapter.getMediaType(mixArticle.getArticle());
        }
        if (mixArticle.getAds() != null) {
            return 100;
        }
        if (mixArticle.getAlbumGallery() != null) {
            return 101;
        }
        if (mixArticle.getCircleGallery() != null) {
            return 102;
        }
        if (mixArticle.getUserGallery() != null) {
            return 103;
        }
        if (mixArticle.getBookGallery() != null) {
            return 104;
        }
        if(mixArticle.getBookRankingGallery()!=null){
            return 105;
        }
        return 400;
    }

    @Override
    public BaseAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int itemKind) {
        switch (itemKind) {
            case 100:
                return articleBannerAdapter.onCreateViewHolder(parent, itemKind);
            case 101:
                return albumGalleryAdapter.onCreateViewHolder(parent, itemKind);
            case 102:
                return circleGalleryAdapter.onCreateViewHolder(parent, itemKind);
            case 103:
                return userArrayListAdapter.onCreateViewHolder(parent, itemKind);
            case 104:
                return bookGalleryAdapter.onCreateViewHolder(parent, itemKind);
            case 105:
                return bookRankingAdapter.onCreateViewHolder(parent, itemKind);
            case 400:
                // Type 400 gets a bare View with nothing bound to it.
                return new BaseAdapter.BaseViewHolder(new View(parent.getContext()));
            default:
                return articleListAdapter.onCreateViewHolder(parent, itemKind);
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, MixArticle item, int position) {
        // The code is recomputed from the item, so it matches the one used at creation as long as
        // the row's contents have not changed.
        int itemKind = getItemViewType(position);
        switch (itemKind) {
            case 100:
                articleBannerAdapter.onBindViewHolder(holder, item.getAds(), position);
                break;
            case 101:
                // Gallery rows are passed whole, while the grid adapter binds only a gallery's
                // first element.
                albumGalleryAdapter.onBindViewHolder(holder, item.getAlbumGallery(), position);
                break;
            case 102:
                circleGalleryAdapter.onBindViewHolder(holder, item.getCircleGallery(), position);
                break;
            case 103:
                userArrayListAdapter.onBindViewHolder(holder, item.getUserGallery(), position);
                break;
            case 104:
                bookGalleryAdapter.onBindViewHolder(holder, item.getBookGallery(), position);
                break;
            case 105:
                bookRankingAdapter.onBindViewHolder(holder, item.getBookRankingGallery(), position);
                break;
            case 400:
                break;
            default:
                articleListAdapter.onBindViewHolder(holder, item.getArticle(), position);
                break;
        }
    }
}
