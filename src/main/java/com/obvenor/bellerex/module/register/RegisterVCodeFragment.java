/*
 * Shows the verification-code step of registration. When the view is created it reads the phone
 * and country code from the arguments, requests an SMS code and starts a ten-second retry
 * countdown. When the code view reports a complete entry, the input is cleared and the code is
 * handed to the hosting RegisterActivity, so the fragment must be attached to that activity.
 * Tapping retry repeats the same request and countdown.
 */
package com.obvenor.bellerex.module.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.widget.vcodeview.VCodeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RegisterVCodeFragment extends BaseFragment {

    @BindView(R.id.tv_sent_phone)
    TextView tvSentPhone;
    @BindView(R.id.tv_retry)
    TextView tvRetry;
    @BindView(R.id.vcode)
    VCodeView vCodeView;

    private ApiService mApiService;

    private String mPhone;
    private String mPhoneCode;

    @Inject
    RegisterVCodeFragment(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_register_vcode, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to an empty phone and +86; with no arguments at all, both
            // fields stay null and are sent to the server as null.
            mPhone = args.getString("phone", "");
            mPhoneCode = args.getString("phone_code", "+86");
            tvSentPhone.setText(getString(R.string.sent_vcode_to_phone, mPhone));
        }

        vCodeView.setOnCompleteListener(code -> {
            vCodeView.clearInput();
            ((RegisterActivity) getActivity()).obtainVcode(code);
        });

        sendVcode();
    }

    @OnClick(R.id.tv_retry)
    public void clickRetry() {
        sendVcode();
    }

    private void sendVcode() {
        // The sent-to notice stays hidden until sendMsg succeeds, so it is not shown for a failed
        // request.
        tvSentPhone.setVisibility(View.GONE);

        mApiService.sendMsg(mPhone, mPhoneCode)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noResult -> tvSentPhone.setVisibility(View.VISIBLE), throwable -> {
                    ThrowableHandler.handle(throwable);
                    tvSentPhone.setVisibility(View.GONE);
                });

        // 10-second countdown before retry is allowed
        tvRetry.setEnabled(false);
        // Ticks at 0 through 10 seconds map to the values 10 down to 0. For example, the tick with
        // n=3 shows 7 seconds, and only the final 0 re-enables retry and restores the plain label.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(11)
                .map(aLong -> 10 - aLong)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong > 0) {
                        tvRetry.setText(getString(R.string.vcode_retry_with_seconds, aLong));
                        tvRetry.setEnabled(false);
                    } else {
                        tvRetry.setText(R.string.vcode_retry);
                        tvRetry.setEnabled(true);
                    }
                });
    }

    private void receiveVCode(String vcode) {
        vCodeView.setText(vcode);
    }
}
