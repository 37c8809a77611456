/*
 * Reuses the generic article list screen for favorite articles, adding only a reload when a child
 * screen returns a successful result.
 */
package com.obvenor.bellerex.module.mine.favorite.article;

import android.app.Activity;
import android.content.Intent;

import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FavoriteArticleListFragment extends ArticleListFragment<ArticleListContract.Presenter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If a hot patch registered through changeQuickRedirect supports this callback, it takes
        // over completely and the default handling below, including the super call, is skipped.
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4829, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 1 together with RESULT_OK reloads; passing true resets the
            // presenter's page index to 1 before it fetches.
            if (requestCode == 1) {
                presenter.loadData(true);
            }
        }
    }
}
