package com.obvenor.bellerex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.accounts.oauth.OAuthBindFragment;
import com.obvenor.bellerex.module.accounts.oauth.OAuthLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;

public class OAuthLoginTest extends AppTestCase {

    /**
     * QQ/WeChat sign-in asks the share SDK for the user; without the client installed it ends with the SDK's
     * reason. A user the SDK gives and no account is bound to gets the bind form, which registers a phone bound to it.
     */
    @Test
    public void thirdPartyLoginEndsWithTheSdkReasonOrBindsANewAccount() {
        LoginActivity login = start(LoginActivity.class, new Intent(app(), LoginActivity.class));
        // Privacy box not ticked: nothing starts, the hint shows.
        tap(login.findViewById(R.id.iv_wx));
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals(View.VISIBLE, login.llAppPrivacyTips.getVisibility());

        tap(login.findViewById(R.id.fl_app_privacy));
        tap(login.findViewById(R.id.iv_qq));
        Intent intent = shadowOf(login).peekNextStartedActivity();
        assertEquals(QQ.Name, intent.getStringExtra("platform"));
        OAuthLoginActivity oauth = (OAuthLoginActivity) next(login);
        waitUntil(oauth::isFinishing);
        assertEquals("登录失败：没安装客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(Apps.isGuestMode(app()));

        tap(login.findViewById(R.id.iv_wx));
        assertEquals(Wechat.Name, shadowOf(login).peekNextStartedActivity().getStringExtra("platform"));

        shadowOf(login).getNextStartedActivity();
        // The QQ client installed, signed in as a user no account is bound to.
        JShareInterface.setClientUser(new UserInfo("qq-openid-7", "小青", "", 1));
        tap(login.findViewById(R.id.iv_qq));
        OAuthLoginActivity bind = (OAuthLoginActivity) next(login);
        waitUntil(() -> bind.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OAuthBindFragment);
        OAuthBindFragment form = (OAuthBindFragment) bind.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(bind.getString(R.string.ensure), form.btnRegister.getText().toString());

        form.etPhone.setText("13900000007");
        tap(form.btnCaptcha);
        waitUntil(() -> backend.store().captchaOf("13900000007") != null);
        form.etPwd.setText("secret7");
        // No captcha typed yet: the button stays off.
        assertFalse(form.btnRegister.isEnabled());
        form.etCaptcha.setText(backend.store().captchaOf("13900000007"));
        tap(form.btnRegister);
        waitUntil(bind::isFinishing);
        assertFalse(Apps.isGuestMode(app()));
        // The same QQ user now signs in straight away.
        assertEquals("小青", app().getApiService().snsLogin("qq-openid-7", 1).blockingFirst().getData().getNickname());
    }
}
