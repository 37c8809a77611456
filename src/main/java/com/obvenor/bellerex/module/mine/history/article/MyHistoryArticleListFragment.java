package com.obvenor.bellerex.module.mine.history.article;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;

/**
 * One tab of the signed-in user's own article lists: 足迹 (0, the articles opened) or 赞过 (1, the articles liked), by the "type" argument.
 */
public class MyHistoryArticleListFragment extends ArticleListFragment<ArticleListContract.Presenter> {

    public static MyHistoryArticleListFragment newInstance(int type) {
        MyHistoryArticleListFragment fragment = new MyHistoryArticleListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An article opened from the list that comes back with RESULT_OK reloads the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            presenter.loadData(true);
        }
    }
}
