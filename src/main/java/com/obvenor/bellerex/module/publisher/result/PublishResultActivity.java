/*
 * Shows a result screen that picks one of two panels from the stored user type. Type 0 gets the
 * first panel, the account's cached name and a row that opens the author guide; any other type
 * gets the second panel. Back presses and closeActivity do nothing. The menu's finish item is the
 * exit this class provides: it opens the main screen on a given tab and finishes this one.
 */
package com.obvenor.bellerex.module.publisher.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.main.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class PublishResultActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.view_switcher)
    public ViewSwitcher viewSwitcher;
    @BindView(R.id.ll_author_settle)
    public LinearLayout llAuthorSettle;
    @BindView(R.id.tv_author_name)
    public TextView tvAuthorName;

    @Inject
    public Preferences mPreferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar can be absent, so the title is hidden only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(null);
        setContentView(R.layout.activity_publish_result);
        ButterKnife.bind(this);

        // Readers (user type 0) see child 0, the others child 1.
        if (mPreferences.getUserType() == 0) {
            viewSwitcher.setDisplayedChild(0);
            // The name is loaded off the main thread and applied on it. bindToLifecycle drops the
            // result once the activity ends. Errors are ignored, which leaves the text view as the
            // layout set it.
            IMProfileCache.getInstance(this).obtainCachedUser(mPreferences.getAccountId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(user -> tvAuthorName.setText(user.getName()), e -> {
                    });
            llAuthorSettle.setOnClickListener(v -> {
                Intent intent = new Intent(PublishResultActivity.this, AuthorGuideActivity.class);
                startActivity(intent);
            });
        } else {
            viewSwitcher.setDisplayedChild(1);
        }
    }

    @Override
    public void closeActivity() {
        // intentionally left empty
    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.publish_result, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The base class gets the first chance to handle the item. Here only the finish item
        // returns true; every other item returns false.
        if (!super.onOptionsItemSelected(item)) {
            if (item.getItemId() == R.id.action_finish) {
                Intent intent = new Intent(PublishResultActivity.this, MainActivity.class);
                // MainActivity starts with extra tab set to 3. This screen finishes so it is not
                // left behind on the stack.
                intent.putExtra("tab", 3);
                startActivity(intent);
                finish();
                return true;
            }
        }
        return false;
    }
}
