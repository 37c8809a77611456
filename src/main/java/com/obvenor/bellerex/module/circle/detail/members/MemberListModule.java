/*
 * Supplies the member list screen's bindings, all scoped to the fragment: the circle id read from
 * the fragment's arguments, MemberListPresenter as the user list presenter, and a
 * MemberListAdapter as the user list adapter.
 */
package com.obvenor.bellerex.module.circle.detail.members;

import android.os.Bundle;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.list.UserListAdapter;
import com.obvenor.bellerex.module.user.list.UserListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class MemberListModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  @FragmentScoped
  @Provides
  @Named("circleId")
  static String provideCircleId(MemberListFragment fragment) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3887, new Class[]{MemberListFragment.class}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    Bundle bundle = fragment.getArguments();
    // Falls back to an empty string when there are no arguments or no "circleId" entry, so this
    // body never returns null and the factory's not-null check holds.
    return bundle != null ? bundle.getString("circleId", "") : "";
  }

  /**
   * Whatever asks for UserListContract.Presenter in this scope receives a MemberListPresenter.
   */
  @FragmentScoped
  @Binds
  abstract UserListContract.Presenter bindMemberListPresenter(MemberListPresenter presenter);

  /**
   * The member rows also show each member's tag and intro.
   */
  @FragmentScoped
  @Provides
  static UserListAdapter provideMemberListAdapter(Preferences preferences) {
    // The member-specific adapter is returned under the UserListAdapter type.
    return new MemberListAdapter(preferences);
  }
}
