/*
 * Fills the injectable fields of MyHistoryListActivity: three fields its base activity declares,
 * plus its own pager adapter and two history list fragments. injectMembers reads one value from
 * each of the six providers per call and writes the values through static setters, base-class
 * fields first and the activity's own fields after. The static setters assign the fields directly,
 * so those fields must stay reachable from this package. The setters can also be called one at a
 * time to set a single field.
 */
package com.obvenor.bellerex.module.mine.history;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.mine.history.article.MyHistoryArticleListFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyHistoryListActivity_MembersInjector implements MembersInjector<MyHistoryListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<FragmentPagerAdapter> pagerAdapterProvider;

  /**
   * Supplies the value stored in footprintFragment. Its type is the same as
   * likesFragmentProvider's, so only the order of the arguments keeps the two tabs apart.
   */
  private final Provider<MyHistoryArticleListFragment> footprintFragmentProvider;

  private final Provider<MyHistoryArticleListFragment> likesFragmentProvider;

  public MyHistoryListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider,
      Provider<MyHistoryArticleListFragment> footprintFragmentProvider,
      Provider<MyHistoryArticleListFragment> likesFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.footprintFragmentProvider = footprintFragmentProvider;
    this.likesFragmentProvider = likesFragmentProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. Swapping the two fragment providers
   * would still compile, but each fragment would land in the other's field.
   */
  public static MembersInjector<MyHistoryListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider,
      Provider<MyHistoryArticleListFragment> footprintFragmentProvider,
      Provider<MyHistoryArticleListFragment> likesFragmentProvider) {
    return new MyHistoryListActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, pagerAdapterProvider, footprintFragmentProvider, likesFragmentProvider);
  }

  @Override
  public void injectMembers(MyHistoryListActivity instance) {
    // The base activity's injector sets the android injector, the preferences and the
    // DefaultPresenter, so the activity's own setters never touch those fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter and the fragments are only stored on their fields. Nothing here adds the
    // fragments to the adapter.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectFootprintFragment(instance, footprintFragmentProvider.get());
    injectLikesFragment(instance, likesFragmentProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned is stored as it
   * is.
   */
  public static void injectPagerAdapter(MyHistoryListActivity instance, FragmentPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectFootprintFragment(MyHistoryListActivity instance, MyHistoryArticleListFragment footprintFragment) {
    instance.footprintFragment = footprintFragment;
  }

  public static void injectLikesFragment(MyHistoryListActivity instance, MyHistoryArticleListFragment likesFragment) {
    instance.likesFragment = likesFragment;
  }
}
