/*
 * Binds avatar frames into square grid cells that show a name, a frame preview and a category
 * badge, and keeps at most one frame selected. A tap on an unselected cell calls selectItem, which
 * rewrites every item's selected flag, reports the choice to the ItemSelectedListener and rebinds
 * the list so each cell's state follows its model flag.
 */
package com.obvenor.bellerex.module.mine.decorate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.AvatarFrame;
import com.obvenor.bellerex.widget.avatar.AvatarView;

import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.AppUtils;

import java.util.List;

import bellerex.obvenor.com.R;

public class AvatarFrameAdapter extends ObjectAdapter<AvatarFrame> {

    public ItemSelectedListener onItemSelectedListener;

    public AvatarFrameAdapter() {
        super(R.layout.item_avatar_frame);
    }

    public AvatarFrameAdapter(List<AvatarFrame> data) {
        super(R.layout.item_avatar_frame, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // square cells, three per row
        int size = (AppUtils.getScreenWidth(context) - Utils.dip2px(context, 50)) / 3;
        // The cell edge is the screen width minus 50dp, split three ways. On a 1080px screen at 3x
        // density that gives (1080 - 150) / 3 = 310px. The grid fragment pads 15dp on each side,
        // which accounts for 30dp of the 50.
        View view = super.onCreateView(inflater, parent, viewType);
        ViewGroup fl = view.findViewById(R.id.fl_avatar_frame);
        ViewGroup.LayoutParams params = fl.getLayoutParams();
        params.width = size;
        params.height = size;
        return view;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, AvatarFrame item, final int position) {
        TextView tvAvatarName = holder.getView(R.id.tv_avatar_name);
        tvAvatarName.setText(item.getName());

        AvatarView ivAvatar = holder.getView(R.id.iv_avatar);
        ivAvatar.setAvatarFrame(item.getId());

        ImageView ivLabel = holder.getView(R.id.iv_avatar_label);
        // The badge follows the tips text: "活动" (event) and "等级" (level) get their icons, and
        // anything else, null included, clears the image so that a recycled cell loses its old
        // badge.
        if ("活动".equals(item.getTips())) {
            ivLabel.setImageResource(R.drawable.ic_avatar_event);
        } else if ("等级".equals(item.getTips())) {
            ivLabel.setImageResource(R.drawable.ic_avatar_level);
        } else {
            ivLabel.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(v -> {
            // Tapping the cell that is already selected does nothing, so the listener fires only
            // when the selection changes.
            if (!v.isSelected()) {
                selectItem(position);
            }
        });

        holder.itemView.setSelected(item.isSelected());
    }

   public void selectItem(int position) {
        int cnt = size();
        for (int i = 0; i < cnt; i++) {
            // A position outside 0..size-1, such as -1, clears every item and notifies no one. The
            // listener runs inside the loop, before later items are cleared.
            if (position == i) {
                get(i).setSelected(true);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position, get(i));
                }
            } else {
                get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(ItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface ItemSelectedListener {
        void onItemSelected(int position, AvatarFrame frame);
    }
}
