/*
 * Shows an upgrade dialog filled from an UpgradeInfo passed as the "data" extra, and drives a
 * download through the presenter. The progress bar doubles as a state flag. A tap starts a
 * download only when it reads 100, preDownload resets it to 0, downloadState moves it by
 * percentage, and downloadError or downloadFinish put it back to 100. When getForceUpdate is
 * nonzero, the cancel button is hidden, back is ignored, and a failed download keeps the dialog
 * open for a retry. Otherwise a failure closes it.
 */
package com.obvenor.bellerex.module.upgrade;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.UpgradeInfo;
import com.obvenor.bellerex.module.base.BaseActivity;

import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;

import bellerex.obvenor.com.R;

public class UpgradeActivity extends BaseActivity<UpgradeContract.Presenter> implements UpgradeContract.View {

    public static final String TAG = UpgradeActivity.class.getSimpleName();

    @BindView(R.id.tv_upgrade_title)
    public TextView tvTitle;
    @BindView(R.id.tv_upgrade_info)
    public TextView tvInfo;
    @BindView(R.id.pb_upgrade)
    public ProgressBar pbUpgrade;
    @BindView(R.id.tv_upgrade)
    public TextView tvUpgrade;

    @BindView(R.id.btn_upgrade)
    public FrameLayout btnUpgrade;
    @BindView(R.id.btn_cancel)
    public ImageButton btnCancel;

    public UpgradeInfo upgradeInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zero animation resources here and in finish make the dialog appear and disappear without
        // a transition.
        overridePendingTransition(0, 0);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        setContentView(R.layout.dialog_upgrade);
        ButterKnife.bind(this);

        // This can be null if the extra is missing, and upgrade, downloadError and onBackPressed
        // each check for that.
        upgradeInfo = (UpgradeInfo) getIntent().getSerializableExtra("data");
        if (upgradeInfo != null) {
            tvTitle.setText(upgradeInfo.getVersionName());
            tvInfo.setText(upgradeInfo.getVersionInfo());
            if (upgradeInfo.getForceUpdate() != 0) {
                // 设置完成不可取消
                btnCancel.setVisibility(View.GONE);
            }

        }
    }

    @OnClick
    public void cancel() {
        finish();
    }

    @OnClick
    public void upgrade() {
        // While the bar is below 100 a download is under way, so repeated taps are ignored.
        if (pbUpgrade.getProgress() == 100) {
            if (upgradeInfo != null) {
                // The version code is passed as a string alongside the URL.
                presenter.download(upgradeInfo.getDownloadUrl(),
                        String.valueOf(upgradeInfo.getVersionCode()));
            } else {
                Log.w(TAG, "Upgrade info is null");
                finish();
            }
        }
    }

    @Override
    public void preDownload() {
        tvUpgrade.setText("正在下载");
        pbUpgrade.setProgress(0);
    }

    @Override
    public void downloadState(long bytesRead, long contentLength) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Integer percentage: 512 of 2048 bytes gives 100*512/2048 = 25. Multiplying first
            // keeps the long division from truncating to 0. API 24 and later use the animated
            // overload.
            pbUpgrade.setProgress((int) (100 * bytesRead / contentLength), true);
        } else {
            pbUpgrade.setProgress((int) (100 * bytesRead / contentLength));
        }
    }

    @Override
    public void downloadError(Throwable throwable) {
        Log.e(TAG, "Download failed", throwable);
        // For a forced update the dialog cannot be dismissed, so the button is reset to let the
        // user tap again instead of closing.
        if (upgradeInfo != null && upgradeInfo.getForceUpdate() != 0) {
            tvUpgrade.setText("立即更新");
            pbUpgrade.setProgress(100);
            Toast.makeText(this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
    }

    @Override
    public void downloadFinish(String path) {
        tvUpgrade.setText("立即更新");
        pbUpgrade.setProgress(100);
        // Installation is handed off with the application context, then the dialog closes.
        AppUtils.installApk(getApplicationContext(), path);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back closes the dialog only when no info was given or the update is optional.
        if (upgradeInfo == null || upgradeInfo.getForceUpdate() == 0) {
            super.onBackPressed();
        }
    }
}
