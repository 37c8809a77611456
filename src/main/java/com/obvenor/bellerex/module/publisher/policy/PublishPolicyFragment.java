/*
 * Shows a dialog, inflated from the publish policy layout, whose single OK button reports
 * acceptance to an optional listener and then closes the dialog. The style is set in onCreate. The
 * dialog window is configured before the layout is inflated. ButterKnife binds the OK click once
 * the view exists.
 */
package com.obvenor.bellerex.module.publisher.policy;

import android.app.Dialog;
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
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

public class PublishPolicyFragment extends BaseDialogFragment<DefaultPresenter> {

    @OnClick(R.id.btn_ok)
    public void ok() {
        // With no listener set, OK only dismisses. Within this class only this path calls
        // onAccess, so closing with back does not report acceptance.
        if (accessListener != null) {
            accessListener.onAccess();
        }
        // Allows state loss so that a click arriving after the host saved its state does not
        // throw.
        dismissAllowingStateLoss();
    }

    public interface OnAccessListener {
        void onAccess();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialDialogTheme);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back closes the dialog, but taps outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_publish_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    public OnAccessListener accessListener;

    public void setOnAccessListener(OnAccessListener accessListener) {
        this.accessListener = accessListener;
    }
}
