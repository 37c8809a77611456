/*
 * Hosts the article editor. It loads the pending publish body into a shared view model, shows the
 * editing fragment, and sends the user to pick a book on entry when a category "2" body has none.
 * Each emission of the view model's body LiveData marks the screen as edited, and its
 * publish-result LiveData calls publishArticle. A 30-second timer auto-saves drafts through the
 * presenter while the activity runs. The presenter answers through the PublishView callbacks,
 * which drive the upload dialog, analytics events, toasts and navigation to the draft box or the
 * result page.
 */
package com.obvenor.bellerex.module.publisher.editor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.publisher.data.BookInfo;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.module.publisher.draftbox.DraftBoxActivity;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleEditFragment;
import com.obvenor.bellerex.module.publisher.editor.select.SelectBookListActivity;
import com.obvenor.bellerex.module.publisher.loading.PublishLoadingDialog;
import com.obvenor.bellerex.module.publisher.result.PublishResultActivity;
import com.obvenor.bellerex.utils.ToastUtils;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class ArticleEditActivity extends CommonBaseActivity<PublishPresenter> implements PublishView {

    /**
     * Dagger Lazy returns the same instance on every get(), so onCreate and onActivityResult both
     * work on one shared body object.
     */
    @Inject
    public Lazy<PublishBody> pendingBody;
    public PublishLoadingDialog progressDialog;
    public PublishBodyViewModel bodyViewModel;
    /**
     * Becomes true once the body LiveData emits and goes back to false when the user chooses save;
     * onBackPressed reads it to decide whether to offer saving a draft.
     */
    public volatile boolean edited = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolbar().setNavigationIcon(R.drawable.ic_close);

        PublishBody oldBody = pendingBody.get();

        bodyViewModel = new ViewModelProvider(this).get(PublishBodyViewModel.class);
        // Publish requests from the view model arrive as publishArticle calls, and every body
        // emission goes to onBodyChanged.
        bodyViewModel.getPublishResult().observe(this, this::publishArticle);
        bodyViewModel.getBodyLiveData().observe(this, this::onBodyChanged);
        // 初始化
        bodyViewModel.setBody(oldBody);

        showEditFragment();

        // 未选择图书时先选择图书
        if (!getIntent().hasExtra("data") && "2".equals(oldBody.getCategoryId()) && oldBody.getBookInfo() == null) {
            Intent intent = new Intent(this, SelectBookListActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // startAutoSave runs on every onStart, so each return to the foreground starts a new
        // timer, tied to the lifecycle through bindToLifecycle.
        startAutoSave();
    }

    public final void startAutoSave() {
        // The first tick fires 30 seconds after start and then every 30 seconds. Interval emits
        // off the main thread, which is why observeOn comes before the presenter call and the
        // toast.
        Observable.interval(30L, 30L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    presenter.autoSaveDraft(bodyViewModel.getBody());
                    ToastUtils.show(this, R.string.toast_save_article_auto);
                });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                // A missing "bookInfo" extra yields null here, and that null is stored on the body
                // as it is.
                BookInfo bookInfo = data.getParcelableExtra("bookInfo");

                PublishBody body = pendingBody.get();
                body.setBookInfo(bookInfo);

                // 重新设置编辑内容
                bodyViewModel.setBody(body);
            } else if (resultCode == RESULT_CANCELED){
                // Cancelling the required book choice leaves nothing to edit, so the editor
                // closes. Other result codes are ignored.
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 如果 Fragment 存在回退栈
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Back first unwinds fragments on the back stack before any exit handling.
            fragmentManager.popBackStack();
        } else {
            if (edited) {
                // 如果正在编辑
                PublishBody body = bodyViewModel.getBody();
                // The draft prompt appears only for an edited body with a non-empty id that the
                // presenter accepts. The return skips super, so the activity stays open while the
                // dialog shows.
                if (!TextUtils.isEmpty(body.getId()) && presenter.canSaveDraft(body)) {
                    // 草稿可保存时提示保存
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.tips)
                            .setMessage("是否保存草稿？")
                            .setPositiveButton(R.string.save, (dialog, which) -> {
                                // The flag is cleared before saving, so a later back press does
                                // not prompt again.
                                edited = false;
                                presenter.saveDraft(body);
                            })
                            .setNegativeButton(R.string.unsave, (dialog, which) -> finish())
                            .show();
                    return;
                }
            }
            // 否则直接退出
            super.onBackPressed();
        }
    }

    /**
     * 打开文章编辑器
     */
    public final void showEditFragment() {
        ArticleEditFragment fragment = new ArticleEditFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Keeps the navigation icon in step with the back stack: a back arrow while any entry
        // exists, and the close icon at the root.
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                getToolbar().setNavigationIcon(R.drawable.ic_back);
            } else {
                getToolbar().setNavigationIcon(R.drawable.ic_close);
            }
        });

        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    public final void publishArticle(int publishType) {
        // Works on a new PublishBody built from the view model's body, so setType below changes
        // only that new object.
        PublishBody body = new PublishBody(bodyViewModel.getBody());
        // 带媒体地址时按媒体文章发布
        if (!TextUtils.isEmpty(body.getMediaUrl())) {
            // Example: a body with a mediaUrl is sent with type 4, and one with an empty or null
            // mediaUrl is sent with type 2.
            body.setType(4);
        } else {
            body.setType(2);
        }
        presenter.publish(body);
    }

    public final void onBodyChanged(PublishBody body) {
        // Any emission counts as an edit; the body content is not compared.
        edited = true;
    }

    @Override
    public void showSaveDraftSuccess() {
        ToastUtils.show(this, R.string.toast_save_article_manual);
        // After a manual save, the user lands in the draft box and the editor closes.
        startActivity(new Intent(this, DraftBoxActivity.class));
        finish();
    }

    /**
     * 上传进度对话框
     */
    @Override
    public void showProgressDialog() {
        // Each call creates a new dialog, and the field keeps only the latest one, which dismiss
        // and progress updates then target.
        progressDialog = new PublishLoadingDialog(this);
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onUploadProgress(long percent, long max) {
        // Upload callbacks can arrive off the main thread, so the dialog is touched only on the UI
        // thread and only once it exists.
        runOnUiThread(() -> {
            if (progressDialog != null) {
                // Converts to a whole percentage: percent 512 of max 2048 gives 512*100/2048 = 25.
                // Multiplying before dividing keeps integer division from rounding small fractions
                // down to zero.
                progressDialog.setProgress((int) (percent * 100 / max));
            }
        });
    }

    @Override
    public void onPublishSuccess() {
        JAnalyticsInterface.onEvent(this, "publish_result", getString(R.string.success));
        openPublishResult();
    }

    @Override
    public void onSaveFailed(Throwable th) {
    }

    @Override
    public void onPublishFailed(Throwable th) {
        JAnalyticsInterface.onEvent(this, "publish_result", getString(R.string.failure));
        // A failure that is an ApiServiceException with code 205 ends without a toast; any other
        // failure shows the force-save toast. Both cases are recorded as a failure event first.
        boolean isFilterWord = th instanceof ApiServiceException && ((ApiServiceException) th).getCode() == 205;
        if (isFilterWord) {
            return;
        }
        ToastUtils.show(this, R.string.toast_save_article_force);
    }

    @Override
    public void closeActivity() {
        // Routes the presenter's close request through onBackPressed, so the back stack and the
        // draft prompt still apply.
        onBackPressed();
    }

    /**
     * 打开发布结果页面
     */
    public final void openPublishResult() {
        Intent intent = new Intent(this, PublishResultActivity.class);
        startActivity(intent);
        // Finishing removes the editor, so returning from the result page does not reopen it.
        finish();
    }
}
