/*
 * Binds each User in the interest list to an author row whose tap toggles that row's selection.
 * SelectableAdapter keeps the selection state. It passes the current checked flag and position
 * into onBindSelectableItem, and the click handler calls setSelected with the opposite flag. The
 * set of selected positions is what InterestAuthorFragment later reads back to build its follow
 * request.
 */
package com.obvenor.bellerex.module.launch.interest.author;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.util.Collection;

import bellerex.obvenor.com.R;

public class InterestAuthorAdapter extends SelectableAdapter<User> {

    public InterestAuthorAdapter() {
        super(R.layout.item_interest_author);
    }

    /**
     * checkMode goes straight to SelectableAdapter; InterestAuthorFragment always builds this
     * adapter with true.
     */
    public InterestAuthorAdapter(@NonNull Collection<User> data, boolean checkMode) {
        super(R.layout.item_interest_author, data, checkMode);
    }

    @Override
    public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, User user, final boolean checked, final int pos) {
        ((ImageView) holder.getView(R.id.iv_user_avatar)).setImageURI(UriUtils.parse(user.getAvatarUrl()));
        ((UserNameLayout) holder.getView(R.id.ll_user_name)).setUser(user);
        ((TextView) holder.getView(R.id.tv_user_intro)).setText(user.getIntro());
        ((TextView) holder.getView(R.id.tv_user_works)).setText(FormatUtils.formatAmount(user.getArticleCount()));
        ((TextView) holder.getView(R.id.tv_user_likes)).setText(FormatUtils.formatAmount(user.getLikes()));
        ((TextView) holder.getView(R.id.tv_user_fans)).setText(FormatUtils.formatAmount(user.getFollowers()));
        // The lambda captures checked and pos from this bind, so a tap flips the state as it was
        // when the row was last bound.
        holder.itemView.setOnClickListener(view -> setSelected(pos, !checked));
    }
}
