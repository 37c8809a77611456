/*
 * Carries a refresh signal: each refresh() posts the value 1, and observers react to the
 * notification itself, not to the value.
 */
package com.obvenor.bellerex.module.search.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RefreshViewModel extends ViewModel {

    public MutableLiveData<Integer> refreshSignal = new MutableLiveData<>();

    public MutableLiveData<Integer> getRefreshSignal() {
        return refreshSignal;
    }

    public void refresh() {
        refreshSignal.postValue(1);
    }
}
