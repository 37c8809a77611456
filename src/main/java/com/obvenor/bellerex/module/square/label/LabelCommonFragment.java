/*
 * Shows a label's detail page by reusing the circle detail screen with its own layout, and hides
 * the status-bar spacer and the circle title. Data loads through the inherited presenter in three
 * cases: on the first resume after each view creation, on any resume while no circle is held, and
 * on retry from the error view. Loading and error states reach the page state layout through
 * bindToPageStateLayout. App bar scroll fractions go to an optional listener, and page start and
 * end analytics are paired with resume and pause.
 */
package com.obvenor.bellerex.module.square.label;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.listener.UIScrollFractionListener;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.circle.detail.common.CircleCommonContract;
import com.obvenor.bellerex.module.circle.detail.common.CircleCommonFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LabelCommonFragment extends CircleCommonFragment {
    /**
     * Robust hot-fix hook: while it is null, every PatchProxy.proxy check below reports
     * unsupported and the original method body runs; when a patch sets it, the patched code can
     * replace a body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Optional receiver of app bar fractions; it stays null until setUIScrollFractionListener is
     * called, and onAppBarOffsetChanged skips it while null.
     */
    UIScrollFractionListener mUIScrollFractionListener;
    PageStateLayout pageStateLayout;
    /**
     * True once a load has started for the current view; onDestroyView clears it so that a
     * recreated view loads again.
     */
    private boolean isLoaded;

    public LabelCommonFragment() {
        // The base class inflates this layout, so it must contain page_state_layout,
        // fit_status_bar and tv_circle_name, because onViewCreated looks up all three.
        super(R.layout.fragment_label_common);
    }

    public void setUIScrollFractionListener(UIScrollFractionListener UIScrollFractionListener) {
        mUIScrollFractionListener = UIScrollFractionListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect,
                false, 6166, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        pageStateLayout = view.findViewById(R.id.page_state_layout);
        // Retrying from the error state uses the same loadData(true) call as the first resume.
        pageStateLayout.setErrorButtonClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6172,
                    new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Guests are asked to log in first; reload once the prompt comes back
            if (Apps.isGuestModeWithModal(getActivity(), (requestCode, resultCode, data) -> {
                if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this,
                        changeQuickRedirect, false, 6173, new Class[]{int.class, int.class,
                                Intent.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A true return from the guest check ends the click, so the direct reload below
                // runs only when the check returns false; in that callback only RESULT_CANCELED
                // reloads, and any other result code leaves the page as it is.
                if (resultCode == Activity.RESULT_CANCELED) {
                    presenter.loadData(true);
                }
            })) return;
            presenter.loadData(true);
        });
        // INVISIBLE keeps the spacer's room in the layout, while GONE removes the title and its
        // space.
        view.findViewById(R.id.fit_status_bar).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.tv_circle_name).setVisibility(View.GONE);
    }

    @Override
    public void onAppBarOffsetChanged(float fraction) {
        if (PatchProxy.proxy(new Object[]{fraction}, this, changeQuickRedirect, false, 6167,
                new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mUIScrollFractionListener != null) {
            // The fraction is passed on unchanged.
            mUIScrollFractionListener.onScroll(fraction);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6168,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Loads on the first resume after the view is created, and on any later resume while
        // getCircle() is still null; otherwise, coming back from another screen does not fetch
        // again.
        if (!isLoaded || getCircle() == null) {
            isLoaded = true;
            presenter.loadData(true);
        }
        // Timing starts on every resume and ends in onPause, so both calls must keep using the
        // same label_detail string.
        JAnalyticsInterface.onPageStart(getString(R.string.label_detail));
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6169,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        JAnalyticsInterface.onPageEnd(getString(R.string.label_detail));
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6170,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        isLoaded = false;
    }

    @Override
    public <T> LoadingTransformer2<T> bindToPageStateLayout() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6171,
                new Class[0], LoadingTransformer2.class);
        if (result.isSupported) {
            return (LoadingTransformer2) result.result;
        }
        // Sends presenter loading and error states to the layout found in onViewCreated, so this
        // must not be called before the view exists.
        return PageStateTransformer.apply(pageStateLayout);
    }
}
