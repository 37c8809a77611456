/*
 * Binds the banner field of a card gallery fragment by view id. ButterKnife's required lookup
 * throws when the view is missing or has another type, and unbinding releases nothing.
 */
package com.obvenor.bellerex.module.home.section.card;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.youth.banner.Banner;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class CardGalleryFragment_ViewBinding implements Unbinder {

    @UiThread
    public CardGalleryFragment_ViewBinding(CardGalleryFragment target, View source) {
        target.mCardGallery = Utils.findRequiredViewAsType(source, R.id.card_gallery, "field \'mCardGallery\'", Banner.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }

}
