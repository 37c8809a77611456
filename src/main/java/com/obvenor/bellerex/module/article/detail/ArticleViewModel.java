/*
 * Holds the article being shown as LiveData, which the activity writes in setData and reads in
 * showCommentList.
 */
package com.obvenor.bellerex.module.article.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obvenor.bellerex.data.model.Article;

public class ArticleViewModel extends ViewModel {

    public MutableLiveData<Article> article = new MutableLiveData<>();

    public MutableLiveData<Article> getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        // postValue may be called from any thread. The value reaches getValue later on the main
        // thread, and if several posts arrive first, only the last is delivered.
        this.article.postValue(article);
    }
}
