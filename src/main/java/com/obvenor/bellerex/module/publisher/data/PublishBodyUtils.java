/*
 * Converts between the publisher's PublishBody form and the Article model, field by field, in both
 * directions. convertToArticle builds a Content holding the HTML and a tag-stripped text copy, and
 * attaches an Album only when an album id is present. convertFromArticle copies back only the
 * HTML, and reads album fields only when an Album exists. Both methods first offer the call to
 * PatchProxy and return its result when it reports support.
 */
package com.obvenor.bellerex.module.publisher.data;

import android.text.TextUtils;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Content;
import com.obvenor.bellerex.utils.Utils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PublishBodyUtils {
    /**
     * Passed to every PatchProxy call in this class; the plain conversion runs whenever the
     * returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The body must be non-null, since its getters are called right away.
     */
    public static Article convertToArticle(PublishBody body) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{body}, null, changeQuickRedirect, true, 5155, new Class[]{PublishBody.class}, Article.class);
        if (result.isSupported) {
            return (Article) result.result;
        }
        Article article = new Article();
        article.setId(body.getId());
        article.setType(body.getType());
        article.setTitle(body.getTitle());

        Content content = new Content();
        content.setHtml(body.getContent());
        // The text is derived from the same HTML, so both stay in step; convertFromArticle brings
        // back only the HTML, not this text.
        content.setText(Utils.clearHtmlTag(body.getContent()));
        article.setContent(content);

        article.setImages(body.getImageUrls());
        article.setCoverUrl(body.getCoverUrl());
        article.setMediaUrl(body.getMediaUrl());
        article.setCategoryId(body.getCategoryId());
        article.setLabels(body.getLabels());

        // A null or empty album id leaves the article's album unset instead of creating an Album
        // with no id.
        if (!TextUtils.isEmpty(body.getAlbumId())) {
            Album album = new Album();
            album.setId(body.getAlbumId());
            album.setName(body.getAlbumName());
            article.setAlbum(album);
        }

        return article;
    }

    public static PublishBody convertFromArticle(Article article) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{article}, null, changeQuickRedirect, true, 5156, new Class[]{Article.class}, PublishBody.class);
        if (result.isSupported) {
            return (PublishBody) result.result;
        }
        PublishBody body = new PublishBody();

        body.setId(article.getId());
        body.setType(article.getType());
        body.setTitle(article.getTitle());

        // A missing Content leaves the body's content unset instead of throwing.
        if (article.getContent() != null) {
            body.setContent(article.getContent().getHtml());
        }

        body.setImageUrls(article.getImages());
        body.setCoverUrl(article.getCoverUrl());
        body.setMediaUrl(article.getMediaUrl());
        body.setCategoryId(article.getCategoryId());
        body.setLabels(article.getLabels());

        // Without an Album, the body's album id and name keep their defaults.
        if (article.getAlbum() != null) {
            body.setAlbumId(article.getAlbum().getId());
            body.setAlbumName(article.getAlbum().getName());
        }

        return body;
    }
}
