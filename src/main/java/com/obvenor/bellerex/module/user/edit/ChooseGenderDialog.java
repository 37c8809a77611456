/*
 * Bottom-sheet fragment that shows one wheel of options and reports the user's pick. A caller sets
 * the starting index with setPosition and a listener before showing it. onCreateDialog inflates
 * and binds the layout, then onActivityCreated moves the wheel to that index. ensure() passes the
 * wheel's current index and label to the listener and dismisses, and cancel() dismisses without
 * reporting. A drag snaps the sheet back to expanded, and each method defers to a Robust hot patch
 * when one applies.
 */
package com.obvenor.bellerex.module.user.edit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cncoderx.wheelview.WheelView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;

import javax.inject.Inject;

public class ChooseGenderDialog extends BottomSheetDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    public ChooseGenderDialog() {
    }

    /**
     * Only stored here; it is applied to the wheel in onActivityCreated, so calling it after that
     * point does not move the shown wheel.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The listener may stay null, and then ensure() only dismisses.
     */
    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    /**
     * Defaults to 0, the first wheel entry, when setPosition is never called.
     */
    private int position;
    private OnResultListener onResultListener;
    @BindView(R.id.wheel_view)
    WheelView mWheelView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6547, new Class[]{Bundle.class}, Dialog.class);
        if (proxyResult.isSupported) {
            return (Dialog) proxyResult.result;
        }
        // Inflating and binding here fill in mWheelView, which onActivityCreated later relies on.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_choose_gender, null);
        ButterKnife.bind(this, contentView);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Back presses and outside taps are turned off, so only the two buttons close the sheet.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (PatchProxy.proxy(new Object[]{dialog, new Integer(style)}, this, changeQuickRedirect, false, 6548, new Class[]{Dialog.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final BottomSheetDialog contentView = (BottomSheetDialog) dialog;
        try {
            // Keep the sheet expanded whenever the user starts dragging it
            Field behaviorField = contentView.getClass().getDeclaredField("behavior");
            // Reads the private "behavior" field by reflection; if that fails, the error is
            // printed and the sheet keeps its default behavior.
            behaviorField.setAccessible(true);
            final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(contentView);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (PatchProxy.proxy(new Object[]{bottomSheet, new Integer(newState)}, this, changeQuickRedirect, false, 6552, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Forcing the sheet to expanded when a drag starts keeps the user from
                    // dragging it away.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6549, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // No entries are set in code here, so position indexes whatever entries the bound wheel
        // already holds.
        mWheelView.setCurrentIndex(position);
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6550, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismiss();
    }

    @OnClick(R.id.btn_ensure)
    public void ensure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6551, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (onResultListener != null) {
            // The index and label are read from the wheel when the user confirms, not from
            // position, so the reported value is what the user scrolled to.
            onResultListener.onResult(mWheelView.getCurrentIndex(), mWheelView.getCurrentItem());
        }
        dismiss();
    }

    /**
     * selectedItem is the label shown at selectedIndex on the wheel.
     */
    public interface OnResultListener {
        void onResult(int selectedIndex, CharSequence selectedItem);
    }
}
