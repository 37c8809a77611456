/*
 * Turns an article, album, book, label (Circle) or user into its BaseShareInfo subclass. It then
 * starts ShareCardActivity with the resulting ShareData under the extra "data". Albums and users
 * both go through ShareParameterProvider, by way of its two constructors.
 */
package com.obvenor.bellerex.module.share;

import android.content.Context;
import android.content.Intent;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.User;

/**
 * 卡片分享
 * Opens ShareCardActivity with the item's card (extra "data").
 */
public class AlbumShareUtils {

    public static void shareCard(Context context, Article article) {
        startShareCard(context, new ArticleShareInfo(context, article));
    }

    public static void shareCard(Context context, Album album) {
        startShareCard(context, new ShareParameterProvider(context, album));
    }

    public static void shareCard(Context context, Book book) {
        startShareCard(context, new BookShareInfo(context, book));
    }

    public static void shareCard(Context context, Circle circle) {
        startShareCard(context, new LabelShareInfo(context, circle));
    }

    public static void shareUserCard(Context context, User user) {
        startShareCard(context, new ShareParameterProvider(context, user));
    }

    /**
     * Package-private, so only code in this package can hand in its own BaseShareInfo.
     * getShareData builds the card from the FriendsPlatform params, so the title and text arrive
     * uncut.
     */
    static void startShareCard(Context context, BaseShareInfo shareInfo) {
        Intent intent = new Intent(context, ShareCardActivity.class);
        intent.putExtra("data", shareInfo.getShareData());
        context.startActivity(intent);
    }
}
