/*
 * Declares a concrete type that takes all its behaviour from BasePageDataSource.
 */
package com.obvenor.bellerex.module.article.page;

public class SimpleStreamDataSource extends BasePageDataSource {

}
