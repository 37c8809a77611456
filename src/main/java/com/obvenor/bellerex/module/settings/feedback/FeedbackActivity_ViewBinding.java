/*
 * Binds FeedbackActivity's text field, both lists and the upload button by id from the given root,
 * and turns commit-button clicks into calls to commit. Nothing is released on unbind.
 */
package com.obvenor.bellerex.module.settings.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", XRecyclerView.class);
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", XRecyclerView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload_file, "field 'btnUpload'", Button.class);
    // The quoted description goes into the error thrown if the id is missing. The view is kept
    // only long enough to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    // DebouncingOnClickListener ignores any click made before the main thread runs the re-enable
    // posted by the previous click, so a quick double tap calls commit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
