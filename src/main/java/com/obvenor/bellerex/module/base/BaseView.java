/*
 * Empty marker for views, typed by their presenter.
 */
package com.obvenor.bellerex.module.base;

public interface BaseView<T> {
}
