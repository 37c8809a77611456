/*
 * Lets Dagger inject ApplyWithdrawalActivity. Its subcomponent factory goes into a map keyed by
 * the activity class, and the subcomponent it builds supplies the activity's fields from
 * ApplyWithdrawalModule plus any bindings of the parent component. None of this exists until a
 * parent component installs this module.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.withdrawal.apply.ApplyWithdrawalActivity;
import com.obvenor.bellerex.module.author.withdrawal.apply.ApplyWithdrawalModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link ApplyWithdrawalActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectApplyWithdrawalActivity.ApplyWithdrawalActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectApplyWithdrawalActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds only abstract bindings, so Dagger never needs an instance, and the private constructor
     * blocks creating one.
     */
    private ActivityBindingModule_InjectApplyWithdrawalActivity() {}

    @ActivityScoped
    @Subcomponent(modules = ApplyWithdrawalModule.class)
    public interface ApplyWithdrawalActivitySubcomponent extends AndroidInjector<ApplyWithdrawalActivity> {

        /**
         * create takes the activity and returns a new subcomponent that holds that activity as a
         * binding.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ApplyWithdrawalActivity> {}
    }

    /**
     * Dagger implements this method, and lookups by ApplyWithdrawalActivity.class reach this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ApplyWithdrawalActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplyWithdrawalActivitySubcomponent.Factory builderFactory);
}
