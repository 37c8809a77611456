package com.obvenor.bellerex.module.comment2.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.main.core.module.comment.edit.CommentEditState;

/**
 * Holds the comment edit state in a ViewModel, so it survives configuration changes of the screen.
 */
public class BookCommentEditViewModel extends ViewModel {

    public MutableLiveData<CommentEditState> editState = new MutableLiveData<>();

    public MutableLiveData<CommentEditState> getEditState() {
        return editState;
    }
}
