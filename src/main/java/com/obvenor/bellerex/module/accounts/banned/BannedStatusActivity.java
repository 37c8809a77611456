/*
 * Shows the intent's "data" string in an alert dialog and finishes once that dialog is dismissed,
 * by its button or otherwise; no layout is set.
 */
package com.obvenor.bellerex.module.accounts.banned;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * @usage 封禁状态
 */
public class BannedStatusActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        // Zero and zero turn off the exit animation; onCreate does the same for the entry.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        String data = getIntent().getStringExtra("data");
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage(data)
                .setOnDismissListener(dialog -> finish())
                .setPositiveButton("知道了", null)
                .show();
    }
}
