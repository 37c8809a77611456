/*
 * A guide screen that logs analytics events and, when its auth button is pressed, opens
 * CreateAuthorActivity in its place.
 */
package com.obvenor.bellerex.module.author.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.author.create.CreateAuthorActivity;
import com.obvenor.bellerex.module.base.CommonBaseActivity;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

public class AuthorAuthActivity extends CommonBaseActivity<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_auth);
        // Binding needs the layout set just above; it attaches the click handler for btn_auth.
        ButterKnife.bind(this);
    }


    /**
     * Both ways of leaving the screen, closeActivity and the back key, log the same
     * author_guide_back event after the parent behavior runs.
     */
    @Override
    public void closeActivity() {
        super.closeActivity();
        JAnalyticsInterface.onEvent(this, "author_guide_back");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        JAnalyticsInterface.onEvent(this, "author_guide_back");
    }

    @OnClick(R.id.btn_auth)
    public void auth() {
        JAnalyticsInterface.onEvent(this, "author_guide_auth");
        startActivity(new Intent(this, CreateAuthorActivity.class));
        // Finishing removes this guide from the back stack, so backing out of the create screen
        // does not return here.
        finish();
    }
}
