/*
 * Fills the injectable fields of a LabelListFragment after it is created. Unless PatchProxy
 * supplies a replacement, create wraps three Providers. injectMembers then pulls one value from
 * each and sets the Android injector, the presenter and the list adapter, in that order. Each call
 * asks the providers anew, so whether a fragment gets a shared or a fresh object depends on how
 * each Provider is bound.
 */
package com.obvenor.bellerex.module.label.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LabelListFragment_MembersInjector implements MembersInjector<LabelListFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    // Set once in the constructor and read only in injectMembers. It is typed for Circle items.
    private final Provider<ObjectAdapter<Circle>> mAdapterProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<LabelListContract.Presenter> mPresenterProvider;

    public LabelListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LabelListContract.Presenter> mPresenterProvider, Provider<ObjectAdapter<Circle>> mAdapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<LabelListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LabelListContract.Presenter> mPresenterProvider, Provider<ObjectAdapter<Circle>> mAdapterProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider}, null, changeQuickRedirect, true, 4254, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        // Arguments reach the constructor in the same order: Android injector, presenter, adapter.
        return result.isSupported ? (MembersInjector) result.result : new LabelListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(LabelListFragment labelListFragment) {
        // A supported PatchProxy result means injection was handled there, and no field is set
        // here.
        if (PatchProxy.proxy(new Object[]{labelListFragment}, this, changeQuickRedirect, false, 4255, new Class[]{LabelListFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // The two fields declared for the base fragment are set through
        // BaseFragment_MembersInjector's static helpers. The adapter field belongs to this
        // fragment and is set by injectAdapter below.
        BaseFragment_MembersInjector.injectAndroidInjector(labelListFragment, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectPresenter(labelListFragment, this.mPresenterProvider.get());
        injectAdapter(labelListFragment, this.mAdapterProvider.get());
    }

    // Assigns the field directly, so adapter must stay visible to this package.
    public static void injectAdapter(LabelListFragment labelListFragment, ObjectAdapter<Circle> adapter) {
        labelListFragment.adapter = adapter;
    }
}
