package com.obvenor.bellerex.module.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.utils.StatusBarUtils;

import bellerex.obvenor.com.R;

@Deprecated
public class SpringBaseActivity<T extends BasePresenter> extends BaseActivity<T> {

    public Toolbar toolbar;
    public SmartRefreshLayout refreshLayout;

    public void initStatusBar() {
        // 设置顶部状态栏颜色和模式
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtils.setStatusBarDarkTheme(this, true);
    }

    public boolean isDisplayHomeAsUp() {
        return true;
    }

    public boolean isDisplayShowTitle() {
        return true;
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();

        super.setContentView(R.layout.activity_spring_base);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isDisplayHomeAsUp());
            getSupportActionBar().setDisplayShowTitleEnabled(isDisplayShowTitle());
        }

        refreshLayout = findViewById(R.id.refresh_layout);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
            return true;
        }
        return false;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        View.inflate(this, layoutResID, refreshLayout);
    }

    @Override
    public void setContentView(View view) {
        refreshLayout.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        refreshLayout.addView(view, params);
    }


}
