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

import app.shared.core.config.settings.AppConfig;
import app.shared.core.presenter.launch.guide.SteppedGuidePresenter;
import app.shared.core.presenter.launch.guide.SteppedGuideView;
import app.shared.core.ui.StatusBarUtils;

import bellerex.obvenor.com.R;

/**
 * Paged first-run guide; the start button on the last page leaves it.
 */
public class SteppedGuideActivity extends BaseActivity<SteppedGuidePresenter> implements SteppedGuideView {

    @BindView(R.id.banner)
    public Banner mBanner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightStatusBar(this, true);
        setContentView(R.layout.activity_stepped_guide);
        // Must follow setContentView so the banner view exists.
        ButterKnife.bind(this);

        GuideBannerAdapter adapter = new GuideBannerAdapter();
        // Only the last page's button calls this, through the adapter.
        adapter.setOnClickListener(v -> navigateNext());

        mBanner.setIndicator(new RectangleIndicator(this));
        mBanner.setAdapter(adapter);
    }

    /**
     * Same teen-mode check as the splash, minus the guide step. finish() keeps the guide out of
     * the back stack.
     */
    public void navigateNext() {
        if (AppConfig.getInstance().isEnabled("teenMode")) {
            startActivity(new Intent(this, TeenModeArticleListActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
