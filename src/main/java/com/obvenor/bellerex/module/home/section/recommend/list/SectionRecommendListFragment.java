package com.obvenor.bellerex.module.home.section.recommend.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.article.list.ArticleListFragment;

import shared.app.core.module.home.section.ArticlePresenter;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

/**
 * Article list for a home section's recommend tab. Page tracking follows user visibility, not the
 * fragment lifecycle.
 */
public class SectionRecommendListFragment extends ArticleListFragment<ArticlePresenter> {

    public int sectionIndex;

    @Override
    public int getListType() {
        return 2;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Paired with onPageEnd in onUserInvisible, so start and end events bracket each span the
        // page is visible to the user.
        JAnalyticsInterface.onPageStart(this);
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        JAnalyticsInterface.onPageEnd(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
