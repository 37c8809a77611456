/*
 * Drives a PageStateLayout from a stream. It may show the loading view on subscribe, then records
 * during the stream whether it failed and whether its last collection item was empty, and in
 * onFinally picks the error, empty or content view from those flags.
 */
package com.obvenor.bellerex.common.loading;

import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

import java.util.Collection;

/**
 * Observable 列表内容加载状态监听类
 */
public class PageStateTransformer<T> extends LoadingTransformer2<T> {
    final PageStateLayout pageStateLayout;
    private boolean isEmpty;
    private boolean isError;
    private final boolean showLoading;

    public static <T> LoadingTransformer2<T> apply(PageStateLayout pageStateLayout) {
        return apply(pageStateLayout, true);
    }

    /** With showLoading false, as on a refresh, the list stays shown until the load ends. */
    public static <T> LoadingTransformer2<T> apply(PageStateLayout pageStateLayout, boolean showLoading) {
        return new PageStateTransformer<>(pageStateLayout, showLoading);
    }

    private PageStateTransformer(PageStateLayout pageStateLayout, boolean showLoading) {
        this.pageStateLayout = pageStateLayout;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart() {
        // Reset here so that a reused instance does not carry over the previous run's result.
        isEmpty = isError = false;
        if (showLoading) {
            pageStateLayout.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        // Only collection items update the flag, and each one overwrites it: emitting [] and then
        // [a] ends on content; a stream that emits nothing, or emits no collections, also ends on
        // content.
        if(t instanceof Collection){
            isEmpty = ((Collection) t).isEmpty();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        isError = true;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFinally() {
        // Error takes precedence over empty.
        if(isError){
            pageStateLayout.showError();
        }else if(isEmpty){
            pageStateLayout.showEmpty();
        }else{
            pageStateLayout.showContent();
        }
    }

}
