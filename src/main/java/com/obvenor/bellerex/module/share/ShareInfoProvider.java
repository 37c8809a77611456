package com.obvenor.bellerex.module.share;

import java.util.List;

import cn.jiguang.share.android.api.ShareParams;

/**
 * 分享信息
 * What one item (article, album, book, label, user) shares, per platform. Callers ask for the
 * params off the main thread.
 */
public interface ShareInfoProvider {

    /**
     * platform is a JShare platform name (QQ.Name, ...) or FriendsPlatform.NAME.
     */
    ShareParams getShareParams(String platform);

    /**
     * The page link of the item; platform may be null (copy link).
     */
    String getShareUrl(String platform);

    /**
     * Platforms whose menu items are hidden; null or empty hides none.
     */
    List<String> getExcludedPlatforms();
}
