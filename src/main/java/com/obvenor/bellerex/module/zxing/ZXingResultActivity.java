/*
 * Displays the raw text of a scan that is not a link the app opens, read from the "data" extra
 * that ZXingActivity sets.
 */
package com.obvenor.bellerex.module.zxing;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.module.base.CommonBaseActivity;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

public class ZXingResultActivity extends CommonBaseActivity<DefaultPresenter> {
    @BindView(R.id.tv_scan_result)
    public TextView tvScanResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing_result);
        ButterKnife.bind(this);

        // If the extra is missing, data is null and the TextView shows nothing.
        String data = getIntent().getStringExtra("data");
        tvScanResult.setText(data);
    }
}
