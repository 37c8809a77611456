/*
 * The "data" extra becomes the message of an alert dialog, and dismissing that dialog in any way
 * finishes this activity, which sets no layout of its own.
 */
package com.obvenor.bellerex.module.accounts.close;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * @usage 注销状态
 */
public class ClosedStatusActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        // Removes the exit animation so the activity disappears together with its dialog.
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
