/*
 * Action sheet for one album. populateActions adds a share row and, for the album's author outside
 * teen mode, a row with a manage entry. A share choice is logged to analytics and closes the
 * sheet. The manage entry starts AlbumDetailActivity2 for a result, and onActivityResult turns
 * that result into a type number for the ResultCallback before closing the sheet. mPreferences
 * must be injected before the view is built.
 */
package com.obvenor.bellerex.module.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.album.detail2.AlbumDetailActivity2;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class AlbumActionSheetFragment extends ActionSheetFragment {

    @Inject
    public Preferences mPreferences;

    public ShareMenuLinearLayout shareMenu;
    public ActionMenuLinearLayout actionMenu;

    /**
     * Null when the no-argument constructor is used, for example when the system recreates the
     * fragment; populateActions then adds nothing.
     */
    public Album album;
    public ResultCallback resultCallback;

    public AlbumActionSheetFragment() {
    }

    public AlbumActionSheetFragment(Album album) {
        this.album = album;
    }

    public final boolean isAuthor() {
        // False for an album without an author; mPreferences must be set before this is called.
        return album.getAuthor() != null && mPreferences.getAccountId().equals(album.getAuthor().getUserId());
    }

    @SuppressLint("RestrictedApi")
    public void addShareMenu(LinearLayout actionContainer) {
        shareMenu = new ShareMenuLinearLayout(getContext());
        shareMenu.addMenuItem(R.id.share_card, R.string.share_card, 0).setIcon(R.drawable.share_card);
        shareMenu.inflateShareMenu();
        shareMenu.setItemBadge(R.id.share_card, ContextCompat.getDrawable(requireContext(), R.drawable.tag_new));
        shareMenu.setShareParameterProvider(new ShareParameterProvider(requireContext(), album));
        // Taps on share entries go to onShareMenuItemSelected, which closes the sheet.
        shareMenu.setOnMenuItemClickListener(this::onShareMenuItemSelected);
        actionContainer.addView(shareMenu);
    }

    @SuppressLint("RestrictedApi")
    public void addActionMenu(LinearLayout actionContainer) {
        // The manage entry is added only for the author and only when teen mode
        // is off; otherwise no action row appears.
        if (mPreferences.isTeenMode() || !isAuthor()) {
            return;
        }

        actionMenu = new ActionMenuLinearLayout(getContext());
        // Receives taps routed through the entries' performItemAction; returning false leaves
        // other ids unhandled.
        actionMenu.getMenu().setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
                if (item.getItemId() == R.id.action_edit) {
                    Context context = actionContainer.getContext();
                    Intent intent = new Intent(context, AlbumDetailActivity2.class);
                    intent.putExtra("albumId", album.getId());
                    // Request code 1 is the one onActivityResult checks; starting from the
                    // fragment delivers the result to this fragment and not only to the activity.
                    startActivityForResult(intent, 1);
                    return true;
                }
                return false;
            }

            @Override
            public void onMenuModeChange(@NonNull MenuBuilder menu) {

            }
        });
        actionMenu.addMenuItem(R.id.action_edit, "管理作品集").setIcon(R.drawable.action_edit);
        // addMenuItem does not rebuild the row, so the entry views are built here once the item
        // exists.
        actionMenu.updateItemViews();
        actionContainer.addView(actionMenu);
    }

    @Override
    public void populateActions(LinearLayout actionContainer) {
        if (album == null) {
            return;
        }
        addShareMenu(actionContainer);
        addActionMenu(actionContainer);
    }

    public final boolean onShareMenuItemSelected(MenuItem item) {
        // The card entry always logs card in place of whatever the share row reports for it; any
        // other item with a null platform name skips the analytics event.
        String platformName = shareMenu.getPlatformName(item);
        if (item.getItemId() == R.id.share_card) {
            AlbumShareUtils.shareCard(requireContext(), album);
            platformName = "card";
        }
        if (platformName != null) {
            JAnalyticsInterface.onEvent(requireContext(), "album_share", platformName);
        }
        // The sheet closes and true is returned for every item, whether or not an event was
        // logged.
        dismissAllowingStateLoss();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // An OK result reports the type extra, defaulting to 1 when the intent or extra is
                // missing, and any other result reports 0; for example, RESULT_OK with type 2
                // gives 2, and RESULT_CANCELED gives 0.
                int type = 1;
                if (data != null) {
                    type = data.getIntExtra("type", type);
                }
                // With no callback set, the result is dropped, but the sheet still closes.
                if (resultCallback != null) {
                    resultCallback.onResult(type);
                }
            } else {
                if (resultCallback != null) {
                    resultCallback.onResult(0);
                }
            }
            dismissAllowingStateLoss();
        }
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public interface ResultCallback {
        void onResult(int type);
    }

}
