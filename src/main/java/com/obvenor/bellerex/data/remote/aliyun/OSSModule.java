/*
 * Dagger module with singleton bindings: a credential provider built from the plain key pair, a
 * client configuration, an OSS client that combines both with the endpoint, and a
 * MediaUploadClient bound to the injected Context. Dagger builds the credential provider and the
 * configuration before the OSS client that needs them.
 */
package com.obvenor.bellerex.data.remote.aliyun;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class OSSModule {

    @Singleton
    @Provides
    OSSCredentialProvider provideOSSCredential() {
        return new OSSPlainTextAKSKCredentialProvider(Configuration.ACCESS_KEY_ID, Configuration.ACCESS_KEY_SECRET);
    }

    @Singleton
    @Provides
    ClientConfiguration provideConfiguration() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // connection timeout 15s
        conf.setSocketTimeout(15 * 1000); // socket timeout 15s
        conf.setMaxConcurrentRequest(5); // concurrent request number 5
        conf.setMaxErrorRetry(2); // retry 2
        return conf;
    }

    @Singleton
    @Provides
    OSS provideOSSClient(Context context, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        return new OSSClient(context, Configuration.ENDPOINT, credentialProvider, conf);
    }

    @Singleton
    @Provides
    MediaUploadClient provideMediaUploadClient(Context context) {
        return new MediaUploadClient(context);
    }

}
