/*
 * Binds ChatActivity to a dedicated Dagger subcomponent built from ChatModule, publishing the
 * subcomponent's factory under ChatActivity.class so a lookup by class reaches it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.module.message.chat.ChatModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class
 * to its sub-component via {@link ChatActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_InjectChatActivity.ChatActivitySubcomponent.class)
public abstract class ActivityBindingModule_InjectChatActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityBindingModule_InjectChatActivity() {}

    @ActivityScoped
    @Subcomponent(modules = ChatModule.class)
    public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatActivity> {}
    }

    /**
     * Dagger writes this method, returning the given factory as the map value for
     * ChatActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Factory builderFactory);
}
