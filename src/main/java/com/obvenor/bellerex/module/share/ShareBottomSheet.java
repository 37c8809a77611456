/*
 * Offers a grid bottom sheet of share platforms and sends one ShareEntity to the chosen platform
 * through JShareInterface. Callers fill the entity with the nested Builder, whose show attaches a
 * new sheet to the activity's fragment manager. A menu tap maps the item id to a platform name and
 * calls share, which trims the title and text to per-platform limits before sending. For Weibo
 * with a network image, sending waits for Picasso to load the picture and goes ahead without it if
 * loading fails.
 */
package com.obvenor.bellerex.module.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.cocosw.bottomsheet.BottomSheet;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.jiguang.share.DefaultPlatActionListener;
import com.obvenor.bellerex.module.base.BaseDialogFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ShareBottomSheet extends BaseDialogFragment<DefaultPresenter>
        implements MenuItem.OnMenuItemClickListener {
    /**
     * The entity is held only in memory; it is not saved to the fragment's arguments or state, so
     * it is lost when the system recreates the sheet.
     */
    private ShareEntity mEntity;

    public ShareBottomSheet(ShareEntity entity) {
        super();
        mEntity = entity;

    }

    /**
     * The system uses this constructor when it recreates the fragment; the entity then stays null
     * and onCreate closes the sheet.
     */
    public ShareBottomSheet() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system restores has no entity (it is not kept), so it closes.
        if (mEntity == null) {
            // The state-loss variant keeps the dismissal from throwing if the host's state has
            // already been saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheet.Builder(getActivity(), R.style.ShareBottomSheetStyle)
                .title(R.string.share_to)
                .sheet(R.menu.share)
                .grid()
                .listener(this)
                .build();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Item ids not listed here fall through, and nothing is shared.
        switch (item.getItemId()) {
            case R.id.share_qq:
                share(getContext(), QQ.Name, mEntity);
                break;
            case R.id.share_qzone:
                share(getContext(), QZone.Name, mEntity);
                break;
            case R.id.share_wechat:
                share(getContext(), Wechat.Name, mEntity);
                break;
            case R.id.share_moments:
                share(getContext(), WechatMoments.Name, mEntity);
                break;
            case R.id.share_weibo:
                share(getContext(), SinaWeibo.Name, mEntity);
                break;
        }
        return false;
    }

    public void show(Context context) {
        // context must be a FragmentActivity, or the cast throws ClassCastException; "share" is
        // the tag the fragment gets in the manager.
        super.show(((FragmentActivity) context).getSupportFragmentManager(), "share");
    }


    public void share(Context context, String platform, ShareEntity entity) {
        final ShareParams params = new ShareParams();

        // entity must be non-null. Its title and content may be null because trimText maps null to
        // "", but url and imageUrl are passed on as they are. A platform name that matches no
        // branch sends nothing.
        if (platform.equals(QQ.Name)) {
            // QQ
            params.setShareType(3);
            // QQ has the tightest limits: after trimming, the title is cut to 30 characters and
            // the text to 40.
            params.setTitle(trimText(entity.title, 30));
            params.setText(trimText(entity.content, 40));
            params.setUrl(entity.url);
            params.setImageUrl(entity.imageUrl);

            JShareInterface.share(platform, params, new DefaultPlatActionListener(context));
        } else if (platform.equals(QZone.Name)) {
            // QQ空间
            params.setShareType(3);
            params.setTitle(trimText(entity.title, 200));
            params.setText(trimText(entity.content, 600));
            params.setUrl(entity.url);
            params.setImageUrl(entity.imageUrl);
            // QZone also names the app as the site and reuses the share link as the site link.
            params.setSite(context.getString(R.string.app_name)); // APP名称
            params.setSiteUrl(entity.url);

            JShareInterface.share(platform, params, new DefaultPlatActionListener(context));
        } else if (platform.equals(Wechat.Name) || platform.equals(WechatMoments.Name)) {
            params.setShareType(3);
            params.setTitle(trimText(entity.title, 500));
            params.setText(trimText(entity.content, 1000));
            params.setUrl(entity.url);
            params.setImageUrl(entity.imageUrl);

            JShareInterface.share(platform, params, new DefaultPlatActionListener(context));
        } else if (platform.equals(SinaWeibo.Name)) {
            // 带链接的图片，使用网络图片加载，再分享。
            if (URLUtil.isNetworkUrl(entity.imageUrl)) {
                Picasso.get()
                        .load(entity.imageUrl)
                        .resize(1024, 1024)
                        .centerInside()
                        .onlyScaleDown() // 如果小于1024，就使用原先的大小
                        .into(new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                params.setShareType(3);
                                // Weibo gets no title; it gets only text of up to 1000 characters,
                                // the bitmap and the link.
                                params.setText(trimText(entity.content, 1000));
                                params.setImageData(bitmap);
                                params.setUrl(entity.url);
                                JShareInterface.share(platform, params, new DefaultPlatActionListener(context));
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                // If the image fails to load, the share still goes out, with text
                                // and link but no image.
                                params.setShareType(3);
                                params.setText(trimText(entity.content, 1000));
                                params.setUrl(entity.url);
                                JShareInterface.share(platform, params, new DefaultPlatActionListener(context));
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {
                                // Do nothing
                            }
                        });
            } else {
                params.setShareType(3);
                params.setText(trimText(entity.content, 1000));
                params.setUrl(entity.url);
                JShareInterface.share(platform, params, new DefaultPlatActionListener(context));
            }

        }
    }

    /**
     * Returns "" for null; otherwise strips surrounding whitespace and keeps at most max
     * characters. "  hello world " with max 5 gives "hello", and a string of exactly max
     * characters comes back unchanged.
     */
    private static String trimText(String text, int max) {
        if (text == null) return "";
        text = text.trim();
        if (text.length() >= max) {
            text = text.substring(0, max);
        }
        return text;
    }


    /**
     * Fills a fresh ShareEntity field by field; each setter returns the builder for chaining, and
     * fields left unset stay null.
     */
    public static class Builder {

        protected final Context context;
        protected final ShareEntity mEntity;

        public Builder(Context context) {
            this.context = context;
            mEntity = new ShareEntity();
        }

        public Builder setId(String id) {
            mEntity.id = id;
            return this;
        }

        public Builder setTitle(String title) {
            mEntity.title = title;
            return this;
        }

        public Builder setContent(String content) {
            mEntity.content = content;
            return this;
        }

        public Builder setUrl(String url) {

            mEntity.url = url;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            mEntity.imageUrl = imageUrl;
            return this;
        }

        /**
         * Each call creates a new sheet over the same entity object, so setter calls made later
         * also change what an earlier sheet shares.
         */
        public void show() {
            new ShareBottomSheet(mEntity).show(context);
        }
    }
}
