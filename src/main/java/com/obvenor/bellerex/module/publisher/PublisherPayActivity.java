/*
 * Lets the user pick a pay type and a preview percentage for an injected PublishBody, then publish
 * it or save it as a draft. onCreate wires two radio groups that together act as one choice,
 * restores the stored pay type and binds the slider to the preview percent. The save and publish
 * buttons call the presenter. The presenter reports back through saveCompleted, commitSuccess,
 * commitError, the loading-dialog methods and onUploadProgress. A failed publish becomes a draft
 * save with mode 2, which saveCompleted answers by opening the draft box.
 */
package com.obvenor.bellerex.module.publisher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.slider.Slider;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.SpringBaseActivity;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.draftbox.DraftBoxActivity;
import com.obvenor.bellerex.module.publisher.loading.PublishLoadingDialog;
import com.obvenor.bellerex.utils.ToastUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Locale;

import javax.inject.Inject;

//金额设置
public class PublisherPayActivity extends SpringBaseActivity<PublisherContract.Presenter> implements PublisherContract.View {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.seek_preview_percent)
    Slider seekPercent;
    @BindView(R.id.tv_preview_percent)
    TextView tvPercent;
    /**
     * The six pay options are split across two groups: free, 50 and 100 in rgPayMode1, and 200,
     * 500 and 1000 in rgPayMode2. A check in either group clears the other.
     */
    @BindView(R.id.rg_pay_mode_1)
    RadioGroup rgPayMode1;
    @BindView(R.id.rg_pay_mode_2)
    RadioGroup rgPayMode2;

    @Inject
    PublishBody mPublishBody;
    PublishLoadingDialog mLoadingDialog;
    /**
     * True only while one group's listener is clearing the other group. This stops the cleared
     * group's listener from clearing back.
     */
    private boolean lockRadioListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5078, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publisher_pay);
        ButterKnife.bind(this);
        rgPayMode1.setOnCheckedChangeListener((group, checkedId) -> {
            if (PatchProxy.proxy(new Object[]{group, checkedId}, this, changeQuickRedirect, false, 5091, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // -1 means the group was cleared
            if (checkedId != -1 && !lockRadioListener) {
                lockRadioListener = true;
                // clearCheck fires rgPayMode2's listener with -1. That listener skips its clearing
                // branch and passes -1 to onCheckedChanged, whose default case leaves the pay type
                // unchanged.
                rgPayMode2.clearCheck();
                lockRadioListener = false;
            }
            onCheckedChanged(checkedId);
        });
        rgPayMode2.setOnCheckedChangeListener((group, checkedId) -> {
            if (PatchProxy.proxy(new Object[]{group, checkedId}, this, changeQuickRedirect, false, 5090, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (checkedId != -1 && !lockRadioListener) {
                lockRadioListener = true;
                rgPayMode1.clearCheck();
                lockRadioListener = false;
            }
            onCheckedChanged(checkedId);
        });
        // Reverse of onCheckedChanged. For example, pay type 3 checks rb_pay_200. The listeners
        // are registered first, so this check also clears the other group and writes the same pay
        // type back. A value outside 0 to 5 leaves both groups unchecked.
        switch (mPublishBody.getPayType()) {
            case 0:
                rgPayMode1.check(R.id.rb_pay_free);
                break;
            case 1:
                rgPayMode1.check(R.id.rb_pay_50);
                break;
            case 2:
                rgPayMode1.check(R.id.rb_pay_100);
                break;
            case 3:
                rgPayMode2.check(R.id.rb_pay_200);
                break;
            case 4:
                rgPayMode2.check(R.id.rb_pay_500);
                break;
            case 5:
                rgPayMode2.check(R.id.rb_pay_1000);
                break;
            default:
                break;
        }
        seekPercent.addOnChangeListener((slider, value, fromUser) -> {
            if (PatchProxy.proxy(new Object[]{slider, value, fromUser}, this, changeQuickRedirect, false, 5089, new Class[]{Slider.class, Float.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The cast truncates, so a slider value of 37.8 stores 37 and shows "37%".
            mPublishBody.setPreviewPercent((int) value);
            tvPercent.setText(String.format(Locale.getDefault(), "%d%%", (int) value));
        });
    }

    /**
     * Maps a radio button id to a pay type from 0 to 5, in order from free up to 1000. Any other
     * id, including -1 from a cleared group, changes nothing.
     */
    private void onCheckedChanged(int checkedId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(checkedId)}, this, changeQuickRedirect, false, 5079, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switch (checkedId) {
            case R.id.rb_pay_100:
                mPublishBody.setPayType(2);
                return;
            case R.id.rb_pay_1000:
                mPublishBody.setPayType(5);
                return;
            case R.id.rb_pay_200:
                mPublishBody.setPayType(3);
                return;
            case R.id.rb_pay_50:
                mPublishBody.setPayType(1);
                return;
            case R.id.rb_pay_500:
                mPublishBody.setPayType(4);
                return;
            case R.id.rb_pay_free:
                mPublishBody.setPayType(0);
                return;
            default:
                return;
        }
    }

    @OnClick({R.id.btn_save_to_drafts})
    public void saveToDrafts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5080, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Saving needs a non-empty id; otherwise the click does nothing. Mode 1 is the manual save
        // that saveCompleted handles.
        if (!TextUtils.isEmpty(mPublishBody.getId())) {
            presenter.saveToDraft(mPublishBody.getId(), mPublishBody, 1);
        }
    }

    @OnClick({R.id.btn_publish})
    public void publish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5081, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Commits a new PublishBody constructed from mPublishBody rather than the injected
        // instance itself.
        presenter.commit(new PublishBody(mPublishBody));
    }

    @Override
    public void saveCompleted(int mode, boolean isSuccess) {
        // A failed save also ends here, with no message.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(mode), Boolean.valueOf(isSuccess)}, this, changeQuickRedirect, false, 5082, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported || !isSuccess) {
            return;
        }
        // Mode 0 only shows a toast. Modes 1 and 2 differ only in toast text; both open
        // DraftBoxActivity and close this screen.
        switch (mode) {
            case 0:
                ToastUtils.show(this, R.string.toast_save_article_auto);
                return;
            case 1:
                ToastUtils.show(this, R.string.toast_save_article_manual);
                startActivity(new Intent(this, DraftBoxActivity.class));
                finish();
                return;
            case 2:
                ToastUtils.show(this, R.string.toast_save_article_force);
                startActivity(new Intent(this, DraftBoxActivity.class));
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void commitSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5083, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JAnalyticsInterface.onEvent(this, "publish_result", getString(R.string.success));
        ToastUtils.show(this, "发布成功");
        // Without an id, no draft is removed, but the result is still RESULT_OK.
        if (!TextUtils.isEmpty(mPublishBody.getId())) {
            presenter.removeDraft(mPublishBody.getId());
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void commitError(Throwable err) {
        if (PatchProxy.proxy(new Object[]{err}, this, changeQuickRedirect, false, 5084, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        JAnalyticsInterface.onEvent(this, "publish_result", getString(R.string.failure));
        if (!TextUtils.isEmpty(mPublishBody.getId())) {
            // Mode 2 makes saveCompleted open the draft box. With an empty id, a failed publish
            // only logs the analytics event.
            presenter.saveToDraft(mPublishBody.getId(), mPublishBody, 2);
        }
    }

    @Override
    public void showLoadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5085, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A new dialog is created on every call. hideLoadingDialog dismisses only the most recent
        // one.
        mLoadingDialog = new PublishLoadingDialog(this);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onUploadProgress(final long written, final long totalSize) {
        if (PatchProxy.proxy(new Object[]{Long.valueOf(written), Long.valueOf(totalSize)}, this, changeQuickRedirect, false, 5087, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // runOnUiThread moves the dialog update onto the UI thread.
        runOnUiThread(() -> {
            if (PatchProxy.proxy(new Object[]{Long.valueOf(written), Long.valueOf(totalSize)}, this, changeQuickRedirect, false, 5088, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (mLoadingDialog != null) {
                // Computed in long arithmetic before the cast: written 512 and totalSize 2048 give
                // 51200 / 2048 = 25. A totalSize of 0 throws ArithmeticException inside the posted
                // runnable.
                mLoadingDialog.setProgress((int) (written * 100 / totalSize));
            }
        });
    }
}
