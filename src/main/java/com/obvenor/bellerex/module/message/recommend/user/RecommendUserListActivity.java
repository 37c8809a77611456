/*
 * Lists users recommended for a label. A non-empty "title" extra is formatted into the screen
 * title, and the "id" extra drives the recommended-users request. The results fill a card list
 * whose taps open the user's profile. showUsers reuses an interest-author adapter but hides its
 * selection marker and attaches its own row clicks, so no selection UI appears here.
 */
package com.obvenor.bellerex.module.message.recommend.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.launch.interest.author.InterestAuthorAdapter;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class RecommendUserListActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public ApiService mApiService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_recycler_view);
        ButterKnife.bind(this);

        // Padding on every side, with clipToPadding off, lets rows scroll under the padded edges
        // instead of being cut off at them.
        int padding = getResources().getDimensionPixelOffset(R.dimen.box_padding_horizontal);
        int paddingTopBottom = getResources().getDimensionPixelOffset(R.dimen.box_padding_vertical);
        recyclerView.setPadding(padding, paddingTopBottom, padding, paddingTopBottom);
        recyclerView.setClipToPadding(false);
        recyclerView.setItemAnimator(null);
        // A transparent 15dp divider, converted to pixels for the current density, only adds
        // vertical space between cards.
        recyclerView.addItemDecoration(new XDividerItemDecoration.Builder(this)
                .setDividerColor(Color.TRANSPARENT, Utils.dip2px(this, 15f))
                .build());

        String title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the activity's existing title unchanged.
        if (!TextUtils.isEmpty(title)) {
            setTitle(String.format("他们也喜欢'%s'标签", title));
        }

        String id = getIntent().getStringExtra("id");
        // The Pagination wrapper is unwrapped to its data list. Results are dropped after the
        // lifecycle ends and are delivered on the main thread for showUsers.
        mApiService.getRecommendUsers(id)
                .map(Pagination::getData)
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showUsers);
    }

    public void showUsers(List<User> users) {
        SelectableAdapter<User> adapter = new InterestAuthorAdapter() {
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                View item = super.onCreateView(inflater, parent, viewType);
                // The marker is found by its "selectable" tag; if an item layout has no such view,
                // nothing is hidden.
                View ivSelect = item.findViewWithTag("selectable");
                if (ivSelect != null) {
                    ivSelect.setVisibility(View.GONE);
                }
                return item;
            }

            @Override
            public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, final User item, boolean isSelected, int position) {
                super.onBindSelectableItem(holder, item, isSelected, position);
                // The click listener is set again on every bind, so a recycled row always opens
                // the profile of the user it currently shows.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(holder.getContext(), UserInfoActivity.class);
                    intent.putExtra("userId", item.getUserId());
                    startActivity(intent);
                });
            }
        };

        adapter.addAll(users);
        recyclerView.setAdapter(adapter);
        // This item click listener also opens the profile, looking up the user by position in the
        // same list that filled the adapter.
        recyclerView.setOnItemClickListener((parent, child, position, id) -> {
            User user = users.get(position);
            Intent intent = new Intent(RecommendUserListActivity.this, UserInfoActivity.class);
            intent.putExtra("userId", user.getUserId());
            startActivity(intent);
        });
    }

}
