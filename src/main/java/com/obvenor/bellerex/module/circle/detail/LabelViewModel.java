/*
 * Shares the state of one circle page through three LiveData holders: the circle itself, its first
 * page of mixed articles, and the articles from later loads. Each setter posts a value and each
 * getter returns the holder for observing. The fields are also public, so callers can reach the
 * holders directly.
 */
package com.obvenor.bellerex.module.circle.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;

import java.util.List;

public class LabelViewModel extends ViewModel {

    public MutableLiveData<Circle> circleData;

    public MutableLiveData<List<MixArticle>> articlesData;

    public MutableLiveData<List<MixArticle>> moreArticlesData;

    public LabelViewModel() {
        this.circleData = new MutableLiveData<>();
        this.articlesData = new MutableLiveData<>();
        this.moreArticlesData = new MutableLiveData<>();
    }

    /**
     * postValue may be called from any thread and is delivered on the main thread. If it is posted
     * twice before delivery, observers see only the later value.
     */
    public void setCircleData(Circle circle) {
        this.circleData.postValue(circle);
    }

    public void setMoreArticlesData(List<MixArticle> articles) {
        moreArticlesData.postValue(articles);
    }

    public MutableLiveData<List<MixArticle>> getMoreArticlesData() {
        return moreArticlesData;
    }

    public void setArticlesData(List<MixArticle> articles) {
        this.articlesData.postValue(articles);
    }

    public MutableLiveData<List<MixArticle>> getArticlesData() {
        return articlesData;
    }

    public MutableLiveData<Circle> getCircleData() {
        return circleData;
    }
}
