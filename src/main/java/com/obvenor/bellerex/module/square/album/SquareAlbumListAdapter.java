/*
 * Binds one Album to a row: icon, exclusive marker, name, update badge and count, author block,
 * article count and latest article title. Each conditional view is set both ways, to shown and to
 * hidden, so a recycled holder never keeps state from the previous album.
 */
package com.obvenor.bellerex.module.square.album;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.BadgeUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.utils.Utils;

import java.util.Locale;

import bellerex.obvenor.com.R;

public class SquareAlbumListAdapter extends ObjectAdapter<Album> {

    public SquareAlbumListAdapter() {
        super(R.layout.item_square_album_list);
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Album album, int i) {
        Context context = holder.getContext();

        ImageView ivAlbumIcon = holder.getView(R.id.iv_album_icon);
        ivAlbumIcon.setImageURI(UriUtils.parse(album.getIcon()));

        ImageView ivAlbumSole = holder.getView(R.id.iv_album_sole);
        ivAlbumSole.setVisibility(album.isSole() ? View.VISIBLE : View.GONE);

        TextView tvAlbumName = holder.getView(R.id.tv_album_name);
        tvAlbumName.setText(album.getName());

        // Any badge above zero shows the badge on the icon, shifted up by 5dp; zero or a negative
        // value hides it.
        if (album.getBadge()>0){
            BadgeUtils.showBadge(context, ivAlbumIcon).setVerticalOffset(-Utils.dip2px(context,5));
        }else {
            BadgeUtils.hideBadge(context,ivAlbumIcon);
        }

        TextView tvAlbumUpdate = holder.getView(R.id.tv_album_update);
        if (album.getBadge()>0){
            tvAlbumUpdate.setVisibility(View.VISIBLE);
            // For example, a badge of 3 gives "+3更新". The number is formatted with the default
            // locale.
            tvAlbumUpdate.setText(String.format(Locale.getDefault(),"+%d更新",album.getBadge()));
        }else {
            tvAlbumUpdate.setVisibility(View.GONE);
        }

        LinearLayout llAlbumAuthor = holder.getView(R.id.ll_album_author);
        ImageView ivAvatar = holder.getView(R.id.iv_author_avatar);
        TextView tvAuthorName = holder.getView(R.id.tv_author_name);
        User.Simplify author = album.getAuthor();
        // A null author hides the whole author block. The name and avatar views keep their old
        // values but stay hidden.
        if (author != null) {
            llAlbumAuthor.setVisibility(View.VISIBLE);
            tvAuthorName.setText(author.getNickname());
            ivAvatar.setImageURI(UriUtils.parse(author.getAvatarUrl()));
        }else{
            llAlbumAuthor.setVisibility(View.GONE);
        }

        TextView tvAlbumDot = holder.getView(R.id.tv_album_dot);
        TextView tvFavoriteCount = holder.getView(R.id.tv_favorite_count);
        // The dot view and the count text share one visibility, so an album with no articles shows
        // neither.
        if (album.getArticleCount()>0){
            tvAlbumDot.setVisibility(View.VISIBLE);
            tvFavoriteCount.setVisibility(View.VISIBLE);
            tvFavoriteCount.setText(holder.getContext().getString(R.string.album_article_count, album.getArticleCount()));
        }else {
            tvAlbumDot.setVisibility(View.GONE);
            tvFavoriteCount.setVisibility(View.GONE);
        }

        TextView tvAlbumInfo = holder.getView(R.id.tv_album_info);
        // When the article list has items, the first one's title is shown as the latest update;
        // otherwise a fixed no-updates text is shown.
        if (!ArrayUtils.isEmpty(album.getArticles())) {
            tvAlbumInfo.setText(String.format(Locale.getDefault(),"更新至 %s",album.getArticles().get(0).getTitle()));
        }else{
            tvAlbumInfo.setText("暂无更新");
        }
    }
}
