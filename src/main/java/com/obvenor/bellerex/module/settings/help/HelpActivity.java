/*
 * A help screen: tapping one of four question rows opens WebActivity with a fixed page address set
 * as the intent data, and the feedback button opens FeedbackActivity. The click handlers are wired
 * through ButterKnife, so they respond only after bind has run in onCreate.
 */
package com.obvenor.bellerex.module.settings.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.settings.feedback.FeedbackActivity;
import com.obvenor.bellerex.module.web.WebActivity;

import bellerex.obvenor.com.R;

public class HelpActivity extends CommonBaseActivity<DefaultPresenter> {

    @OnClick(R.id.ll_register_questions)
    public void registerQuestions() {
        // The page to show travels as the intent's data URI rather than as an extra; the other
        // three question handlers differ only in that URI.
        Intent intent = new Intent(this, WebActivity.class);
        intent.setData(Uri.parse("http://app.example/act/info/7"));
        startActivity(intent);
    }

    @OnClick(R.id.ll_author_questions)
    public void authorQuestions() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.setData(Uri.parse("http://app.example/act/info/8"));
        startActivity(intent);
    }

    @OnClick(R.id.ll_publish_questions)
    public void publishQuestions() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.setData(Uri.parse("http://app.example/act/info/9"));
        startActivity(intent);
    }

    @OnClick(R.id.ll_album_questions)
    public void albumQuestions() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.setData(Uri.parse("http://app.example/act/info/10"));
        startActivity(intent);
    }

    @OnClick(R.id.btn_feedback)
    public void feedback() {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Binding must follow setContentView, because the click targets are looked up in the
        // inflated layout and would not be found earlier.
        ButterKnife.bind(this);
    }
}
