/*
 * Fills the injected fields of an EventListFragment from three providers: the Android injector,
 * the presenter and the Event adapter. injectMembers sets them in a fixed order, using
 * BaseFragment_MembersInjector for the first two and the local injectAdapter for the third, and it
 * asks each provider once per call. create() only stores the providers. create() and injectMembers
 * first consult the patch proxy, while injectAdapter has no proxy check.
 */
package com.obvenor.bellerex.module.event.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {

    /**
     * Static hook read by the patch proxy, shared by every instance of this injector.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<EventListContract.Presenter> mPresenterProvider;
    private final Provider<ObjectAdapter<Event>> mAdapterProvider;

    public EventListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EventListContract.Presenter> mPresenterProvider, Provider<ObjectAdapter<Event>> mAdapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<EventListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EventListContract.Presenter> mPresenterProvider, Provider<ObjectAdapter<Event>> mAdapterProvider) {
        // A patched result replaces the whole injector returned here, so the constructor below is
        // then skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider}, null, changeQuickRedirect, true, 4129, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (patchProxyResult.isSupported) {
            return (MembersInjector) patchProxyResult.result;
        }
        return new EventListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(EventListFragment instance) {
        // When a patch handles the call, none of the three fields is written by this method.
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4130, new Class[]{EventListFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base fragment's members are set before the adapter, so both are already in place
        // when the adapter is assigned.
        BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
        // Nothing is kept between calls; each injectMembers call asks the providers again.
        injectAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Writes adapter directly, so the field must stay accessible from this package.
     */
    public static void injectAdapter(EventListFragment instance, ObjectAdapter<Event> mAdapter) {
        // The provided value is stored as given, with no null check.
        instance.adapter = mAdapter;
    }
}
