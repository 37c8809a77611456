/*
 * Grid-mode feed adapter that sends each MixArticle row to a sub-adapter chosen by the part the
 * row carries. getItemViewType picks a code: an article row takes the article adapter's own kind,
 * album and circle galleries take 101 and 102, ads take 100, and anything else takes 400.
 * onCreateViewHolder and onBindViewHolder switch on the same codes, so this adapter holds the list
 * while the sub-adapters only build and fill holders. Gallery rows bind just the first element of
 * their list.
 */
package com.obvenor.bellerex.module.article.list.mix;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.album.list.AlbumGalleryGridAdapter;
import com.obvenor.bellerex.module.article.list.ArticleBannerAdapter;
import com.obvenor.bellerex.module.article.list.ArticleGridAdapter;
import com.obvenor.bellerex.module.circle.list.CircleGalleryGridAdapter;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.utils.ArrayUtils;

public class MixArticleGridAdapter extends ObjectAdapter<MixArticle> {
    public ArticleGridAdapter gridArticleAdapter;
    public AlbumGalleryGridAdapter albumGalleryAdapter;
    public CircleGalleryGridAdapter circleGalleryAdapter;
    public ArticleBannerAdapter articleBannerAdapter;

    /**
     * Layout id 0 is never inflated, because onCreateViewHolder is overridden and every branch
     * creates its holder without calling super.
     */
    public MixArticleGridAdapter(Preferences preferences) {
        super(0);
        gridArticleAdapter = new ArticleGridAdapter(preferences);
        albumGalleryAdapter = new AlbumGalleryGridAdapter();
        circleGalleryAdapter = new CircleGalleryGridAdapter();
        articleBannerAdapter = new ArticleBannerAdapter.Grid();
    }

    /**
     * Only the article adapter is bound to the fragment and list; the gallery and banner adapters
     * get no such call.
     */
    public void attachFragment(Fragment fragment, RecyclerView recyclerView, boolean gridMode) {
        gridArticleAdapter.bind(fragment, recyclerView, gridMode);
    }

    @Override
    public int getItemViewType(int position) {
        // The check order settles rows that carry several parts: an article wins over galleries,
        // and galleries win over ads. The article kind must stay apart from 100, 101, 102 and 400,
        // or the switches below would send the row to the wrong sub-adapter.
        MixArticle mixArticle = get(position);
        if (mixArticle.getArticle() != null) {
            return gridArticleAdapter.getItemKind(mixArticle.getArticle());
        }
        if (mixArticle.getAlbumGallery() != null) {
            return 101;
        }
        if (mixArticle.getCircleGallery() != null) {
            return 102;
        }
        if (mixArticle.getAds() != null) {
            return 100;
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
            case 400:
                // Type 400 gets a bare View with nothing bound to it.
                return new BaseAdapter.BaseViewHolder(new View(parent.getContext()));
            default:
                return gridArticleAdapter.onCreateViewHolder(parent, itemKind);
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
                MixArticle.Gallery<Album> albumGallery = item.getAlbumGallery();
                // Only the first album is bound; when the list is missing or empty, nothing is
                // bound to the holder.
                if (albumGallery != null && !ArrayUtils.isEmpty(albumGallery.getList())) {
                    albumGalleryAdapter.onBindViewHolder(holder, albumGallery.getList().get(0), position);
                }
                break;
            case 102:
                MixArticle.Gallery<Circle> circleGallery = item.getCircleGallery();
                // As with albums, only the first circle of a non-empty list is bound.
                if (circleGallery != null && !ArrayUtils.isEmpty(circleGallery.getList())) {
                    circleGalleryAdapter.onBindViewHolder(holder, circleGallery.getList().get(0), position);
                }
                break;
            case 400:
                break;
            default:
                gridArticleAdapter.onBindViewHolder(holder, item.getArticle(), position);
                break;
        }
    }
}
