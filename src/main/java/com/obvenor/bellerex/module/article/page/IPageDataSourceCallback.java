/*
 * Receives the article count before and after a data source grows.
 */
package com.obvenor.bellerex.module.article.page;

public interface IPageDataSourceCallback {

    void onDataSourceUpdate(int oldSize, int newSize);

}
