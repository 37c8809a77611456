/*
 * Binds the btn_auth view of an AuthorGuideActivity to its auth() method, and removes that binding
 * again in unbind(). The constructor finds the button under the given root view, keeps it in a
 * field and gives it a debouncing click listener. unbind() clears the target and the listener, and
 * it can succeed only once.
 */
package com.obvenor.bellerex.module.author.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AuthorGuideActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AuthorGuideActivity target;
    private View view;

    /**
     * The window's decor view is the root for the lookup, so the activity's layout must already be
     * set when this runs. Otherwise btn_auth is not found and the lookup below throws.
     */
    public AuthorGuideActivity_ViewBinding(AuthorGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthorGuideActivity_ViewBinding(AuthorGuideActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws IllegalStateException if btn_auth is missing, and the
        // message contains the description "method 'auth'".
        view = Utils.findRequiredView(source, R.id.btn_auth, "method 'auth'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // When a Robust patch is installed and reports isSupported, the patch handles the
                // click and target.auth() is not called.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3254, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.auth();
            }
        });
    }

    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AuthorGuideActivity target = this.target;
        // A second call finds target already null and throws, so a binding cannot be released
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Removing the listener drops its reference to target, so the button no longer keeps
            // the activity alive.
            view.setOnClickListener(null);
            view = null;
        }
    }
}
