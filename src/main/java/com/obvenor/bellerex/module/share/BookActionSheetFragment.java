/*
 * Shows a share-only sheet for one book. populateActions adds a share grid with an extra badged
 * card item and a BookShareInfo provider, and sends every grid click to handleShareItem. That
 * handler turns the card item into a card share and logs a book_share analytics event when a
 * platform name is known. It always closes the sheet.
 */
package com.obvenor.bellerex.module.share;

import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obvenor.bellerex.data.model.Book;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

import bellerex.obvenor.com.R;

public class BookActionSheetFragment extends ActionSheetFragment {

    public ShareMenuLinearLayout shareMenu;
    public Book book;

    public BookActionSheetFragment() {
    }

    public BookActionSheetFragment(Book book) {
        this.book = book;
    }

    @Override
    public void populateActions(LinearLayout actionContainer) {
        // A null book leaves the sheet empty, as happens after recreation through the no-arg
        // constructor.
        if (book == null) {
            return;
        }
        shareMenu = new ShareMenuLinearLayout(getContext());
        shareMenu.addMenuItem(R.id.share_card, R.string.share_card, 0)
                .setIcon(R.drawable.share_card);
        shareMenu.inflateShareMenu();
        shareMenu.setItemBadge(R.id.share_card, ContextCompat.getDrawable(requireContext(), R.drawable.tag_new));
        shareMenu.setShareParameterProvider(new BookShareInfo(requireContext(), book));
        shareMenu.setOnMenuItemClickListener(this::handleShareItem);
        actionContainer.addView(shareMenu);
    }

    public final boolean handleShareItem(MenuItem item) {
        String platformName = shareMenu.getPlatformName(item);
        // The card item is always logged as card, whatever getPlatformName returned.
        if (item.getItemId() == R.id.share_card) {
            platformName = "card";
            AlbumShareUtils.shareCard(requireContext(), book);
        }
        if (platformName != null)
            JAnalyticsInterface.onEvent(requireContext(), "book_share", platformName);
        dismissAllowingStateLoss();
        return true;
    }
}
