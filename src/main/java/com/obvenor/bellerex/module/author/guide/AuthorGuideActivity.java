/*
 * Routes the user to an author screen based on the server's author status, and has no layout of
 * its own. onCreate requests the status once. The result, or the code carried by a failure, goes
 * into handleAuthorStatus, which either starts the next activity and closes this one or shows a
 * blocking dialog whose buttons close it. The subscription is released in onDestroy.
 */
package com.obvenor.bellerex.module.author.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.module.author.auth.AuthorAuthActivity;
import com.obvenor.bellerex.module.author.create.CreateAuthorActivity;
import com.obvenor.bellerex.module.author.detail.AuthorCenterActivity;

import com.obvenor.bellerex.utils.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.HttpURLConnection;

import bellerex.obvenor.com.R;

public class AuthorGuideActivity extends AppCompatActivity {

    /**
     * Held so onDestroy can cancel the request and a late result cannot drive a destroyed
     * activity.
     */
    public Disposable disposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Suppresses the opening animation; finish() below does the same on close.
        overridePendingTransition(0, 0);
        StatusBarUtils.setTranslucentStatus(this);

        // Any successful response counts as 200 whatever it holds. Results are moved to the main
        // thread because handleAuthorStatus starts activities and shows dialogs.
        disposable = ((AppContext) getApplication()).getApiService().getAuthStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleAuthorStatus(HttpURLConnection.HTTP_OK, ""),
                        throwable -> {
                            // An ApiServiceException supplies the code and message. Any other
                            // error becomes -1, which falls to the default branch and opens
                            // AuthorAuthActivity.
                            if (throwable instanceof ApiServiceException) {
                                ApiServiceException e = (ApiServiceException) throwable;
                                handleAuthorStatus(e.getCode(), e.getErrMsg());
                            } else {
                                handleAuthorStatus(-1, "");
                            }
                        });
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 200 opens AuthorCenterActivity. 402 shows the server message and offers
     * CreateAuthorActivity. 401 shows a dialog that only closes this activity. Any other value,
     * including -1, opens AuthorAuthActivity.
     */
    public final void handleAuthorStatus(int code, String errMsg) {
        switch (code) {
            case HttpURLConnection.HTTP_OK:
                Intent intent = new Intent(this, AuthorCenterActivity.class);
                startActivity(intent);
                super.finish();
                break;
            case HttpURLConnection.HTTP_PAYMENT_REQUIRED:
                // Not cancelable, and the key listener returns true for Back, so the dialog stays
                // until a button is pressed.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.tips)
                        .setMessage(getString(R.string.alert_msg_refused_author_data, errMsg))
                        .setPositiveButton(R.string.retry_certification, (dialogInterface, i) -> {
                            Intent intent1 = new Intent(this, CreateAuthorActivity.class);
                            startActivity(intent1);
                            super.finish();
                        })
                        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> finish())
                        .setCancelable(false)
                        .setOnKeyListener((dialogInterface, keyCode, keyEvent) -> keyCode == KeyEvent.KEYCODE_BACK)
                        .show();
                break;
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                // Same blocking setup as above, with one button that closes this activity.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.tips)
                        .setMessage(R.string.alert_msg_audit_author_data)
                        .setPositiveButton(R.string.ensure, (dialogInterface, i) -> finish())
                        .setCancelable(false)
                        .setOnKeyListener((dialogInterface, keyCode, keyEvent) -> keyCode == KeyEvent.KEYCODE_BACK)
                        .show();
                break;
            default:
                Intent intent2 = new Intent(this, AuthorAuthActivity.class);
                startActivity(intent2);
                super.finish();
                break;
        }
    }

    /**
     * Removes the exit animation for every finish() call; the branches that call super.finish()
     * bypass this override.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
