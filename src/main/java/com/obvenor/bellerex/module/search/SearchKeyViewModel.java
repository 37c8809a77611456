/*
 * Holds the latest searched keyword as LiveData, so observers sharing the activity's
 * ViewModelProvider can follow each new search.
 */
package com.obvenor.bellerex.module.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SearchKeyViewModel extends ViewModel {

    public MutableLiveData<String> keywords = new MutableLiveData<>();

    public MutableLiveData<String> getKeywords() {
        return keywords;
    }

    /**
     * postValue can be called from any thread and delivers on the main thread; rapid successive
     * posts may leave observers seeing only the last value.
     */
    public void setKeywords(String keywords) {
        this.keywords.postValue(keywords);
    }
}
