/*
 * Collects the phone number and its country calling code for registration. The next button follows
 * the latest text of both the code label and the phone field: it is enabled only while a code is
 * present and RegexUtils.isTelphoneNumber accepts the number. Tapping the label opens
 * CountryCodeListActivity with request code 1, and the returned "phoneCode" extra fills the label.
 * Next passes both values to the host's checkPhone, while checkPhoneAccess, called from outside,
 * hides the keyboard and passes them to obtainPhoneNumber. Both require a RegisterActivity host.
 */
package com.obvenor.bellerex.module.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.countrycodes.CountryCodeListActivity;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.RegexUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegisterPhoneFragment extends BaseFragment {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Kept so that onDestroyView can release the view bindings; it is null before binding and
     * after release.
     */
    private Unbinder unbinder;

    @Inject
    RegisterPhoneFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_register_phone, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // combineLatest waits until each stream has emitted once, and both RxTextView streams emit
        // their current text on subscribe, so the button state is set at once. For example, an
        // empty code label yields false whatever the number is, because the isEmpty test comes
        // first and short-circuits.
        Observable.combineLatest(RxTextView.textChanges(tvPhoneCode), RxTextView.textChanges(etPhone),
                (charSequence, charSequence2) ->
                        !TextUtils.isEmpty(charSequence) && RegexUtils.isTelphoneNumber(charSequence2.toString()))
                .subscribe(bool -> btnNext.setEnabled(bool));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check skips the release when binding never happened or was already undone,
        // because calling unbind twice throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.tv_phone_code)
    public void clickPhoneCode(View view) {
        // Request code 1 must match the check in onActivityResult, or the chosen code is ignored.
        startActivityForResult(new Intent(getActivity(), CountryCodeListActivity.class), 1);
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onPhoneChanged(CharSequence text) {

        // The clear icon is shown only while the field has text. For example, after clearPhone
        // calls setText(null), the watcher fires with empty text and the icon is hidden.
        if (TextUtils.isEmpty(text)) {
            ivClearPhone.setVisibility(View.GONE);
        } else {
            ivClearPhone.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_clear_phone)
    public void clearPhone() {
        etPhone.setText(null);
    }

    @OnClick(R.id.btn_next)
    public void clickNext() {
        // Both values are read when the button is tapped and passed to the host's checkPhone as
        // they are.
        String phone = etPhone.getText().toString();
        String phoneCode = tvPhoneCode.getText().toString();
        ((RegisterActivity) getActivity()).checkPhone(phone, phoneCode);
    }

    /**
     * Public so the host can call it. It reads the fields again instead of reusing the values from
     * clickNext, so any edits made in between are what get sent.
     */
    public void checkPhoneAccess() {
        AppUtils.hideSoftInput(getActivity());
        String phone = etPhone.getText().toString();
        String phoneCode = tvPhoneCode.getText().toString();
        ((RegisterActivity) getActivity()).obtainPhoneNumber(phone, phoneCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label changes only for RESULT_OK on request code 1 with non-null data; a cancelled
        // picker leaves it as it was. A missing "phoneCode" extra gives null, which setText shows
        // as empty text, and the combined stream then disables next.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 && data != null) {
                String phoneCode = data.getStringExtra("phoneCode");
                tvPhoneCode.setText(phoneCode);
            }
        }
    }
}
