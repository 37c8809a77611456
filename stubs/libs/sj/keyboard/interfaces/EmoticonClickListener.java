/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonClickListener (no registry serves it), written from
 * the app's callers: an emoticon (or the delete/send key, with a null emoticon) was tapped.
 */
package sj.keyboard.interfaces;

public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
