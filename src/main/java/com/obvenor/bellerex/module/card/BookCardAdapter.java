/*
 * Binds book cards into recycler rows and sets up video playback for cards that carry a media URL.
 * onBindViewHolder fills in the title, rating, text, cover, author avatar and the read or commend
 * marks, then hands the video area to bindVideo. bindVideo sets up the row's PlayerView through
 * Kohii and gives it a VideoPlaybackBinder as controller, which keeps the row's play and mute
 * buttons in step with the player between setupRenderer and teardownRenderer. attachVideoPlayer
 * registers the activity and the recycler view with Kohii, and CardPushActivity calls it before it
 * sets this adapter. Each bind sets or clears every view it touches, because a recycled row keeps
 * whatever the last card left in it.
 */
package com.obvenor.bellerex.module.card;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.math.MathUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.data.model.BookCard;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.text.DecimalFormat;

import bellerex.obvenor.com.R;

import kohii.v1.core.Playable;
import kohii.v1.core.Playback;
import kohii.v1.core.Scope;
import kohii.v1.exoplayer.Kohii;
import kohii.v1.media.VolumeInfo;

import kotlin.Unit;

public class BookCardAdapter extends ObjectAdapter<BookCard> {

    /**
     * Hands the row layout resource to ObjectAdapter; every view id looked up in the bind methods
     * is read from views of that layout.
     */
    public BookCardAdapter() {
        super(R.layout.item_book_card);
    }

    /**
     * Runs for each bound row. Each section either fills a view or hides or clears it, so a reused
     * row never shows data from the card it held before.
     */
    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder viewHolder, BookCard item, int position) {
        Context context = viewHolder.getContext();
        // 标题
        TextView tvTitle = viewHolder.getView(R.id.tv_book_name);
        tvTitle.setText(item.getTitle());
        // 评分
        TextView tvRating = viewHolder.getView(R.id.tv_book_rating);
        RatingBar rating = viewHolder.getView(R.id.rb_book_rating);
        // Keeps the rating between 1 and the bar's star count. With 5 stars, 0 becomes 1, 7
        // becomes 5 and 3.5 stays 3.5.
        float rate = MathUtils.clamp(item.getRating(), 1f, rating.getNumStars());
        // The text shows the clamped rating doubled, with one decimal: 3.5 reads "7.0" and the
        // floor of 1 reads "2.0". The bar itself gets the undoubled value.
        String rateText = new DecimalFormat("#.0").format(rate * 2);
        tvRating.setText(rateText);
        rating.setRating(rate);
        // 内容
        TextView tvContent = viewHolder.getView(R.id.tv_book_desc);
        // TextUtils.isEmpty is true for null as well as for "", so a card without text collapses
        // the description with GONE.
        if (!TextUtils.isEmpty(item.getContent())) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        } else {
            tvContent.setVisibility(View.GONE);
        }
        // 图片
        FrameLayout flBookCover = viewHolder.getView(R.id.fl_book_cover);
        ImageView ivBookCover = viewHolder.getView(R.id.iv_book_cover);
        // The static cover shows only for a card with no media URL and a non-null image URL. For a
        // video card, bindVideo uses the same image as the poster, so this frame stays hidden and
        // the image appears only over the video area.
        if (item.getMediaUrl() == null) {
            URL imageUrl = item.getImageUrl();
            if (imageUrl != null) {
                flBookCover.setVisibility(View.VISIBLE);
                ivBookCover.setImageURI(imageUrl.toUri());
            } else {
                flBookCover.setVisibility(View.GONE);
            }
        } else {
            flBookCover.setVisibility(View.GONE);
        }
        // 作者
        ImageView ivAuthorAvatar = viewHolder.getView(R.id.iv_author_avatar);
        User.Simplify author = item.getAuthor();
        // Tapping the avatar opens UserInfoActivity with the author's id under the "userId" extra.
        // The listener captures this bind's author and context.
        if (author != null) {
            ivAuthorAvatar.setImageURI(UriUtils.parse(author.getAvatarUrl()));
            ivAuthorAvatar.setOnClickListener(view -> {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("userId", author.getUserId());
                context.startActivity(intent);
            });
        } else {
            // With no author, the image and the listener are both cleared. Otherwise a recycled
            // row would keep the previous card's avatar and open that card's author.
            ivAuthorAvatar.setImageDrawable(null);
            ivAuthorAvatar.setOnClickListener(null);
        }
        // 视屏
        bindVideo(viewHolder, item, position);
        // 标记状态
        ImageView ivStateRead = viewHolder.getView(R.id.iv_state_read);
        ImageView ivStateCommend = viewHolder.getView(R.id.iv_state_commend);
        // Alpha goes back to full here because the swipe handler in CardPushActivity fades these
        // icons while a card is dragged.
        ivStateRead.setImageAlpha(255);
        ivStateCommend.setImageAlpha(255);
        // Commend wins over read. A card that is both shows only the commend icon, a card that is
        // only read shows the read icon, and a card that is neither shows no icon.
        if (item.isCommend()) {
            ivStateCommend.setVisibility(View.VISIBLE);
            ivStateRead.setVisibility(View.GONE);
        } else {
            if (item.isRead()) {
                ivStateRead.setVisibility(View.VISIBLE);
            } else {
                ivStateRead.setVisibility(View.GONE);
            }
            ivStateCommend.setVisibility(View.GONE);
        }
        // 事件
        viewHolder.itemView.setOnClickListener(view -> {
            // The URL is read at click time from the item this row was bound with, then passed to
            // Navigator.go.
            String url = item.getUrl();
            Navigator.go(context, url);
        });
    }

    /**
     * Gets the Kohii instance for the activity, registers the activity and adds the recycler view
     * as a bucket. CardPushActivity calls this before setAdapter, so the registration exists
     * before any row binds a video.
     */
    public void attachVideoPlayer(FragmentActivity activity, RecyclerView recyclerView) {
        Kohii kohii = Kohii.get((Context) activity);
        kohii.register(activity).addBucket((View) recyclerView);
    }

    /**
     * On a video card this first resets the poster, the play button and the mute button
     * (selected), then sets Kohii up with the media URL and binds it to the row's PlayerView.
     * Without a media URL, the video frame is hidden and no player is set up for the row.
     */
    public final void bindVideo(BaseAdapter.BaseViewHolder viewHolder, BookCard item, int position) {
        Context context = viewHolder.getContext();
        FrameLayout flBookVideo = viewHolder.getView(R.id.fl_book_video);
        // 视屏
        URL mediaUrl = item.getMediaUrl();
        if (mediaUrl != null) {
            flBookVideo.setVisibility(View.VISIBLE);
            // 封面
            ImageView ivMediaCover = viewHolder.getView(R.id.iv_media_cover);
            ivMediaCover.setVisibility(View.VISIBLE);
            URL imageUrl = item.getImageUrl();
            // A card with no image URL passes null, which clears any poster left behind by a
            // recycled row.
            Uri ivMediaCoverUri = (imageUrl != null) ? imageUrl.toUri() : null;
            ivMediaCover.setImageURI(ivMediaCoverUri);
            // 播放器
            PlayerView pvMediaPlayer = viewHolder.getView(R.id.pv_media_player);
            // 控制
            ImageView btnMediaPlay = viewHolder.getView(R.id.btn_media_play);
            btnMediaPlay.setVisibility(View.VISIBLE);
            ImageView btnMediaMute = viewHolder.getView(R.id.btn_media_mute);
            // Selected means muted. This starts in step with the muted VolumeInfo that setupRenderer(Playback,
            // Object) applies.
            btnMediaMute.setSelected(true);

            String mediaUrlStr = mediaUrl.getUrl();
            Kohii.get(context)
                    .setUp(mediaUrlStr, binder -> {
                        // The tag is the media URL string itself, so rows bound with the same URL
                        // carry the same tag.
                        binder.setTag(mediaUrlStr);
                        // A new controller is made on each bind and holds this row's buttons, so
                        // the listeners it sets in setupRenderer act on the row being played.
                        binder.setController(new VideoPlaybackBinder(context, btnMediaPlay, btnMediaMute));
                        // When Kohii asks for controls, the poster and play button return over the
                        // player. Otherwise both are hidden so the video itself shows.
                        binder.setArtworkHintListener((playback, showControls, time, state) -> {
                            if (showControls) {
                                ivMediaCover.setVisibility(View.VISIBLE);
                                btnMediaPlay.setVisibility(View.VISIBLE);
                            } else {
                                ivMediaCover.setVisibility(View.GONE);
                                btnMediaPlay.setVisibility(View.GONE);
                            }
                        });
                        return Unit.INSTANCE;
                    })
                    .bind(pvMediaPlayer);
        } else {
            flBookVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Its kohiiCanPause() always returns true, and kohiiCanStart() returns whatever AppUtils.isWifi gives for the stored
     * context.
     */
    public static class VideoPlaybackBinder implements Playback.Controller {
        /**
         * The context feeds the Wi-Fi check. The two buttons get their listeners and selected
         * state in setupRenderer and teardownRenderer.
         */
        public Context context;
        public View playButton;
        public View muteButton;

        public VideoPlaybackBinder(Context context, View playButton, View muteButton) {
            this.context = context;
            this.playButton = playButton;
            this.muteButton = muteButton;
        }

        @Override
        public boolean kohiiCanPause() {
            return true;
        }

        @Override
        public boolean kohiiCanStart() {
            return AppUtils.isWifi(context);
        }

        /**
         * Puts the player back to muted and wires both buttons. teardownRenderer(Playback, Object) clears both
         * listeners, so a button never keeps a listener for a player it has been unbound from.
         */
        @Override
        public void setupRenderer(Playback player, Object tag) {
            muteButton.setSelected(true);
            // VolumeInfo(true, 1f) is muted at full volume, and Scope.PLAYBACK limits the change
            // to this one playback.
            player.getManager().applyVolumeInfo(new VolumeInfo(true, 1f), player, Scope.PLAYBACK);

            playButton.setOnClickListener((v) -> {
                Playable current = player.getPlayable();
                // Acts only when getPlayable() returns non-null.
                if (current != null) {
                    // Rewinds before asking the manager to play, so a tap starts the clip from its
                    // beginning.
                    player.rewind();
                    player.getManager().play(current);
                }
            });

            muteButton.setOnClickListener((v) -> {
                // Selected means muted, so the new state is the inverse. A selected (muted) button
                // becomes unselected, and the volume is applied unmuted at 1.
                boolean mute = !v.isSelected();
                v.setSelected(mute);
                player.getManager().applyVolumeInfo(new VolumeInfo(mute, 1f), player, Scope.PLAYBACK);
            });
        }

        @Override
        public void teardownRenderer(Playback player, Object tag) {
            playButton.setOnClickListener(null);
            muteButton.setOnClickListener(null);
            // Reselects the mute button so that it matches the muted volume the next setupRenderer
            // applies.
            muteButton.setSelected(true);
        }
    }
}
