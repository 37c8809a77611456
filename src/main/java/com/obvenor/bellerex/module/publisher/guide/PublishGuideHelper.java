/*
 * Shows and hides the publish-guide fragment over a container, driven by a source view that
 * rotates to signal the state. A Builder gathers the fragment manager, page name, source view,
 * container id and optional arguments. Clicks arrive through notifyClickEvent, which throttles
 * them and calls toggle(). toggle() checks isShown() and calls show() or hide(). Both look up the
 * fragment by one fixed tag through getPublishGuideFragment, so the helper keeps no fragment
 * reference of its own.
 */
package com.obvenor.bellerex.module.publisher.guide;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.jakewharton.rxbinding3.view.RxView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PublishGuideHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Tag the fragment is added under. All later lookups depend on it.
     */
    private static final String FRAGMENT_TAG = "publish";

    private FragmentManager mFragmentManager;
    private String mPageName;
    private View mSource;
    private int mContainerId;
    /**
     * Arguments reused on every show; show() creates them if none were supplied and overwrites the
     * pivot entries each time.
     */
    private Bundle mBundle;

    private PublishGuideHelper(Builder builder) {
        mFragmentManager = builder.fragmentManager;
        mPageName = builder.pageName;
        mSource = builder.source;
        mContainerId = builder.containerId;
        mBundle = builder.bundle;
    }

    /**
     * Only the first click in each 400 ms window gets through; the rest are dropped. The view's
     * context is cast to Activity, so the source must sit in an Activity. In guest mode with a
     * modal the click is swallowed and nothing toggles.
     */
    public void notifyClickEvent(View source) {
        if (PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 5228, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        RxView.clicks(source)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    if (PatchProxy.proxy(new Object[]{source, unit}, this, changeQuickRedirect, false, 5235, new Class[]{View.class, Unit.class},
                            Void.TYPE).isSupported) {
                        return;
                    }
                    Context context = source.getContext();
                    if (!Apps.isGuestModeWithModal((Activity) context)) {
                        toggle(context);
                    }
                });
    }

    /**
     * Finds the fragment by tag. With create=true and nothing found, it builds a new, not yet
     * added fragment; adding it is left to show(). With create=false it can return null.
     */
    PublishGuideFragment getPublishGuideFragment(boolean create) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(create ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5229, new Class[]{boolean.class},
                PublishGuideFragment.class);
        if (result.isSupported) {
            return (PublishGuideFragment) result.result;
        }
        PublishGuideFragment fragment = (PublishGuideFragment) mFragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (create && fragment == null) {
            fragment = new PublishGuideFragment();
            // Dismissing the fragment from inside hides it through the helper, so the fragment is
            // removed and the rotation is reversed. hide() never reads its context, so passing
            // null is fine.
            fragment.setOnDismissListener(() -> {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5234, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                hide(null);
            });
        }
        return fragment;
    }

    public void toggle(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5230, new Class[]{Context.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Decided by fragment visibility: a fragment that is attached but not visible still counts
        // as hidden and leads to show().
        if (isShown()) {
            hide(context);
        } else {
            show(context);
            // The analytics event with the page name is sent only when opening, not when closing.
            JAnalyticsInterface.onEvent(context,"publish_button",mPageName);
        }
    }

    public void show(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5231, new Class[]{Context.class},
                Void.TYPE).isSupported) {
            return;
        }
        // The source view must have been set on the Builder, since its bounds and rotation are
        // used below.
        PublishGuideFragment fragment = getPublishGuideFragment(true);
        if (fragment != null) {
            if (mBundle == null) {
                mBundle = new Bundle();
            }
            // The pivot is the source view's centre plus its translation. Example: left 100, right
            // 200, translationX 20 gives (100+200)/2 + 20 = 170. The sum is halved in integer
            // arithmetic before the float translation is added.
            mBundle.putInt("pivotX", (int) ((mSource.getLeft() + mSource.getRight()) / 2 + mSource.getTranslationX()));
            mBundle.putInt("pivotY", (int) ((mSource.getTop() + mSource.getBottom()) / 2 + mSource.getTranslationY()));
            fragment.setArguments(mBundle);
            mFragmentManager.beginTransaction()
                    .add(mContainerId, fragment, FRAGMENT_TAG)
                    .commit();
        }
        // Turns the source view from 0 to 45 degrees over 360 ms at constant speed. hide() plays
        // the reverse.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mSource, "rotation", 0f, 45f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(360);
        animator.start();
    }

    public void hide(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5232, new Class[]{Context.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Does not create a fragment. When none is attached, only the rotation back to 0 runs.
        PublishGuideFragment fragment = getPublishGuideFragment(false);
        if (fragment != null) {
            mFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mSource, "rotation", 45f, 0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(360);
        animator.start();
    }

    public boolean isShown() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5233, new Class[0],
                Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PublishGuideFragment fragment = getPublishGuideFragment(false);
        // A null fragment, or one that is present but not visible, counts as not shown.
        return fragment != null && fragment.isVisible();
    }

    /**
     * Unset fields keep Java defaults: containerId 0 and null references. mBundle may stay null,
     * but show() needs source and the fragment manager.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private FragmentManager fragmentManager;
        private String pageName;
        private View source;
        private int containerId;
        private Bundle bundle;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder source(View source) {
            this.source = source;
            return this;
        }

        public Builder containerId(int containerId) {
            this.containerId = containerId;
            return this;
        }

        public Builder bundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        /**
         * Every call builds a new helper with the Builder's current values, so one Builder can
         * produce several helpers.
         */
        public PublishGuideHelper create() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5236, new Class[0],
                    PublishGuideHelper.class);
            if (result.isSupported) {
                return (PublishGuideHelper) result.result;
            }
            return new PublishGuideHelper(this);
        }
    }
}
