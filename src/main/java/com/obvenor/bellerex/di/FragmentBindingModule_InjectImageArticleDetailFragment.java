package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.image.ImageArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.image.ImageArticleDetailModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps a Fragment to an injector subcomponent.
 * Whenever the component is asked to inject a supported type instance, it has access to the injector subcomponents within this module.
 * If the passed object matches one of the subcomponent's factories in the multibinding map (bindAndroidInjectorFactory),
 * then the instance is passed to a new injector instance of the subcomponent.
 */
@Module(subcomponents = FragmentBindingModule_InjectImageArticleDetailFragment.ImageArticleDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectImageArticleDetailFragment {
    /**
     * Robust patch hook; keep it public, static and with this exact name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private FragmentBindingModule_InjectImageArticleDetailFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ImageArticleDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageArticleDetailFragmentSubcomponent.Factory builder);


    /**
     * One subcomponent per ImageArticleDetailFragment; ImageArticleDetailModule is also installed
     * for ImageArticlePreviewFragment, so changes to it reach both.
     */
    @FragmentScoped
    @Subcomponent(modules = {ImageArticleDetailModule.class})
    public interface ImageArticleDetailFragmentSubcomponent extends AndroidInjector<ImageArticleDetailFragment> {

        // create(fragment) binds that fragment as an instance in the new graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImageArticleDetailFragment> {
        }
    }

}
