/*
 * Holds one observable CommentEditData for comment editing; the getter returns the same public
 * LiveData, so every caller posts to and observes one shared value.
 */
package com.obvenor.bellerex.module.comment2.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obvenor.bellerex.module.comment.model.CommentEditData;

public class BookCommentEditViewModel extends ViewModel {

    public MutableLiveData<CommentEditData> editState = new MutableLiveData<>();

    public MutableLiveData<CommentEditData> getEditState() {
        return editState;
    }
}
