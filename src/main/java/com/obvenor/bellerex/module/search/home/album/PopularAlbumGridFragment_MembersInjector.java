package com.obvenor.bellerex.module.search.home.album;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PopularAlbumGridFragment_MembersInjector implements MembersInjector<PopularAlbumGridFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PopularAlbumGridContract.Presenter> presenterProvider;

  private final Provider<ObjectAdapter<Album>> adapterProvider;

  public PopularAlbumGridFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PopularAlbumGridContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Album>> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PopularAlbumGridFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PopularAlbumGridContract.Presenter> presenterProvider,
      Provider<ObjectAdapter<Album>> adapterProvider) {
    return new PopularAlbumGridFragment_MembersInjector(
        androidInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PopularAlbumGridFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PopularAlbumGridFragment instance, ObjectAdapter<Album> adapter) {
    instance.adapter = adapter;
  }
}
