/*
 * Shows each Circle as a name and an icon, and toggles the circle when its icon is tapped. A tap
 * reads the icon's selected state and calls select or unselect. Either one flips the circle's
 * active flag, redraws that row and reports the change to an optional listener. Each bind sets the
 * icon's selected state from isActive, so the model flag decides what the next tap does.
 */
package com.obvenor.bellerex.module.launch.interest;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Circle;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class InterestCircleAdapter extends ObjectAdapter<Circle> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * May be null; select and unselect then skip the callback.
   */
  private OnSelectChangedListener onSelectChangedListener;

  @Inject
  InterestCircleAdapter() {
    // Every item uses this single row layout.
    super(R.layout.item_circle_interest);
  }

  public void setOnItemSelectedListener(
      OnSelectChangedListener onItemSelectedListener) {
    this.onSelectChangedListener = onItemSelectedListener;
  }

  @Override
  public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, final Circle circle, final int position) {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestCircleAdapter.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{holder, circle, new Integer(position)}, this, changeQuickRedirect, false, 4279, new Class[]{BaseAdapter.BaseViewHolder.class, Circle.class, Integer.TYPE}, Void.TYPE);
    if(proxy.isSupported) {
      return;
    }
    holder.getContext();
    TextView tvCircleName = holder.getView(R.id.tv_circle_name);
    tvCircleName.setText(circle.getCircleName());

    ImageView ivCircleIcon = holder.getView(R.id.iv_circle_icon);
    // A null or empty icon URL clears the image, so a reused row does not show the picture of the
    // circle it held before.
    if (!TextUtils.isEmpty(circle.getCircleIcon())) {
      Picasso.get()
          .load(circle.getCircleIcon())
          .into(ivCircleIcon);
    } else {
      ivCircleIcon.setImageDrawable(null);
    }
    // The listener captures the position from this bind. Example: tapping a selected icon at
    // position 2 calls unselect(2), which sets the circle inactive, redraws row 2 and reports (2,
    // circle, false).
    ivCircleIcon.setOnClickListener(v -> {
      ChangeQuickRedirect changeQuickRedirect2 = com.obvenor.bellerex.module.launch.interest.InterestCircleAdapter.changeQuickRedirect;
      PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{new Integer(position), v}, this, changeQuickRedirect2, false, 4283, new Class[]{Integer.TYPE, View.class}, Void.TYPE);
      if(proxy2.isSupported) {
        return;
      }
      if (v.isSelected()) {
        unselect(position);
      } else {
        select(position);
      }
    });
    // Set after the listener, so the next tap reads the state from this bind.
    ivCircleIcon.setSelected(circle.isActive());
  }

  /**
   * position must be a valid index for get. The flag changes first, then the row redraws, then the
   * listener runs.
   */
  public void unselect(int position) {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestCircleAdapter.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4280, new Class[]{Integer.TYPE}, Void.TYPE);
    if(proxy.isSupported) {
      return;
    }
    get(position).setActive(false);
    notifyItemChanged(position);

    if (onSelectChangedListener != null) {
      onSelectChangedListener.onSelectChanged(position, get(position), false);
    }
  }

  /**
   * Mirror of unselect with active set to true; calling it on an item that is already active still
   * redraws the row and calls the listener.
   */
  public void select(int position) {
    ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestCircleAdapter.changeQuickRedirect;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4281, new Class[]{Integer.TYPE}, Void.TYPE);
    if(proxy.isSupported) {
      return;
    }
    get(position).setActive(true);
    notifyItemChanged(position);

    if (onSelectChangedListener != null) {
      onSelectChangedListener.onSelectChanged(position, get(position), true);
    }
  }

  /**
   * Receives the position, the same Circle object that was just changed, and its new active state.
   */
  public interface OnSelectChangedListener {
    void onSelectChanged(int position, Circle circle, boolean active);
  }
}
