/*
 * Lets the user pick one URL from the "urls" extra, shown as a horizontal list of images with a
 * large preview of the current choice. onCreate chooses the starting URL, and showImages builds
 * the list and preselects that URL when the array contains it. Each tap replaces selectedUrl and
 * the preview. Confirming returns selectedUrl in the "url" extra with RESULT_OK; closing returns
 * RESULT_CANCELED.
 */
package com.obvenor.bellerex.module.gallery.cover;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.util.Arrays;

import bellerex.obvenor.com.R;

public class CoverImageSelectorActivity extends BaseActivity<DefaultPresenter> {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    @BindView(R.id.iv_image_preview)
    public ImageView ivPreview;
    /**
     * Stays null until a URL is preselected or tapped. In that case ok returns a null url, which
     * CoverImageActivity ignores because it checks for an empty url.
     */
    public String selectedUrl;

    /**
     * urls must be non-null, since Arrays.asList is applied to it directly.
     */
    public final void showImages(final String[] urls, final String url) {
        final ImageSelectorAdapter adapter = new ImageSelectorAdapter();
        adapter.addAll(Arrays.asList(urls));

        recyclerView.setItemAnimator(null);
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(CoverImageSelectorActivity.this);
        builder.setOrientation(RecyclerView.HORIZONTAL);
        // Items are spaced by a transparent 15 dp divider along the horizontal axis.
        builder.setDividerColor(Color.TRANSPARENT, Utils.dip2px(this, 15.0F));
        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener((adapter1, view, position, id) -> {
            selectedUrl = adapter.get(position);
            adapter.setSelected(position, true);
            ivPreview.setImageURI(UriUtils.parse(selectedUrl));

        });

        // Only the first element equal to url is preselected. A url absent from the array leaves
        // nothing selected and selectedUrl still null.
        if (url != null) {
            for (int i = 0; i < urls.length; i++) {
                if (TextUtils.equals(url, urls[i])) {
                    selectedUrl = url;
                    adapter.setSelected(i, true);
                    ivPreview.setImageURI(UriUtils.parse(url));
                    break;
                }
            }
        }
    }

    @OnClick(R.id.iv_select_close)
    public void close() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.iv_select_check)
    public void ok() {
        Intent data = new Intent();
        data.putExtra("url", selectedUrl);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        StatusBarUtils.setNavigationBarLightMode(this, false);
        StatusBarUtils.setNavigationBarColor(this, Color.BLACK);
        setContentView(R.layout.activity_cover_image_selector);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String precis = getIntent().getStringExtra("url");

        // 第一张为默认选中图
        String[] images = intent.getStringArrayExtra("urls");
        // An explicit url extra takes precedence even when it is absent from images, in which case
        // showImages selects nothing.
        String url;
        if (precis != null) {
            url = precis;
        } else if (!ArrayUtils.isEmpty(images)) {
            url = images[0];
        } else {
            url = null;
        }
        showImages(images, url);
    }
}
