/*
 * ButterKnife binding for FollowingHeaderViewHolder that fills its list field and routes subtitle
 * clicks to subtitle(). It keeps the subtitle view so unbind() can detach the listener and release
 * references.
 */
package com.obvenor.bellerex.module.square.following;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;

public class FollowingHeaderViewHolder_ViewBinding implements Unbinder {
  private FollowingHeaderViewHolder target;

  /**
   * Kept only so unbind() can clear the click listener on the subtitle view.
   */
  private View view2131297048;

  public FollowingHeaderViewHolder_ViewBinding(final FollowingHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.rvFollowingList = Utils.findRequiredViewAsType(source, R.id.rv_following_list, "field 'rvFollowingList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_following_subtitle, "method 'subtitle'");
    view2131297048 = view;
    // The debouncing listener drops rapid repeated taps before subtitle() is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subtitle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowingHeaderViewHolder target = this.target;
    // unbind() works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFollowingList = null;

    view2131297048.setOnClickListener(null);
    view2131297048 = null;
  }
}
