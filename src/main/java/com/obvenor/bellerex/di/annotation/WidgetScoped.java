/*
 * Scope used by the widget subcomponents, holding one instance of a marked binding per injected
 * view.
 */
package com.obvenor.bellerex.di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WidgetScoped {}
