/*
 * Shows a blocking offline dialog that offers two choices: log in again or exit. Choosing re-login
 * starts the login screen for request code 1 and keeps this activity open until that result
 * returns. A cancelled login posts a reboot-style logout event on the shared event bus. The exit
 * button posts an exit logout event, and the dialog's dismissal then closes the activity.
 */
package com.obvenor.bellerex.module.accounts.offline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obvenor.bellerex.common.lifecycle.LifecycleEvent;
import com.obvenor.bellerex.module.accounts.LoginActivity;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;

public class OfflineStatusActivity extends AppCompatActivity {

    /**
     * Set once re-login is chosen. The dialog's dismissal follows the button press, and this flag
     * stops that dismissal from finishing the activity before the login result arrives.
     */
    private boolean loginPending;

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the closing transition, matching the suppressed
        // opening transition in onCreate.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Any other result code, including success, just closes this screen without posting an
            // event.
            if (resultCode == Activity.RESULT_CANCELED) {
                EventBus.getDefault().post(LifecycleEvent.LOGOUT_REBOOT);
            }
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.offline_tips)
                .setMessage(R.string.alert_msg_offline)
                .setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK)
                .setOnDismissListener(dialog -> {
                    // An exit tap leaves loginPending false, so the dismissal that follows the
                    // button closes the activity here.
                    if (!loginPending) {
                        finish();
                    }
                })
                .setPositiveButton(R.string.relogin, (dialog, which) -> {
                    loginPending = true;
                    startActivityForResult(new Intent(this, LoginActivity.class), 1);
                })
                .setNegativeButton(R.string.exit, (dialog, which) -> EventBus.getDefault().post(LifecycleEvent.LOGOUT_EXIT))
                .show();
    }
}
