/*
 * Binds a PublisherPayActivity to its layout. Four views are looked up by id and stored in the
 * activity's fields, and the save and publish buttons get debounced listeners that call
 * saveToDrafts and publish. The one-argument constructor searches from the window's decor view.
 * unbind undoes this once, clearing the fields and listeners and dropping the target so a second
 * call fails; each method, the two click handlers included, first defers to the patch hook.
 */
package com.obvenor.bellerex.module.publisher;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.slider.Slider;
import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PublisherPayActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private PublisherPayActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View saveDraftsView;

  private View publishView;

  public PublisherPayActivity_ViewBinding(PublisherPayActivity target) {
    // The layout must already be set on the window, since each required lookup below throws when
    // its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public PublisherPayActivity_ViewBinding(final PublisherPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the named class; the quoted
    // text only names the field in that error message.
    target.rgPayMode1 = Utils.findRequiredViewAsType(source, R.id.rg_pay_mode_1, "field 'rgPayMode1'", RadioGroup.class);
    target.rgPayMode2 = Utils.findRequiredViewAsType(source, R.id.rg_pay_mode_2, "field 'rgPayMode2'", RadioGroup.class);
    target.seekPercent = Utils.findRequiredViewAsType(source, R.id.seek_preview_percent, "field 'seekPercent'", Slider.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_preview_percent, "field 'tvPercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveToDrafts'");
    saveDraftsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not save
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        // Each anonymous listener has its own static hook, separate from the binder's.
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 5096,new Class[]{View.class},void.class).isSupported) {
          return;
        }
        target.saveToDrafts();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'publish'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 5097,new Class[]{View.class},void.class).isSupported) {
          return;
        }
        target.publish();
      }
    });
  }

  @Override
  public void unbind() {if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5095,new Class[0],void.class).isSupported) {
      return;
    }
    PublisherPayActivity target = this.target;
    // A second unbind reaches this throw because target is cleared below before anything else is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code touching these fields sees null rather than the old views.
    target.rgPayMode1 = null;
    target.rgPayMode2 = null;
    target.seekPercent = null;
    target.tvPercent = null;

    saveDraftsView.setOnClickListener(null);
    saveDraftsView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
