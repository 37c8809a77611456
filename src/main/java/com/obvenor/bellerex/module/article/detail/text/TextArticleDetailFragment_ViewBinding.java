/*
 * Finds the text article fragment's views and stores them in its fields. The base binding fills
 * the shared fields first, then each field here is found by id in the inflated layout and cast to
 * its declared type. A missing view, or one of another type, makes the constructor throw with the
 * field's name in the message.
 */
package com.obvenor.bellerex.module.article.detail.text;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment_ViewBinding;
import com.obvenor.bellerex.widget.richeditor.ArticleContentView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class TextArticleDetailFragment_ViewBinding extends BaseArticleDetailFragment_ViewBinding {

    @UiThread
    public TextArticleDetailFragment_ViewBinding(TextArticleDetailFragment target, View source) {
        super(target, source);
        target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", ArticleContentView.class);
        target.scrollerLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollerLayout'", NestedScrollView.class);
        target.flAuthorContainer = Utils.findRequiredViewAsType(source, R.id.fl_author_container, "field 'flAuthorContainer'", FrameLayout.class);
        target.llTitleAlbum = Utils.findRequiredViewAsType(source, R.id.ll_title_album, "field 'llTitleAlbum'", LinearLayout.class);
        target.ivTitleAlbumIcon = Utils.findRequiredViewAsType(source, R.id.iv_title_album_icon, "field 'ivTitleAlbumIcon'", ImageView.class);
        // The three album title texts go into one array in this order, and bindAlbum depends on
        // it: index 1 takes the album name and index 2 the position text. Each lookup is required
        // and throws rather than returning null, so filtering nulls still leaves three entries.
        target.tvTitleAlbumNames = Utils.arrayFilteringNull(new TextView[]{
                Utils.findRequiredViewAsType(source, R.id.tv_title_album_name_start, "field 'tvTitleAlbumNames'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_title_album_name, "field 'tvTitleAlbumNames'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_title_album_name_end, "field 'tvTitleAlbumNames'", TextView.class)
        });
    }

}
