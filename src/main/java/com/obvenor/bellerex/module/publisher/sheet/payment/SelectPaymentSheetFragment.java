/*
 * Shows a bottom sheet of coin prices for unlocking a post and writes the chosen price into the
 * activity-scoped PublishBodyViewModel. The prices sit in two RadioGroups that act as one list:
 * checking a button in either group clears the other group, maps the button id to a coin amount
 * and closes the sheet. For users of type 0 only the free option is shown. For other users the
 * current price is restored from the view model before the change listeners are attached, so
 * restoring neither writes the price back nor dismisses the sheet.
 */
package com.obvenor.bellerex.module.publisher.sheet.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class SelectPaymentSheetFragment extends BottomSheetBaseFragment<DefaultPresenter> {

    @BindView(R.id.rg_payment_mode_1)
    public RadioGroup rgPayment1;
    @BindView(R.id.rg_payment_mode_2)
    public RadioGroup rgPayment2;
    @Inject
    public Preferences mPreferences;
    /**
     * True while one group's listener is clearing the other group, so the cleared group's listener
     * does not start a second round of clearing.
     */
    public boolean syncingChecks;
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance the host activity
     * and the other publisher sheets use.
     */
    public PublishBodyViewModel viewModel;

    @OnClick(R.id.iv_payment_close)
    public void close() {
        dismissAllowingStateLoss();
    }

    /**
     * Maps a checked radio id to a coin amount; for example, rb_payment_200 gives
     * setUnlockCoins(200). Any other id, including View.NO_ID from a cleared group, leaves the
     * view model unchanged.
     */
    public final void onPaymentSelected(@IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_payment_free:
                viewModel.setUnlockCoins(0);
                break;
            case R.id.rb_payment_50:
                viewModel.setUnlockCoins(50);
                break;
            case R.id.rb_payment_100:
                viewModel.setUnlockCoins(100);
                break;
            case R.id.rb_payment_200:
                viewModel.setUnlockCoins(200);
                break;
            case R.id.rb_payment_500:
                viewModel.setUnlockCoins(500);
                break;
            case R.id.rb_payment_1000:
                viewModel.setUnlockCoins(1000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_payment_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        viewModel = new ViewModelProvider(requireActivity()).get(PublishBodyViewModel.class);

        // Type 0 users may only publish for free. Every button in the first group except the free
        // one is hidden, the second group is hidden entirely, and no selection is restored.
        int userType = mPreferences.getUserType();
        if (userType == 0) {
            int childCount = rgPayment1.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = rgPayment1.getChildAt(i);
                if (child.getId() != R.id.rb_payment_free) {
                    child.setVisibility(View.GONE);
                }
            }
            rgPayment2.setVisibility(View.GONE);
        } else {
            restorePaymentSelection(viewModel.getBody());
        }

        // Only one of the two radio groups may hold a checked item at a time.
        rgPayment1.setOnCheckedChangeListener((group, checkedId) -> {
            // clearCheck on the other group fires that group's listener with NO_ID. That listener
            // skips this block, and its onPaymentSelected call does nothing, so only the group the
            // user touched sets the price.
            if (checkedId != View.NO_ID && !syncingChecks) {
                syncingChecks = true;
                rgPayment2.clearCheck();
                syncingChecks = false;
            }
            onPaymentSelected(checkedId);
            // A real pick closes the sheet at once; there is no confirm step.
            dismissAllowingStateLoss();
        });
        rgPayment2.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != View.NO_ID && !syncingChecks) {
                syncingChecks = true;
                rgPayment1.clearCheck();
                syncingChecks = false;
            }
            onPaymentSelected(checkedId);
            dismissAllowingStateLoss();
        });
    }

    /**
     * Checks the button that matches body's unlock coins and clears the other group. 50 and 100
     * live in the first group; 200, 500 and 1000 live in the second. Any other amount, such as
     * 300, falls back to the free button.
     */
    public final void restorePaymentSelection(PublishBody body) {
        switch (body.getUnlockCoins()) {
            case 50:
                rgPayment1.check(R.id.rb_payment_50);
                rgPayment2.clearCheck();
                break;
            case 100:
                rgPayment1.check(R.id.rb_payment_100);
                rgPayment2.clearCheck();
                break;
            case 200:
                rgPayment2.check(R.id.rb_payment_200);
                rgPayment1.clearCheck();
                break;
            case 500:
                rgPayment2.check(R.id.rb_payment_500);
                rgPayment1.clearCheck();
                break;
            case 1000:
                rgPayment2.check(R.id.rb_payment_1000);
                rgPayment1.clearCheck();
                break;
            case 0:
            default:
                rgPayment1.check(R.id.rb_payment_free);
                rgPayment2.clearCheck();
                break;

        }
    }
}
