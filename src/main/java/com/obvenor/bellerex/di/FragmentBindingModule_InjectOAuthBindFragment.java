/*
 * Wires OAuthBindFragment into the Android injector, mapping its class to a factory for a
 * subcomponent that uses OAuthBindModule and is scoped to a single fragment.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.oauth.OAuthBindFragment;
import com.obvenor.bellerex.module.accounts.oauth.OAuthBindModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectOAuthBindFragment.OAuthBindFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectOAuthBindFragment {
  private FragmentBindingModule_InjectOAuthBindFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OAuthBindFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OAuthBindFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = OAuthBindModule.class)
  @FragmentScoped
  public interface OAuthBindFragmentSubcomponent extends AndroidInjector<OAuthBindFragment> {
    /**
     * The fragment passed to create becomes a binding inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OAuthBindFragment> {}
  }
}
