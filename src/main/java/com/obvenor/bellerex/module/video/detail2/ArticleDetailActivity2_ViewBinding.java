/*
 * Looks up the activity's toolbar and page switcher by id and stores them in its fields, and
 * unbind clears them again.
 */
package com.obvenor.bellerex.module.video.detail2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.article.page.PageSwitcher;

public class ArticleDetailActivity2_ViewBinding implements Unbinder {
  private ArticleDetailActivity2 target;

  public ArticleDetailActivity2_ViewBinding(ArticleDetailActivity2 target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity2_ViewBinding(ArticleDetailActivity2 target, View source) {
    this.target = target;

    // A view missing under this id, or of another type, makes the lookup fail instead of leaving
    // the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mPageSwitcher = Utils.findRequiredViewAsType(source, R.id.page_switcher, "field 'mPageSwitcher'", PageSwitcher.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity2 target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mPageSwitcher = null;
  }
}
