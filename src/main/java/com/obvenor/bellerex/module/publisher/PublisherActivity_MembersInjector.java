package com.obvenor.bellerex.module.publisher;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.publisher.audio.AudioPublisherFragment;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.image.ImagePublisherFragment;
import com.obvenor.bellerex.module.publisher.video.VideoPublisherFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the injected fields of PublisherActivity, including the ones declared in its base class.
 */
public final class PublisherActivity_MembersInjector implements MembersInjector<PublisherActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<PublisherContract.Presenter> mPresenterProvider;

    private final Provider<ImagePublisherFragment> mImageFragmentProvider;

    private final Provider<AudioPublisherFragment> mAudioFragmentProvider;

    private final Provider<VideoPublisherFragment> mVideoFragmentProvider;

    private final Provider<ImageEditBottomSheet> mImageEditBottomSheetProvider;

    private final Provider<PublishBody> mPublishBodyProvider;

    /**
     * Providers are only stored here and are queried in injectMembers, so building this injector
     * creates no objects.
     */
    public PublisherActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<PublisherContract.Presenter> mPresenterProvider, Provider<ImagePublisherFragment> mImageFragmentProvider, Provider<AudioPublisherFragment> mAudioFragmentProvider, Provider<VideoPublisherFragment> mVideoFragmentProvider, Provider<ImageEditBottomSheet> mImageEditBottomSheetProvider, Provider<PublishBody> mPublishBodyProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mImageFragmentProvider = mImageFragmentProvider;
        this.mAudioFragmentProvider = mAudioFragmentProvider;
        this.mVideoFragmentProvider = mVideoFragmentProvider;
        this.mImageEditBottomSheetProvider = mImageEditBottomSheetProvider;
        this.mPublishBodyProvider = mPublishBodyProvider;
    }

    public static MembersInjector<PublisherActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<PublisherContract.Presenter> mPresenterProvider, Provider<ImagePublisherFragment> mImageFragmentProvider, Provider<AudioPublisherFragment> mAudioFragmentProvider, Provider<VideoPublisherFragment> mVideoFragmentProvider, Provider<ImageEditBottomSheet> mImageEditBottomSheetProvider, Provider<PublishBody> mPublishBodyProvider) {
        return new PublisherActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mImageFragmentProvider, mAudioFragmentProvider, mVideoFragmentProvider, mImageEditBottomSheetProvider, mPublishBodyProvider);
    }

    @Override
    public void injectMembers(PublisherActivity instance) {
        // Base-class fields are set first through BaseActivity_MembersInjector, then the fields
        // declared in PublisherActivity.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        // Each fragment is wrapped in DoubleCheck.lazy. It is created on the first get() and the
        // same instance is returned after that. A fragment type that is never asked for is never
        // built.
        injectMImageFragmentProvider(instance, DoubleCheck.lazy(mImageFragmentProvider));
        injectMAudioFragmentProvider(instance, DoubleCheck.lazy(mAudioFragmentProvider));
        injectMVideoFragmentProvider(instance, DoubleCheck.lazy(mVideoFragmentProvider));
        // Unlike the fragments, the bottom sheet and the publish body are resolved eagerly, during
        // injection.
        injectMImageEditBottomSheet(instance, mImageEditBottomSheetProvider.get());
        injectMPublishBody(instance, mPublishBodyProvider.get());
    }

    /**
     * These static setters assign the field exactly as given, so the component can inject one
     * field at a time.
     */
    public static void injectMImageFragmentProvider(PublisherActivity instance, Lazy<ImagePublisherFragment> mImageFragmentProvider) {
        instance.mImageFragmentProvider = mImageFragmentProvider;
    }

    public static void injectMAudioFragmentProvider(PublisherActivity instance, Lazy<AudioPublisherFragment> mAudioFragmentProvider) {
        instance.mAudioFragmentProvider = mAudioFragmentProvider;
    }

    public static void injectMVideoFragmentProvider(PublisherActivity instance, Lazy<VideoPublisherFragment> mVideoFragmentProvider) {
        instance.mVideoFragmentProvider = mVideoFragmentProvider;
    }

    public static void injectMImageEditBottomSheet(PublisherActivity instance, ImageEditBottomSheet mImageEditBottomSheet) {
        instance.mImageEditBottomSheet = mImageEditBottomSheet;
    }

    public static void injectMPublishBody(PublisherActivity instance, PublishBody mPublishBody) {
        instance.mPublishBody = mPublishBody;
    }
}
