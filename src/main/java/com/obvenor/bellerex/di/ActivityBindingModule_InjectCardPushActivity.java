/*
 * Makes CardPushActivity injectable: a subcomponent built from CardPushModule is declared here,
 * and its factory is mapped under CardPushActivity.class for dagger.android to pick when the
 * activity is injected.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.card.CardPushActivity;
import com.obvenor.bellerex.module.card.CardPushModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectCardPushActivity.CardPushActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectCardPushActivity {
  /**
   * Private; the class is never created.
   */
  private ActivityBindingModule_InjectCardPushActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CardPushActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardPushActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CardPushModule.class)
  @ActivityScoped
  public interface CardPushActivitySubcomponent extends AndroidInjector<CardPushActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardPushActivity> {}
  }
}
