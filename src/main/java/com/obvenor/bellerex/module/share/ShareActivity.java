/*
 * Shows a full-screen share panel that slides in from the top and turns each tap into one
 * presenter call followed by closing the panel. ButterKnife.bind in onCreate wires the taps to the
 * handlers below. The copy and platform handlers pass this activity to the presenter, and the
 * complaint handler reads the presenter's id for the next screen. Every path ends in the
 * overridden finish, so the panel always leaves with the same slide-out animation.
 */
package com.obvenor.bellerex.module.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;
import com.obvenor.bellerex.utils.ToastUtils;

/**
 * 分享视图
 */
public class ShareActivity extends BaseActivity<ShareContract.Presenter>
        implements ShareContract.View {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The enter animation is set here, before the first frame; the zero gives the screen
        // underneath no exit animation.
        overridePendingTransition(R.anim.slide_in_top, 0);
        // remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);
        // Binding must come after setContentView, because the click targets are looked up in the
        // layout that was just set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.tv_copy_link)
    public void copyLink() {
        presenter.copyLink(this);
        // The toast is shown right after the presenter call, whatever that call did.
        ToastUtils.show(this, "链接已复制到剪切板");
        finish();
    }

    @OnClick(R.id.tv_share_qq)
    public void shareToQQ() {
        presenter.share(this, QQ.Name);
        finish();

    }

    @OnClick(R.id.tv_share_qzone)
    public void shareToQZone() {
        presenter.share(this, QZone.Name);
        finish();
    }

    @OnClick(R.id.tv_share_wechat)
    public void shareToWeChat() {
        presenter.share(this, Wechat.Name);
        finish();
    }

    @OnClick(R.id.tv_share_moments)
    public void shareToMoments() {
        presenter.share(this, WechatMoments.Name);
        finish();
    }

    @OnClick(R.id.tv_share_weibo)
    public void shareToWeiBo() {
        presenter.share(this, SinaWeibo.Name);
        finish();
    }

    @OnClick(R.id.tv_complain)
    public void complain() {
        Intent intent = new Intent(this, ShareComplainActivity.class);
        // The presenter's id goes out under the "articleId" key, which is not the "id" extra this
        // screen reads for itself.
        intent.putExtra("articleId", presenter.getId());
        startActivity(intent);
        finish();
        // This call comes after finish, so this pair replaces the exit animation that finish has
        // just set.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_bottom);
    }

    @OnClick(R.id.masked)
    public void touchInMask() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Setting the exit animation here gives every handler that calls finish the same
        // slide-down exit without repeating it.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }
}
