/*
 * Binds ArticleDetailActivity2's two view fields by id and clears them again. The one-argument
 * constructor searches the window's decor view. Both constructors require each view to exist with
 * the expected type, and unbind nulls the fields and may be called only once.
 */
package com.obvenor.bellerex.module.article.detail2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.article.page.PageSwitcher;
import com.obvenor.bellerex.widget.pagestatelayout.SplashImageLoadingLayout;

public class ArticleDetailActivity2_ViewBinding implements Unbinder {
  private ArticleDetailActivity2 target;

  public ArticleDetailActivity2_ViewBinding(ArticleDetailActivity2 target) {
    // The decor view is the root of the whole window, so views added by setContentView are found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity2_ViewBinding(ArticleDetailActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", SplashImageLoadingLayout.class);
    target.mPageSwitcher = Utils.findRequiredViewAsType(source, R.id.page_switcher, "field 'mPageSwitcher'", PageSwitcher.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity2 target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.mPageSwitcher = null;
  }
}
