/*
 * Application class whose Dagger-injected Lazy fields supply shared services through getters.
 * onCreate sets up activity lifecycle tracking, crash handling, emoji, logging, the RxJava error
 * handler and default pull-refresh views. initLibraries, invoked separately, starts JCoreInterface
 * and crash reporting once, and in the main process registers the IM message handler and chat
 * profile provider.
 */
package com.obvenor.bellerex.di;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.emoji.EmojiManager;
import com.obvenor.bellerex.common.im.JMessageHandler;
import com.obvenor.bellerex.common.lifecycle.ActivityLifecycleImpl;
import com.obvenor.bellerex.common.lifecycle.LifecycleEvent;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.aliyun.MediaUploadClient;
import com.obvenor.bellerex.jiguang.JCoreInterface;
import com.obvenor.bellerex.jiguang.im.IMUserProvider;
import com.obvenor.bellerex.jiguang.im.RxChatKit;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshFooter;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshHeader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class AppContext extends DaggerApplication {

    /**
     * Each Lazy builds its object on the first get() and returns that same instance afterwards;
     * all these fields stay null until super.onCreate() injects them.
     */
    @Inject
    public Lazy<OkHttpClient> httpClientProvider;
    @Inject
    public Lazy<ApiService> apiServiceProvider;
    @Inject
    public Lazy<DaoSession> daoSessionProvider;
    @Inject
    public Lazy<Preferences> preferenceProvider;
    @Inject
    public Lazy<StatusSession> statusSessionProvider;
    @Inject
    public Lazy<StatusSession> appFlagsProvider;
    @Inject
    public Lazy<MediaUploadClient> mediaUploadClientProvider;

    /**
     * Guards only the JCoreInterface and crash reporting setup; the main-process block in
     * initLibraries runs again on every call.
     */
    public boolean initialized;

    public ActivityLifecycleImpl activityMonitor;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so that classes in secondary dex files can load.
        MultiDex.install(this);
    }

    public void initLibraries() {
        if (!initialized) {
            initialized = true;
            JCoreInterface.setDebugMode(false);
            JCoreInterface.init(this);

            CrashReport.initCrashReport(this);
        }

        // Only the process that AppUtils.isMainProgress accepts registers the message handler and
        // profile provider and loads the emoji data.
        if (AppUtils.isMainProgress(this)) {
            new JMessageHandler(this, getApiService(), getStatusSession()).register();
            // The IM profile provider gets the app's single OkHttpClient (the one Lazy).
            RxChatKit.getInstance().setProfileProvider(IMUserProvider.getInstance(getHttpClient()));
            // The emoji packages the comment and chat keyboards read (the first splash loaded them).
            EmojiManager.getInstance().initialize(this);
        }
    }

    @Override
    public void onCreate() {
        // super.onCreate() performs the Dagger injection, so getPreference() on the next line
        // would hit a null provider if it came first.
        super.onCreate();
        ActivityLifecycleImpl lifecycleCallbacks = new ActivityLifecycleImpl(this, getPreference());
        // The callbacks are registered here so they see every activity created later. The
        // lifecycle events and activityMonitor reuse this same instance.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleCallbacks.registerLifecycleEvent();

        ThrowableHandler.with(this);
        EmojiManager.getInstance().initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Sends RxJava errors that reach the global hook, such as ones with no subscriber, to the
        // logger instead of the default handler, which would crash the app.
        RxJavaPlugins.setErrorHandler(throwable -> Logger.e(throwable, "RxJava"));

        // Every SmartRefreshLayout created after this uses these header and footer views unless it
        // sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new PullRefreshHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new PullRefreshFooter(context));

        activityMonitor = lifecycleCallbacks;
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Binding this application instance into the component builder makes it available to the
        // graph that fills the @Inject fields above.
        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.application(this);
        return builder.build();
    }

    /**
     * The application object of the context, or null when it is not an AppContext.
     */
    public static AppContext getInstance(Context context) {
        // Going through getApplicationContext accepts any context, such as an activity; a null
        // result means the process runs a different Application class.
        Context application = context.getApplicationContext();
        return application instanceof AppContext ? (AppContext) application : null;
    }

    /**
     * Finishes every open activity through the lifecycle callbacks' EXIT event.
     */
    public void finishAllActivity() {
        EventBus.getDefault().post(LifecycleEvent.EXIT);
    }

    /**
     * Each getter calls get() on its Lazy, so the first call may build the object on the calling
     * thread and must come after injection in onCreate.
     */
    public OkHttpClient getHttpClient() {
        return httpClientProvider.get();
    }

    public ApiService getApiService() {
        return apiServiceProvider.get();
    }

    public DaoSession getDaoSession() {
        return daoSessionProvider.get();
    }

    public Preferences getPreference() {
        return preferenceProvider.get();
    }

    public StatusSession getStatusSession() {
        return statusSessionProvider.get();
    }

    public StatusSession getAppFlags() {
        return appFlagsProvider.get();
    }

    public MediaUploadClient getMediaUploadClient() {
        return mediaUploadClientProvider.get();
    }
}
