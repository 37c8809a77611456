/*
 * Makes ShareComplainActivity injectable through the class-keyed map. Its subcomponent declares no
 * module of its own. Every dependency it fills must come from the parent component, an @Inject
 * constructor, or the activity instance itself.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_InjectShareReportActivity.ShareComplainActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectShareReportActivity {
  private ActivityBindingModule_InjectShareReportActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ShareComplainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareComplainActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface ShareComplainActivitySubcomponent extends AndroidInjector<ShareComplainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareComplainActivity> {}
  }
}
