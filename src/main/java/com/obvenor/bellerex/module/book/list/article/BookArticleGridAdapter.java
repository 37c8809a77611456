/*
 * Feeds a grid of mixed items to a recycler view. Each BookArticle gets one of three view types
 * based on what it carries, and the type picks the item layout. Binding then fills that layout
 * from the book, from the article's chosen image, or from the article's text.
 */
package com.obvenor.bellerex.module.book.list.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.BookArticle;
import com.obvenor.bellerex.data.model.Content;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.utils.ArrayUtils;

import java.util.List;

import bellerex.obvenor.com.R;

public class BookArticleGridAdapter extends ObjectAdapter<BookArticle> {

    public BookArticleGridAdapter() {
        // No single layout is used here; getLayoutResource() supplies one for each view type.
        super(0);
    }

    @Override
    public int getLayoutResource(int viewType) {
        // getItemViewType returns 1, 2 or 3. Type 3 has no case of its own, so it falls to default
        // and shares the layout of case 0.
        switch (viewType) {
            default:
            case 0:
                return R.layout.item_book_article_3;
            case 1:
                return R.layout.item_book_article_1;
            case 2:
                return R.layout.item_book_article_2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        BookArticle bookArticle = get(position);
        // Order matters here. A book wins even when an article is also set. An article gets type 2
        // only when pickArticleURL finds an image; otherwise it drops to the text-only type 3.
        if (bookArticle.getBook() != null) {
            return 1;
        } else if (bookArticle.getArticle() != null && pickArticleURL(bookArticle.getArticle()) != null) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, BookArticle bookArticle, int position) {
        // The type is recomputed from the same item, so the branch taken here matches the layout
        // chosen for this position.
        switch (getItemViewType(position)) {
            case 1:
                Book book = bookArticle.getBook();
                URL coverURL = book.getCoverURL();
                ((ImageView) holder.getView(R.id.iv_book_icon)).setImageURI(coverURL != null ? coverURL.toUri() : null);
                ((TextView) holder.getView(R.id.tv_book_type)).setText(book.getType());
                ((ImageView) holder.getView(R.id.iv_book_sole)).setVisibility(book.isSole() ? View.VISIBLE : View.GONE);
                break;
            case 2:
                URL url = pickArticleURL(bookArticle.getArticle());
                ((ImageView) holder.getView(R.id.iv_article_icon)).setImageURI(url != null ? url.toUri() : null);
                break;
            default:
            case 3:
                Content content = bookArticle.getArticle().getContent();
                ((TextView) holder.getView(R.id.tv_article_content)).setText(content != null ? content.getText() : null);
                break;
        }
    }

    /**
     * Picks an article image in priority order: the cover URL, then the first entry of
     * getImagesURL(), then the first of getImagesURL2(), else null. For example, no cover, an
     * empty first list and two entries in the second list give the second list's first entry.
     */
    public static URL pickArticleURL(Article article) {
        URL url = article.getCoverURL();
        if (url != null) {
            return url;
        }
        List<URL.Image> list = article.getImagesURL();
        if (!ArrayUtils.isEmpty(list)) {
            return list.get(0);
        }
        List<URL> list2 = article.getImagesURL2();
        if (!ArrayUtils.isEmpty(list2)) {
            return list2.get(0);
        }
        return null;
    }
}
