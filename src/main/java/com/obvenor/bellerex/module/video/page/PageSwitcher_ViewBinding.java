/*
 * Binds the two PageContent fields of a PageSwitcher to the page_0 and page_1 views found under a
 * source view, failing if either is absent or of another type; unbind clears both fields.
 */
package com.obvenor.bellerex.module.video.page;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class PageSwitcher_ViewBinding implements Unbinder {
  private PageSwitcher target;

  public PageSwitcher_ViewBinding(PageSwitcher target) {
    this(target, target);
  }

  public PageSwitcher_ViewBinding(PageSwitcher target, View source) {
    this.target = target;

    target.mPageFirst = Utils.findRequiredViewAsType(source, R.id.page_0, "field 'mPageFirst'", PageContent.class);
    target.mPageSecond = Utils.findRequiredViewAsType(source, R.id.page_1, "field 'mPageSecond'", PageContent.class);
  }

  @Override
  public void unbind() {
    PageSwitcher target = this.target;
    // A second unbind throws, because the first one has already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageFirst = null;
    target.mPageSecond = null;
  }
}
