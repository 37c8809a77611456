package com.obvenor.bellerex.module.user.detail;

import android.net.Uri;

import com.obvenor.bellerex.media.gallery.ImagePicker;

/**
 * Receives the background picked on the user's own page and hands it to the presenter, which
 * uploads it and saves it as the new cover.
 */
public class ImagePickCallback implements ImagePicker.ImagePickerCallback {

    public final UserInfoFragment fragment;

    public ImagePickCallback(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Uri uri) {
        UserData userData = fragment.viewModel.getUserLiveData().getValue();
        // Without loaded user data there is no profile to save the cover with.
        if (uri != null && userData != null && userData.getUser() != null) {
            fragment.presenter.changeCover(userData.getUser(), uri.getPath());
        }
    }
}
