/*
 * Inflates the following-tab header view, holds its horizontal user list and forwards taps on the
 * subtitle to a caller-supplied listener. Callers build it, attach getView() to a parent
 * themselves, then call setAdapter and setDismissClickListener.
 */
package com.obvenor.bellerex.module.square.following;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.R;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

public class FollowingHeaderViewHolder {

    @BindView(R.id.rv_following_list)
    RecyclerView rvFollowingList;
    UserCardAdapter mAdapter;
    private View mView;
    View.OnClickListener onClickListener;

    public FollowingHeaderViewHolder(Context context, ViewGroup parent) {
        // Passing false keeps the view unattached, so the caller must add getView() to a
        // container.
        mView = LayoutInflater.from(context).inflate(R.layout.fragment_following_header, parent, false);

        // Must run before rvFollowingList is touched below, since the binding assigns that field.
        ButterKnife.bind(this, mView);

        // Transparent dividers only add a div_10 gap between neighbouring user cards.
        rvFollowingList.addItemDecoration(new VerticalDividerItemDecoration.Builder(context)
                .colorResId(android.R.color.transparent)
                .sizeResId(R.dimen.div_10)
                .build());
    }

    public void setAdapter(UserCardAdapter adapter) {
        mAdapter = adapter;
        rvFollowingList.setAdapter(mAdapter);
    }

    public View getView() {
        return mView;
    }

    public void setDismissClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    @OnClick(R.id.tv_following_subtitle)
    public void subtitle(View view) {
        // Before a listener is set, subtitle taps are ignored.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
