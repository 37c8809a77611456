/*
 * Article list fragment that reports list type 2 and logs an analytics page span for each stretch
 * it is visible, using the base fragment's visibility callbacks and its own simple class name as
 * the page name.
 */
package com.obvenor.bellerex.module.home.section.recommend.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

public class SectionRecommendListFragment extends ArticleListFragment<ArticleListContract.Presenter> {

    public int sectionIndex;

    public int getListType() {
        return 2;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Paired with onPageEnd in onFragmentInvisible, so start and end events bracket each span the
        // page is visible to the user.
        JAnalyticsInterface.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        // Must use the same name as onPageStart so the analytics library closes the span that was
        // opened.
        JAnalyticsInterface.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
