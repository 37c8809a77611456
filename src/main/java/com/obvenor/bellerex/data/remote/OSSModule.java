/*
 * Builds the object-storage client graph as singletons: a credential provider from two fixed key
 * constants, a client configuration with timeouts and limits, and an OSS client that combines both
 * with the app Context and the fixed endpoint.
 */
package com.obvenor.bellerex.data.remote;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class OSSModule {
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
    private static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";

    @Singleton
    @Provides
    OSSCredentialProvider provideOSSCredential() {
        return new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
    }

    @Singleton
    @Provides
    ClientConfiguration provideConfiguration() {
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(15 * 1000); // 连接超时15秒
        configuration.setSocketTimeout(15 * 1000); // Socket超时15秒
        configuration.setMaxConcurrentRequest(5); // 最大并发请求数5个
        // Up to two retries are made after a failed request before the error is reported.
        configuration.setMaxErrorRetry(2);
        return configuration;
    }

    @Singleton
    @Provides
    OSS provideOSSClient(Context context, OSSCredentialProvider credential,
                         ClientConfiguration configuration) {
        try {
            return new OSSClient(context, ENDPOINT, credential, configuration);
        } catch (Throwable e) {
            throw e;
        }
    }

}
