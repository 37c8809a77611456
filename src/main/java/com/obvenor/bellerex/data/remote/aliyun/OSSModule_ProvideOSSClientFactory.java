/*
 * Factory for the OSS client binding: it holds providers for the Context, the credential provider
 * and the client configuration. get resolves all three in that order and hands them to the
 * module's provideOSSClient through the static helper. The helper turns a null return into a
 * NullPointerException with the message below. The factory keeps no instance, so each get builds a
 * new OSSClient unless a scoped wrapper around it caches the result.
 */
package com.obvenor.bellerex.data.remote.aliyun;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OSSModule_ProvideOSSClientFactory implements Factory<OSS> {

    private final OSSModule module;
    private final Provider<Context> contextProvider;
    private final Provider<OSSCredentialProvider> credentialProvider;
    private final Provider<ClientConfiguration> configurationProvider;

    public OSSModule_ProvideOSSClientFactory(OSSModule module,
                                             Provider<Context> contextProvider,
                                             Provider<OSSCredentialProvider> credentialProvider,
                                             Provider<ClientConfiguration> configurationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.credentialProvider = credentialProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public OSS get() {
        // The providers are read on every call, so the credential provider and configuration
        // passed are whatever those providers return at that moment.
        return this.provideOSSClient(module, contextProvider.get(), credentialProvider.get(), configurationProvider.get());
    }

    public static OSSModule_ProvideOSSClientFactory create(OSSModule module,
                                                           Provider<Context> contextProvider,
                                                           Provider<OSSCredentialProvider> credentialProvider,
                                                           Provider<ClientConfiguration> configurationProvider) {
        return new OSSModule_ProvideOSSClientFactory(module, contextProvider,
                credentialProvider, configurationProvider);
    }

    /**
     * This static entry does the null check and can be called directly when the context,
     * credentials and configuration are already built.
     */
    public static OSS provideOSSClient(OSSModule instance,
                                       Context context,
                                       OSSCredentialProvider credentialProvider,
                                       ClientConfiguration configuration) {
        return Preconditions.checkNotNull(
                instance.provideOSSClient(context, credentialProvider, configuration), "Cannot return null from a non-@Nullable @Provides method");
    }
}
