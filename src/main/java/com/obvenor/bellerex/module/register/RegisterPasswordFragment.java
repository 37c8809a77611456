/*
 * Collects the account password during registration. Once the view is bound, a text-change stream
 * on the password field enables the confirm button only while RegexUtils.isPassword accepts the
 * text. The eye icon switches between masked and plain display. Confirming hides the keyboard and
 * hands the raw text to the host's obtainPassword. The host must be a RegisterActivity, because
 * clickEnsure casts getActivity() to that type.
 */
package com.obvenor.bellerex.module.register;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.RegexUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import javax.inject.Inject;

public class RegisterPasswordFragment extends BaseFragment {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_ensure)
    Button btnEnsure;

    /**
     * The constructor is package-private, so instances come from RegisterPasswordFragment_Factory
     * or from construction within this package.
     */
    @Inject
    RegisterPasswordFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_register_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the subscription below, which reads both etPwd and btnEnsure.
        ButterKnife.bind(this, view);

        // RxTextView emits the current text as soon as it is subscribed, so the button state is
        // correct straight away; for example, an empty field disables the button before any
        // typing.
        RxTextView.textChanges(etPwd).subscribe(charSequence -> {
            if (RegexUtils.isPassword(charSequence.toString())) {
                btnEnsure.setEnabled(true);
            } else {
                btnEnsure.setEnabled(false);
            }
        });
    }

    @OnClick(R.id.iv_eyes)
    public void eyes(View view) {
        // The icon's selected flag records the current mode: selected means the characters are
        // shown unmasked. Both branches move the caret to the end of the text after the display
        // mode changes.
        if (view.isSelected()) {
            view.setSelected(false);
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());
        } else {
            view.setSelected(true);
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());
        }
    }

    @OnClick(R.id.btn_ensure)
    public void clickEnsure() {
        // The button can only be tapped while the regex matched, so the password is not checked
        // again before it is passed to the host.
        AppUtils.hideSoftInput(getActivity());
        String password = etPwd.getText().toString();

        ((RegisterActivity) getActivity()).obtainPassword(password);
    }

}
