/*
 * Hosts a two-page DragLayout, with a card gallery child fragment in one container and a tab
 * fragment in another. When the user drags to page 1, the dragged flag is set and touch is turned
 * off, which keeps the layout on that page. The flag is saved with the instance state and applied
 * again in onViewCreated. onViewCreated takes the child fragments from saved state, finds them by
 * tag in the child manager, or creates them, then adds any that are not yet present in one
 * transaction. Visibility changes are reported to analytics under the class's simple name.
 */
package com.obvenor.bellerex.module.home.section;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.module.home.section.card.CardGalleryFragment;
import com.obvenor.bellerex.widget.verticalslide.DragLayout;

import com.obvenor.bellerex.utils.BundleUtils;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

import bellerex.obvenor.com.R;

public class SectionDragFragment extends VPFragment<DefaultPresenter> {

    @BindView(R.id.drag_layout) public DragLayout dragLayout;
    public CardGalleryFragment cardFragment;
    public SectionTabFragment tabFragment;

    public SectionDragFragment() {
        super(R.layout.fragment_section_drag);
    }

    @Override
    public void onFragmentInvisible() {
        JAnalyticsInterface.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onFragmentVisible() {
        JAnalyticsInterface.onPageStart(getClass().getSimpleName());
    }

    /**
     * Delegates to the tab fragment, so it gives null while that pager is on its first tab or has
     * no adapter yet; tabFragment is only set once onViewCreated has run.
     */
    public String getTabTitle() {
        return tabFragment.getCurrentTitle();
    }

    /**
     * Only the drag listener and saved state set this, and neither ever sets it back to false.
     */
    public boolean dragged = false;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // putFragment only accepts fragments attached to this manager, hence the isAdded checks;
        // the keys match the tags used when adding.
        FragmentManager fm = getChildFragmentManager();
        if (cardFragment != null && cardFragment.isAdded()) {
            fm.putFragment(outState, "card_tag", cardFragment);
        }
        if (tabFragment != null && tabFragment.isAdded()) {
            fm.putFragment(outState, "list_tag", tabFragment);
        }
        outState.putBoolean("is_drag", dragged);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Locks the layout on page 1 after the first drag there; moving toward page 0 leaves the
        // flag untouched.
        dragLayout.setOnDragPageListener((from, to) -> {
            if (to == 1) {
                dragged = true;
                dragLayout.setTouchEnabled(false);
            }
        });

        if (savedInstanceState != null) {
            dragged = savedInstanceState.getBoolean("is_drag");
            FragmentManager fm = getChildFragmentManager();
            cardFragment = (CardGalleryFragment) fm.getFragment(savedInstanceState, "card_tag");
            tabFragment = (SectionTabFragment) fm.getFragment(savedInstanceState, "list_tag");
        } else if (getChildFragmentManager().findFragmentByTag("card_tag") != null) {
            // The view is rebuilt without saved state (detached and attached again) while the child
            // manager still holds the fragments added the first time.
            cardFragment = (CardGalleryFragment) getChildFragmentManager().findFragmentByTag("card_tag");
            tabFragment = (SectionTabFragment) getChildFragmentManager().findFragmentByTag("list_tag");
        } else {
            // Fresh children: the tab fragment gets categoryId "2" as its only argument.
            cardFragment = new CardGalleryFragment();

            tabFragment = new SectionTabFragment();
            Bundle args = BundleUtils.of("categoryId", "2");
            tabFragment.setArguments(args);
        }

        // Applies the lock again, so a restored layout opens on page 1 and the user can't drag
        // back.
        if (dragged) {
            dragLayout.setTouchEnabled(false);
            dragLayout.setDisplayChild(1);
        } else {
            dragLayout.setDisplayChild(0);
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both isAdded and the tag lookup are checked, so a restored or found fragment is never
        // added a second time.
        if (!cardFragment.isAdded() && fragmentManager.findFragmentByTag("card_tag") == null) {
            transaction.add(R.id.container, cardFragment, "card_tag");
        }
        if (!tabFragment.isAdded() && fragmentManager.findFragmentByTag("list_tag") == null) {
            transaction.add(R.id.container2, tabFragment, "list_tag");
        }
        // Skips the commit once the activity is finishing; commitAllowingStateLoss lets the add
        // run even after state was saved, and executePendingTransactions applies it before this
        // method returns.
        if (!requireActivity().isFinishing()) {
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public int getVisibilityMode() {
        return 1;
    }
}
