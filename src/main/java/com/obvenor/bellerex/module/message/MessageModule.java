package com.obvenor.bellerex.module.message;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.message.adapter.ConversationAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the message tab, one set per fragment.
 */
@Module
public abstract class MessageModule {

    @FragmentScoped
    @Provides
    static ConversationAdapter provideConversationAdapter() {
        return new ConversationAdapter();
    }
}
