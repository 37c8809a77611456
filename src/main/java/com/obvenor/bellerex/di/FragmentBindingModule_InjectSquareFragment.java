/*
 * Wires SquareFragment into class-keyed injection: the map entry hands out the factory, the
 * factory builds a fresh subcomponent bound to the fragment, and that subcomponent fills the
 * fragment's fields from SquareModule plus whatever the parent component provides.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.square.SquareFragment;
import com.obvenor.bellerex.module.square.SquareModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectSquareFragment.SquareFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectSquareFragment {
     public static ChangeQuickRedirect changeQuickRedirect;

     private FragmentBindingModule_InjectSquareFragment() {}

     // @Binds adds no code of its own; it exposes the subcomponent factory under the wider type
     // AndroidInjector.Factory<?> so it fits the shared map's value type.
     @Binds
     @ClassKey(SquareFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SquareFragmentSubcomponent.Factory builder);

     // Bindings in SquareModule marked @FragmentScoped are created once per subcomponent, which
     // means once per injected fragment instance.
     @FragmentScoped
     @Subcomponent(modules = {
            SquareModule.class,
      })
     public interface SquareFragmentSubcomponent extends AndroidInjector<SquareFragment> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<SquareFragment> {}
     }
}
