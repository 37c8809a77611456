package com.obvenor.bellerex.module.message;

import com.obvenor.bellerex.module.message.adapter.ConversationAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageModule_ProvideConversationAdapterFactory implements Factory<ConversationAdapter> {
  @Override
  public ConversationAdapter get() {
    return provideConversationAdapter();
  }

  public static MessageModule_ProvideConversationAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationAdapter provideConversationAdapter() {
    return Preconditions.checkNotNull(MessageModule.provideConversationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MessageModule_ProvideConversationAdapterFactory INSTANCE = new MessageModule_ProvideConversationAdapterFactory();
  }
}
