/*
 * Shows the about screen. After binding its views it asks the presenter for contact details, which
 * come back through setData on success or through setDataError, which fills fixed fallback text.
 * The version label is fixed text. Two character ranges of the agreement label become tappable
 * links, each opening WebActivity with a different page.
 */
package com.obvenor.bellerex.module.settings.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.web.WebActivity;

import bellerex.obvenor.com.R;

/**
 * 关于我们
 */
public class AboutUsActivity extends CommonBaseActivity<AboutUsContract.Presenter> implements AboutUsContract.View {

    @BindView(R.id.tv_qq) public TextView tvQQ;
    @BindView(R.id.tv_weibo) public TextView tvWeibo;
    @BindView(R.id.tv_phone) public TextView tvPhone;
    @BindView(R.id.tv_version) public TextView tvVersion;
    @BindView(R.id.tv_user_agr) public TextView tvUserAgr;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);

        // Called only after ButterKnife.bind, so a callback into setData or setDataError, even a
        // synchronous one, finds the text fields already bound.
        presenter.loadData();

        tvVersion.setText("当前版本v4.8.0");

        // Ranges 0–4 and 9–13 assume the layout's agreement text is at least 13 characters long,
        // or setSpan throws. INCLUSIVE_INCLUSIVE lets text inserted at either edge of a range join
        // that span.
        SpannableString spannableString = new SpannableString(tvUserAgr.getText());
        spannableString.setSpan(new ClickableSpan() {
            @Override public void onClick(@NonNull View textView) {
                Intent intent = new Intent(AboutUsActivity.this, WebActivity.class);
                intent.setData(Uri.parse("http://app.community.example/act/info/5"));
                startActivity(intent);
            }
        }, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override public void onClick(@NonNull View textView) {
                Intent intent = new Intent(AboutUsActivity.this, WebActivity.class);
                intent.setData(Uri.parse("http://app.community.example/act/info/11"));
                startActivity(intent);
            }
        }, 9, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvUserAgr.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // neither link would respond.
        tvUserAgr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    @Override public void setData(String qq, String weibo, String phone) {
        tvQQ.setText(qq);
        tvWeibo.setText(weibo);
        tvPhone.setText(phone);
    }

    /**
     * The throwable is ignored, and the three fields get fixed text instead of staying empty.
     */
    @Override public void setDataError(Throwable throwable) {
        tvQQ.setText("100000000");
        tvWeibo.setText("微博@示例社区");
        tvPhone.setText("QQ：200000000");
    }
}
