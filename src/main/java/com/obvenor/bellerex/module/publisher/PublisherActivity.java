/*
 * Shows a chooser of three publish types and sends the user to ArticleEditActivity with category
 * id "1", "2" or "3". A non-empty "categoryId" extra of one of those values skips the chooser and
 * opens the editor from onCreate. Each type tap logs an analytics event and then either shows
 * PublishPolicyFragment or opens the editor. openEditor forwards the "title", "content", "label"
 * and "subtype" extras this activity was started with, then closes it. The cancel button is bound
 * to the overridden finish, which adds a slide-out exit animation.
 */
package com.obvenor.bellerex.module.publisher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.module.publisher.policy.PublishPolicyFragment;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class PublisherActivity extends BaseActivity<DefaultPresenter> {

    @Inject
    public StatusSession mStatusSession;

    @BindView(R.id.tv_website_url)
    public TextView tvWebSite;

    /**
     * Puts a fixed URI on the clipboard as a URI clip.
     */
    @OnClick(R.id.tv_website_url)
    public void copyWebsiteUrl() {
        String url = "http://www.publisher-site.example";
        Uri uri = Uri.parse(url);
        ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newUri(null, null, uri);
        // getSystemService may return null, so the clip is set only when a clipboard exists; the
        // toast at the end is shown either way.
        if (clip != null) {
            clip.setPrimaryClip(clipData);
        }
        ToastUtils.show(this, "已复制网址");
    }

    @OnClick(R.id.btn_cancel)
    @Override
    public void finish() {
        super.finish();
        // Must follow finish: the exit pair is no_anim for the screen below and slide_out_bottom
        // for this one.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_bottom);
    }

    /**
     * Missing extras are forwarded as null; "label" is read as a string array, so a label stored
     * under another type arrives as null.
     */
    public final void openEditor(String categoryId) {
        Intent intent = new Intent(this, ArticleEditActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("title", getIntent().getStringExtra("title"));
        intent.putExtra("content", getIntent().getStringExtra("content"));
        intent.putExtra("label", getIntent().getStringArrayExtra("label"));
        intent.putExtra("subtype", getIntent().getStringExtra("subtype"));
        startActivity(intent);
        // Calls super.finish, so this class's slide_out_bottom transition is not applied when the
        // editor takes over.
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        // Pairs slide_in_top for this screen with no_anim for the one below; it runs before
        // setContentView.
        overridePendingTransition(R.anim.slide_in_top, R.anim.no_anim);
        setContentView(R.layout.activity_publisher);
        ButterKnife.bind(this);
        // Fills the R.string.Web_publishing_address format with the host.
        tvWebSite.setText(getString(R.string.Web_publishing_address, "www.publisher-site.example"));

        // A preset category skips the chooser and opens the editor directly
        String categoryId = getIntent().getStringExtra("categoryId");
        if (!TextUtils.isEmpty(categoryId)) {
            // Any other non-empty id, such as "4", matches no case and leaves the chooser on
            // screen.
            switch (categoryId) {
                case "1":
                    openEditor("1");
                    break;
                case "3":
                    openEditor("3");
                    break;
                case "2":
                    openEditor("2");
                    break;
            }
        }
    }

    @OnClick(R.id.ll_publish_works)
    public void publishWorks() {
        JAnalyticsInterface.onEvent(this, "publish_type", getString(R.string.cl));
        // When showPublishPolicy(true) returns true, the dialog's access listener calls
        // publishWorks again, which re-checks the session. The editor opens only once that check
        // returns false.
        if (mStatusSession.showPublishPolicy(true)) {
            PublishPolicyFragment fragment = new PublishPolicyFragment();
            fragment.setOnAccessListener(this::publishWorks);
            fragment.show(getSupportFragmentManager(), "policy_tag");
        } else {
            openEditor("1");
        }
    }

    @OnClick(R.id.ll_publish_push)
    public void publishPush() {
        JAnalyticsInterface.onEvent(this, "publish_type", getString(R.string.ca));
        // Same flow as publishWorks, ending with category "2".
        if (mStatusSession.showPublishPolicy(true)) {
            PublishPolicyFragment fragment = new PublishPolicyFragment();
            fragment.setOnAccessListener(this::publishPush);
            fragment.show(getSupportFragmentManager(), "policy_tag");
        } else {
            openEditor("2");
        }
    }

    @OnClick(R.id.ll_publish_blog)
    public void publishBlog() {
        JAnalyticsInterface.onEvent(this, "publish_type", getString(R.string.xy));
        // Same flow as publishWorks, ending with category "3".
        if (mStatusSession.showPublishPolicy(true)) {
            PublishPolicyFragment fragment = new PublishPolicyFragment();
            fragment.setOnAccessListener(this::publishBlog);
            fragment.show(getSupportFragmentManager(), "policy_tag");
        } else {
            openEditor("3");
        }
    }
}
