/*
 * Holds the comment being edited as observable LiveData, so observers can survive configuration
 * changes and read or post updates.
 */
package com.obvenor.bellerex.module.comment.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


public class CommentEditViewModel extends ViewModel {

    public MutableLiveData<CommentEditData> editData = new MutableLiveData<>();

    public MutableLiveData<CommentEditData> getEditData() {
        return editData;
    }
}
