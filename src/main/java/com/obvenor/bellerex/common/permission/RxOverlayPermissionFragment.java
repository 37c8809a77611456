/*
 * Runs the "draw over other apps" request from inside a fragment, so that the activity result
 * comes back to this object. A caller stores a PublishSubject with setSubject and then calls
 * requestPermission. In onActivityResult the subject gets a single Boolean and then completes.
 * isGranted can also be asked directly, without opening the settings screen.
 */
package com.obvenor.bellerex.common.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

/**
 * Headless fragment of RxOverlayPermissions: opens the system screen for the "draw over other
 * apps" permission and, when the user comes back, emits whether it is granted, then completes.
 */
public class RxOverlayPermissionFragment extends Fragment {
    private static final int OVERLAY_PERMISSION_REQUEST_CODE = 42;

    private PublishSubject<Boolean> subject;

    public RxOverlayPermissionFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the stored subject across configuration changes while the
        // system settings screen covers the app.
        setRetainInstance(true);
    }

    public boolean isGranted() {
        // Below API 23 no check is made and the permission counts as granted. The fragment must be
        // attached, since requireContext throws otherwise.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(requireContext());
    }

    public PublishSubject<Boolean> getSubject() {
        return subject;
    }

    public void setSubject(PublishSubject<Boolean> subject) {
        this.subject = subject;
    }

    public void requestPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + requireContext().getPackageName()));
        startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not consulted: the answer is read fresh from isGranted.
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE && subject != null) {
            PublishSubject<Boolean> answered = subject;
            // The field is cleared before emitting, so a later result with the same request code
            // finds no subject and does nothing.
            subject = null;
            answered.onNext(isGranted());
            answered.onComplete();
        }
    }
}
