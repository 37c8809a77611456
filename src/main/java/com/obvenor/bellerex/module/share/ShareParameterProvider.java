/*
 * Share info for two kinds of item, each filling the BaseShareInfo fields directly; the base class
 * then turns them into params and the card. An album links to the site's /album/index/ page by its
 * id. A user links to /indexs/baseInfo/ by user id, with the nickname serving as both title and
 * card name.
 */
package com.obvenor.bellerex.module.share;

import android.content.Context;

import com.obvenor.bellerex.common.Constants;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.User;

/**
 * 作品集、用户分享信息
 */
public class ShareParameterProvider extends BaseShareInfo {

    public ShareParameterProvider(Context context, Album album) {
        super(context);
        id = album.getId();
        title = album.getName();
        text = album.getDesc();
        imageUrl = album.getIcon();
        url = Constants.WEBSITE + "/album/index/" + album.getId();
        // Without an author the album card's user name and avatar stay null.
        if (album.getAuthor() != null) {
            userName = album.getAuthor().getNickname();
            avatarUrl = album.getAuthor().getAvatarUrl();
        }
    }

    /**
     * A user's home page; the card shows the user's name and avatar over the profile background.
     */
    public ShareParameterProvider(Context context, User user) {
        super(context);
        id = user.getUserId();
        title = user.getNickname();
        text = user.getIntro();
        imageUrl = user.getBackground();
        url = Constants.WEBSITE + "/indexs/baseInfo/" + user.getUserId();
        userName = user.getNickname();
        avatarUrl = user.getAvatarUrl();
    }
}
