/*
 * Teen-mode status screen. onCreate reads the "type" extra to show either the off texts or the on
 * texts. The button asks ApiService for the current teen mode and password, then opens
 * TeenModePwdActivity with a type derived from that response. The request is tied to the activity
 * lifecycle and handled on the main thread. A failure shows only a network error toast.
 */
package com.obvenor.bellerex.module.teenmode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.CommonBaseActivity;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * 青少年模式管理
 */
public class TeenModeOpenActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.tv_teen_mode_title) public TextView tvTitle;
    @BindView(R.id.btn_ok) public Button btnOk;

    @Inject
    public ApiService apiService;
    /**
     * 0, which is also the default when the extra is absent, shows the off texts; any other value
     * shows the on texts.
     */
    public int openType;

    @OnClick(R.id.btn_ok)
    public void btnOk() {
        // bindToLifecycle ends the subscription with the activity, so the callbacks do not run on
        // a destroyed screen.
        apiService.getTeenMode().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    String teenMode = response.get("teenMode");
                    String teenModePwd = response.get("password");
                    // Examples: teenMode "0" with a saved password gives type 1, and "0" with an
                    // empty or missing password gives type 0. Any other teenMode, including null,
                    // gives type 2. Writing "0".equals first means a null value cannot throw.
                    if ("0".equals(teenMode)) {
                        Intent intent = new Intent(this, TeenModePwdActivity.class);
                        intent.putExtra("type", !TextUtils.isEmpty(teenModePwd) ? 1 : 0);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, TeenModePwdActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                }, throwable -> Toast.makeText(this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teen_mode_open);
        ButterKnife.bind(this);
        openType = getIntent().getIntExtra("type", 0);
        if (openType == 0) {
            tvTitle.setText("青少年模式未开启");
            btnOk.setText("开启青少年模式");
        } else {
            tvTitle.setText("青少年模式已开启");
            btnOk.setText("关闭青少年模式");
        }
    }
}
