/*
 * Subclasses ArticleListFragment unchanged, giving circle article lists their own injectable type.
 */
package com.obvenor.bellerex.module.circle.list;

import com.obvenor.bellerex.module.article.list.ArticleListFragment;

public class CircleArticleListFragment extends ArticleListFragment {
}
