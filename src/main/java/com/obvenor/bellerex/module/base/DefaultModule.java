package com.obvenor.bellerex.module.base;

import dagger.Module;

/**
 * 默认-presenter 模块
 *
 */
@Module
public abstract class DefaultModule {

    // DefaultPresenter comes from its @Inject constructor, unscoped: a self-binding is a cycle,
    // and the module also serves @FragmentScoped subcomponents. Each screen injects it once.

}
