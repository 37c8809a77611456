/*
 * Shows a share-only sheet for one circle, using a LabelShareInfo provider and an extra badged
 * card item. Every grid click goes to handleShareItem. It turns the card item into a card share,
 * logs a label_share event when a platform name is known, and always closes the sheet.
 */
package com.obvenor.bellerex.module.share;

import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obvenor.bellerex.data.model.Circle;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

import bellerex.obvenor.com.R;

public class LabelActionSheetFragment extends ActionSheetFragment {

    public ShareMenuLinearLayout shareMenu;
    public Circle circle;

    public LabelActionSheetFragment() {
    }

    public LabelActionSheetFragment(Circle circle) {
        this.circle = circle;
    }

    @Override
    public void populateActions(LinearLayout actionContainer) {
        // A null circle leaves the sheet empty, as happens after recreation through the no-arg
        // constructor.
        if (circle == null) {
            return;
        }
        shareMenu = new ShareMenuLinearLayout(getContext());
        shareMenu.addMenuItem(R.id.share_card, R.string.share_card, 0)
                .setIcon(R.drawable.share_card);
        shareMenu.inflateShareMenu();
        shareMenu.setItemBadge(R.id.share_card, ContextCompat.getDrawable(requireContext(), R.drawable.tag_new));
        shareMenu.setShareParameterProvider(new LabelShareInfo(requireContext(), circle));
        shareMenu.setOnMenuItemClickListener(this::handleShareItem);
        actionContainer.addView(shareMenu);
    }


    public final boolean handleShareItem(MenuItem item) {
        String platformName = shareMenu.getPlatformName(item);
        // The card item is always logged as card, whatever getPlatformName returned.
        if (item.getItemId() == R.id.share_card) {
            platformName = "card";
            AlbumShareUtils.shareCard(requireContext(), circle);
        }
        if (platformName != null)
            JAnalyticsInterface.onEvent(requireContext(), "label_share", platformName);
        dismissAllowingStateLoss();
        return true;
    }
}
