/*
 * Shows a mixed list in which each MixArticle row is an article or an ad banner. Binding is handed
 * to an ArticleListAdapter and an ArticleBannerAdapter that this adapter creates and owns. The
 * view type chosen for a row decides both the layout inflated and the delegate used. Layout-type
 * and keyword settings go only to the article delegate.
 */
package com.obvenor.bellerex.module.article.list;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

public class MixArticleListAdapter extends ObjectAdapter<MixArticle> {

    private ArticleListAdapter mArticleAdapter;
    private ArticleBannerAdapter mBannerAdapter;

    @Inject
    MixArticleListAdapter(ApiService apiService, DaoSession daoSession, Preferences preferences) {
        super(0);
        mArticleAdapter = new ArticleListAdapter(apiService, daoSession, preferences);
        mBannerAdapter = new ArticleBannerAdapter();
    }

    public void setLayoutType(int type) {
        mArticleAdapter.setLayoutType(type);
    }

    public void setKeywords(String keyword) {
        mArticleAdapter.setKeywords(keyword);
    }

    /**
     * An article takes precedence, so a row holding both an article and ads is typed 1; a row
     * holding neither is typed 0.
     */
    @Override
    public int getItemViewType(int position) {
        MixArticle item = get(position);
        if (item.getArticle() != null) {
            return 1;
        } else if (item.getAds() != null) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, MixArticle item, int position) {
        int type = getItemViewType(position);
        // Type 0 rows match no case and are left unbound; the adapter position is passed unchanged
        // to the delegate.
        switch (type) {
            case 1:
                mArticleAdapter.onBindViewHolder(holder, item.getArticle(), position);
                break;
            case 2:
                mBannerAdapter.onBindViewHolder(holder, item.getAds(), position);
                break;
        }
    }

    @Override
    protected int getLayoutResource(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_article_linear;
            case 2:
                return R.layout.item_article_banner;
            default:
                return 0;
        }
    }
}
