/*
 * Collects and submits a report about an article, comment or user. The target ids and report type
 * are read from the launching intent. Four radio options are shown, with a free-text reason field
 * visible only for the fourth. ensure checks the input and calls ApiService.complain. On success
 * it sets RESULT_OK and finishes; on failure it only shows a toast, so the form stays open for a
 * retry.
 */
package com.obvenor.bellerex.module.share.complain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.ToastUtils;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * 举报
 */

public class ShareComplainActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.rg_options)
    public RadioGroup rgOptions;

    @BindView(R.id.et_complain_reason)
    public EditText etReason;

    public String articleId; // 举报对象文章ID
    public String commentId; // 举报对象评论ID
    public int complainType; // 举报类型

    @Inject
    public ApiService mApiService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_complain);
        ButterKnife.bind(this);

        articleId = getIntent().getStringExtra("articleId");
        commentId = getIntent().getStringExtra("commentId");
        // A missing "type" extra defaults to 0; the user action sheet passes 1.
        complainType = getIntent().getIntExtra("type", 0);

        // Hiding the field does not clear its text, and ensure sends whatever reason text is
        // present whichever option is chosen.
        rgOptions.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_complain_option_4) {
                etReason.setVisibility(View.VISIBLE);
            } else {
                etReason.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Maps the four radio buttons to 0–3 in order; with nothing checked, getCheckedRadioButtonId
     * matches no case and the result is -1.
     */
    public final int getSelectedOption() {
        switch (rgOptions.getCheckedRadioButtonId()) {
            case R.id.rb_complain_option_1:
                return 0;
            case R.id.rb_complain_option_2:
                return 1;
            case R.id.rb_complain_option_3:
                return 2;
            case R.id.rb_complain_option_4:
                return 3;
            default:
                return -1;
        }
    }

    @OnClick(R.id.btn_ensure)
    public void ensure() {
        int option = getSelectedOption();
        String reason = etReason.getText().toString();
        // A reason is required only for the fourth option, value 3; for example, option 3 with an
        // empty box shows a toast, focuses the box and sends nothing.
        if (option == -1) {
            ToastUtils.show(this, "请选择举报内容");
            return;
        } else if (option == 3 && TextUtils.isEmpty(reason)) {
            ToastUtils.show(this, "请填写侵权原因");
            etReason.requestFocus();
            return;
        }

        // The request is tied to the activity lifecycle and shows a loading dialog while it runs.
        mApiService.complain(articleId, commentId, option, reason, complainType)
                .compose(bindToLifecycle())
                .compose(LoadingDialogTransformer.create(this))
                .subscribe(t -> {
                    ToastUtils.show(this, "提交成功");
                    setResult(RESULT_OK);
                    finish();
                }, e -> ToastUtils.show(this, "提交失败，请稍后重试"));
    }
}
