/*
 * Maps MemberListActivity to the factory of a per-activity subcomponent in the dagger-android
 * injector map. Because the subcomponent lists no modules, the activity draws its dependencies
 * from the enclosing parent graph and from @Inject-constructed classes.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.circle.detail.members.MemberListActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectMemberListActivity.MemberListActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectMemberListActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectMemberListActivity() {}

  /**
   * Binds the mapping of {@link MemberListActivity} to {@link MemberListActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(MemberListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberListActivitySubcomponent.Factory builder);

  // The empty modules list means that anything MemberListActivity injects must already be
  // resolvable in the parent component.
  @ActivityScoped
  @Subcomponent()
  public interface MemberListActivitySubcomponent extends AndroidInjector<MemberListActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberListActivity> {}
  }
}
