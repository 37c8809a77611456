/*
 * Receives a data source's size before and after an append.
 */
package com.obvenor.bellerex.module.video.page;

public interface IPageDataSourceCallback {

    void onDataSourceUpdate(int oldSize, int newSize);

}
