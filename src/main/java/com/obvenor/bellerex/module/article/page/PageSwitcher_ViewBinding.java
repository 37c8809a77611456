/*
 * Assigns PageSwitcher's two page fields from the page_0 and page_1 views found in a source view,
 * failing at once if either is missing or of the wrong type. unbind nulls both fields; a second
 * unbind throws IllegalStateException.
 */
package com.obvenor.bellerex.module.article.page;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class PageSwitcher_ViewBinding implements Unbinder {
  private PageSwitcher target;

  /**
   * The switcher itself is used as the source view, since it holds both pages.
   */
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageFirst = null;
    target.mPageSecond = null;
  }
}
