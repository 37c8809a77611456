package com.obvenor.bellerex.module.share;

import android.content.Context;

import cn.jiguang.share.android.api.ShareParams;

import com.obvenor.bellerex.jiguang.share.RxShareKit;
import com.obvenor.bellerex.jiguang.share.params.BaseParams;

import java.util.List;

/**
 * Share info of one item shared as a web page (share type 3): its title, text, cover and page
 * link. Each platform's params cut the title and text to that platform's limits; the in-app
 * friends target gets them whole.
 */
public abstract class BaseShareInfo implements ShareInfoProvider {

    public final Context context;
    public String id;
    public String title;
    public String text;
    public String url;
    public String imageUrl;
    public String userName;
    public String avatarUrl;

    public BaseShareInfo(Context context) {
        this.context = context;
    }

    @Override
    public ShareParams getShareParams(String platform) {
        ShareParams params;
        if (FriendsPlatform.NAME.equals(platform)) {
            params = new ShareParams();
            params.setShareType(3);
            params.setTitle(title);
            params.setText(text);
            params.setUrl(getShareUrl(platform));
        } else {
            BaseParams baseParams = RxShareKit.createShareParams(platform);
            baseParams.setShareType(3);
            baseParams.setTitle(title);
            baseParams.setText(text);
            baseParams.setUrl(getShareUrl(platform));
            params = baseParams.getShareParams();
        }
        params.setImageUrl(imageUrl);
        return params;
    }

    @Override
    public String getShareUrl(String platform) {
        return url;
    }

    @Override
    public List<String> getExcludedPlatforms() {
        return null;
    }

    /**
     * The card ShareCardActivity draws for this item.
     */
    public ShareData getShareData() {
        ShareData data = new ShareData(getShareParams(FriendsPlatform.NAME));
        data.setId(id);
        data.setUserName(userName);
        data.setAvatarUrl(avatarUrl);
        return data;
    }
}
