/*
 * Wires AdDialog's views and click handlers: the constructor looks up the background image and the
 * close view in the source view, stores the image in the dialog's field, and attaches debouncing
 * click listeners that call background and close on the dialog. unbind reverses all of this and
 * may run only once; a second call throws IllegalStateException.
 */
package com.obvenor.bellerex.module.addialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AdDialog_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View backgroundView;
    private View closeView;
    private AdDialog target;

    public AdDialog_ViewBinding(AdDialog target) {
        // Without an explicit source the dialog window's decor view is searched, so the dialog's
        // content layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AdDialog_ViewBinding(final AdDialog target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method for that error message.
        View view = Utils.findRequiredView(source, R.id.background, "field 'ivBackground' and method 'background'");
        target.ivBackground = Utils.castView(view, R.id.background, "field 'ivBackground'", ImageView.class);
        this.backgroundView = view;
        this.backgroundView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2498, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.background();
            }
        });
        View ivClose = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        this.closeView = ivClose;
        ivClose.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2499, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.close();
            }
        });
    }

    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AdDialog target = this.target;
        // target doubles as the bound flag: it is cleared first so that a repeat call reaches the
        // throw below.
        if (target != null) {
            this.target = null;
            target.ivBackground = null;
            this.backgroundView.setOnClickListener(null);
            this.backgroundView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
