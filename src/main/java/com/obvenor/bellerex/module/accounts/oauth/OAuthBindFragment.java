/*
 * Reuses the registration form to finish a third-party sign-in for a user who has no account yet.
 * It swaps in the OAuth layout, relabels the register button, and after a successful registration
 * asks OAuthLoginActivity to navigate.
 */
package com.obvenor.bellerex.module.accounts.oauth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.accounts.register.RegisterFragment;

import bellerex.obvenor.com.R;

public class OAuthBindFragment extends RegisterFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oauth_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The OAuth layout must contain btn_register, which is relabelled here with the ensure
        // text.
        Button btnRegister = view.findViewById(R.id.btn_register);
        btnRegister.setText(R.string.ensure);
    }

    @Override
    public void onRegisterSuccess(String username, User user) {
        // The parent's success handling runs first, and navigation follows only when the host is
        // OAuthLoginActivity.
        super.onRegisterSuccess(username, user);

        // 完成登录
        FragmentActivity activity = getActivity();
        if (activity instanceof OAuthLoginActivity) {
            ((OAuthLoginActivity) activity).navigateAfterLogin(user);
        }
    }
}
