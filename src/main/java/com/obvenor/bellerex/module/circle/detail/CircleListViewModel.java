/*
 * Keeps a LiveData for a list of circles, created empty in the constructor; this class neither
 * posts to it nor exposes it.
 */
package com.obvenor.bellerex.module.circle.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obvenor.bellerex.data.model.Circle;

import java.util.List;

public class CircleListViewModel extends ViewModel {

    private MutableLiveData<List<Circle>> appCircles;

    public CircleListViewModel() {
        appCircles = new MutableLiveData<>();
    }
}
