/*
 * Registers LabelCardListActivity for injection through its own child component. The factory bound
 * into the class-keyed map builds a subcomponent with LabelCardListModule each time the activity
 * is injected, and parent bindings remain visible inside it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.square.following.labels.LabelCardListActivity;
import com.obvenor.bellerex.module.square.following.labels.LabelCardListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivityBindingModule_InjectLabelCardListActivity.LabelCardListActivitySubcomponent.class})
 public abstract class ActivityBindingModule_InjectLabelCardListActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ActivityBindingModule_InjectLabelCardListActivity() {}

  /**
   * Binds the mapping of {@link LabelCardListActivity} to {@link LabelCardListActivitySubcomponent.Factory}.
   **/
  @Binds @IntoMap @ClassKey(LabelCardListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LabelCardListActivitySubcomponent.Factory builder);

  // Scoped bindings from LabelCardListModule live as long as the subcomponent, so each
  // LabelCardListActivity instance gets its own copy and never sees another instance's copy.
  @ActivityScoped
  @Subcomponent(modules = {LabelCardListModule.class})
  public interface LabelCardListActivitySubcomponent extends AndroidInjector<LabelCardListActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabelCardListActivity> {}
  }
}
