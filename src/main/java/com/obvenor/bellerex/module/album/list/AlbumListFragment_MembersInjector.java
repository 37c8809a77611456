/*
 * Fills the injectable fields of an AlbumListFragment from three providers. The Android injector
 * and the presenter are set through BaseFragment_MembersInjector, and the album adapter is
 * assigned here. create only stores the providers; injectMembers calls each provider's get at
 * injection time, so the instances follow whatever scoping those providers apply. Both create and
 * injectMembers return early when the static redirect handles the call.
 */
package com.obvenor.bellerex.module.album.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlbumListFragment_MembersInjector implements MembersInjector<AlbumListFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AlbumListContract.Presenter> mPresenterProvider;

  /**
   * Typed as the generic ObjectAdapter, so any Album adapter binding can be supplied, not only a
   * particular subclass.
   */
  private final Provider<ObjectAdapter<Album>> mAdapterProvider;

  public AlbumListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Album>> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AlbumListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Album>> mAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider}, null, changeQuickRedirect, true, 2698, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    }
    return new AlbumListFragment_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AlbumListFragment instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2699, new Class[]{AlbumListFragment.class}, Void.TYPE).isSupported) {
      return;
    }
    // Each provider's get is called once per injectMembers call; injecting the same fragment again
    // replaces its injector, presenter and adapter with whatever the providers return at that
    // time.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it does no null check, so a null
   * adapter is stored as it is.
   */
  public static void injectAdapter(
      AlbumListFragment instance, ObjectAdapter<Album> adapter) {
    // This writes the field directly, so adapter must stay non-private and visible from this
    // package.
    instance.adapter = adapter;
  }
}
