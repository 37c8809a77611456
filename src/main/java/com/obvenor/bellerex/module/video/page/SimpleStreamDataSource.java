/*
 * A concrete data source that inherits all behavior unchanged from BasePageDataSource.
 */
package com.obvenor.bellerex.module.video.page;

public class SimpleStreamDataSource extends BasePageDataSource {
}
