/*
 * Hosts a dialog asking the user to turn on notifications, and lives only as long as that dialog:
 * dismissing it in any way finishes the activity, with open and close animations switched off. The
 * positive button opens this app's page in system settings, and the negative button stores the
 * current time in the shared StatusSession.
 */
package com.obvenor.bellerex.module.accounts.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

public class NotificationStatusActivity extends AppCompatActivity {

    public StatusSession mStatusSession;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);

        mStatusSession = ((AppContext) getApplication()).getAppFlags();
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_open_notification)
                .setOnDismissListener(d -> finish())
                .setPositiveButton("去开启", (d, which) -> {
                    //系统设置
                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI points the settings screen at this app's own details
                        // page.
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                })
                .setNegativeButton("再等等", (d, which) -> {
                    mStatusSession.setNotificationDelayTime(System.currentTimeMillis());
                })
                .show();
        // The view is looked up after show() because the dialog inflates its custom view only when
        // shown; before that, findViewById returns null.
        ImageView image = dialog.findViewById(R.id.image);
        if (image != null) {
            // 220 x 190 dp is converted to pixels for this screen's density, so Glide loads the
            // image at its displayed size.
            int w = Utils.dip2px(this, 220.0F);
            int h = Utils.dip2px(this, 190.0F);
            Glide.with(this)
                    .load(R.drawable.open_notification)
                    .override(w, h)
                    .into(image);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
