/*
 * Binds Album items to grid cells: a rounded cover image loaded with Picasso, the album name, a
 * row of label tags that open CircleDetailActivity when tapped, and an author avatar with a
 * nickname. Each bind resets every view it touches, because a recycled holder may still show the
 * previous album's image, tags or author.
 */
package com.obvenor.bellerex.module.album.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.outlineprovider.RoundOutlineProvider;
import com.obvenor.bellerex.common.transformation.CircleTransformation;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.widget.adapterview.AdapterViewHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.picasso.Picasso;

public class AlbumGridAdapter extends ObjectAdapter<Album> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AlbumGridAdapter() {
        super(R.layout.item_album_grid);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album data, int position) {
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position)}, this, changeQuickRedirect, false, 2685, new Class[]{BaseAdapter.BaseViewHolder.class, Album.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        Context context = holder.getContext();

        ImageView coverView = holder.getView(R.id.iv_album_cover);
        // Outline clipping is set up once per view; later binds of a recycled view find
        // getClipToOutline true and skip creating another provider.
        if (!coverView.getClipToOutline()) {
            coverView.setClipToOutline(true);
            coverView.setOutlineProvider(new RoundOutlineProvider());
        }
        if (!TextUtils.isEmpty(data.getIcon())) {
            Picasso.get().load(data.getIcon()).fit().centerCrop().into(coverView);
        } else {
            // When there is no icon, any pending load for this view is cancelled so a previous
            // album's cover cannot arrive late, and then the image is cleared.
            Picasso.get().cancelRequest(coverView);
            coverView.setImageDrawable(null);
        }

        TextView nameTv = holder.getView(R.id.tv_album_name);
        nameTv.setText(data.getName());

        FlexboxLayout tagsLayout = holder.getView(R.id.fl_album_tags);
        String[] strLabels = data.getLabels();
        // A new label adapter is built on every bind, so tags never carry over from the album the
        // holder showed before.
        RichLabelAdapter labelAdapter = new RichLabelAdapter(context, R.style.label_text_small);
        if (!ArrayUtils.isEmpty(strLabels)) {
            labelAdapter.addLabels(strLabels);
        }
        // The decision uses the adapter's count, not the raw array, so the tag row is hidden when
        // labels are null or empty and nothing was added.
        if (labelAdapter.getCount() > 0) {
            tagsLayout.setVisibility(View.VISIBLE);
            AdapterViewHelper tagsHelper = new AdapterViewHelper(tagsLayout);
            tagsHelper.setAdapter(labelAdapter);
            // position1 indexes labelAdapter rather than the album list, so a tap opens the circle
            // named by the tapped label; the separate name keeps it from shadowing the outer
            // position.
            tagsHelper.setOnItemClickListener((parent, view, position1, id) -> {
                // The lambda has its own static patch check and passes the captured context and
                // labelAdapter along with the click arguments.
                if (PatchProxy.proxy(new Object[]{context, labelAdapter, parent, view, new Integer(position1), new Long(id)}, null, changeQuickRedirect, true, 2687, new Class[]{Context.class, RichLabelAdapter.class, ViewGroup.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                Intent intent = new Intent(context, CircleDetailActivity.class);
                intent.putExtra("circleName", labelAdapter.getItem(position1));
                context.startActivity(intent);
            });
        } else {
            tagsLayout.setVisibility(View.GONE);
        }

        LinearLayout avatarLayout = holder.getView(R.id.ll_album_author);
        ImageView avatarView = holder.getView(R.id.iv_author_avatar);
        TextView authorTv = holder.getView(R.id.tv_author_name);
        User.Simplify author = data.getAuthor();
        if (author != null) {
            avatarLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(author.getAvatarUrl())) {
                Picasso.get().load(author.getAvatarUrl())
                    .transform(new CircleTransformation())
                    .into(avatarView);
            } else {
                // A null Uri starts no request, but into still cancels any load pending on
                // avatarView and applies the placeholder if one is set, so a recycled avatar does
                // not keep the previous author's picture.
                Picasso.get().load((Uri) null)
                    .transform(new CircleTransformation())
                    .into(avatarView);
            }
            authorTv.setText(author.getNickname());
        } else {
            // Albums with no author hide the whole avatar-and-name block instead of clearing each
            // view.
            avatarLayout.setVisibility(View.GONE);
        }
    }
}
