/*
 * Supplies a CommentLikeTextView with its like presenter. injectMembers pulls one presenter from
 * the provider held since create and hands it to injectLikePresenter, which stores it in the
 * view's likePresenter field. Both create and injectMembers first offer the call to a patch in
 * changeQuickRedirect and return early when it reports support.
 */
package com.obvenor.bellerex.widget.commentlike;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentLikeTextView_MembersInjector implements MembersInjector<CommentLikeTextView> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<CommentLikeContract.Presenter> mPresenterProvider;

  public CommentLikeTextView_MembersInjector(
      Provider<CommentLikeContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentLikeTextView> create(
      Provider<CommentLikeContract.Presenter> mPresenterProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mPresenterProvider}, null, changeQuickRedirect, true, 6936, new Class[]{Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector<CommentLikeTextView>) proxyResult.result;
    }
    return new CommentLikeTextView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentLikeTextView instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6937, new Class[]{CommentLikeTextView.class}, Void.TYPE).isSupported) return;
    // The provider decides whether this is a fresh presenter or one shared within the widget
    // scope.
    injectLikePresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so likePresenter must stay visible to this package.
   */
  public static void injectLikePresenter(CommentLikeTextView instance,
      CommentLikeContract.Presenter mPresenter) {
    instance.likePresenter = mPresenter;
  }
}
