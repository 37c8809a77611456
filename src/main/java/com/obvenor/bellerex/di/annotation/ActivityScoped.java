package com.obvenor.bellerex.di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** Injection scope for {@link android.app.Activity} instances. */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ActivityScoped {}
