/*
 * Fills the injectable fields of a UserAlbumListFragment after it has been constructed. create()
 * wraps four providers; injectMembers() pulls one value from each and hands the first two to the
 * base fragment's injector, the adapter to the album list fragment's injector, and the boolean to
 * injectIsOwnProfile(). create() and injectMembers() first offer the call to PatchProxy, and a
 * supported patch's result replaces the whole body.
 */
package com.obvenor.bellerex.module.user.detail.albums;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.obvenor.bellerex.module.album.list.AlbumListFragment_MembersInjector;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserAlbumListFragment_MembersInjector
    implements MembersInjector<UserAlbumListFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Providers are stored rather than values, so each injection receives whatever the bindings
   * return at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<AlbumListContract.Presenter> mPresenterProvider;
  private final Provider<ObjectAdapter<Album>> mAdapterProvider;
  /**
   * Its value is written to isOwnProfile; a null Boolean from this provider would throw a
   * NullPointerException when unboxed for the boolean parameter of injectIsOwnProfile().
   */
  private final Provider<Boolean> showButtonProvider;

  public UserAlbumListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Album>> mAdapterProvider,
      Provider<Boolean> showButtonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.showButtonProvider = showButtonProvider;
  }

  public static MembersInjector<UserAlbumListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Album>> mAdapterProvider,
      Provider<Boolean> showButtonProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {androidInjectorProvider, mPresenterProvider, mAdapterProvider, showButtonProvider}, null,
        changeQuickRedirect, true, 6436, new Class[] {Provider.class, Provider.class, Provider.class, Provider.class},
        MembersInjector.class);
    if (result.isSupported) {
      // The patch result is cast to the raw MembersInjector type, so its type argument is not
      // checked here.
      return (MembersInjector) result.result;
    }

    return new UserAlbumListFragment_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mAdapterProvider, showButtonProvider);
  }

  @Override
  public void injectMembers(UserAlbumListFragment instance) {
    // When a patch handles the call, the method returns with no field set, so the patch must
    // perform every injection itself.
    if (PatchProxy.proxy(new Object[] {instance}, this, changeQuickRedirect, false, 6437, new Class[] {UserAlbumListFragment.class},
        void.class).isSupported) {
      return;
    }

    // Base-class fields are set first, then the adapter, then this class's own isOwnProfile. Each
    // provider is queried once per injection.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    AlbumListFragment_MembersInjector.injectAdapter(instance, mAdapterProvider.get());
    injectIsOwnProfile(instance, showButtonProvider.get());
  }

  /**
   * Writes the field directly, so isOwnProfile must stay non-private and visible from this package.
   */
  public static void injectIsOwnProfile(UserAlbumListFragment instance, boolean isOwnProfile) {
    instance.isOwnProfile = isOwnProfile;
  }
}
