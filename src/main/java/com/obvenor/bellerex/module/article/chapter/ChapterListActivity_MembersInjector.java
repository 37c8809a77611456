/*
 * Fills the injectable fields of a ChapterListActivity from six providers. The three shared fields
 * are set through BaseActivity_MembersInjector, and the adapter, album id and album name are
 * written straight into the activity's adapter, albumId and title fields. Both create and
 * injectMembers first ask PatchProxy whether a patched body is installed, and if so they use its
 * outcome instead of the normal path. Each provider's get is called once per injectMembers call,
 * so whether two injections share an object depends on the provider and not on this class.
 */
package com.obvenor.bellerex.module.article.chapter;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", 
    "rawtypes"
})
public final class ChapterListActivity_MembersInjector implements MembersInjector<ChapterListActivity> {
  // Patch hook passed to every PatchProxy.proxy call in this class. While it holds no redirect,
  // each method runs its normal body.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ChapterListContract.Presenter> mPresenterProvider;

  private final Provider<ObjectAdapter<Article>> mAdapterProvider;

  // Both name providers are plain String providers, so they are told apart only by their
  // constructor slot. The albumId-named binding must come fifth and the albumName-named binding
  // sixth.
  private final Provider<String> mAlbumIdProvider;

  private final Provider<String> mAlbumNameProvider;

  public ChapterListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Preferences> preferencesProvider, 
      Provider<ChapterListContract.Presenter> mPresenterProvider, 
      Provider<ObjectAdapter<Article>> mAdapterProvider, 
      Provider<String> mAlbumIdProvider, 
      Provider<String> mAlbumNameProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mAlbumIdProvider = mAlbumIdProvider;
    this.mAlbumNameProvider = mAlbumNameProvider;
  }

  public static MembersInjector<ChapterListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Preferences> preferencesProvider, 
      Provider<ChapterListContract.Presenter> mPresenterProvider, 
      Provider<ObjectAdapter<Article>> mAdapterProvider, 
      Provider<String> mAlbumIdProvider, 
      Provider<String> mAlbumNameProvider) {
    
    // When no patch applies, a new injector is built on every call; nothing is cached here.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider, mAlbumIdProvider, mAlbumNameProvider}, null, changeQuickRedirect, true, 2711, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    return patchProxyResult.isSupported ? ((MembersInjector) patchProxyResult.result) : (MembersInjector<ChapterListActivity>)new ChapterListActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider, mAlbumIdProvider, mAlbumNameProvider);
  }

  @Override
  public void injectMembers(ChapterListActivity instance) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2712, new Class[]{ChapterListActivity.class}, Void.TYPE);
    if (patchProxyResult.isSupported) {
      return;
    }
    
    // The base-class fields are set before the chapter-specific ones. If any provider throws, the
    // remaining fields stay unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, mAdapterProvider.get());
    injectAlbumId(instance, mAlbumIdProvider.get());
    // The album name ends up in the activity's title field. The title is whatever the albumName
    // extra held, or an empty string when that extra is absent (see ChapterListModule).
    injectTitle(instance, mAlbumNameProvider.get());
  }

  // Static and public, so a caller can set the field without building an injector. The value is
  // assigned as given, with no null check.
  public static void injectAdapter(ChapterListActivity instance,
      ObjectAdapter<Article> mAdapter) {
    
    instance.adapter = mAdapter;
  }

  // The qualifier marks which named binding feeds this field; the method itself only assigns the
  // string it receives.
  @Named("albumId")
  public static void injectAlbumId(ChapterListActivity instance, String mAlbumId) {
    instance.albumId = mAlbumId;
  }

  @Named("albumName")
  public static void injectTitle(ChapterListActivity instance, String mAlbumName) {
    instance.title = mAlbumName;
  }
}
