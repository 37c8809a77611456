/*
 * Makes AlbumFollowButton injectable through the class-keyed injector map: installing this module
 * adds the subcomponent below as a child, and each injection builds a fresh one from
 * AlbumFollowButtonModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.WidgetScoped;
import com.obvenor.bellerex.widget.albumfollow.AlbumFollowButton;
import com.obvenor.bellerex.widget.albumfollow.AlbumFollowButtonModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        WidgetBindingModule_InjectAlbumFollowButton.AlbumFollowButtonSubcomponent.class,
})
public  abstract class WidgetBindingModule_InjectAlbumFollowButton {
     public static ChangeQuickRedirect changeQuickRedirect;

     private WidgetBindingModule_InjectAlbumFollowButton() {}

     // Keyed by AlbumFollowButton; lookup uses the exact runtime class, so a subclass is not
     // matched.
     @Binds
     @ClassKey(AlbumFollowButton.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlbumFollowButtonSubcomponent.Factory builder);

     // @WidgetScoped bindings in AlbumFollowButtonModule live once per subcomponent, which is once
     // per injected button.
     @WidgetScoped
     @Subcomponent(modules = {
            AlbumFollowButtonModule.class,
      })
     public interface AlbumFollowButtonSubcomponent extends AndroidInjector<AlbumFollowButton> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<AlbumFollowButton> {}
     }
}
