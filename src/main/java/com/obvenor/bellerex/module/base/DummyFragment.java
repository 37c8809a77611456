/*
 * Launches an Intent for a result from plain code, where the caller need not be a fragment.
 * startForResult adds a view-less DummyFragment to the activity. Once that fragment's activity is
 * created, it starts the Intent if some activity resolves it, passes the result to the callback
 * and removes itself.
 */
package com.obvenor.bellerex.module.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * 无UI Fragment 用于启动一个Intent并获取返回结果
 */
public class DummyFragment extends Fragment {

    public interface ResultCallback {

        void onResult(int requestCode, int resultCode, @Nullable Intent data);
    }

    public Intent intent;
    public int requestCode;
    public ResultCallback callback;

    public DummyFragment() {
    }

    /**
     * Does nothing when the context is not a FragmentActivity, and the callback is then never
     * called.
     */
    public static void startForResult(Context context, Intent intent, int requestCode, ResultCallback callback) {
        if (context instanceof FragmentActivity) {
            // commitAllowingStateLoss lets the fragment be added even after the activity has saved
            // its state.
            DummyFragment fragment = new DummyFragment(intent, requestCode, callback);
            // 添加一个无UI的Fragment来处理
            ((FragmentActivity) context).getSupportFragmentManager()
                    .beginTransaction()
                    .add(fragment, "")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The framework recreates fragments with the no-arg constructor, so after recreation intent is
     * null and the fragment removes itself without calling back.
     */
    public DummyFragment(@NonNull Intent intent, int requestCode, ResultCallback callback) {
        this.intent = intent;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Launching waits until the activity is created, because startActivityForResult needs the
        // fragment attached.
        if (intent != null) {
            // If no activity resolves the intent, the fragment removes itself and the callback is
            // never told.
            PackageManager packageManager = requireContext().getPackageManager();
            // 检查是否存在有效的Activity来响应
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivityForResult(intent, requestCode);
            } else {
                removeSelf();
            }
        } else {
            removeSelf();
        }
    }

    public final void removeSelf() {
        FragmentTransaction transaction = requireFragmentManager().beginTransaction();
        transaction.remove(this);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback receives every result, cancelled ones included; removal follows in every
        // case, so each fragment serves a single launch.
        if (callback != null) {
            callback.onResult(requestCode, resultCode, data);
        }
        removeSelf();
    }
}
