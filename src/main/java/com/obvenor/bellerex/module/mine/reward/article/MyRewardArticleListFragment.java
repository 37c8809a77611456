package com.obvenor.bellerex.module.mine.reward.article;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;

/**
 * One tab of the signed-in user's own article lists: 打赏过 (2, the articles rewarded) or 解锁过 (3, the articles unlocked), by the "type" argument.
 */
public class MyRewardArticleListFragment extends ArticleListFragment<ArticleListContract.Presenter> {

    public static MyRewardArticleListFragment newInstance(int type) {
        MyRewardArticleListFragment fragment = new MyRewardArticleListFragment();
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
