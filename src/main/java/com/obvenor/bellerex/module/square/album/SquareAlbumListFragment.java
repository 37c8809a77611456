/*
 * Album page of the square pager, built on AlbumListFragment. It adds analytics page timing,
 * restyles the empty-state button, and adds a list footer; the button and the footer both open
 * LibraryActivity and log the same event. An item click clears the album's badge on screen and
 * tells the presenter the album was read, before the base class handles the click.
 */
package com.obvenor.bellerex.module.square.album;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.obvenor.bellerex.module.album.list.AlbumListFragment;
import com.obvenor.bellerex.module.library.LibraryActivity;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshFooter;

import bellerex.obvenor.com.R;

public class SquareAlbumListFragment extends AlbumListFragment<AlbumListContract.Presenter> {

    @Override
    public void onFragmentVisible() {
        JAnalyticsInterface.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onFragmentInvisible() {
        JAnalyticsInterface.onPageEnd(getClass().getSimpleName());
    }

    @SuppressLint("RestrictedApi")
    public final void setupEmptyButton() {
        Context context = requireContext();
        pageStateLayout.setEmptyText("一个作品集也木有关注");
        MaterialButton button = pageStateLayout.getChildAt(2).findViewById(android.R.id.button1);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
        // Size is 160 by 36 dp with 100 dp above it, converted to pixels by dip2px. The 18 dp
        // corner radius is half the 36 dp height, which fully rounds both ends.
        lp.width = Utils.dip2px(context, 160);
        lp.height = Utils.dip2px(context, 36);
        lp.topMargin = Utils.dip2px(context, 100);
        button.setVisibility(View.VISIBLE);
        button.setText("发现更多作品集");
        button.setTextColor(ContextCompat.getColor(context, R.color.gray20));
        button.setTextSize(13);
        button.setTypeface(null, Typeface.BOLD);
        button.setCornerRadius(Utils.dip2px(context, 18));

        button.setIconResource(R.drawable.ic_next);
        button.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_END);
        button.setIconPadding(Utils.dip2px(context, 5));
        // The icon is tinted the same gray as the text, so the arrow matches the label.
        button.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.gray20)));

        // setSupportBackgroundTintList is a restricted API, which is what the SuppressLint
        // annotation on this method covers.
        button.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray97)));

        // Uses the same event name as the footer link, so both ways into the library are counted
        // together.
        button.setOnClickListener(v -> {
            JAnalyticsInterface.onEvent(context, "square_album_more");
            startActivity(new Intent(context, LibraryActivity.class));
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, so the base class's views are touched only after the
        // base setup has run.
        setupEmptyButton();
        refreshLayout.setRefreshFooter(new PullRefreshFooter(requireContext(),R.layout.pull_refresh_footer_with_navi));
        // Inflated with the RecyclerView as parent so it gets matching layout params, but not
        // attached here; addFooterView adds it under the key "morelist".
        View v = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_square_morelist, recyclerView, false);
        TextView textView = v.findViewById(android.R.id.text1);
        textView.setText("发现更多作品集");
        textView.setOnClickListener(v1 -> {
            // The context is fetched at click time rather than captured, unlike the empty button's
            // listener.
            Context context = requireContext();
            JAnalyticsInterface.onEvent(context, "square_album_more");
            startActivity(new Intent(context, LibraryActivity.class));
        });
        recyclerView.addFooterView(v,"morelist");
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // Setting the badge to 0 and then calling notifyItemChanged rebinds the row, so
        // SquareAlbumListAdapter hides its badge and update text. This local change happens
        // before, and regardless of, the presenter call. The cast requires the presenter to be a
        // SquareAlbumPresenter.
        Album album = adapter.get(position);
        album.setBadge(0);
        adapter.notifyItemChanged(position);
        ((SquareAlbumPresenter)presenter).markAlbumRead(album.getId());
        super.onItemClick(parent,view,position,id);
    }
}
