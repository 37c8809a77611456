/*
 * Names the three ways a list fetch is started: first load, pull-down refresh and load more.
 */
package com.obvenor.bellerex.module.base;

public enum FetchMode {

    /**
     * 加载模式
     */
    loading,
    /**
     * 下拉刷新模式
     */
    refresh,
    /**
     * 加载更多模式
     */
    loadMore
}
