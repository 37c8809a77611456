/*
 * Fills the share info from a Book: the intro becomes the share text and the author the card's
 * user name. The page link is the site's /book/ path plus the id. Without a cover object the image
 * URL stays null, and no avatar is ever set.
 */
package com.obvenor.bellerex.module.share;

import android.content.Context;

import com.obvenor.bellerex.common.Constants;
import com.obvenor.bellerex.data.model.Book;

/**
 * 书籍分享信息
 */
public class BookShareInfo extends BaseShareInfo {

    public BookShareInfo(Context context, Book book) {
        super(context);
        id = book.getId();
        title = book.getTitle();
        text = book.getIntro();
        imageUrl = book.getCoverURL() != null ? book.getCoverURL().getUrl() : null;
        url = Constants.WEBSITE + "/book/" + book.getId();
        userName = book.getAuthor();
    }
}
