/*
 * Requests the overlay permission as an RxJava Observable by routing the request through a
 * headless RxOverlayPermissionFragment attached to an activity's or parent fragment's
 * FragmentManager. The constructors only capture a Lazy holder. The first request() looks the
 * fragment up by TAG, or creates and commits it, and the holder then caches it. request() returns
 * true at once when the fragment reports the permission granted; otherwise it starts the request
 * and hands back a PublishSubject kept on the fragment, through which results reach callers.
 */
package com.obvenor.bellerex.common.permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxOverlayPermissions {
    /**
     * Set by Robust when a patch for this class is loaded. While it is null, each PatchProxy check
     * below reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    final static String TAG = RxOverlayPermissions.class.getSimpleName();
    /**
     * Created once per instance, but resolving it touches the FragmentManager, so that work waits
     * until request() calls get().
     */
    Lazy<RxOverlayPermissionFragment> mRxOverlayPermissionFragment;


    public RxOverlayPermissions(FragmentActivity fragmentActivity) {
        mRxOverlayPermissionFragment = getLazySingleton(fragmentActivity.getSupportFragmentManager());
    }

    public RxOverlayPermissions(Fragment fragment) {
        mRxOverlayPermissionFragment = getLazySingleton(fragment.getChildFragmentManager());
    }


    private Lazy<RxOverlayPermissionFragment> getLazySingleton(final FragmentManager fragmentManager) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 173, new Class[]{FragmentManager.class}, Lazy.class);
        if (proxyResult.isSupported) {
            return (Lazy) proxyResult.result;
        } else {
            return new Lazy<RxOverlayPermissionFragment>() {
                private RxOverlayPermissionFragment rxOverlayPermissionFragment;

                @Override
                public RxOverlayPermissionFragment get() {
                    PatchProxyResult getResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 179, new Class[0], Object.class);
                    if (getResult.isSupported) {
                        return (RxOverlayPermissionFragment) getResult.result;
                    } else {
                        return getFragment();
                    }
                }

                // Synchronized on the holder so that two threads making the first call cannot both
                // create and add a fragment; later calls return the cached field.
                public synchronized RxOverlayPermissionFragment getFragment() {
                    PatchProxyResult fragmentResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 178, new Class[0], RxOverlayPermissionFragment.class);
                    if (fragmentResult.isSupported) {
                        return (RxOverlayPermissionFragment) fragmentResult.result;
                    } else {
                        if (rxOverlayPermissionFragment == null) {
                            rxOverlayPermissionFragment = getRxPermissionsFragment(fragmentManager);
                        }
                        return rxOverlayPermissionFragment;
                    }
                }
            };
        }
    }


    private RxOverlayPermissionFragment getRxPermissionsFragment(FragmentManager fragmentManager) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 174, new Class[]{FragmentManager.class}, RxOverlayPermissionFragment.class);
        if (proxyResult.isSupported) {
            return (RxOverlayPermissionFragment) proxyResult.result;
        } else {
            RxOverlayPermissionFragment rxOverlayPermissionFragment = findRxPermissionsFragment(fragmentManager);
            // Reusing a fragment already registered under TAG, such as one the FragmentManager
            // restored, avoids adding a second headless fragment with the same tag.
            boolean isNewInstance = rxOverlayPermissionFragment == null;
            if (isNewInstance) {
                rxOverlayPermissionFragment = new RxOverlayPermissionFragment();
                // commitNow attaches the fragment synchronously, so request() can call into it
                // right away and a later findFragmentByTag sees it.
                fragmentManager
                        .beginTransaction()
                        .add(rxOverlayPermissionFragment, TAG)
                        .commitNow();
            }
            return rxOverlayPermissionFragment;
        }
    }


    private RxOverlayPermissionFragment findRxPermissionsFragment(FragmentManager fragmentManager) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 175, new Class[]{FragmentManager.class}, RxOverlayPermissionFragment.class);
        if (proxyResult.isSupported) {
            return (RxOverlayPermissionFragment) proxyResult.result;
        } else {
            return (RxOverlayPermissionFragment) fragmentManager.findFragmentByTag(TAG);
        }
    }

    public Observable<Boolean> request() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 176, new Class[0], Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        } else {
            RxOverlayPermissionFragment rxOverlayPermissionFragment = mRxOverlayPermissionFragment.get();
            // Already granted: the caller gets a single true followed by completion, and no
            // request is started.
            if (rxOverlayPermissionFragment.isGranted()) {
                return Observable.just(true);
            }
            PublishSubject<Boolean> subject = rxOverlayPermissionFragment.getSubject();

            // The subject lives on the fragment, so repeated requests share it. A PublishSubject
            // does not replay, so a value pushed before the caller subscribes is not delivered to
            // that caller.
            if (subject == null) {
                subject = PublishSubject.create();
                rxOverlayPermissionFragment.setSubject(subject);
            }

            rxOverlayPermissionFragment.requestPermission();
            return subject;
        }
    }

    /**
     * Single-method supplier used to defer creating the fragment until it is first needed.
     */
    @FunctionalInterface
    public interface Lazy<V> {
        V get();
    }
}
