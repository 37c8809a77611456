package com.obvenor.bellerex.module.publisher.editor;

import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * View of the article editor screen: publishing (with upload progress) and saving the draft.
 */
public interface PublishView extends BaseView<PublishPresenter>, LifecycleProvider<ActivityEvent> {

    void showSaveDraftSuccess();

    void showProgressDialog();

    void dismissProgressDialog();

    void onUploadProgress(long percent, long max);

    void onPublishSuccess();

    void onSaveFailed(Throwable th);

    void onPublishFailed(Throwable th);

    void closeActivity();
}
