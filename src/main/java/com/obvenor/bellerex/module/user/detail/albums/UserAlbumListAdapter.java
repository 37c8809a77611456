/*
 * Extends the album list rows for a user's profile. Each row gets an action button, inserted into
 * the row's LinearLayout when the row is created. Binding replaces the info line with a summary of
 * counts. Only when the album's user id matches the logged-in account id from Preferences does
 * binding use the album's contract value to set the button's visibility and enabled state and pick
 * the status image. A visible button opens ApplySignActivity through DummyFragment.startForResult.
 * An OK result sets the album's contract to 1 and writes the album back with set(pos, item).
 */
package com.obvenor.bellerex.module.user.detail.albums;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.list.AlbumListAdapter;
import com.obvenor.bellerex.module.author.applysign.ApplySignActivity;
import com.obvenor.bellerex.module.base.DummyFragment;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.Utils;

import java.util.Locale;

import bellerex.obvenor.com.R;

public class UserAlbumListAdapter extends AlbumListAdapter {

    /**
     * Source of the logged-in account id that each album's user id is compared with during
     * binding.
     */
    public Preferences mPreferences;

    public UserAlbumListAdapter(Preferences preferences) {
        this.mPreferences = preferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The parent row's root must be a LinearLayout, because the button is added to it through
        // a cast below; any other root type throws ClassCastException.
        View itemView = super.onCreateView(inflater, parent, viewType);

        Context context = parent.getContext();

        TextView button = new TextView(context);
        button.setPadding(0, 0, 0, 0);
        // This id is how onBindViewHolder finds the button again through holder.getView.
        button.setId(R.id.btn_action);
        button.setText("申签");
        button.setTextColor(Color.WHITE);
        button.setTextSize(13);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.shape_rect_radius_15);
        button.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.login_button_bg_tint));
        // The size is 60 by 30 dp, converted to pixels by Utils.dip2px, with a 10 dp start margin
        // before the button.
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(Utils.dip2px(context, 60), Utils.dip2px(context, 30));
        btnParams.gravity = Gravity.CENTER_VERTICAL;
        btnParams.setMarginStart(Utils.dip2px(context, 10));
        button.setLayoutParams(btnParams);

        ((LinearLayout) itemView).addView(button, 2);

        // The button was inserted at child index 2, so it sits after the first two children of the
        // parent row; the row needs at least two children for that index to be valid.
        return itemView;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album item, int pos) {
        super.onBindViewHolder(holder, item, pos);
        // Overwrites the text the parent adapter bound with article count, favorites and character
        // count, each passed through FormatUtils.formatAmount.
        TextView tvInfo = holder.getView(R.id.tv_album_info);
        tvInfo.setText(
                String.format(Locale.getDefault(),
                              "%s篇 · %s关注 · %s字",
                              FormatUtils.formatAmount(item.getArticleCount()),
                              FormatUtils.formatAmount(item.getFavorites()),
                              FormatUtils.formatAmount(item.getArticleCharsCount())));

        ImageView ivOps = holder.getView(R.id.iv_contract_status);
        TextView button = holder.getView(R.id.btn_action);
        // TextUtils.equals treats two nulls as equal, so a null account id together with a null
        // album user id also takes the owner branch.
        if (TextUtils.equals(mPreferences.getAccountId(), item.getUserId())) {
            // Contract 0 leaves the button clickable with no image. Values 1, 2 and 3 disable the
            // button and show the contracting, success or fail image, and 2 also hides the button.
            // Any other value hides both.
            switch (item.getContract()) {
                case 0:
                    button.setVisibility(View.VISIBLE);
                    button.setEnabled(true);
                    ivOps.setVisibility(View.GONE);
                    break;
                case 1:
                    button.setVisibility(View.VISIBLE);
                    button.setEnabled(false);
                    ivOps.setVisibility(View.VISIBLE);
                    ivOps.setImageResource(R.drawable.contracting);
                    break;
                case 2:
                    button.setVisibility(View.GONE);
                    button.setEnabled(false);
                    ivOps.setVisibility(View.VISIBLE);
                    ivOps.setImageResource(R.drawable.contract_success);
                    break;
                case 3:
                    button.setVisibility(View.VISIBLE);
                    button.setEnabled(false);
                    ivOps.setVisibility(View.VISIBLE);
                    ivOps.setImageResource(R.drawable.contract_fail);
                    break;
                default:
                    button.setVisibility(View.GONE);
                    button.setEnabled(false);
                    ivOps.setVisibility(View.GONE);
                    break;
            }
        } else {
            button.setVisibility(View.GONE);
            ivOps.setVisibility(View.GONE);
        }

        // States 1 and 3 are visible but disabled, so they still receive the listener, but a
        // disabled view does not fire clicks. Clearing the listener otherwise keeps a reused row
        // from holding the previous album's handler.
        if (button.getVisibility() == View.VISIBLE) {
            button.setOnClickListener(v -> {
                Intent intent = new Intent(holder.getContext(), ApplySignActivity.class);
                intent.putExtra("albumId", item.getId());
                intent.putExtra("albumName", item.getName());
                // The callback ignores the request code and returned data and reacts only to
                // RESULT_OK, moving the album to contract 1, the state case 1 renders; pos is the
                // position captured at bind time.
                DummyFragment.startForResult(holder.getContext(), intent, 1, (requestCodeInner, resultCodeInner, data) -> {
                    if (resultCodeInner == Activity.RESULT_OK) {
                        item.setContract(1);
                        set(pos, item);
                    }
                });
            });
        } else {
            button.setOnClickListener(null);
        }
    }
}
