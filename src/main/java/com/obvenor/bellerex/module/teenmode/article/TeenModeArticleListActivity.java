/*
 * Shows an article list in a white-status-bar screen with dark icons, placing a
 * TeenModeArticleListFragment in the container after the layout and toolbar are set up. Neither
 * the back key nor the exit view wired by the binding class closes this screen directly. Each
 * opens TeenModeOpenActivity with type 1 under request code 100, and the screen finishes only when
 * that activity returns RESULT_OK.
 */
package com.obvenor.bellerex.module.teenmode.article;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.teenmode.TeenModeOpenActivity;

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.StatusBarUtils;

import bellerex.obvenor.com.R;

public class TeenModeArticleListActivity extends BaseActivity<DefaultPresenter> {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtils.setStatusBarDarkTheme(this, true);

        setContentView(R.layout.activity_teen_mode_article_list);

        // Binding has to come after setContentView, because the toolbar is looked up in the
        // inflated layout and would otherwise be missing.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // commitAllowingStateLoss lets the transaction run even if state was already saved, at the
        // cost of the transaction possibly not being restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new TeenModeArticleListFragment())
                .commitAllowingStateLoss();
    }

    @OnClick
    @Override
    public void onBackPressed() {
        // super is never called, so the system does not finish the activity here, and the exit
        // always goes through the opened activity.
        Intent intent = new Intent(this, TeenModeOpenActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the opened screen, leaves this list showing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
