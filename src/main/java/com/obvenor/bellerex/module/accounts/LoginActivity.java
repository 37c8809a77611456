/*
 * Hosts the login screen: a two-page pager with login and registration fragments under tabs, a
 * privacy-consent checkbox whose linked text opens web pages, and QQ and WeChat buttons that start
 * an OAuth activity. Both third-party buttons only proceed when the checkbox is checked; otherwise
 * they show the tips row and shake the consent row. After a successful login, navigateAfterLogin
 * chooses the next screen from the presenter and the stored teen-mode flag. Each destination
 * starts with flags that clear the task, so back cannot return here. The activity slides in from
 * the top on creation and out to the bottom on finish.
 */
package com.obvenor.bellerex.module.accounts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.accounts.login.LoginFragment;
import com.obvenor.bellerex.module.accounts.oauth.OAuthLoginActivity;
import com.obvenor.bellerex.module.accounts.register.RegisterFragment;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.launch.interest.InterestActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListActivity;
import com.obvenor.bellerex.module.web.WebActivity;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.ArrayUtils;

import bellerex.obvenor.com.R;

public class LoginActivity extends CommonBaseActivity<LoginContract.Presenter> implements LoginContract.View {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_app_privacy)
    public TextView tvAppPrivacy;
    @BindView(R.id.cb_app_privacy)
    public CheckBox cbAppPrivacy;
    @BindView(R.id.ll_app_privacy)
    public LinearLayout llAppPrivacy;
    @BindView(R.id.ll_app_privacy_tips)
    public LinearLayout llAppPrivacyTips;

    public LoginFragment loginFragment;
    public RegisterFragment registerFragment;
    public LoginPagerAdapter pagerAdapter;

    /**
     * Turns two fixed character ranges of the privacy text (offsets 7 to 11 and 12 to 16, end
     * exclusive) into clickable spans that each open WebActivity on its own page. The offsets are
     * tied to the wording of the layout's text, so changing that text moves the links.
     */
    public final void setupPrivacyLinks() {
        SpannableString spannable = new SpannableString(tvAppPrivacy.getText());
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.setData(Uri.parse("http://app.service.example/act/info/5"));
                startActivity(intent);
            }
        }, 7, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.setData(Uri.parse("http://app.service.example/act/info/11"));
                startActivity(intent);
            }
        }, 12, 16, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvAppPrivacy.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would not respond.
        tvAppPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public boolean isPrivacyChecked() {
        return cbAppPrivacy.isChecked();
    }

    /**
     * Called by the third-party buttons when consent is missing; the tips row stays visible until
     * the checkbox is checked again through checkAppPrivacy.
     */
    public void showPrivacyWarning() {
        llAppPrivacyTips.setVisibility(View.VISIBLE);
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        llAppPrivacy.startAnimation(shakeAnim);
    }

    /**
     * The interest screen takes priority over teen mode. When the presenter's
     * showRecommendLabels(true) is true, InterestActivity opens at page 1 if the user already has
     * labels and at page 0 if the label list is empty. Otherwise teen mode routes to the teen
     * article list, and only after that is the main screen used.
     */
    public void navigateAfterLogin(User user) {
        if (presenter.showRecommendLabels(true)) {
            Intent intent = new Intent(this, InterestActivity.class);
            intent.putExtra("page_index", ArrayUtils.isEmpty(user.getLabels()) ? 0 : 1);
            // NEW_TASK with CLEAR_TASK drops the existing back stack, including this activity,
            // before the destination starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (preferences.isTeenMode()) {
            Intent intent = new Intent(this, TeenModeArticleListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            startMainActivity();
        }
    }

    @Override
    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The whole frame toggles the checkbox. Checking hides the tips with INVISIBLE, which keeps
     * their space in the layout. Unchecking leaves the tips hidden until a third-party button is
     * pressed.
     */
    @OnClick(R.id.fl_app_privacy)
    public void checkAppPrivacy() {
        if (cbAppPrivacy.isChecked()) {
            cbAppPrivacy.setChecked(false);
        } else {
            cbAppPrivacy.setChecked(true);
            llAppPrivacyTips.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Logs a third_party_login analytics event tagged with the QQ platform name, then passes that
     * same name to OAuthLoginActivity in the "platform" extra; clickWX does the same with the
     * WeChat name.
     */
    @OnClick(R.id.iv_qq)
    public void clickQQ() {
        if (isPrivacyChecked()) {
            JAnalyticsInterface.onEvent(this, "third_party_login", QQ.Name);
            Intent intent = new Intent(this, OAuthLoginActivity.class);
            intent.putExtra("platform", QQ.Name);
            startActivity(intent);
        } else {
            showPrivacyWarning();
        }
    }

    @OnClick(R.id.iv_wx)
    public void clickWX() {
        if (isPrivacyChecked()) {
            JAnalyticsInterface.onEvent(this, "third_party_login", Wechat.Name);
            Intent intent = new Intent(this, OAuthLoginActivity.class);
            intent.putExtra("platform", Wechat.Name);
            startActivity(intent);
        } else {
            showPrivacyWarning();
        }
    }

    /**
     * Pairs with the enter transition set in onCreate: this screen slides down and out while the
     * screen beneath does not animate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_bottom);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate so the slide-in-from-top enter animation applies to this
        // launch.
        overridePendingTransition(R.anim.slide_in_top, R.anim.no_anim);

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // The toolbar comes from the base class; the close icon replaces the usual navigation icon
        // and the title is hidden.
        toolbar.setNavigationIcon(R.drawable.ic_close);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        setupPrivacyLinks();

        // Page order sets tab order: login is tab 0 and register is tab 1. setupWithViewPager
        // reads each tab label from the adapter's page titles, so pages are added before the
        // adapter is set.
        loginFragment = new LoginFragment();
        registerFragment = new RegisterFragment();
        pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addPage(getString(R.string.login), loginFragment);
        pagerAdapter.addPage(getString(R.string.register), registerFragment);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

    }
}
