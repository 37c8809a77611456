/*
 * Registers MsgTypeActivity so that dagger-android can inject it through a dedicated subcomponent.
 * The subcomponent's factory sits in the injector map under the MsgTypeActivity class key, and the
 * subcomponent adds no modules to the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.message.list.MsgTypeActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectMsgTypeActivity.MsgTypeActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectMsgTypeActivity {
  // Static Robust ChangeQuickRedirect hook. Because the field is public and static, it can be
  // assigned from anywhere without creating an instance of this module.
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectMsgTypeActivity() {}

  /**
   * Binds the mapping of {@link MsgTypeActivity} to {@link MsgTypeActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(MsgTypeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MsgTypeActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent()
  public interface MsgTypeActivitySubcomponent extends AndroidInjector<MsgTypeActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgTypeActivity> {}
  }
}
