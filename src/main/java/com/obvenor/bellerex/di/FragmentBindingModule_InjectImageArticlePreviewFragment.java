package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.image.ImageArticleDetailModule;
import com.obvenor.bellerex.module.publisher.preview.ImageArticlePreviewFragment;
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
@Module(subcomponents = FragmentBindingModule_InjectImageArticlePreviewFragment.ImageArticlePreviewFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectImageArticlePreviewFragment {
    /**
     * Robust patch hook; keep it public, static and with this exact name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only abstract bindings are declared, so no instance is ever made.
     */
    private FragmentBindingModule_InjectImageArticlePreviewFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ImageArticlePreviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageArticlePreviewFragmentSubcomponent.Factory builder);


    /**
     * Reuses ImageArticleDetailModule, so its bindings must be satisfiable for
     * ImageArticlePreviewFragment too; scoped objects live per fragment.
     */
    @FragmentScoped
    @Subcomponent(modules = {ImageArticleDetailModule.class})
    public interface ImageArticlePreviewFragmentSubcomponent extends AndroidInjector<ImageArticlePreviewFragment> {

        // Dagger implements this; the fragment given to create becomes an injectable binding.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImageArticlePreviewFragment> {
        }
    }

}
