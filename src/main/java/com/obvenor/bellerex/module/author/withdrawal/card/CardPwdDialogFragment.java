/*
 * Shows a modal password prompt and hands the entered password to a listener. Back presses and
 * outside taps do not close it, so the user leaves through the close icon or a non-empty
 * submission. The eye icon toggles whether the password is visible.
 */
package com.obvenor.bellerex.module.author.withdrawal.card;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.utils.ToastUtils;

public class CardPwdDialogFragment extends DialogFragment {

    public interface OnApplyListener {
        void onApply(String password);
    }

    @BindView(R.id.et_pwd)
    EditText etPwd;

    /**
     * Optional; when null, a submission still closes the dialog but the password goes nowhere.
     */
    private OnApplyListener onApplyListener;

    public void setOnApplyListener(OnApplyListener onApplyListener) {
        this.onApplyListener = onApplyListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // getDialog can be null when the fragment is not shown as a dialog, hence the check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Returning true consumes both press and release of the back key, so back never closes
            // the dialog.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        return inflater.inflate(R.layout.fragment_apply_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.iv_eyes)
    public void eyes(View v) {
        // The icon's selected state records the mode: selected means plain text and unselected
        // means masked. Each branch puts the cursor back at the end after the switch.
        if (v.isSelected()) {
            v.setSelected(false);
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());
        } else {
            v.setSelected(true);
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());
        }
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.btn_cash_settle)
    public void applyCashSettle(View v) {
        // Surrounding spaces are trimmed, so "  1234 " is sent as "1234"; input of only spaces
        // counts as empty, shows the toast and keeps the dialog open.
        String password = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(this, R.string.please_input_password);
            return;
        }
        if (onApplyListener != null) {
            onApplyListener.onApply(password);
        }
        // Dismissed after notifying, so the listener runs while the dialog is still attached.
        dismiss();
    }
}
