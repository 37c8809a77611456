/*
 * Shows the splash layout and moves straight on to the next launch screen from onCreate, with no
 * wait. navigateNext picks one destination and finishes this activity in each branch: the stepped
 * guide if the status session asks for it, else the teen-mode article list when the preferences
 * report teen mode, else the main screen.
 */
package com.obvenor.bellerex.module.launch.ad;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.launch.guide.SteppedGuideActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListActivity;

import com.obvenor.bellerex.utils.StatusBarUtils;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class SplashAdActivity extends BaseActivity<DefaultPresenter> {
    @Inject
    public StatusSession mStatusSession;



    public final void navigateNext() {
        // The guide check comes first, so a pending guide wins over teen mode;
        // SteppedGuideActivity later makes the same teen-mode choice itself.
        if (mStatusSession.showSteppedGuide(true)) {
            startActivity(new Intent(this, SteppedGuideActivity.class));
            finish();
        } else if (preferences.isTeenMode()) {
            startActivity(new Intent(this, TeenModeArticleListActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatus(this);
        setContentView(R.layout.activity_splash_ad);
        navigateNext();
    }

    /**
     * Overridden without calling super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        // Disable back pressed
    }
}
