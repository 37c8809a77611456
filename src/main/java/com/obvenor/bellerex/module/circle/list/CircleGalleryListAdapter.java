/*
 * Binds horizontal gallery cards for circles: the name, counts, up to three member avatars, a
 * background, a follow button, and a tap that opens the circle page. CircleGalleryAdapter sets
 * selectionListener on this adapter. In guest mode a follow tap removes the card and notifies that
 * listener, and CircleGalleryAdapter then drops the whole gallery once this adapter is empty.
 */
package com.obvenor.bellerex.module.circle.list;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowButton;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.util.List;

import bellerex.obvenor.com.R;

public class CircleGalleryListAdapter extends ObjectAdapter<Circle> {

    /**
     * Three fixed avatar slots; the binding loop shows one member per slot, so no more than three
     * avatars appear.
     */
    public final int[] memberAvatarIds = {R.id.iv_member_avatar1, R.id.iv_member_avatar2, R.id.iv_member_avatar3};
    /**
     * May be null; the follow click handler checks for null before calling it.
     */
    public OnSelectListener selectionListener;

    public CircleGalleryListAdapter() {
        super(R.layout.item_circle_gallery_list);
    }

    public void setSelectionListener(OnSelectListener listener) {
        selectionListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Circle item, final int position) {
        final Context context = holder.getContext();

        TextView circleName = holder.getView(R.id.tv_circle_name);
        // A '#' is put before the name only when the name is non-empty, so an empty name never
        // shows a bare '#'.
        if (!TextUtils.isEmpty(item.getCircleName()))
            circleName.setText("#" + item.getCircleName());
        else
            circleName.setText(item.getCircleName());

        TextView circleInfo = holder.getView(R.id.tv_circle_info);
        // Both counts go through FormatUtils.formatAmount and fill the two %s slots of the format
        // string.
        circleInfo.setText(String.format("%s人参与 · %s篇创作",
                FormatUtils.formatAmount(item.getMemberCount()),
                FormatUtils.formatAmount(item.getArticleCount())));

        LinearLayout memberList = holder.getView(R.id.ll_member_avatars);

        List<Circle.MemberInfo> members = item.getCommendMember();
        if (!ArrayUtils.isEmpty(members)) {
            memberList.setVisibility(View.VISIBLE);

            // Each slot shows the member at its index or is hidden. For example, with 2 members
            // slots 0 and 1 show avatars and slot 2 is GONE. With 5 members only the first three
            // appear.
            for (int i = 0; i < memberAvatarIds.length; i++) {
                ImageView avatar = holder.getView(memberAvatarIds[i]);
                if (i < members.size()) {
                    User.Simplify user = members.get(i);
                    avatar.setImageURI(UriUtils.parse(user.getAvatarUrl()));
                    avatar.setVisibility(View.VISIBLE);
                } else {
                    avatar.setVisibility(View.GONE);
                }
            }
        } else {
            // With a null or empty member list the whole avatar row is hidden, and the slots keep
            // whatever state they had from an earlier bind.
            memberList.setVisibility(View.GONE);
        }

        ImageView bg = holder.getView(R.id.iv_circle_bg);
        bg.setImageURI(UriUtils.parse(item.getBackground()));

        LabelFollowButton followButton = holder.getView(R.id.btn_circle_follow);
        followButton.setSecondaryState(1);
        // The follow button is bound to the circle's name and to the Circle object itself.
        followButton.setLabel(item.getCircleName(), true, item);


        // Acts only when the user is not logged in. It then calls remove(position) and reports the
        // opposite of the button's current selected state.
        followButton.setOnClickListener(v -> {
            if (Apps.isGuestMode(context)) {
                // The position used here is the one captured when this card was bound.
                remove(position);
                if (selectionListener != null) {
                    selectionListener.onSelectChanged(!v.isSelected());
                }
            }
        });

        // Tapping the card opens CircleDetailActivity and passes the circle name under the extra
        // key "label".
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, CircleDetailActivity.class);
            intent.putExtra("label", item.getCircleName());
            context.startActivity(intent);
        });
    }

    /**
     * Called with the negation of the follow button's selected state at the moment of the
     * guest-mode tap.
     */
    public interface OnSelectListener {
        void onSelectChanged(boolean isSelection);
    }

}
