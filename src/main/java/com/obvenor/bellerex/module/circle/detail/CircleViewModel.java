/*
 * Holds a circle and two article lists in three MutableLiveData holders. Each holder is created
 * once with the ViewModel, and its getter returns the same instance, so one caller can set values
 * that observers elsewhere receive. None is given an initial value, so each getValue() returns
 * null until something is set.
 */
package com.obvenor.bellerex.module.circle.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Circle;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CircleViewModel extends ViewModel {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MutableLiveData<Circle> mCircleProvider = new MutableLiveData<>();

  private MutableLiveData<List<Article>> mHottestArticlesProvider = new MutableLiveData<>();

  private MutableLiveData<List<Article>> mNewestArticlesProvider = new MutableLiveData<>();

  public MutableLiveData<Circle> getCircleProvider() {
    return mCircleProvider;
  }

  public MutableLiveData<List<Article>> getHottestArticlesProvider() {
    return mHottestArticlesProvider;
  }

  public MutableLiveData<List<Article>> getNewestArticlesProvider() {
    return mNewestArticlesProvider;
  }
}
