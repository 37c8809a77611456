/*
 * Stand-in for XhsEmoticonsKeyboard's PageEntity (no registry serves it), written from the app's
 * callers: one page of an emoticon set; its view is built by the callback and may be kept as the
 * root view.
 */
package sj.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import sj.keyboard.interfaces.PageViewInstantiateListener;

public class PageEntity {
    private View rootView;
    private PageViewInstantiateListener instantiateListener;

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setIPageViewInstantiateItem(PageViewInstantiateListener listener) {
        this.instantiateListener = listener;
    }

    /** The page's view: built by the callback, or the root view when there is none. */
    public View instantiateItem(ViewGroup container, int position) {
        return instantiateListener != null
                ? instantiateListener.instantiateItem(container, position, this) : rootView;
    }
}
