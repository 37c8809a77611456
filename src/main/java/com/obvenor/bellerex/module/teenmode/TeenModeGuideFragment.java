/*
 * A dialog that introduces teen mode. Its OK button dismisses the dialog, and its enter link opens
 * TeenModeOpenActivity while the dialog stays open. Every dismissal, whether from OK or the back
 * button, runs onDismiss, which notifies the optional DismissListener set through
 * setOnDismissListener. The back button cancels the dialog, but touches outside it are ignored.
 */
package com.obvenor.bellerex.module.teenmode;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.BaseDialogFragment;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class TeenModeGuideFragment extends BaseDialogFragment<DefaultPresenter> {

    @Inject
    public ApiService apiService;
    /**
     * Kept only as a plain field and not saved in the bundle, so a recreated instance has no
     * listener and sends no callback.
     */
    public DismissListener dismissListener;

    @OnClick(R.id.btn_ok)
    public void ok() {
        // The allowing-state-loss variant avoids an IllegalStateException when the click arrives
        // after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_enter)
    public void enter() {
        startActivity(new Intent(requireContext(), TeenModeOpenActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialDialogTheme_Translucent);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        // The back button still cancels; only outside touches are ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_teen_mode_guide, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check allows the listener to be optional; it is called after the base dismissal
        // handling.
        if (dismissListener != null) dismissListener.onDismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding connects the OK and enter click handlers through the generated binding class.
        ButterKnife.bind(this, view);
    }

    public void setOnDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
