/*
 * launch is the only public entry point, and openPlatform and openWeb are the package-private
 * steps it calls. openPlatform falls through to openWeb whenever the app route cannot be used. The
 * decision reads three inputs: the source's internal-URL flag, the StatusSession's alert-tips
 * flag, and whether the context is a FragmentActivity. Nothing is kept between calls.
 */
package com.obvenor.bellerex.module.book.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.module.book.detail.PlatformAlertFragment;
import com.obvenor.bellerex.module.web.PlatformWebActivity;
import com.obvenor.bellerex.utils.UriUtils;

/**
 * Opens one reading source of a book. A source inside the app opens in PlatformWebActivity. An
 * outside platform is announced first (PlatformAlertFragment, unless the user chose not to be asked
 * again), then opened in its own app when that is installed, else as a page in PlatformWebActivity.
 */
public final class BookSourceLauncher {

    private BookSourceLauncher() {
    }

    public static void launch(Context context, Book.Source source) {
        // A null source does nothing rather than throwing.
        if (source == null) {
            return;
        }
        if (source.isInternalUrl()) {
            openWeb(context, source);
            return;
        }
        // If AppContext or StatusSession is missing, the alert is skipped and the platform opens
        // at once. The same happens for a context that is not a FragmentActivity, because the
        // dialog needs its FragmentManager.
        AppContext appContext = AppContext.getInstance(context);
        StatusSession statusSession = appContext != null ? appContext.getStatusSession() : null;
        if (context instanceof FragmentActivity && statusSession != null && !statusSession.isAlertTipsChecked()) {
            PlatformAlertFragment alert = new PlatformAlertFragment();
            alert.mStatusSession = statusSession;
            // The listener captures context and source, so the platform opens only after the user
            // continues.
            alert.setOnContinueListener(() -> openPlatform(context, source));
            alert.show(((FragmentActivity) context).getSupportFragmentManager(), "platform_alert");
        } else {
            openPlatform(context, source);
        }
    }

    static void openPlatform(Context context, Book.Source source) {
        // The app route needs both a non-empty app URL and an installed package. setPackage limits
        // resolution of the intent to that package.
        if (!TextUtils.isEmpty(source.getAppUrl()) && isInstalled(context, source.getAppPkg())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.getAppUrl()));
            intent.setPackage(source.getAppPkg());
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // If the installed app has no activity for this URL, ActivityNotFoundException sends
            // control on to openWeb.
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                // falls back to the page
            }
        }
        openWeb(context, source);
    }

    static void openWeb(Context context, Book.Source source) {
        Uri uri = UriUtils.parse(source.getUrl());
        // A null result from UriUtils.parse ends the call silently, so a source with no usable URL
        // opens nothing.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(context, PlatformWebActivity.class);
        intent.setData(uri);
        intent.putExtra("title", source.getName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static boolean isInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags of 0 request no extra package data; only whether the lookup throws matters. An
            // empty or null name returns false before any lookup.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
