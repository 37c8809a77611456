/*
 * Shows each circle's name and icon and toggles the circle's active flag when its icon is tapped.
 * onBindViewHolder sets the icon's selected state from the circle and installs a listener that
 * calls select or unselect. Those methods update the model, rebind the row through
 * notifyItemChanged, and then report the new state to the one registered OnSelectChangedListener.
 * The model's active flag is the source of truth, and the view's selected state is reset from it
 * on every bind.
 */
package com.obvenor.bellerex.module.interest;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Circle;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class InterestCircleAdapter extends ObjectAdapter<Circle> {

    private OnSelectChangedListener onSelectChangedListener;

    @Inject
    InterestCircleAdapter() {
        super(R.layout.item_circle_interest);
    }

    public void setOnItemSelectedListener(OnSelectChangedListener listener) {
        this.onSelectChangedListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle circle, int position) {
        holder.getContext();

        TextView tvCircleName = (TextView) holder.getView(R.id.tv_circle_name);
        tvCircleName.setText(circle.getCircleName());

        ImageView ivCircleIcon = (ImageView) holder.getView(R.id.iv_circle_icon);
        // Clearing the drawable when there is no icon stops a recycled row from showing the
        // previous circle's image.
        if (!TextUtils.isEmpty(circle.getCircleIcon())) {
            Picasso.get().load(circle.getCircleIcon()).into(ivCircleIcon);
        } else {
            ivCircleIcon.setImageDrawable(null);
        }

        ivCircleIcon.setOnClickListener(v -> {
            // Reads the view's current selected state, so tapping an unselected icon selects it
            // and tapping a selected icon unselects it.
            if (!v.isSelected()) { // 选中
                select(position);
            } else { // 未选中
                unselect(position);
            }
        });
        // Recycled rows take their selected state from this circle and not from whichever row last
        // used the view.
        ivCircleIcon.setSelected(circle.isActive());
    }

    /**
     * Changes the model, then refreshes the row, then notifies; the listener receives the same
     * Circle, which already has active false. With no listener set, only the model and the row
     * change.
     */
    public void unselect(int position) {
        get(position).setActive(false);
        notifyItemChanged(position);
        if (onSelectChangedListener != null) {
            onSelectChangedListener.onSelectChanged(position, get(position), false);
        }
    }

    /**
     * Mirror of unselect: the circle is already active when the listener is called with true.
     */
    public void select(int position) {
        get(position).setActive(true);
        notifyItemChanged(position);
        if (onSelectChangedListener != null) {
            onSelectChangedListener.onSelectChanged(position, get(position), true);
        }
    }

    /**
     * label is the circle object whose active flag already equals active.
     */
    public interface OnSelectChangedListener {
        void onSelectChanged(int position, Circle label, boolean active);
    }
}
