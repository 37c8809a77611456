/*
 * Gives activities a white status bar, a toolbar used as the action bar, and a container that
 * holds their own layout. onCreate runs the base set-up, installs the shared layout with
 * super.setContentView, and finds the toolbar and container. From then on, the overridden
 * setContentView methods put subclass content into contentContainer instead of replacing the whole
 * window.
 */
package com.obvenor.bellerex.module.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.obvenor.bellerex.utils.StatusBarUtils;

import bellerex.obvenor.com.R;

public class CommonBaseActivity<T extends BasePresenter> extends BaseActivity<T> {

    public Toolbar toolbar;
    /**
     * Set in onCreate, so a subclass must call setContentView after super.onCreate, once this is
     * no longer null.
     */
    public FrameLayout contentContainer;

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void initStatusBar() {
        // 设置顶部状态栏颜色和模式
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtils.setStatusBarDarkTheme(this, true);
    }

    /**
     * Subclasses may return another layout, but it must contain views with the ids toolbar and
     * container.
     */
    public int getLayoutId() {
        return R.layout.activity_common_base;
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

        // Goes through super so the shared layout fills the window; the override below would
        // instead put it inside contentContainer.
        super.setContentView(getLayoutId());

        toolbar = findViewById(R.id.toolbar);
        contentContainer = findViewById(R.id.container);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isDisplayHomeAsUp());
            getSupportActionBar().setDisplayShowTitleEnabled(isDisplayShowTitle());
        }

    }

    /**
     * Home is the toolbar's up arrow and is passed to closeActivity, which finishes by default;
     * other items are reported as not handled.
     */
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
        // Inflates straight into the container, so the layout's root is attached as a child of it.
        View.inflate(this, layoutResID, contentContainer);
    }

    @Override
    public void setContentView(View view) {
        contentContainer.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        contentContainer.addView(view, params);
    }


}
