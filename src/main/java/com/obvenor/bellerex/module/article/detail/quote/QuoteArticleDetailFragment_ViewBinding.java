/*
 * Butter Knife binding that, after the base binding runs, finds each view of the quote article
 * layout by id and assigns it to the matching public field of the fragment.
 * Utils.findRequiredViewAsType fails with the quoted field name if a view is missing or of another
 * type, so the layout must contain all nine ids.
 */
package com.obvenor.bellerex.module.article.detail.quote;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class QuoteArticleDetailFragment_ViewBinding extends BaseArticleDetailFragment_ViewBinding {
    @UiThread
    public QuoteArticleDetailFragment_ViewBinding(QuoteArticleDetailFragment target,
            View source) {
        // The superclass binding runs first, covering the fields inherited from
        // BaseArticleDetailFragment.
        super(target, source);

        // Field names here must match the @BindView fields, since the fragment reads them directly
        // once binding is done.
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", TextView.class);
        target.ivArticleCover = Utils.findRequiredViewAsType(source, R.id.iv_article_cover, "field 'ivArticleCover'", ImageView.class);
        target.llBookQuote = Utils.findRequiredViewAsType(source, R.id.ll_book_quote, "field 'llBookQuote'", LinearLayout.class);
        target.ivBookIcon = Utils.findRequiredViewAsType(source, R.id.iv_book_icon, "field 'ivBookIcon'", ImageView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.tvBookSource = Utils.findRequiredViewAsType(source, R.id.tv_book_source, "field 'tvBookSource'", TextView.class);
        target.flArticleContent = Utils.findRequiredViewAsType(source, R.id.fl_article_content, "field 'flArticleContent'", FrameLayout.class);
    }
}
