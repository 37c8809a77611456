/*
 * Stand-in for XhsEmoticonsKeyboard's page builder callback (no registry serves it), written from
 * the app's callers (PageEntity.setIPageViewInstantiateItem): builds the view of one emoticon page.
 */
package sj.keyboard.interfaces;

import android.view.View;
import android.view.ViewGroup;

import sj.keyboard.data.PageEntity;

public interface PageViewInstantiateListener {
    View instantiateItem(ViewGroup container, int position, PageEntity pageEntity);
}
