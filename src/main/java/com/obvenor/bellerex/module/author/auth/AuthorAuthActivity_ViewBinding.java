/*
 * Connects AuthorAuthActivity's btn_auth to its auth method, and fails with an exception if the
 * layout lacks that button.
 */
package com.obvenor.bellerex.module.author.auth;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class AuthorAuthActivity_ViewBinding implements Unbinder {
  @UiThread
  public AuthorAuthActivity_ViewBinding(final AuthorAuthActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_auth, "method 'auth'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls auth once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auth();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
