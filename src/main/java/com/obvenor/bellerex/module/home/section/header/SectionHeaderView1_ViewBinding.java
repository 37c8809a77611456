/*
 * Binds the gallery container, gallery banner and label list of SectionHeaderView1 by id. Each
 * lookup is required, so a missing view or one of another type throws during construction. unbind
 * releases nothing, so the fields stay set.
 */
package com.obvenor.bellerex.module.home.section.header;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class SectionHeaderView1_ViewBinding implements Unbinder {

    @UiThread
    public SectionHeaderView1_ViewBinding(SectionHeaderView1 target, View source) {
        target.mSectionGallery = Utils.findRequiredViewAsType(source, R.id.section_gallery, "field \'mSectionGallery\'", FrameLayout.class);
        target.mSectionGalleryBanner = Utils.findRequiredViewAsType(source, R.id.section_gallery_banner, "field \'mSectionGalleryBanner\'", Banner.class);
        target.mSectionLabel = Utils.findRequiredViewAsType(source, R.id.section_label, "field \'mSectionLabel\'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }

}
