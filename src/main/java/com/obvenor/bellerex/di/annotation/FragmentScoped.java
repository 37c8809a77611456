/*
 * Dagger scope marking a binding created once per component that carries this annotation.
 */
package com.obvenor.bellerex.di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FragmentScoped {}
