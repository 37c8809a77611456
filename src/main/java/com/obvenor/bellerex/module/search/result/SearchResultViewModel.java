/*
 * Holds the latest search result as LiveData. setResults uses postValue, so it can be called from
 * any thread, and observers get the value later on the main thread, with only the newest of
 * several quick posts delivered.
 */
package com.obvenor.bellerex.module.search.result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SearchResultViewModel extends ViewModel {

    public MutableLiveData<SearchResult> results = new MutableLiveData<>();

    public MutableLiveData<SearchResult> getResults() {
        return results;
    }

    public void setResults(SearchResult results) {
        this.results.postValue(results);
    }

}
