/*
 * Shows articles as grid cards of three kinds: image, text only, and an inline video player.
 * getItemKind picks the kind from the article type and the pictures the article has,
 * getLayoutResource turns the kind into a layout, and onBindViewHolder fills the title, media and
 * author parts for that kind. Video cards are set up through Kohii, so bind must register the host
 * fragment or activity and add the RecyclerView as a bucket before video rows are bound. Each
 * video gets a VideoPlayerHolder that decides autoplay from showAll and Wi-Fi and wires the play
 * button while a renderer is attached.
 */
package com.obvenor.bellerex.module.article.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.widget.GlideImageView;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.likeanim.LikeAnimationHelper;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.util.List;

import bellerex.obvenor.com.R;

import kohii.v1.core.Scope;
import kohii.v1.exoplayer.Kohii;
import kohii.v1.media.VolumeInfo;

import kohii.v1.core.Playable;
import kohii.v1.core.Playback;

import kotlin.Unit;

public class ArticleGridAdapter extends ObjectAdapter<Article> {

    /**
     * Copied into each VideoPlayerHolder created during binding, so changing it affects only rows
     * bound afterwards.
     */
    public boolean showAll;

    public ArticleGridAdapter(Preferences preferences) {
        super(0);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item kind, so getLayoutResource() picks the layout. getItemKind must give the same
        // answer again during binding, or the binders look for views the inflated layout lacks.
        return getItemKind(get(position));
    }

    public void bind(Fragment fragment, RecyclerView recyclerView, boolean showAll) {
        // Registering the fragment with Kohii and adding the RecyclerView as a bucket lets Kohii
        // manage the players inside this list.
        Kohii kohii = Kohii.get(fragment.requireContext());
        kohii.register(fragment).addBucket((View) recyclerView);
        this.showAll = showAll;
    }

    /**
     * Same setup as the fragment overload, registered against an activity instead.
     */
    public void bind(FragmentActivity activity, RecyclerView recyclerView, boolean showAll) {
        Kohii kohii = Kohii.get((Context) activity);
        kohii.register(activity).addBucket((View) recyclerView);
        this.showAll = showAll;
    }

    /**
     * Type 4 always maps to kind 2 (video layout), whatever pictures it has. Otherwise an article
     * with no cover, no images and no books is kind 1 (text). An article with a book but no
     * picture of its own is still kind 0 and shows the book cover.
     */
    public int getItemKind(Article article) {
        if (article.getType() == 4) {
            return 2;
        }

        boolean noCover = getCoverOrImage(article) == null;
        if (noCover && ArrayUtils.isEmpty(article.getBooks())) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getLayoutResource(int viewType) {
        // Kind 1 and any unknown value fall through to the text layout.
        switch (viewType) {
            case 0:
                return R.layout.item_article_grid_image;
            case 2:
                return R.layout.item_article_grid_video;
            case 1:
            default:
                return R.layout.item_article_grid_text;
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article item, int position) {
        // Each bind helper takes the kind so it looks up only views that layout contains.
        final int kind = getItemKind(item);
        bindTitle(holder, item, position, kind);
        bindMedia(holder, item, position, kind);
        bindAuthor(holder, item, position, kind);
    }

    public final void bindTitle(BaseAdapter.BaseViewHolder holder, Article item, int position, int kind) {
        // title
        TextView tvTitle = holder.getView(R.id.tv_article_title);
        tvTitle.setText(item.getTitle());

        // Only text cards show the article content under the title.
        if (kind == 1) {
            // content
            TextView tvContent = holder.getView(R.id.tv_article_content);
            tvContent.setText(item.getContent().getCleanText(50));
        }
    }

    public final void bindMedia(BaseAdapter.BaseViewHolder holder, Article item, int position, int kind) {
        final Context context = holder.getContext();
        if (kind == 0) {
            final GlideImageView ivMedia = holder.getView(R.id.iv_media_cover);
            TextView tvBookType = holder.getView(R.id.tv_book_type);
            // Reset to GONE first so a recycled card from a book article doesn't keep the old book
            // label.
            tvBookType.setVisibility(View.GONE);

            URL selectedURL = getCoverOrImage(item);
            // Falls back to the first book's cover and shows that book's type; for a kind-0 card
            // with no picture of its own, this branch supplies the image.
            if (selectedURL == null) {
                List<Book> books = item.getBooks();
                if (!ArrayUtils.isEmpty(books)) {
                    Book book = books.get(0);
                    tvBookType.setVisibility(View.VISIBLE);
                    tvBookType.setText(book.getType());
                    selectedURL = book.getCoverURL();
                }
            }

            if (selectedURL != null) {
                // Example: with a 486px column, a 400x300 image gives 486x364, and the view is
                // also told to resize the decoded image to that size.
                Size size = getGridSize(context, selectedURL.getWidth(), selectedURL.getHeight());
                final int w = size.getWidth();
                final int h = size.getHeight();
                ViewGroup.LayoutParams lp = ivMedia.getLayoutParams();
                lp.width = w;
                lp.height = h;
                ivMedia.setResizeWidth(w);
                ivMedia.setResizeHeight(h);
                ivMedia.setImageURI(selectedURL.toUri());
            } else {
                // No picture at all: the view wraps its content and the drawable is cleared, so a
                // recycled card doesn't show the previous image.
                ViewGroup.LayoutParams lp = ivMedia.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivMedia.setImageDrawable(null);
            }

            final ImageView ivMediaFlag = holder.getView(R.id.iv_media_flag);
            // Only type 3 articles show the media flag over the cover.
            if (item.getType() == 3) {
                ivMediaFlag.setVisibility(View.VISIBLE);
            } else {
                ivMediaFlag.setVisibility(View.GONE);
            }

        } else if (kind == 2) {
            FrameLayout flMedia = holder.getView(R.id.fl_media_player);
            Size size;
            URL mediaURL = item.getMediaURL();
            // Without a media URL, the player frame becomes a square column-wide box and no player
            // is set up, so only the cover and play button show.
            if (mediaURL != null) {
                size = ArticleGridAdapter.getGridSize(context, mediaURL.getWidth(), mediaURL.getHeight());
            } else {
                size = ArticleGridAdapter.getGridSize(context, 0, 0);
            }
            final int w = size.getWidth();
            final int h = size.getHeight();
            // coverView
            final ImageView coverView = holder.getView(R.id.iv_media_cover);
            coverView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = flMedia.getLayoutParams();
            lp.width = w;
            lp.height = h;
            URL coverURL = item.getCoverURL();
            // Passing null when there is no cover clears any image left from a recycled card.
            coverView.setImageURI(coverURL == null ? null : coverURL.toUri());

            PlayerView exoPlayerView = holder.getView(R.id.pv_media_player);
            final ImageView playerButton = holder.getView(R.id.btn_media_play);
            playerButton.setVisibility(View.VISIBLE);

            if (mediaURL != null) {
                String url = mediaURL.getUrl();
                // Tagging with the URL lets Kohii identify the playable by its video address when
                // the same video is bound again.
                Kohii.get(context).setUp(url, options -> {
                    options.setTag(url);
                    options.setController(new VideoPlayerHolder(context, playerButton, showAll));
                    // The cover and play button are shown together when Kohii asks for artwork and
                    // hidden together while video renders.
                    options.setArtworkHintListener((playback, show, positionMs, state) -> {
                        if (show) {
                            coverView.setVisibility(View.VISIBLE);
                            playerButton.setVisibility(View.VISIBLE);
                        } else {
                            coverView.setVisibility(View.GONE);
                            playerButton.setVisibility(View.GONE);
                        }
                    });
                    return Unit.INSTANCE;
                }).bind(exoPlayerView);
            }
        }

        // Read for every kind, so each of the three grid layouts is expected to contain
        // tv_event_type.
        TextView tvEvent = holder.getView(R.id.tv_event_type);
        if (item.isEvent()) {
            tvEvent.setVisibility(View.VISIBLE);
        } else {
            tvEvent.setVisibility(View.GONE);
        }
    }

    public final void bindAuthor(BaseAdapter.BaseViewHolder holder, Article item, int position, int kind) {
        final Context context = holder.getContext();
        LinearLayout llAuthor = holder.getView(R.id.ll_article_author);
        ImageView ivAuthorAvatar = holder.getView(R.id.iv_author_avatar);
        TextView tvAuthorName = holder.getView(R.id.tv_author_name);
        User.Simplify author = item.getAuthor();
        if (author != null) {
            llAuthor.setVisibility(View.VISIBLE);
            tvAuthorName.setText(author.getNickname());
            ivAuthorAvatar.setImageURI(UriUtils.parse(author.getAvatarUrl()));
        } else {
            llAuthor.setVisibility(View.GONE);
        }
        ArticleLikeTextView tvArticleLikes = holder.getView(R.id.tv_article_likes);
        // The like count goes into the text and, with the article id, into the view's own state.
        tvArticleLikes.setText(FormatUtils.formatAmount(item.getLikeCount()));
        tvArticleLikes.setArticleId(item.getId());
        tvArticleLikes.setLikeCount(item.getLikeCount());
        tvArticleLikes.setOnClickListener(v -> {
            // The fly-out animation runs only when the view isn't already selected.
            if (!v.isSelected()) {
                TextView view = (TextView) v;
                // Index 2 of getCompoundDrawables is the right-hand drawable; without one, no
                // animation runs.
                Drawable drawable = view.getCompoundDrawables()[2];
                if (drawable != null) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    Rect rect = new Rect(drawable.getBounds());
                    // Example: a 200x60 view at screen (100, 500) with a 40x40 icon gives offsets
                    // 160 and 10, so the rect starts at (260, 510), the icon's place at the right
                    // edge, centred vertically.
                    int offsetX = view.getWidth() - rect.width();
                    int offsetY = (view.getHeight() - rect.height()) / 2;
                    rect.offset(location[0] + offsetX, location[1] + offsetY);
                    // The cast needs the view's context to be an Activity; any other context
                    // throws ClassCastException.
                    LikeAnimationHelper.start((Activity) view.getContext(), rect, drawable);
                }
            }
        });
    }

    /**
     * Playback hooks for one grid video. The play button's listener exists only between
     * setupRenderer(playback, tag) and teardownRenderer(playback, tag).
     */
    public static class VideoPlayerHolder implements Playback.Controller {
        public Context context;
        public boolean showAll;
        public View playButton;

        public VideoPlayerHolder(Context context, View playButton, boolean showAll) {
            this.context = context;
            this.playButton = playButton;
            this.showAll = showAll;
        }

        @Override
        public boolean kohiiCanPause() {
            return false;
        }

        @Override
        public boolean kohiiCanStart() {
            // Autoplays only when the fragment asked for showAll and the device is on Wi-Fi.
            return showAll && AppUtils.isWifi(context);
        }

        @Override
        public void setupRenderer(Playback playback, Object tag) {
            // Applied with Scope.PLAYBACK, so the volume setting covers this playback only, not
            // the other players in the bucket.
            playback.getManager().applyVolumeInfo(new VolumeInfo(true, 1), playback, Scope.PLAYBACK);
            // Each tap rewinds before playing, so the video starts from the beginning; the tap
            // does nothing while the playback has no playable.
            playButton.setOnClickListener(v -> {
                Playable mediaInfo = playback.getPlayable();
                if (mediaInfo != null) {
                    playback.rewind();
                    playback.getManager().play(mediaInfo);
                }
            });
        }

        @Override
        public void teardownRenderer(Playback playback, Object tag) {
            // Clearing the listener keeps a recycled button from reaching a playback whose
            // renderer is gone.
            playButton.setOnClickListener(null);
        }
    }

    /**
     * Fits an image into one grid column, (screen - 36dp)/2 wide, keeping the ratio but capping
     * the height at twice the width. With a 486px column, 400x300 gives 486x364, 100x500 gives
     * 486x972, and an unknown size (a 0) gives a 486x486 square. Unlike ArticleBannerAdapter, it
     * always returns pixel sizes, never LayoutParams constants.
     */
    public static Size getGridSize(Context context, int imageWidth, int imageHeight) {
        int maxWidth = (AppUtils.getScreenWidth(context) - Utils.dip2px(context, 36f))/2;
        int maxHeight;
        if (imageWidth == 0 || imageHeight == 0) {
            imageWidth = maxWidth;
            imageHeight = maxWidth;
        } else {
            if (imageHeight < imageWidth * 2) {
                imageHeight = maxHeight = imageHeight * maxWidth / imageWidth;
                imageWidth = maxWidth;
            } else {
                imageWidth = maxWidth;
                imageHeight = maxWidth * 2;
            }
        }

        return new Size(imageWidth, imageHeight);
    }

    /**
     * Checks the cover, then the first entry of getImagesURL, then the first of getImagesURL2;
     * null means none of them has a picture, which getItemKind treats as having no cover.
     */
    public static URL getCoverOrImage(Article article) {
        URL url;
        url = article.getCoverURL();
        if (url != null) {
            return url;
        }
        List<URL.Image> images = article.getImagesURL();
        if (!ArrayUtils.isEmpty(images)) {
            return images.get(0);
        }
        List<URL> urls = article.getImagesURL2();
        if (!ArrayUtils.isEmpty(urls)) {
            return urls.get(0);
        }
        return null;
    }
}
