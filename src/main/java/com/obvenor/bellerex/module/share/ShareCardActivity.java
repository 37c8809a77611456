/*
 * Shows a shareable card built from a ShareData passed in the launching Intent under "data", and
 * lets the user save it as an image or send it to WeChat, Moments or QQ. onCreate picks one of two
 * info layouts by the URL path, fills the card texts, cover, a QR code of the URL and the author
 * row, then loads a cropped, blurred copy of the cover as the page background. Saving and sharing
 * both ask for write-storage permission, snapshot the shareCard view into a bitmap on an IO
 * thread, write it to a file, and report back on the main thread.
 */
package com.obvenor.bellerex.module.share;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.GlideImageView;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;

import bellerex.obvenor.com.R;

/**
 * 卡片分享
 */
public class ShareCardActivity extends BaseActivity<DefaultPresenter> {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null until then, so nothing
     * may touch them earlier.
     */
    @BindView(R.id.root_view)
    public FlexboxLayout rootView;
    @BindView(R.id.share_card)
    public CardView shareCard;
    @BindView(R.id.tv_card_title)
    public TextView tvTitle;
    @BindView(R.id.tv_card_name)
    public TextView tvName;
    @BindView(R.id.tv_card_info)
    public TextView tvInfo;
    @BindView(R.id.iv_card_cover)
    public GlideImageView ivCover;
    @BindView(R.id.iv_card_qrcode)
    public ImageView ivQrcode;

    /**
     * Read once from the Intent in onCreate and may be null; then only the common stub is inflated
     * and bound, and the card stays unfilled.
     */
    public ShareData shareData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        setContentView(R.layout.activity_share_card);
        shareData = getIntent().getParcelableExtra("data");
        // A URL containing "/indexs/baseInfo/" marks a user-profile share; this flag selects the
        // stub, the fallback cover and whether the name and avatar come from the user fields.
        boolean hasUserInfo = shareData != null && shareData.getUrl() != null && shareData.getUrl().contains("/indexs/baseInfo/");
        // The stub must be inflated before ButterKnife.bind, because bind looks up required views
        // and throws when one is missing, and views living in the stub's layout exist only after
        // inflate.
        if (hasUserInfo) {
            ((ViewStub) findViewById(R.id.vs_share_user_info)).inflate();
        } else {
            ((ViewStub) findViewById(R.id.vs_share_common_info)).inflate();
        }
        ButterKnife.bind(this);
        if (shareData != null) {
            tvName.setText(shareData.getTitle());
            tvInfo.setText(shareData.getText());
            String url = shareData.getUrl();
            // The checks are independent ifs, not else-ifs, so if a URL matched several paths the
            // last match would set the title; a URL matching none leaves tvTitle as inflated.
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("/indexs/detail/")) {
                    tvTitle.setText("分享创作");
                }
                if (url.contains("/album/index/")) {
                    tvTitle.setText("分享作品集");
                }
                if (url.contains("/indexs/tags/")) {
                    tvTitle.setText("分享标签");
                }
                if (url.contains("/indexs/cardDetail/")) {
                    tvTitle.setText("分享卡片");
                }
                // For a profile share the title repeats the share title, while tvName is
                // overwritten further down with the user name.
                if (url.contains("/indexs/baseInfo/")) {
                    tvTitle.setText(shareData.getTitle());
                }
            }
            // When the image URL yields no Uri, a bundled drawable is used instead: a profile
            // background for user shares and a default cover otherwise. The same Uri feeds the
            // blurred background below.
            Uri coverUri = UriUtils.parse(shareData.getImageUrl());
            if (coverUri == null) {
                if (hasUserInfo) {
                    coverUri = UriUtils.fromResource(this, R.drawable.profile_edit_bg);
                } else {
                    coverUri = UriUtils.fromResource(this, R.drawable.share_card_default_cover);
                }
            }
            ivCover.setImageURI(coverUri);

            // The QR code is a square of 200 dp in pixels; it is skipped for an empty URL, and the
            // image view is left unset if encoding fails.
            int size = Utils.dip2px(this, 200.0F);
            Bitmap qrCode = TextUtils.isEmpty(url) ? null : generateQrCode(url, size, size);
            if (qrCode != null) {
                ivQrcode.setImageBitmap(qrCode);
            }

            // User shares put the user name in tvName and set the avatar only if the stub supplied
            // iv_user_avatar; other shares hide the whole author row when both the avatar URL and
            // the user name are empty.
            if (hasUserInfo) {
                tvName.setText(shareData.getUserName());
                AvatarView iv_user_avatar = findViewById(R.id.iv_user_avatar);
                if (iv_user_avatar != null) {
                    iv_user_avatar.setAvatarUrl(shareData.getAvatarUrl());
                }
            } else {
                LinearLayout llAuthorInfo = findViewById(R.id.ll_author_info);
                AvatarView iv_author_avatar = llAuthorInfo.findViewById(R.id.iv_author_avatar);
                TextView tvUserName = llAuthorInfo.findViewById(R.id.tv_author_name);
                if (TextUtils.isEmpty(shareData.getAvatarUrl()) && TextUtils.isEmpty(shareData.getUserName())) {
                    llAuthorInfo.setVisibility(View.GONE);
                } else {
                    llAuthorInfo.setVisibility(View.VISIBLE);
                    iv_author_avatar.setAvatarUrl(shareData.getAvatarUrl());
                    tvUserName.setText(shareData.getUserName());
                }
            }

            // The background is the cover cropped from the top to the screen size, then blurred
            // ten times in a row at radius 25, each pass softening the previous result further.
            Glide.with(this)
                    .load(coverUri)
                    .apply(new RequestOptions().transform(new CropTransformation(
                            AppUtils.getScreenWidth(this), AppUtils.getScreenHeight(this), CropTransformation.CropType.TOP),
                            new BlurTransformation(25),
                            new BlurTransformation(25),
                            new BlurTransformation(25),
                            new BlurTransformation(25),
                            new BlurTransformation(25),
                            new BlurTransformation(25),
                            new BlurTransformation(25),
                            new BlurTransformation(25),
                            new BlurTransformation(25),
                            new BlurTransformation(25)))
                    .into(new CustomTarget<Drawable>() {
                        // Nothing to release here: the drawable is handed to rootView, not held by
                        // this target.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Tinting with 0x80000000 in SRC_OVER mode lays half-transparent black
                            // over the blurred image, darkening it before it becomes the root
                            // background.
                            resource.setTint(0x80000000);
                            resource.setTintMode(PorterDuff.Mode.SRC_OVER);
                            rootView.setBackground(resource);
                        }
                    });
        }
    }

    /**
     * Encodes the URL as a QR code with UTF-8 text, error-correction level H and a quiet-zone
     * margin of 2 modules, then copies the matrix into an opaque ARGB bitmap of the requested
     * size. Returns null if ZXing cannot encode the text.
     */
    @Nullable
    public final Bitmap generateQrCode(String url, int width, int height) {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            Map<EncodeHintType, Object> hints = new HashMap<>(1);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major pixel buffer: cell (x, y) goes to index y * width + x, so with width 600
            // the cell (3, 2) lands at 1203. Set cells become opaque black, the rest opaque white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Bound to the finish button, so a click simply closes the activity.
     */
    @OnClick(R.id.tv_share_finish)
    @Override
    public void finish() {
        super.finish();
    }

    @OnClick(R.id.tv_save_image)
    public void save() {
        // Nothing happens if the permission is refused. When it is granted, the card is captured
        // and written on the IO scheduler and the toast runs on the main thread. A failed capture,
        // or a null path from saveToGallery, makes RxJava's map signal an error, which shows the
        // failure toast.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(allow -> {
            if (allow) {
                Observable.fromCallable(() -> captureView(shareCard))
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .map(cutoutBmp -> saveToGallery(this, cutoutBmp))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(savePath -> {
                            ToastUtils.show(this, "已保存到相册，记得分享给朋友哦", Toast.LENGTH_LONG);
                        }, throwable -> ToastUtils.show(this, "保存失败", Toast.LENGTH_SHORT));
            }
        });
    }

    @OnClick({R.id.tv_share_wechat, R.id.tv_share_moments, R.id.tv_share_qq})
    public void share(View v) {
        // Maps the clicked button to a JShare platform name; any other id leaves it null and the
        // click is ignored.
        String platformName = null;
        switch (v.getId()) {
            case R.id.tv_share_wechat:
                platformName = Wechat.Name;
                break;
            case R.id.tv_share_moments:
                platformName = WechatMoments.Name;
                break;
            case R.id.tv_share_qq:
                platformName = QQ.Name;
                break;
        }

        if (platformName != null) {
            // An effectively final copy, so the lambdas below can capture the chosen name.
            final String _platformName = platformName;
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(allow -> {
                if (allow) {
                    // Same capture as save, but the image goes to the app's temp directory and is
                    // wrapped in ShareParams. A null path from saveToCache is caught on the main
                    // thread and reported as a failure instead of being shared.
                    Observable.fromCallable(() -> captureView(shareCard))
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .map(cutoutBmp -> {
                                String imagePath = saveToCache(this, cutoutBmp);
                                ShareParams shareParams = new ShareParams();
                                shareParams.setShareType(2);
                                shareParams.setImagePath(imagePath);
                                return shareParams;
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(shareParams -> {
                                if (shareParams.getImagePath() == null) {
                                    ToastUtils.show(this, "分享失败");
                                    return;
                                }
                                // The platform's result goes to a ShareCallback bound to this
                                // activity.
                                JShareInterface.share(_platformName, shareParams, new ShareCallback(this));
                            });
                }
            });
        }
    }

    /**
     * Writes the bitmap as a PNG to a uniquely named card_*.png temp file under Storage.getTempDir
     * and returns its absolute path, or null on an IOException. PNG is lossless, so the quality of
     * 100 has no effect.
     */
    public static String saveToCache(Context context, Bitmap bitmap) {
        try {
            File file = File.createTempFile("card_", ".png", Storage.getTempDir(context));
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws the view's current content into a new bitmap of its laid-out size. The view must
     * already be laid out, since createBitmap throws on a zero width or height.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static String saveToGallery(Context context, Bitmap bitmap) {
        File path = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        if (!path.exists()) {
            path.mkdir();
        }
        try {
            File newImage = File.createTempFile("加豆_", ".jpg", path);
            FileOutputStream fos = new FileOutputStream(newImage);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            Uri uri = Uri.parse("file://" + newImage.getAbsolutePath());
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
            return newImage.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
