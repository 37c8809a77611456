/*
 * Empty Dagger module with no bindings or providers, so including it in a component adds nothing
 * to the graph.
 */
package com.obvenor.bellerex.module.settings.help;

import dagger.Module;

@Module
public abstract class HelpModule {
}
