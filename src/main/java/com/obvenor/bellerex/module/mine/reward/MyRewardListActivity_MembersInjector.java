/*
 * Fills the injectable fields of MyRewardListActivity: three fields its base activity declares,
 * plus its own pager adapter and two reward article list fragments. injectMembers reads one value
 * from each of the six providers per call and writes the values through static setters, base-class
 * fields first and the activity's own fields after. The static setters assign the fields directly,
 * so those fields must stay reachable from this package. The setters can also be called one at a
 * time to set a single field.
 */
package com.obvenor.bellerex.module.mine.reward;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.mine.reward.article.MyRewardArticleListFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyRewardListActivity_MembersInjector implements MembersInjector<MyRewardListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<FragmentPagerAdapter> pagerAdapterProvider;

  /**
   * Supplies the value stored in rewardWorksFragment. Its type is the same as
   * unlockWorksFragmentProvider's, so only the order of the arguments keeps the two fragments
   * apart.
   */
  private final Provider<MyRewardArticleListFragment> rewardWorksFragmentProvider;

  private final Provider<MyRewardArticleListFragment> unlockWorksFragmentProvider;

  public MyRewardListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider,
      Provider<MyRewardArticleListFragment> rewardWorksFragmentProvider,
      Provider<MyRewardArticleListFragment> unlockWorksFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.rewardWorksFragmentProvider = rewardWorksFragmentProvider;
    this.unlockWorksFragmentProvider = unlockWorksFragmentProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. Swapping the two fragment providers
   * would still compile, but each fragment would land in the other's field.
   */
  public static MembersInjector<MyRewardListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider,
      Provider<MyRewardArticleListFragment> rewardWorksFragmentProvider,
      Provider<MyRewardArticleListFragment> unlockWorksFragmentProvider) {
    return new MyRewardListActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, pagerAdapterProvider, rewardWorksFragmentProvider, unlockWorksFragmentProvider);
  }

  @Override
  public void injectMembers(MyRewardListActivity instance) {
    // The base activity's injector sets the android injector, the preferences and the
    // DefaultPresenter, so the activity's own setters never touch those fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter and the fragments are only stored on their fields. Nothing here adds the
    // fragments to the adapter.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectRewardWorksFragment(instance, rewardWorksFragmentProvider.get());
    injectUnlockWorksFragment(instance, unlockWorksFragmentProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned is stored as it
   * is.
   */
  public static void injectPagerAdapter(MyRewardListActivity instance, FragmentPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectRewardWorksFragment(MyRewardListActivity instance, MyRewardArticleListFragment rewardWorksFragment) {
    instance.rewardWorksFragment = rewardWorksFragment;
  }

  /**
   * Like the reward setter, this writes only unlockWorksFragment, leaving the other fields as they
   * are.
   */
  public static void injectUnlockWorksFragment(MyRewardListActivity instance, MyRewardArticleListFragment unlockWorksFragment) {
    instance.unlockWorksFragment = unlockWorksFragment;
  }
}
