/*
 * One grid page of avatar frames in the decorate screen. It owns an AvatarFrameAdapter over the
 * frames it was built with, lays them out three per row once its view exists, and forwards the
 * adapter's selection to an AvatarSelectedListener set by the host. selectFrame lets the host
 * drive the adapter's selection, and -1 clears it.
 */
package com.obvenor.bellerex.module.mine.decorate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.AvatarFrame;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.itemdecoration.SpacingBetweenItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.List;

import bellerex.obvenor.com.R;

public class PersonalDecorateFragment extends BaseFragment<DefaultPresenter> {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    public final AvatarFrameAdapter adapter;
    public AvatarSelectedListener avatarSelectedListener;

    /**
     * Leaves the page with an empty adapter; only the data-taking constructor fills the grid with
     * frames.
     */
    public PersonalDecorateFragment() {
        super(R.layout.fragment_recycler_view);
        adapter = new AvatarFrameAdapter();
    }

    public PersonalDecorateFragment(List<AvatarFrame> data) {
        super(R.layout.fragment_recycler_view);
        adapter = new AvatarFrameAdapter(data);
    }

    public void selectFrame(int position) {
        if (adapter != null) {
            adapter.selectItem(position);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        Context context = requireContext();

        // 15dp of padding on all sides, with clipToPadding off, lets the grid scroll under the
        // padding. The three columns match the adapter's cell width, which already subtracts this
        // padding.
        int spacing = Utils.dip2px(context, 15);
        recyclerView.setClipToPadding(false);
        recyclerView.setBackgroundColor(0xfffafafa);
        recyclerView.setPadding(spacing, spacing, spacing, spacing);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new SpacingBetweenItemDecoration(3,
                Utils.dip2px(requireContext(), 10), false));

        // The listener field is read at each selection, so it may be set before or after the view
        // exists.
        adapter.setOnItemSelectedListener((position, item) -> {
            if (avatarSelectedListener != null) {
                avatarSelectedListener.onAvatarSelected(item);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setOnAvatarSelectedListener(AvatarSelectedListener listener) {
        this.avatarSelectedListener = listener;
    }

    public interface AvatarSelectedListener {
        void onAvatarSelected(AvatarFrame avatarFrame);
    }
}
