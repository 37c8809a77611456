/*
 * Shows the phone-number step used both for registering and for retrieving a password, then passes
 * the number on to the password step. newInstance puts the arguments in a Bundle, and the injected
 * type, platform and user info are read back from it and forwarded to RegisterPasswordFragment.
 * While the user types, the next button is enabled only for text that passes
 * RegexUtils.isTelphoneNumber, and the clear icon shows only while the field is non-empty.
 * Pressing next asks the presenter to check the number. isPhoneExist, the contract's view
 * callback, then either shows a toast or swaps in the password screen. Every method except the
 * constructor first offers its call to PatchProxy and returns early when the proxy reports it
 * supported.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.utils.RegexUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.inject.Inject;
import javax.inject.Named;

public class RegisterPhoneFragment extends
        BaseFragment<RegisterPhoneContract.Presenter> implements RegisterPhoneContract.View {

    /**
     * Read by every PatchProxy.proxy call in this class, including the two lambdas in
     * onViewCreated.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.btn_next)
    FloatingActionButton btnNext;

    /**
     * Filled from the "type" argument and only forwarded to RegisterPasswordFragment here; the
     * register or retrieve decisions are made through the presenter instead.
     */
    @Inject
    @Named("type")
    int mType;
    /**
     * Filled from the "platform" argument; after the one-argument newInstance the key is absent,
     * so the module's Bundle.getInt yields 0.
     */
    @Inject
    @Named("platform")
    int mPlatform;
    /**
     * Filled from the "user" argument, which the one-argument newInstance never stores.
     */
    @Inject
    UserInfo mUserInfo;

    /**
     * Stores only "type", so the platform and user providers in RegisterPhoneModule read keys that
     * are not in this bundle.
     */
    public static RegisterPhoneFragment newInstance(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, null,
                changeQuickRedirect, true, 2443, new Class[]{int.class}, RegisterPhoneFragment.class);
        if (result.isSupported) {
            return (RegisterPhoneFragment) result.result;
        }
        Bundle args = new Bundle();
        args.putInt("type", type);
        RegisterPhoneFragment fragment = new RegisterPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys "type", "platform" and "user" must match those read in RegisterPhoneModule;
     * renaming one side alone breaks injection.
     */
    public static RegisterPhoneFragment newInstance(int type, int platform, UserInfo userInfo) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{new Integer(type), new Integer(platform), userInfo}, null,
                changeQuickRedirect, true, 2444, new Class[]{int.class, int.class,
                        UserInfo.class},
                RegisterPhoneFragment.class);
        if (result.isSupported) {
            return (RegisterPhoneFragment) result.result;
        }
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("platform", platform);
        args.putParcelable("user", userInfo);
        RegisterPhoneFragment fragment = new RegisterPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the layout to BaseFragment; the no-argument form lets the system recreate the
     * fragment, with all state coming back through its arguments.
     */
    public RegisterPhoneFragment() {
        super(R.layout.fragment_register_phone);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect,
                false, 2445, new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Must run before any view field is used, because it fills tvTitle, etPhone, ivClearPhone
        // and btnNext and attaches the click and text listeners.
        ButterKnife.bind(this, view);
        // Only retrieval changes the title; in register mode the layout's own title stays.
        if (presenter.isRetrievePassword()) {
            tvTitle.setText(R.string.retrieve_password);
        }

        // Each text change maps to a Boolean saying whether the text is a valid phone number, and
        // that Boolean drives btnNext's enabled state. textChanges emits the current text on
        // subscribe, so the button starts in the right state even before the first keystroke.
        RxTextView.textChanges(etPhone)
                .map(s -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, null,
                            changeQuickRedirect, true, 2452, new Class[]{CharSequence.class},
                            Boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    return RegexUtils.isTelphoneNumber(s.toString());
                })
                .subscribe(aBoolean -> {
                    if (PatchProxy.proxy(new Object[]{aBoolean}, this,
                            changeQuickRedirect, false, 2451, new Class[]{Boolean.class},
                            void.class).isSupported) {
                        return;
                    }
                    btnNext.setEnabled(aBoolean);
                });
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onPhoneChanged(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false,
                2446, new Class[]{CharSequence.class}, void.class).isSupported) {
            return;
        }
        // TextUtils.isEmpty treats both null and "" as empty, so the icon also hides after
        // clearPhone empties the field.
        if (TextUtils.isEmpty(text)) {
            ivClearPhone.setVisibility(View.GONE);
        } else {
            ivClearPhone.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_clear_phone)
    public void clearPhone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2447,
                new Class[0], void.class).isSupported) {
            return;
        }
        // Emptying the field fires onPhoneChanged and the Rx stream, which hides the clear icon
        // and disables next.
        etPhone.setText(null);
    }

    @OnClick(R.id.btn_next)
    public void clickNext() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2448,
                new Class[0], void.class).isSupported) {
            return;
        }
        // The button is enabled only for text that matched the phone pattern, so the value sent
        // here has passed that check.
        String phone = etPhone.getText().toString();
        presenter.checkPhoneExist(phone);
    }

    @OnClick(R.id.iv_back)
    public void finishByUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2449,
                new Class[0], void.class).isSupported) {
            return;
        }
        // Goes back to the previous back-stack entry instead of finishing the activity.
        requireFragmentManager().popBackStack();
    }

    @Override
    public void isPhoneExist(String phone, boolean exist) {
        if (PatchProxy.proxy(new Object[]{phone, new Byte(exist ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 2450, new Class[]{String.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        // Register mode stops on a number already in use, and retrieve mode stops on an unknown
        // one. For example, register with exist true gives the "registered" toast, and retrieve
        // with exist false gives the "not registered" toast. Any other pairing, such as register
        // with exist false, falls through to the password step.
        if (presenter.isRegister() && exist) {
            ToastUtils.show(this, R.string.current_telephone_is_registered);
            return;
        }
        if (presenter.isRetrievePassword() && !exist) {
            ToastUtils.show(this, R.string.current_telephone_is_not_registered);
            return;
        }
        // Replaces the container with the password step and adds it to the back stack so that back
        // returns here. commitAllowingStateLoss lets the commit go through even after state was
        // saved, at the cost of possibly losing it.
        requireFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left,
                        R.anim.slide_out_left,
                        R.anim.slide_in_right,
                        R.anim.slide_out_right
                )
                .replace(R.id.container,
                        RegisterPasswordFragment.newInstance(mType, phone, mPlatform, mUserInfo))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
