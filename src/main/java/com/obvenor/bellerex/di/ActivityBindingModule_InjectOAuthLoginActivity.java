/*
 * Ties OAuthLoginActivity to Dagger's activity injector map, where its class leads to a factory
 * that builds a child graph from OAuthModule for each injected instance.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.accounts.oauth.OAuthLoginActivity;
import com.obvenor.bellerex.module.accounts.oauth.OAuthModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectOAuthLoginActivity.OAuthLoginActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectOAuthLoginActivity {
  private ActivityBindingModule_InjectOAuthLoginActivity() {}

  /**
   * The method is abstract, so Dagger supplies the generated subcomponent factory as the value.
   */
  @Binds
  @IntoMap
  @ClassKey(OAuthLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OAuthLoginActivitySubcomponent.Factory builder);

  @Subcomponent(modules = OAuthModule.class)
  @ActivityScoped
  public interface OAuthLoginActivitySubcomponent extends AndroidInjector<OAuthLoginActivity> {
    /**
     * create() binds the given activity into the new graph before injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OAuthLoginActivity> {}
  }
}
