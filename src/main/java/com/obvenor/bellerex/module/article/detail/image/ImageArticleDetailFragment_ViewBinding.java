/*
 * Sets ImageArticleDetailFragment's four view fields from views found under a given root and sends
 * clicks on the unlock button to unlockContent; unbind undoes the same steps. The parent binding
 * runs first in the constructor, and its unbind runs last, after this class's references are
 * cleared.
 */
package com.obvenor.bellerex.module.article.detail.image;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment_ViewBinding;
import com.obvenor.bellerex.widget.PercentContentLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ImageArticleDetailFragment_ViewBinding extends BaseArticleDetailFragment_ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set until unbind; a null value afterwards marks the binding as already cleared.
   */
  private ImageArticleDetailFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after target.btnUnlock has been
   * set to null.
   */
  private View btnUnlockView;

  public ImageArticleDetailFragment_ViewBinding(final ImageArticleDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, naming the field
    // in the message.
    target.rvArticleContent = Utils.findRequiredViewAsType(source, R.id.rv_article_content, "field 'rvArticleContent'", XRecyclerView.class);
    target.rvLockContentLayout = Utils.findRequiredViewAsType(source, R.id.rv_lock_article_content, "field 'rvLockContentLayout'", PercentContentLayout.class);
    target.rvLockEdge = Utils.findRequiredViewAsType(source, R.id.rl_lock_article_edge, "field 'rvLockEdge'", RelativeLayout.class);
    View view;
    // The button is found once as a plain View for the listener, then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.btn_unlock_article, "field 'btnUnlock' and method 'unlockContent'");
    target.btnUnlock = Utils.castView(view, R.id.btn_unlock_article, "field 'btnUnlock'", Button.class);
    btnUnlockView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap opens one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 2944, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.unlockContent();
      }
    });
  }

  @Override
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2943, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    ImageArticleDetailFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArticleContent = null;
    target.rvLockContentLayout = null;
    target.rvLockEdge = null;
    target.btnUnlock = null;

    btnUnlockView.setOnClickListener(null);
    btnUnlockView = null;

    super.unbind();
  }
}
