/*
 * Supplies the unfollowing screen's dependencies. It binds the presenter interface to
 * UnFollowingPresenter, and its static providers build a list divider, a header view, a bold title
 * label and the article list adapter. Every binding is fragment-scoped, so each object is built
 * once per fragment scope and then shared. The header and title providers take their context from
 * the fragment at the time they run. Each provider first offers the call to the patch proxy and
 * returns the proxy's result whenever it reports support.
 */
package com.obvenor.bellerex.module.square.unfollowing;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.square.unfollowing.header.UnFollowingHeaderView;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class UnFollowingModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  @FragmentScoped
  @Binds
  abstract UnFollowingContract.Presenter bindFollowingPresenter(
      UnFollowingPresenter unFollowingPresenter);

  @FragmentScoped
  @Provides
  static RecyclerView.ItemDecoration provideItemDecoration(Context context) {
    Object[] patchArgument = {context};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null,
        changeQuickRedirect, true, 6279, new Class[]{Context.class},
        RecyclerView.ItemDecoration.class);
    // A supported patch result is returned as is, and the builder below is skipped.
    if (patchResult.isSupported) {
      return (RecyclerView.ItemDecoration) patchResult.result;
    }

    // The divider drawable resource is drawn between list rows.
    return new XDividerItemDecoration.Builder(context)
        .setDividerRes(R.drawable.divider)
        .build();
  }

  @FragmentScoped
  @Provides
  static UnFollowingHeaderView provideUnFollowingHeaderView(UnFollowingFragment fragment) {
    Object[] patchArgument = {fragment};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null,
        changeQuickRedirect, true, 6280, new Class[]{UnFollowingFragment.class},
        UnFollowingHeaderView.class);
    if (patchResult.isSupported) {
      return (UnFollowingHeaderView) patchResult.result;
    }

    // Width matches the parent and height wraps its content, so the header spans the list and
    // grows with what it holds.
    UnFollowingHeaderView view = new UnFollowingHeaderView(fragment.getContext());
    view.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @FragmentScoped
  @Provides
  static TextView provideListTitleView(UnFollowingFragment fragment) {
    Object[] patchArgument = {fragment};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null,
        changeQuickRedirect, true, 6281, new Class[]{UnFollowingFragment.class},
        TextView.class);
    if (patchResult.isSupported) {
      return (TextView) patchResult.result;
    }

    Context context = fragment.getContext();
    TextView textView = new TextView(context);
    textView.setText(R.string.every_watching);
    // A single-argument setTextSize takes scaled pixels, so the label scales with the user's font
    // size setting.
    textView.setTextSize(12);
    textView.setTextColor(ContextCompat.getColor(context, R.color.black15));
    // Passing the current typeface keeps its family and only adds the bold style.
    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    // The dimension resource is converted to whole pixels and used on both sides; top and bottom
    // padding stay zero.
    int paddingH = context.getResources()
        .getDimensionPixelOffset(R.dimen.box_padding_horizontal);
    textView.setPadding(paddingH, 0, paddingH, 0);
    return textView;
  }

  @FragmentScoped
  @Provides
  static ArticleListAdapter provideArticleListAdapter(Preferences preferences) {
    Object[] patchArgument = {preferences};
    PatchProxyResult patchResult = PatchProxy.proxy(patchArgument, (Object) null,
        changeQuickRedirect, true, 6282, new Class[]{Preferences.class},
        ArticleListAdapter.class);
    if (patchResult.isSupported) {
      return (ArticleListAdapter) patchResult.result;
    }

    // The adapter gets the shared preferences store; any use of it happens inside the adapter.
    return new ArticleListAdapter(preferences);
  }
}
