package com.obvenor.bellerex.module.search.result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import shared.app.core.module.search.result.SearchResultData;

public class SearchResultViewModel extends ViewModel {

    public MutableLiveData<SearchResultData> results = new MutableLiveData<>();

    public MutableLiveData<SearchResultData> getResults() {
        return results;
    }

    public void setResults(SearchResultData results) {
        // postValue may be called from any thread. Observers get the value later on the main
        // thread, and only the last of several rapid posts is delivered.
        this.results.postValue(results);
    }

}
