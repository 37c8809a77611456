/*
 * Holds the current library request in a LiveData that screens share through this ViewModel.
 * setRequest stores a new request; each other setter changes one field of the stored request in
 * place and posts it again so observers reload. Until a non-null request has been stored, those
 * setters do nothing.
 */
package com.obvenor.bellerex.module.library.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;



public class LibraryRequestViewModel extends ViewModel {

    public MutableLiveData<LibraryRequest> request;

    public LibraryRequestViewModel() {
        request = new MutableLiveData<>();
    }

    /**
     * setValue delivers at once and must run on the main thread; the other setters use postValue,
     * which can be called from any thread and delivers later on the main thread.
     */
    public void setRequest(LibraryRequest request) {
        this.request.setValue(request);
    }

    /**
     * Writes the value into typeId; the same object is posted back, so observers see every earlier
     * change to it as well.
     */
    public void setKeyword(String keyword) {
        LibraryRequest param = request.getValue();
        if (param != null) {
            param.typeId = keyword;
            request.postValue(param);
        }
    }

    public MutableLiveData<LibraryRequest> getRequest() {
        return request;
    }

    public void setSortKey(String sortKey) {
        LibraryRequest param = request.getValue();
        if (param != null) {
            param.subType = sortKey;
            request.postValue(param);
        }
    }

    public void setPageIndex(int pageIndex) {
        LibraryRequest param = request.getValue();
        if (param != null) {
            param.sortIndex = pageIndex;

            request.postValue(param);
        }
    }
}
