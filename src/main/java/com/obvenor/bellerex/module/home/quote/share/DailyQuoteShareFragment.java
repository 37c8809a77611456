/*
 * Draws the daily quote card again with a QR code and exports it. onViewCreated fills the card
 * from article and draws the QR bitmap. The save and share clicks request storage permission,
 * snapshot clCard into a bitmap and write it to a file. The file is then either announced to the
 * media scanner or passed by path to JShareInterface. The static helpers do not depend on the
 * fragment, and both save paths use saveToFile, whose file extension picks the image format.
 */
package com.obvenor.bellerex.module.home.quote.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Content;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.module.base.BaseDialogFragment;

import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.jiguang.share.DefaultPlatActionListener;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import bellerex.obvenor.com.R;

public class DailyQuoteShareFragment extends BaseDialogFragment<DefaultPresenter> {

    @BindView(R.id.cl_daily_quote_card)
    public ConstraintLayout clCard;
    @BindView(R.id.iv_daily_quote_cover)
    public ImageView ivCover;
    @BindView(R.id.iv_daily_quote_qrcode)
    public ImageView ivQrCode;
    @BindView(R.id.tv_daily_quote_content)
    public TextView tvContent;
    @BindView(R.id.tv_daily_quote_day)
    public TextView tvDay;
    @BindView(R.id.tv_daily_quote_month)
    public TextView tvMonth;
    @BindView(R.id.tv_daily_quote_name)
    public TextView tvName;

    public Article article;

    public DailyQuoteShareFragment(Article article) {
        this.article = article;
    }

    /**
     * The system uses this constructor when it recreates the fragment. article stays null, so
     * onViewCreated dismisses at once.
     */
    public DailyQuoteShareFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DailyQuoteDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_quote_share, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        if (article == null) {
            dismissAllowingStateLoss();
            return;
        }

        tvName.setText(String.format(Locale.getDefault(), "- 《%s》", article.getTitle()));
        Content content = article.getContent();
        if (content != null) {
            tvContent.setText(content.getText());
        }
        URL coverURL = article.getCoverURL();
        ivCover.setImageURI(coverURL != null ? coverURL.toUri() : null);

        Date date = new Date();
        tvDay.setText(new SimpleDateFormat("dd").format(date));
        tvMonth.setText(new SimpleDateFormat("MMM yyyy").format(date));

        // The QR code encodes a fixed download address at the same size in both dimensions. If a
        // WriterException yields null, the QR view is left untouched.
        Bitmap bitmap = createQrCode("http://www.download-site.example/download/index", Utils.dip2px(requireContext(), 30), Utils.dip2px(requireContext(), 30));
        if (bitmap != null) {
            ivQrCode.setImageBitmap(bitmap);
        }
    }

    @OnClick(R.id.tv_save_image)
    public void saveToGallery() {
        // Nothing happens if the permission is denied. When it is granted, the card is captured as
        // currently drawn and saved. A long toast shows the path, and it is skipped if saving
        // returned null.
        new RxPermissions(requireActivity()).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                Bitmap bitmap = captureView(clCard);
                String path = saveBitmapToGallery(getContext(), bitmap);
                if (path != null) {
                    ToastUtils.show(this, "图片已保存到 \"" + path + "\"", Toast.LENGTH_LONG);
                }
            }
        });
    }

    @OnClick(R.id.tv_share_wechat)
    public void shareToWeChat() {
        shareToPlatform(getContext(), Wechat.Name);
    }

    @OnClick(R.id.tv_share_moments)
    public void shareToMoments() {
        shareToPlatform(getContext(), WechatMoments.Name);
    }

    @OnClick(R.id.tv_share_qq)
    public void shareToQQ() {
        shareToPlatform(getContext(), QQ.Name);
    }

    @OnClick(R.id.btn_finish)
    public void finish() {
        dismissAllowingStateLoss();
    }

    public void shareToPlatform(Context context, String platform) {
        new RxPermissions(requireActivity()).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                // The card is captured after the permission answer arrives, and a PNG is written
                // to the temporary directory. A failed write ends with a toast instead of a share.
                Bitmap bitmap = captureView(clCard);
                if (bitmap != null) {
                    String fileName = saveBitmapToCache(context, bitmap);
                    if (fileName == null) {
                        ToastUtils.show(context, "分享失败");
                        return;
                    }
                    // The params carry share type 2 and the saved file's path. The chosen platform
                    // name selects the target, and DefaultPlatActionListener receives the result.
                    ShareParams params = new ShareParams();
                    params.setShareType(2);
                    params.setImagePath(fileName);
                    JShareInterface.share(platform, params, new DefaultPlatActionListener(context));
                }
            }
        });
    }

    public static Bitmap captureView(View view) {
        // The view must already be laid out, because createBitmap throws IllegalArgumentException
        // when the width or height is 0. The bitmap costs 4 bytes per pixel, so a 1000 by 1500
        // pixel card takes 6,000,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        return bitmap;
    }

    public static String saveBitmapToGallery(Context context, Bitmap bitmap) {
        // The target is the Pictures folder under the external storage root, and mkdir creates
        // only that one level. If the folder cannot be made, createTempFile throws IOException and
        // null is returned.
        File image = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        if (!image.exists()) {
            image.mkdir();
        }
        try {
            // createTempFile puts a random number between the prefix and the suffix, so each save
            // gets a new name instead of overwriting. The .jpg suffix makes saveToFile write JPEG.
            File imagePath = File.createTempFile("卡片_", ".jpg", image);
            saveToFile(imagePath, bitmap);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.parse("file://" + imagePath.getAbsolutePath());
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
            return imagePath.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        try {
            // The .png suffix makes saveToFile write PNG, and the random part of the name keeps
            // shares from reusing one file.
            File imagePath = File.createTempFile("card_", ".png", Storage.getTempDir(context));
            saveToFile(imagePath, bitmap);
            return imagePath.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the bitmap into the given file, as a JPEG for a .jpg name and as a PNG otherwise.
     */
    public static void saveToFile(File file, Bitmap bitmap) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // endsWith is case-sensitive, so a name ending in .JPG is written as PNG. Quality 100
            // is the JPEG maximum and is ignored for PNG. try-with-resources closes the stream
            // even when compress throws.
            bitmap.compress(file.getName().endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public final Bitmap createQrCode(String content, int width, int height) {
        Bitmap bitmap;
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>(1);
            // 字符转码格式设置
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // 容错等级，L=~7%、M=~15%、Q=~25%、H=~30%。选择H（最高等级）时，即使二维码破损或被遮挡，也能被识别。
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 白边大小
            hints.put(EncodeHintType.MARGIN, 2);

            QRCodeWriter writer = new QRCodeWriter();

            // content must be non-empty and both sizes positive, or encode throws
            // IllegalArgumentException, which this method does not catch.
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // pixels is row-major, with one ARGB int per pixel. matrix.get takes x then y, so with
            // width 90 the module at x 5, y 2 lands at index 2 * 90 + 5 = 185.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++){
                    if (matrix.get(j, i)) {
                        // Set modules become opaque black and unset ones opaque white, so the code
                        // does not depend on the background behind it.
                        pixels[i * width + j] = 0xff000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }
}
