/*
 * Factory for the MediaUploadClient binding: get reads a Context from its provider at call time
 * and hands it to the module through the static provideMediaUploadClient, which turns a null
 * result into a NullPointerException. Because the Context is fetched on each get rather than in
 * the constructor, the provider is resolved only when a client is actually needed.
 */
package com.obvenor.bellerex.data.remote.aliyun;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OSSModule_ProvideMediaUploadClientFactory
        implements Factory<MediaUploadClient> {
    private final OSSModule module;
    private final Provider<Context> contextProvider;

    public OSSModule_ProvideMediaUploadClientFactory(OSSModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaUploadClient get() {
        return this.provideMediaUploadClient(module, contextProvider.get());
    }

    public static OSSModule_ProvideMediaUploadClientFactory create(OSSModule module, Provider<Context> contextProvider) {
        return new OSSModule_ProvideMediaUploadClientFactory(module, contextProvider);
    }

    /**
     * Usable directly when a Context is already at hand, without a provider.
     */
    public static MediaUploadClient provideMediaUploadClient(OSSModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.provideMediaUploadClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
