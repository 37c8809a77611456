package com.obvenor.bellerex.di;

import android.content.Context;
import android.net.Uri;

import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshFooter;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import lib.app.core.runtime.ActivityMonitor;
import lib.app.core.runtime.ActivityUtils;
import lib.app.core.runtime.AppLifecycleCallbacks;
import lib.app.core.runtime.Logger;
import lib.app.core.data.local.AppFlags;
import lib.app.core.data.local.AvatarLoader;
import lib.app.core.data.local.BrowseTimeTracker;
import lib.app.core.data.local.UserManager;
import lib.app.core.data.remote.AccountApi;
import lib.app.core.data.remote.upload.MediaUploadClient;
import lib.app.core.di.AppComponent;
import lib.app.core.di.DaggerAppComponent;
import lib.app.core.media.upload.MediaUploadInterceptor;
import lib.app.core.setup.AppInitializer;
import lib.app.core.setup.network.HttpService;
import lib.app.core.setup.network.NetworkRegistry;
import lib.app.core.image.loader.MediaModel;
import lib.app.core.image.loader.ResourceLoaderFactory;
import lib.app.core.image.loader.ResourceModel;
import lib.app.core.image.loader.UriLoaderFactory;

import p.d0;

/**
 * dagger.android fills the Lazy fields during super.onCreate(), so no getter may run before that.
 * Each Lazy creates its object on the first get() and returns that same one afterwards.
 */
public class AppContext extends DaggerApplication {

    @Inject
    public Lazy<d0> httpClientProvider;
    @Inject
    public Lazy<AccountApi> apiServiceProvider;
    @Inject
    public Lazy<AvatarLoader> daoSessionProvider;
    @Inject
    public Lazy<UserManager> preferenceProvider;
    @Inject
    public Lazy<BrowseTimeTracker> statusSessionProvider;
    @Inject
    public Lazy<AppFlags> appFlagsProvider;
    @Inject
    public Lazy<MediaUploadClient> mediaUploadClientProvider;

    public boolean initialized;

    public ActivityMonitor activityMonitor;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context, so it must follow super.attachBaseContext.
        MultiDex.install(this);
    }

    public void initLibraries() {
        // Library setup runs only once per process. The service registration below runs on every
        // call that passes the check, so each such call registers again.
        if (!initialized) {
            initialized = true;
            AppInitializer.configure(false);
            AppInitializer.configure(this);

            CrashReport.initCrashReport(this);
        }

        if (!ActivityUtils.shouldSkipServiceSetup(this)) {
            NetworkRegistry.register(this);
            // HttpService and MediaUploadInterceptor both call getHttpClient(), and the single
            // Lazy means they get the same client.
            NetworkRegistry.register(new HttpService(getHttpClient()));
            // MediaUploadInterceptor 依赖网络层
            NetworkRegistry.register(new MediaUploadInterceptor(getHttpClient(), getMediaUploadClient()));
        }
    }

    @Override
    public void onCreate() {
        // super.onCreate() performs the injection, so getPreference() below depends on it running
        // first.
        super.onCreate();
        AppLifecycleCallbacks lifecycleCallbacks = new AppLifecycleCallbacks(this, getPreference());
        // The callbacks are registered here so they see every activity created later. init() and
        // ActivityMonitor reuse this same instance.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleCallbacks.init();

        Logger.init(this);
        i.a.e0.a_2.a(Logger::logError);

        // These static creators apply to every SmartRefreshLayout constructed afterwards, so they
        // must be set before any screen inflates one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new PullRefreshHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new PullRefreshFooter(context));

        Registry registry = Glide.get(this).getRegistry();
        registry.a(Uri.class, MediaModel.class, new UriLoaderFactory.Factory());
        registry.a(ResourceModel.class.getSimpleName(), MediaModel.class, ResourceModel.class, new ResourceLoaderFactory());

        activityMonitor = new ActivityMonitor(lifecycleCallbacks);
        activityMonitor.start();
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.application(this);
        return builder.build();
    }

    public d0 getHttpClient() {
        return httpClientProvider.get();
    }

    public AccountApi getApiService() {
        return apiServiceProvider.get();
    }

    public AvatarLoader getDaoSession() {
        return daoSessionProvider.get();
    }

    public UserManager getPreference() {
        return preferenceProvider.get();
    }

    public BrowseTimeTracker getStatusSession() {
        return statusSessionProvider.get();
    }

    public AppFlags getAppFlags() {
        return appFlagsProvider.get();
    }

    public MediaUploadClient getMediaUploadClient() {
        return mediaUploadClientProvider.get();
    }
}
