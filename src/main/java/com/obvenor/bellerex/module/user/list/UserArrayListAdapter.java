/*
 * Turns a user gallery entry of the mixed article feed into a vertical, rounded card that lists at
 * most three users, each drawn by UserDisplayAdapter. The tv_gallery_refresh view opens the full
 * author list. The parent MixArticleGalleryAdapter calls back into createAdapter,
 * setupGalleryView, createItemDecoration and getMaxItemCount to shape the gallery.
 */
package com.obvenor.bellerex.module.user.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.article.list.mix.MixArticleGalleryAdapter;
import com.obvenor.bellerex.module.morelist.author.MoreAuthorListActivity;

import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

public class UserArrayListAdapter extends MixArticleGalleryAdapter<User> {

  public UserArrayListAdapter(ObjectAdapter<MixArticle> parent) {
    super(parent);
  }

  @Override
  public ObjectAdapter<User> createAdapter(Context context) {
    return new UserDisplayAdapter();
  }

  @Override
  public void onBindViewHolder(BaseAdapter.BaseViewHolder holder,
      MixArticle.Gallery<User> item,
      int position) {
    // The base bind runs first. The click listener is then set on every bind, replacing any
    // listener left from a recycled holder.
    super.onBindViewHolder(holder, item, position);
    Context context = holder.getContext();
    TextView btnRefresh = holder.getView(R.id.tv_gallery_refresh);

    btnRefresh.setOnClickListener(
        v -> context.startActivity(new Intent(context, MoreAuthorListActivity.class)));
  }

  @Override
  public void setupGalleryView(RecyclerView galleryView) {
    // The orientation change is skipped if the gallery has no layout manager yet, and the cast
    // assumes that any manager present is linear.
    LinearLayoutManager layoutManager = (LinearLayoutManager) galleryView.getLayoutManager();
    if (layoutManager != null) {
      layoutManager.setOrientation(RecyclerView.VERTICAL);
    }

    Context context = galleryView.getContext();
    // The card gets 15dp left and right margins, 10dp top and bottom padding, and a 16dp corner
    // radius on a gray97 fill. The layout params cast assumes the parent supplies margin params.
    int margin = Utils.dip2px(context, 15.0F);
    int padding = Utils.dip2px(context, 10.0F);
    galleryView.setPadding(0, padding, 0, padding);
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) galleryView.getLayoutParams();
    layoutParams.leftMargin = margin;
    layoutParams.rightMargin = margin;
    GradientDrawable drawable = new GradientDrawable();
    drawable.setCornerRadius(Utils.dip2px(context, 16.0F));
    drawable.setColor(ContextCompat.getColor(context, R.color.gray97));
    galleryView.setBackground(drawable);
  }

  @Override
  public RecyclerView.ItemDecoration createItemDecoration(Context context) {
    // No decoration is supplied for the rows.
    return null;
  }

  @Override
  public int getMaxItemCount() {
    return 3;
  }
}
