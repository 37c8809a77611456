/*
 * State shared through the activity's ViewModel: tabIndex starts at 0 and scrollEnabled at false.
 * MainActivity writes 0 to tabIndex on every tab selection, and a value of 1 marks the selected
 * tab as scrolling.
 */
package com.obvenor.bellerex.module.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ScrollingViewModel extends ViewModel {

    public MutableLiveData<Integer> tabIndex;
    public MutableLiveData<Boolean> scrollEnabled;

    public ScrollingViewModel() {
        tabIndex = new MutableLiveData<>(0);
        scrollEnabled = new MutableLiveData<>(false);
    }

    public MutableLiveData<Boolean> getScrollEnabled() {
        return scrollEnabled;
    }

    public MutableLiveData<Integer> getTabIndex() {
        return tabIndex;
    }
}
