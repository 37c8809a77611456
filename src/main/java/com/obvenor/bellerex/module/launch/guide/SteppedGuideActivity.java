/*
 * Shows the three-page guide banner. When the start button on its last page is tapped, it moves on
 * to the teen-mode article list or the main screen, depending on the preferences, and finishes
 * itself either way. The click listener is handed to the adapter before the adapter goes to the
 * banner.
 */
package com.obvenor.bellerex.module.launch.guide;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListActivity;
import com.youth.banner.Banner;

import com.obvenor.bellerex.utils.StatusBarUtils;

import bellerex.obvenor.com.R;

public class SteppedGuideActivity extends BaseActivity<SteppedGuideContract.Presenter> implements SteppedGuideContract.View {

    @BindView(R.id.banner)
    public Banner mBanner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_stepped_guide);
        // Binding has to follow setContentView, because mBanner is looked up in the content view.
        ButterKnife.bind(this);

        GuideBannerAdapter adapter = new GuideBannerAdapter();
        adapter.setOnClickListener(v -> startMainActivity());

        mBanner.setIndicator(new RectangleIndicator(this));
        mBanner.setAdapter(adapter);
    }

    @Override
    public void startMainActivity() {
        // This is the same teen-mode choice as in SplashAdActivity.navigateNext, but without the
        // guide check.
        if (preferences.isTeenMode()) {
            startActivity(new Intent(this, TeenModeArticleListActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
