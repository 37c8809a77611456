/*
 * Shares a link, text and image through JShareInterface. The platform-specific params object is
 * built off the main thread, then handed to share on the main thread together with a
 * DefaultPlatActionListener that toasts the outcome. Callers get a Disposable, and disposing it
 * before the params are built or delivered stops the share from starting.
 */
package com.obvenor.bellerex.jiguang.share;

import android.content.Context;

import cn.jiguang.share.android.api.JShareInterface;

import com.obvenor.bellerex.jiguang.share.params.BaseParams;
import com.obvenor.bellerex.jiguang.share.params.QQParams;
import com.obvenor.bellerex.jiguang.share.params.QZoneParams;
import com.obvenor.bellerex.jiguang.share.params.SinaWeiboParams;
import com.obvenor.bellerex.jiguang.share.params.WechatParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @description: 极光分享组件
 */

public class RxShareKit {

    /**
     * Created on the first getInstance call and returned on every later call; the class holds no
     * other state.
     */
    private static RxShareKit instance;

    public static RxShareKit getInstance() {
        if (instance == null) {
            instance = new RxShareKit();
        }

        return instance;
    }

    public Disposable share(Context context,
                            String platform,
                            int contentType,
                            String title,
                            String content,
                            String linkUrl,
                            String imageUrl) {
        // Image size defaults to 1024 × 1024 when the caller gives none.
        return share(context, platform, contentType, title, content, linkUrl, imageUrl, 1024, 1024);
    }

    public Disposable share(Context context,
                            String platform,
                            int contentType,
                            String title,
                            String content,
                            String linkUrl,
                            String imageUrl,
                            int imageWidth, int imageHeight) {
        // fromCallable defers building the params until subscription, and subscribeOn moves that
        // work onto the IO scheduler.
        return Observable.fromCallable(() -> {
            BaseParams params = createShareParams(platform);
            params.setShareType(contentType);
            params.setTitle(title);
            params.setText(content);
            params.setUrl(linkUrl);
            params.setImageUrl(imageUrl, imageWidth, imageHeight);
            return params;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> JShareInterface.share(platform, params.getShareParams(), new DefaultPlatActionListener(context)));
    }

    /**
     * Maps a platform name to its params class. Both "Wechat" and "WechatMoments" get
     * WechatParams, and share tells them apart by the platform string. Any other name, such as
     * "Facebook", throws IllegalArgumentException, which inside share's callable reaches the
     * stream as an error instead of a value.
     */
    public static BaseParams createShareParams(String platform) {
        BaseParams shareParams;
        switch (platform) {
            case "QQ":
                shareParams = new QQParams();
                break;
            case "QZone":
                shareParams = new QZoneParams();
                break;
            case "Wechat":
            case "WechatMoments":
                shareParams = new WechatParams();
                break;
            case "SinaWeibo":
                shareParams = new SinaWeiboParams();
                break;
            default:
                throw new IllegalArgumentException("Unsupported platform: " + platform);
        }
        return shareParams;
    }

}
