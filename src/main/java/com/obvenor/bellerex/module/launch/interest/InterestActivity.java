/*
 * Runs a two-step interest flow in one container: the label fragment first, then the author
 * fragment. After the last step it leaves for the teen-mode article list or the main screen.
 * stepIndex holds the current step. onCreate starts it from the page_index extra, and nextStep,
 * reached from the skip menu item, either swaps in the author fragment or leaves the flow. The
 * is_skip extra defaults to true; when set, it adds the skip item and hides the up arrow.
 */
package com.obvenor.bellerex.module.launch.interest;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.launch.interest.author.InterestAuthorFragment;
import com.obvenor.bellerex.module.launch.interest.label.InterestLabelFragment;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListActivity;

import bellerex.obvenor.com.R;

public class InterestActivity extends CommonBaseActivity<DefaultPresenter> {

    /**
     * 0 while the label fragment shows and 1 for the author fragment; nextStep can push it past 1.
     */
    public int stepIndex;
    public boolean skipEnabled;

    public void nextStep() {
        // The post-increment compares the old value. From step 0, this shows the author fragment
        // and moves to step 1; any later call leaves the activity.
        if (stepIndex++ == 0) {
            // commitAllowingStateLoss lets the swap run even after state is saved, but the change
            // can be lost if the activity is later restored.
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_left,
                            R.anim.slide_out_left,
                            R.anim.slide_in_right,
                            R.anim.slide_out_right
                    )
                    .replace(R.id.container, new InterestAuthorFragment())
                    .commitAllowingStateLoss();
        } else {
            if (preferences.isTeenMode()) {
                startActivity(new Intent(this, TeenModeArticleListActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest);
        ButterKnife.bind(this);
        // Defaults to true, so a caller must pass false to hide skip and leave the up-arrow
        // setting untouched.
        skipEnabled = getIntent().getBooleanExtra("is_skip", true);
        if (getSupportActionBar() != null) {
            if (skipEnabled) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Clamped to the range 0..1: for example, -3 becomes 0 and 5 becomes 1, so only the two
        // known steps can be requested.
        stepIndex = Math.max(0, Math.min(getIntent().getIntExtra("page_index", 0), 1));
        if (stepIndex == 0) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new InterestLabelFragment())
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new InterestAuthorFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when skipping is allowed, so action_skip exists only then.
        if (skipEnabled) {
            getMenuInflater().inflate(R.menu.interest, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_skip) {
            nextStep();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overridden without calling super, so back never pops a fragment and never closes the
     * interest flow.
     */
    @Override
    public void onBackPressed() {
        // Disable backPressed
    }
}
