/*
 * Shows a user's profile card with a QR code and shares the card as an image through JShare.
 * onCreate reads the User from the intent, encodes a profile link into a QR bitmap and fills the
 * card views. It also builds colour animators that a scroll listener drives to fade the toolbar
 * and status bar in. The share menu item only scrolls to the bottom of the page. Each platform
 * button logs an analytics event and calls shareCardTo. That method requests storage permission,
 * renders the card layout to a bitmap, saves it as a temp PNG and passes the file path to JShare.
 */
package com.obvenor.bellerex.module.mine.share;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.share.ShareCallback;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import bellerex.obvenor.com.R;

public class ShareToFriendsActivity extends BaseActivity<DefaultPresenter> {

    @BindView(R.id.fit_status_bar) public FitStatusBarLayout fitStatusBar;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.scroll_view) public NestedScrollView scrollView;
    @BindView(R.id.ll_personal_card) public LinearLayout llCard;
    @BindView(R.id.iv_personal_avatar) public ImageView ivAvatar;
    @BindView(R.id.tv_personal_name) public TextView tvName;
    @BindView(R.id.tv_personal_followers) public TextView tvFollowers;
    @BindView(R.id.tv_personal_following) public TextView tvFollowing;
    @BindView(R.id.tv_personal_articles) public TextView tvArticles;
    @BindView(R.id.iv_personal_code) public ImageView ivQrCode;
    @BindView(R.id.tv_personal_info) public TextView tvInfo;

    /**
     * Holds both colour animators, so the scroll listener can drive them with one fraction.
     */
    public UIScrollFractionManager animatorGroup;
    /**
     * Null when the intent carried no user. The card views then keep their layout defaults, and
     * the QR code holds the fallback address with no user id.
     */
    public User user;

    /**
     * Returns null if encoding fails. Otherwise each matrix cell becomes one opaque black or white
     * pixel in a width-by-height ARGB bitmap.
     */
    public final Bitmap createQrCode(String contents, int width, int height) {
        try {
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            Map<EncodeHintType, Object> hints = new HashMap<>(1);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8"); //设置字符转码格式
            // Level H tolerates the most damage to the printed code, at the cost of a denser
            // pattern.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); //设置二维码容错性
            hints.put(EncodeHintType.MARGIN, 2); //短边的空白边距
            BitMatrix matrix = qrCodeWriter.encode(contents, BarcodeFormat.QR_CODE, width, height, hints);
            // The array is row-major. With width 200, cell (3, 2) lands at index 2*200+3 = 403.
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000; // black pixel
                    } else {
                        pixels[y * width + x] = 0xffffffff; // white pixel
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, true);

        setContentView(R.layout.activity_share_to_friends);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Expects the "data" extra to be a serialized User. An extra of another type makes the
        // cast throw.
        user = (User) getIntent().getSerializableExtra("data");
        String userIndex = user != null ? "http://www.share-card.example/indexs/baseInfo/" + user.getUserId() : "http://www.share-card.example";
        // 200dp is converted to pixels on each side, so the code keeps the same physical size on
        // any screen density.
        Bitmap qrCode = createQrCode(userIndex, Utils.dip2px(this, 200.0F), Utils.dip2px(this, 200.0F));
        if (qrCode != null) {
            ivQrCode.setImageBitmap(qrCode);
        }

        if (user != null) {
            tvName.setText(user.getNickname());
            ivAvatar.setImageURI(UriUtils.parse(user.getAvatarUrl()));
            tvFollowers.setText(String.valueOf(user.getFollowers()));
            tvFollowing.setText(String.valueOf(user.getFollowing()));
            tvArticles.setText(String.valueOf(user.getArticleCount()));
            // The article count is passed as a format argument into the info string resource.
            tvInfo.setText(getString(R.string.share_to_friends_info, user.getArticleCount()));
        }

        // Toolbar&StatusBar transition.
        ArgbEvaluator evaluator = new ArgbEvaluator();
        animatorGroup = new UIScrollFractionManager();
        // Both animators set each drawable's "color" property, from 0xFFFFFF (white with zero
        // alpha) to 0xFFFFFFFF (opaque white). mutate() keeps the colour change from reaching
        // other views that share the same drawable state.
        animatorGroup.add(new PropertyFractionAdapter<>(
                        toolbar.getBackground().mutate(),
                        "color",
                        evaluator,
                        0xFFFFFF,
                        0xFFFFFFFF
                )
        );
        animatorGroup.add(new PropertyFractionAdapter<>(
                        fitStatusBar.getStatusBarBackground().mutate(),
                        "color",
                        evaluator,
                        0xFFFFFF,
                        0xFFFFFFFF
                )
        );
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Records that the fully opaque state has been applied, so further scrolling past the
            // threshold does not run the animators again.
            public boolean toolbarOpaque;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // Maps the first 300 px of scroll onto 0..1. scrollY 150 gives 0.5, while 450
                // gives 1.5 and falls to the last branch, which holds at 1.
                float fraction = (float) scrollY / 300;
                if (fraction < 0) {
                    toolbarOpaque = false;
                    animatorGroup.onScroll(0f);
                } else if (fraction < 1) {
                    // Clearing the flag here means that scrolling back up and down again
                    // re-applies full opacity.
                    toolbarOpaque = false;
                    animatorGroup.onScroll(fraction);
                } else {
                    if (!toolbarOpaque) {
                        toolbarOpaque = true;
                        animatorGroup.onScroll(1f);
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_to_friends, menu);
        MenuItem menuItem = menu.findItem(R.id.action_share);
        CharSequence title = menuItem.getTitle();
        SpannableString spanString = new SpannableString(title);
        // Colours the whole share title by spanning from index 0 to its length.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black15)),
                0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        menuItem.setTitle(spanString);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // The share item scrolls to the bottom of the content instead of sharing.
        if (item.getItemId() == R.id.action_share) {
            scrollView.fullScroll(View.FOCUS_DOWN);
            return true;
        }

        // Items other than up and share are not handled here.
        return false;
    }

    @OnClick(R.id.tv_share_qq)
    public void shareToQQ() {
        // Each platform handler logs the same event name with the platform as its value, then
        // shares the card to that platform.
        JAnalyticsInterface.onEvent(this, "share_profile_item", QQ.Name);
        shareCardTo(this, QQ.Name);
    }

    @OnClick(R.id.tv_share_qzone)
    public void shareToQZone() {
        JAnalyticsInterface.onEvent(this, "share_profile_item", QZone.Name);
        shareCardTo(this, QZone.Name);
    }

    @OnClick(R.id.tv_share_wechat)
    public void shareToWeChat() {
        JAnalyticsInterface.onEvent(this, "share_profile_item", Wechat.Name);
        shareCardTo(this, Wechat.Name);
    }

    @OnClick(R.id.tv_share_moments)
    public void shareToMoments() {
        JAnalyticsInterface.onEvent(this, "share_profile_item", WechatMoments.Name);
        shareCardTo(this, WechatMoments.Name);
    }

    @OnClick(R.id.tv_share_weibo)
    public void shareToWeiBo() {
        JAnalyticsInterface.onEvent(this, "share_profile_item", SinaWeibo.Name);
        shareCardTo(this, SinaWeibo.Name);
    }

    /**
     * Draws the view as it is now onto a new bitmap of its size. A view that is not yet laid out
     * has zero size, and Bitmap.createBitmap rejects that.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG to a new, uniquely named "card_" file in the app's temp directory.
     * Returns its absolute path, or null on IOException. PNG is lossless, so the quality value of
     * 100 has no effect.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File file;
        try {
            File dir = Storage.getTempDir(context);
            file = File.createTempFile("card_", ".png", dir);
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Asks for storage write permission first, and does nothing if it is denied. Otherwise it
     * captures the card layout and saves it, showing a failure toast if saving fails. It then
     * hands the file path to JShare, with ShareCallback receiving the result.
     */
    public void shareCardTo(Context context, String platform) {
        new RxPermissions(ShareToFriendsActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                Bitmap bitmap = captureView(llCard);
                if (bitmap != null) {
                    String imagePath = saveBitmap(context, bitmap);
                    if (imagePath == null) {
                        ToastUtils.show(context, "分享失败");
                        return;
                    }
                    ShareParams shareParams = new ShareParams();
                    // share as image
                    shareParams.setShareType(2);
                    shareParams.setImagePath(imagePath);

                    JShareInterface.share(platform, shareParams, new ShareCallback(context));
                }
            }
        });
    }
}
