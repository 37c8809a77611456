/*
 * Declares one no-argument callback, onLoaded, for implementers to receive.
 */
package com.obvenor.bellerex.module.circle.articles;

public interface CircleArticleLoadedListener {
    void onLoaded();
}
