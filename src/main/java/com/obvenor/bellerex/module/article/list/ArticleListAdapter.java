/*
 * Binds Article objects into a RecyclerView list whose rows share one base layout and differ only
 * in a media block chosen from the article's type and image count. getItemViewType maps each
 * article to a media type, onCreateView inflates the matching media layout (and a book card when
 * showBook is set) into containers of the base row, and onBindViewHolder recomputes the same media
 * type and runs the author, title, media, label and action binders, plus the book binder when
 * showBook is set. Video rows are handled through Kohii: attachPlayback registers the host and the
 * list and stores the autoPlay flag that each video row reads when it binds. The showBook and
 * keyword fields are shared state read during creation and binding, so they need to be set before
 * the affected rows are created or bound.
 */
package com.obvenor.bellerex.module.article.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.widget.likeanim.LikeAnimationHelper;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.widget.GlideImageView;
import com.obvenor.bellerex.common.textspan.TagSpan;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.FormatUtils;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.CommentGroup;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.DummyFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.list.CommentTabListFragment;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.GlideImageView;
import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.articlepush.ArticlePushTextView;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.username.UserNameLayout;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

import kohii.v1.core.Scope;
import kohii.v1.exoplayer.Kohii;
import kohii.v1.media.VolumeInfo;

import kohii.v1.core.Playable;
import kohii.v1.core.Playback;

import kotlin.Unit;

public class ArticleListAdapter extends ObjectAdapter<Article> {

    /**
     * Source of the signed-in account id that isOwnArticle compares against each author's id.
     */
    public Preferences mPreferences;
    /**
     * Search term to highlight in titles; null or empty turns highlighting off, and only the first
     * case-sensitive match is colored.
     */
    public String keyword;
    /**
     * When true, every row gets a book card, and rows whose article has books hide their media
     * block; it must be set before rows are created because the card layout is inflated only in
     * onCreateView.
     */
    public boolean showBook;
    /**
     * Handed to each PlaybackBinder when a video row binds, so a change made through
     * attachPlayback only affects rows bound afterwards.
     */
    public boolean autoPlay;

    @Inject
    public ArticleListAdapter(Preferences preferences) {
        // Every row starts from this one base layout; the type-specific media views are inflated
        // into it later by onCreateView.
        super(R.layout.item_article_list);
        this.mPreferences = preferences;
    }

    /**
     * Returns false when there is no author or the author id is empty, so an article with unknown
     * authorship is never treated as the viewer's own; otherwise it is a plain string comparison
     * with the stored account id.
     */
    public boolean isOwnArticle(Article article) {
        String userId = null;
        if (article.getAuthor() != null) {
            userId = article.getAuthor().getUserId();
        }
        if (TextUtils.isEmpty(userId)) {
            return false;
        } else {
            return userId.equals(mPreferences.getAccountId());
        }
    }

    /**
     * Maps a media type from getMediaType to its media layout. Type 0 and any unknown value give
     * 0, which onCreateView treats as inflate nothing, so text-only rows keep an empty media
     * container.
     */
    public int getLayoutRes(int viewType) {
        int layoutId = 0;
        switch (viewType) {
            case 1:
                layoutId = R.layout.item_article_list_single;
                break;
            case 2:
                layoutId = R.layout.item_article_list_double;
                break;
            case 3:
                layoutId = R.layout.item_article_list_three;
                break;
            case 4:
                layoutId = R.layout.item_article_list_video;
                break;
            case 5:
                layoutId = R.layout.item_article_list_media;
                break;
        }
        return layoutId;
    }

    /**
     * Fits media into the screen width minus the horizontal box padding on both sides, keeping the
     * aspect ratio except for tall media, which gets a fixed 2:3 box. All math is integer; with
     * maxWidth 1020, 1600x900 gives 1020x573, 900x1600 gives 510x765, 1000x800 gives 765x612 and
     * 800x1000 gives 612x765.
     */
    public static Size calculateMediaSize(Context context, int width, int height) {
        int paddingHorizontal = context.getResources()
                .getDimensionPixelOffset(R.dimen.box_padding_horizontal);
        int maxWidth = AppUtils.getScreenWidth(context);
        maxWidth = maxWidth - paddingHorizontal * 2;
        int targetWidth, targetHeight;
        if (width != 0 && height != 0) {
            // wide: width >= 1.5 * height
            // tall: height >= 1.5 * width
            // near square, landscape: width >= height
            // near square, portrait: width < height
            if (width >= height * 3 / 2) {
                targetWidth = maxWidth;
                // Multiplying before dividing keeps precision; 1020*900/1600 is 573.75, truncated
                // to 573.
                targetHeight = targetWidth * height / width;
            } else if (height >= width * 3 / 2) {
                // Tall media ignores its own ratio: the box is always half of maxWidth wide and
                // three quarters of maxWidth high.
                targetHeight = maxWidth * 3 / 4;
                targetWidth = maxWidth / 2;
            } else if (width >= height) {
                targetHeight = maxWidth * 3 / 5;
                // Height is fixed at three fifths of maxWidth and width follows the ratio; since
                // the ratio is below 1.5 in this branch, the width stays under about 0.9 of
                // maxWidth.
                targetWidth = targetHeight * width / height;
            } else {
                targetWidth = maxWidth * 3 / 5;
                targetHeight = targetWidth * height / width;
            }
        } else {
            // Unknown dimensions, meaning either value is zero, fall back to a square of three
            // fifths of maxWidth (612x612 for 1020), which also keeps the branches above from
            // dividing by zero.
            targetWidth = maxWidth * 3 / 5;
            targetHeight = targetWidth;
        }
        return new Size(targetWidth, targetHeight);
    }

    /**
     * Picks one image source in priority order: the first image list if non-empty, else the
     * second, else the cover as a single item, else an empty list. getMediaType counts this
     * result, so a cover alone makes a one-image row. The cover case returns an immutable
     * singleton list, so callers must only read the result.
     */
    public static List<URL> getImageUrls(Article article) {
        if (!ArrayUtils.isEmpty(article.getImagesURL())) {
            return new ArrayList<>(article.getImagesURL());
        } else if (!ArrayUtils.isEmpty(article.getImagesURL2())) {
            return new ArrayList<>(article.getImagesURL2());
        } else {
            if (article.getCoverURL() != null) {
                return Collections.singletonList(article.getCoverURL());
            } else {
                return new ArrayList<>(0);
            }
        }
    }

    // 0: no media, 1: one image, 2: two images, 3: three or more images, 4: video, 5: audio
    public int getMediaType(Article article) {
        int type;
        // Article types 3 and 4 are classified by type alone, whatever images they have; every
        // other type is classified by image count, e.g. five images give 3 and a cover alone gives
        // 1.
        switch (article.getType()) {
            case 3:
                type = 5;
                break;
            case 4:
                type = 4;
                break;
            default:
                int imageCount = getImageUrls(article).size();
                if (imageCount >= 3) {
                    type = 3;
                } else if (imageCount >= 2) {
                    type = 2;
                } else if (imageCount >= 1) {
                    type = 1;
                } else {
                    type = 0;
                }
                break;
        }
        return type;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the media type, so each recycled view already holds the media layout
        // its article needs.
        Article article = get(position);
        return getMediaType(article);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewTypes) {
        // The superclass inflates the base row; the media layout and the optional book card are
        // then attached inside their containers with attachToRoot true, so they exist from
        // creation and are never re-inflated on bind.
        View v = super.onCreateView(inflater, parent, viewTypes);
        FrameLayout mediaContainer = v.findViewById(R.id.media_container);
        int layoutId = getLayoutRes(viewTypes);
        if (layoutId != 0) {
            inflater.inflate(layoutId, mediaContainer, true);
        }
        if (showBook) {
            FrameLayout bookContainer = v.findViewById(R.id.book_container);
            inflater.inflate(R.layout.item_article_list_book, bookContainer, true);
        }
        return v;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, Article article, int viewTypes) {

        // The media type is recomputed from the article rather than taken from viewTypes; both
        // come from getMediaType, so they agree as long as the article is unchanged between
        // getItemViewType and binding.
        int mediaType = getMediaType(article);

        bindAuthor(holder, article, mediaType);
        bindTitleContent(holder, article, mediaType);
        bindMediaByType(holder, article, mediaType);
        bindLabels(holder, article, mediaType);
        bindActions(holder, article, mediaType);
        if (showBook) {
            // This runs only under the same showBook flag that made onCreateView inflate the book
            // card, so the card's views exist here as long as the flag did not change after the
            // row was created.
            bindBookInfo(holder, article, mediaType);
        }
    }

    public final void bindMediaByType(BaseViewHolder holder, Article article, int mediaType) {
        // Type 0 binds nothing because no media layout was inflated for it. Single-image and audio
        // rows share the one-cover path, two-image and multi-image rows share the grid path, and
        // video goes to the player.
        switch (mediaType) {
            case 0:
                break;
            case 1:
            case 5:
                bindMediaCover(holder, article, mediaType);
                break;
            case 2:
            case 3:
                bindImageCovers(holder, article, mediaType);
                break;
            case 4:
                bindMediaPlayer(holder, article, mediaType);
                break;
        }
    }

    public final void bindAuthor(BaseViewHolder holder, Article article, int mediaType) {
        Context context = holder.getContext();
        LinearLayout authorLayout = holder.getView(R.id.ll_article_author);
        AvatarView avatarView = holder.getView(R.id.iv_author_avatar);
        UserNameLayout authorName = holder.getView(R.id.ll_author_name);
        TextView authorInfo = holder.getView(R.id.tv_author_info);
        UserFollowButton btnFollow = holder.getView(R.id.btn_author_follow);

        final User.Simplify author = article.getAuthor();

        // Rows without an author hide the whole author strip.
        if (author != null) {
            authorLayout.setVisibility(View.VISIBLE);

            // Click handling is attached only when isItemClickable allows it; a subclass returning
            // false leaves the strip without this listener.
            if (isItemClickable()) {
                authorLayout.setOnClickListener(v -> {
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    intent.putExtra("userId", author.getUserId());
                    context.startActivity(intent);
                    // When the list sits on a profile screen, that screen is finished after the
                    // new one starts, so opening an author from a profile does not stack profile
                    // screens.
                    if (context instanceof UserInfoActivity) {
                        ((UserInfoActivity) context).finish();
                    }
                });
            }

            avatarView.setAvatarUrl(author.getAvatarUrl());
            avatarView.setAvatarFrame(author.getAvatarFrame());

            authorName.setUser(author);

            authorInfo.setText(author.getIntro());

            btnFollow.setSecondaryState(2);
            btnFollow.setUser(author);

            // A user cannot follow themselves, so the follow button is hidden on their own
            // articles.
            if (isOwnArticle(article)) {
                btnFollow.setVisibility(View.GONE);
            }
        } else {
            authorLayout.setVisibility(View.GONE);
        }
    }

    public final void bindTitleContent(BaseViewHolder holder, Article article, int mediaType) {
        TextView title = holder.getView(R.id.tv_article_title);
        String articleTitle = article.getTitle();
        if (!TextUtils.isEmpty(articleTitle)) {
            // Trimming happens after the emptiness check, so a whitespace-only title stays visible
            // with empty text.
            articleTitle = articleTitle.trim();
            title.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(articleTitle)) {
                title.setText(articleTitle);
            } else {
                // Only the first case-sensitive match is colored; e.g. title "Daily notes" with
                // keyword "notes" gives start 6 and end 11. end is computed before the -1 check
                // but is only used when a match exists.
                int start = articleTitle.indexOf(keyword);
                int end = start + keyword.length();
                if (start != -1) {
                    int color = ContextCompat.getColor(holder.getContext(), R.color.green);
                    Spannable spannable = new SpannableString(articleTitle);
                    ForegroundColorSpan fontColorSpan
                            = new ForegroundColorSpan(color);
                    // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take the
                    // color and text inserted at its end would not.
                    spannable.setSpan(fontColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    title.setText(spannable);
                } else {
                    title.setText(articleTitle);
                }
            }
        } else {
            title.setVisibility(View.GONE);
        }

        TextView content = holder.getView(R.id.tv_article_content);
        // Max lines is set on every bind so a recycled view always starts as a four-line preview.
        content.setMaxLines(4);
        String articleContent = article.getContent().getText();
        // Null or empty text hides the content view instead of leaving a blank gap.
        if (!TextUtils.isEmpty(articleContent)) {
            content.setVisibility(View.VISIBLE);
            content.setText(articleContent);
        } else {
            content.setVisibility(View.GONE);
        }
    }

    public final void bindLabels(BaseViewHolder holder, Article article, int mediaType) {
        Context context = holder.getContext();
        TagLayout recyclerView = holder.getView(R.id.rv_article_labels);
        String[] labels = article.getLabels();
        if (!ArrayUtils.isEmpty(labels)) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new RichLabelAdapter is built on each bind, so labels from a recycled row never
            // carry over.
            recyclerView.setAdapter(new RichLabelAdapter(context, labels, R.style.label_text_medium));
            // Label clicks are not gated by isItemClickable. FLAG_ACTIVITY_CLEAR_TOP reuses an
            // existing circle detail screen in the task and closes those above it instead of
            // stacking another.
            recyclerView.setOnLabelClickListener((parent, item, position) -> {
                Intent intent = new Intent(context, CircleDetailActivity.class);
                intent.putExtra("label", (String) item);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public final void bindActions(BaseViewHolder holder, Article article, int mediaType) {
        Context context = holder.getContext();
        ArticleLikeTextView tvLike = holder.getView(R.id.tv_action_like);
        ArticlePushTextView tvPush = holder.getView(R.id.tv_action_push);
        TextView tvComment = holder.getView(R.id.tv_action_comment);

        // The text shows the formatted count, while the raw count and article id are handed to the
        // view itself.
        tvLike.setText(FormatUtils.formatAmount(article.getLikeCount()));
        tvLike.setArticleId(article.getId());
        tvLike.setLikeCount(article.getLikeCount());

        // This listener records the analytics event and plays the fly-up animation, the animation
        // only while the view is not selected; nothing here changes the like count.
        tvLike.setOnClickListener(v -> {
            JAnalyticsInterface.onEvent(context, "article_list_like");
            if (!v.isSelected()) {
                // The animation starts from the left compound drawable; its bounds are local, so
                // they are moved to screen coordinates and centered vertically, e.g. a 48px tall
                // view with a 24px icon gives paddingTop 12.
                Drawable iconCompat = ((TextView) v).getCompoundDrawables()[0];
                if (iconCompat != null) {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    Rect iconRect = new Rect(iconCompat.getBounds());
                    int paddingTop = (v.getHeight() - iconRect.height()) / 2;
                    iconRect.offset(location[0], location[1] + paddingTop);
                    // The context is cast to Activity, so this adapter must be bound with an
                    // Activity context.
                    LikeAnimationHelper.start((Activity) context, iconRect, iconCompat);
                }
            }
        });

        // A user's own articles offer no push action, so the view is hidden.
        if (isOwnArticle(article)) {
            tvPush.setVisibility(View.GONE);
        } else {
            tvPush.setVisibility(View.VISIBLE);
            tvPush.setArticleId(article.getId());

            tvPush.setOnClickListener(v -> {
                JAnalyticsInterface.onEvent(context, "article_list_push");
                if (!v.isSelected()) {
                    Drawable iconCompat = ((TextView) v).getCompoundDrawables()[0];
                    if (iconCompat != null) {
                        int[] location = new int[2];
                        v.getLocationOnScreen(location);
                        Rect iconRect = new Rect(iconCompat.getBounds());
                        int paddingTop = (v.getHeight() - iconRect.height()) / 2;
                        iconRect.offset(location[0], location[1] + paddingTop);
                        // Unlike the like animation, the flying icon here is a fixed drawable
                        // passed with an extra color argument, not the view's current icon.
                        Drawable drawable = ContextCompat.getDrawable(context,
                                R.drawable.ic_recommend_l_selected);
                        LikeAnimationHelper.start((Activity) context, iconRect, drawable, 0xFFFF5559);
                    }
                }
            });
        }

        tvComment.setText(FormatUtils.formatAmount(article.getCommentCount()));

        if (isItemClickable()) {
            tvComment.setOnClickListener(v -> {
                JAnalyticsInterface.onEvent(context, "article_list_comment");
                // When isGuestModeWithModal returns true, the click goes no further.
                if (!Apps.isGuestModeWithModal((Activity) context)) {
                    CommentGroup comments = article.getComments();
                    // With no comments yet the editor opens directly; otherwise the existing
                    // comments are shown in a tab list fragment.
                    if (ArrayUtils.isEmpty(comments)) {
                        Intent intent = new Intent(context, CommentEditActivity.class);
                        intent.putExtra("articleId", article.getId());
                        // DummyFragment.startForResult delivers the editor's result to this
                        // callback under request code 1. A returned Comment is put at index 0 of
                        // the article's own CommentGroup and the count is set to the new size,
                        // changing the model object this adapter holds.
                        DummyFragment.startForResult(context, intent, 1, (requestCode, resultCode, data) -> {
                            if (data != null) {
                                Comment comment =
                                        (Comment) data.getSerializableExtra("data");
                                if (comment != null) {
                                    comments.add(0, comment);
                                    article.setComment(comments);
                                    article.setCommentCount(comments.size());
                                }
                            }
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("articleId", article.getId());
                        if (article.getAuthor() != null) {
                            bundle.putString("userId", article.getAuthor().getUserId());
                        }
                        // Needs a FragmentActivity context for the support fragment manager; the
                        // author id is added to the arguments only when an author exists.
                        CommentTabListFragment fragment = new CommentTabListFragment();
                        fragment.setArguments(bundle);
                        fragment.show(((FragmentActivity) context).getSupportFragmentManager(),
                                "comment_tab_list");
                    }
                }
            });
        }
    }

    public final void bindMediaCover(BaseViewHolder holder, Article article, int mediaType) {
        FrameLayout mediaContainer = holder.getView(R.id.media_container);
        // With the book card shown and at least one book present, the card's own thumbnail stands
        // in for this block, so the media container is hidden and nothing else is bound.
        if (showBook && !ArrayUtils.isEmpty(article.getBooks())) {
            mediaContainer.setVisibility(View.GONE);
            return;
        }
        // The container is shown again because a recycled view may have been hidden by the branch
        // above.
        if (mediaContainer.getVisibility() != View.VISIBLE) {
            mediaContainer.setVisibility(View.VISIBLE);
        }

        Context context = holder.getContext();

        GlideImageView imageView = holder.getView(R.id.iv_media_cover);

        List<URL> imageUrls = getImageUrls(article);

        if (!ArrayUtils.isEmpty(imageUrls)) {
            // Only the first image is shown; its stored width and height set the box size, and the
            // same numbers are given to setResizeWidth and setResizeHeight for the image load.
            URL url = imageUrls.get(0);
            Size size = calculateMediaSize(context, url.getWidth(), url.getHeight());
            int targetWidth = size.getWidth();
            int targetHeight = size.getHeight();

            imageView.getLayoutParams().width = targetWidth;
            imageView.getLayoutParams().height = targetHeight;
            imageView.setResizeWidth(targetWidth);
            imageView.setResizeHeight(targetHeight);

            imageView.setImageURI(url.toUri());
        } else {
            // An audio row can reach here with no images; the view falls back to wrap-content and
            // its old image is cleared so a recycled picture does not stay.
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            imageView.setImageDrawable(null);
        }

        // The corner flag is set only for media type 5, with its icon chosen from the article
        // type.
        if (mediaType == 5) {
            ImageView mediaFlag = holder.getView(R.id.iv_media_flag);
            switch (article.getType()) {
                case 3:
                    mediaFlag.setVisibility(View.VISIBLE);
                    mediaFlag.setImageResource(R.drawable.round_audio_small);
                    break;
                case 4:
                    mediaFlag.setVisibility(View.VISIBLE);
                    mediaFlag.setImageResource(R.drawable.round_video_small);
                    break;
                default:
                    mediaFlag.setVisibility(View.GONE);
                    mediaFlag.setImageDrawable(null);
                    break;
            }
        }
    }

    public final void bindImageCovers(BaseViewHolder holder, Article article, int mediaType) {
        FrameLayout mediaContainer = holder.getView(R.id.media_container);
        if (showBook && !ArrayUtils.isEmpty(article.getBooks())) {
            mediaContainer.setVisibility(View.GONE);
            return;
        }
        if (mediaContainer.getVisibility() != View.VISIBLE) {
            mediaContainer.setVisibility(View.VISIBLE);
        }

        ImageView[] imageViews;
        // Two-image rows have two image views and three-or-more rows have three; images beyond
        // three are not drawn but are counted below.
        if (mediaType == 2) {
            imageViews = new ImageView[]{
                    (ImageView) holder.getView(R.id.iv_media_cover),
                    (ImageView) holder.getView(R.id.iv_media_cover2)
            };
        } else {
            imageViews = new ImageView[]{
                    (ImageView) holder.getView(R.id.iv_media_cover),
                    (ImageView) holder.getView(R.id.iv_media_cover2),
                    (ImageView) holder.getView(R.id.iv_media_cover3)
            };
        }
        List<URL> imageUrls = getImageUrls(article);
        // getMediaType guarantees at least as many URLs as views here (2 for type 2, 3 or more for
        // type 3), so get(i) stays in range; a null entry leaves that view's image as it was.
        for (int i = 0; i < imageViews.length; i++) {
            URL url = imageUrls.get(i);
            if (url != null) {
                imageViews[i].setImageURI(url.toUri());
            }
        }
        if (mediaType == 3) {
            TextView tvCoverCount = holder.getView(R.id.tv_cover_count);
            // The badge appears only when there are more images than views and shows the total,
            // e.g. seven images show shortAmount(7).
            if (imageUrls.size() > 3) {
                tvCoverCount.setVisibility(View.VISIBLE);
                tvCoverCount.setText(FormatUtils.shortAmount(imageUrls.size()));
            } else {
                tvCoverCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Kohii controller for one video row: it wires the play and mute buttons while a renderer is
     * attached and decides whether playback may start on its own.
     */
    public static class PlaybackBinder implements Playback.Controller {

        public View playButton;
        public View muteButton;
        public Context context;
        public boolean autoPlayEnabled;

        public PlaybackBinder(Context context, View button, View muteButton, boolean autoPlayEnabled) {
            this.context = context;
            this.playButton = button;
            this.muteButton = muteButton;
            this.autoPlayEnabled = autoPlayEnabled;
        }

        @Override
        public void setupRenderer(Playback playback, Object tag) {
            // Every renderer setup starts muted, and the mute button's selected state mirrors that
            // muted flag.
            muteButton.setSelected(true);
            playback.getManager().applyVolumeInfo(new VolumeInfo(true, 1f), playback, Scope.PLAYBACK);
            playButton.setOnClickListener(v -> {
                Playable media = playback.getPlayable();
                if (media != null) {
                    // The play button restarts from the beginning with rewind before asking the
                    // manager to play.
                    playback.rewind();
                    playback.getManager().play(media);
                }
            });
            muteButton.setOnClickListener(v -> {
                // Selected means muted, so the new mute value is the inverse of the current
                // selection, and the same value goes to the view and to the volume.
                boolean mute = !v.isSelected();
                v.setSelected(mute);
                playback.getManager().applyVolumeInfo(new VolumeInfo(mute, 1f), playback, Scope.PLAYBACK);
            });
        }

        @Override
        public void teardownRenderer(Playback playback, Object tag) {
            // Listeners are cleared so a recycled row's buttons no longer act on a playback it was
            // detached from, and the mute button goes back to its muted look for the next setup.
            playButton.setOnClickListener(null);
            muteButton.setOnClickListener(null);
            muteButton.setSelected(true);
        }

        @Override
        public boolean kohiiCanStart() {
            // Automatic start needs both the autoPlay flag captured when the row was bound and a
            // Wi-Fi connection.
            return autoPlayEnabled && AppUtils.isWifi(context);
        }

        @Override
        public boolean kohiiCanPause() {
            return false;
        }
    }

    public final void bindMediaPlayer(BaseViewHolder holder, Article article, int mediaType) {
        Context context = holder.getContext();

        // The player container, not the image view, is sized from the media URL's dimensions,
        // falling back to the unknown-size square when there is no media URL.
        FrameLayout mediaContainer = holder.getView(R.id.fl_media_player);
        URL mediaURL = article.getMediaURL();

        Size size;
        if (mediaURL != null) {
            size = calculateMediaSize(context, mediaURL.getWidth(), mediaURL.getHeight());
        } else {
            size = calculateMediaSize(context, 0, 0);
        }
        int width = size.getWidth();
        int height = size.getHeight();
        mediaContainer.getLayoutParams().width = width;
        mediaContainer.getLayoutParams().height = height;

        // Cover, play button and mute state are reset on every bind so a recycled row starts in
        // its idle look before Kohii reports anything.
        ImageView cover = holder.getView(R.id.iv_media_cover);
        cover.setVisibility(View.VISIBLE);
        URL coverURL = article.getCoverURL();
        cover.setImageURI(coverURL != null ? coverURL.toUri() : null);

        PlayerView playerView = holder.getView(R.id.pv_media_player);
        ImageView btnPlay = holder.getView(R.id.btn_media_play);
        btnPlay.setVisibility(View.VISIBLE);
        ImageView btnMute = holder.getView(R.id.btn_media_mute);
        btnMute.setSelected(true);

        // Without a media URL the row shows only the cover and nothing is bound to the player
        // view.
        if (mediaURL != null) {
            String url = mediaURL.getUrl();
            Kohii.get(context)
                    .setUp(url, binder -> {
                        // The URL doubles as the tag, and the controller is built with the
                        // autoPlay value current at this bind.
                        binder.setTag(url);
                        binder.setController(new PlaybackBinder(context, btnPlay, btnMute,
                                autoPlay));
                        binder.setArtworkHintListener((playback, playing, position, duration) -> {
                            // When the listener's boolean argument is true the cover and play
                            // button are shown; when it is false both are hidden.
                            if (playing) {
                                cover.setVisibility(View.VISIBLE);
                                btnPlay.setVisibility(View.VISIBLE);
                            } else {
                                cover.setVisibility(View.GONE);
                                btnPlay.setVisibility(View.GONE);
                            }
                        });
                        // The setup lambda is typed in Kotlin, so from Java it must return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    })
                    .bind(playerView);
        }
    }

    /**
     * Registers the fragment as a Kohii host and the RecyclerView as a bucket for video rows, and
     * stores autoPlay, which only affects rows bound after this call.
     */
    public void attachPlayback(Fragment fragment, RecyclerView rv, boolean autoPlay) {
        Kohii.get(fragment.getContext()).register(fragment).addBucket((View) rv);
        this.autoPlay = autoPlay;
    }

    /**
     * Same as the fragment overload, with the activity as host.
     */
    public void attachPlayback(FragmentActivity activity, RecyclerView rv, boolean autoPlay) {
        Kohii.get((Context) activity).register(activity).addBucket((View) rv);
        this.autoPlay = autoPlay;
    }

    /**
     * Returns true here; a subclass can override it to keep the author, comment and book click
     * listeners from being attached. Label clicks are not affected.
     */
    public boolean isItemClickable() {
        return true;
    }

    /**
     * Affects rows created after the call, since the book card is inflated in onCreateView.
     */
    public void setShowBook(boolean showBook) {
        this.showBook = showBook;
    }

    /**
     * Read on each title bind, so rows already on screen change only when rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void bindBookInfo(BaseViewHolder holder, Article article, int mediaType) {
        Context context = holder.getContext();

        LinearLayout bookInfoView = holder.getView(R.id.ll_book_info);

        // Only the first book is shown; with none the card is hidden and nothing else is bound.
        if (ArrayUtils.isEmpty(article.getBooks())) {
            bookInfoView.setVisibility(View.GONE);
            return;
        }
        Book book = article.getBooks().get(0);
        bookInfoView.setVisibility(View.VISIBLE);

        TextView bookNameView = holder.getView(R.id.tv_book_name);
        bookNameView.setText(book.getTitle());

        // The title is set first and the book type is appended as a tag-styled span, so both share
        // one TextView.
        SpannableString spannableString = new SpannableString(book.getType());
        TagSpan typeSpan
                = new TagSpan(Utils.dip2px(context, 8.0f),
                Utils.dip2px(context, 10.0f), Utils.dip2px(context, 4.0f),
                Utils.dip2px(context, 2.0f), 0xFFFFFFFF, Utils.dip2px(context, 0.5f));
        spannableString.setSpan(typeSpan, 0,
                spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        bookNameView.append(spannableString);
        TextView tvBookSource = holder.getView(R.id.tv_book_source);
        if (!TextUtils.isEmpty(book.getSource())) {
            // A fixed suffix is appended to a non-empty source; otherwise the text is cleared so a
            // recycled row shows nothing.
            tvBookSource.setText(book.getSource() + "可看");
        } else {
            tvBookSource.setText(null);
        }

        GlideImageView bookIconView = holder.getView(R.id.iv_book_icon);
        URL bookIcon = book.getCoverURL();
        if (bookIcon != null) {
            // The card's background tint follows the cover: the muted swatch, else the dark muted
            // swatch, else a fixed fallback color, which is also used when the palette is null.
            bookIconView.setImageLoadListener(new GlideImageView.ImageLoadListener() {
                @Override
                public void onPaletteGenerated(Palette palette) {
                    int color = 0xFF688C83;
                    if (palette != null) {
                        Palette.Swatch dominant =
                                palette.getMutedSwatch();
                        if (dominant == null) {
                            dominant = palette.getDarkMutedSwatch();
                        }
                        if (dominant != null) {
                            color = dominant.getRgb();
                        }
                    }
                    bookInfoView.setBackgroundTintList(
                            ColorStateList.valueOf(color));
                }
            });

            bookIconView.setVisibility(View.VISIBLE);
            bookIconView.setImageURI(bookIcon.toUri());
        } else {
            bookIconView.setVisibility(View.GONE);
            // Without a cover the background shape is set again and tinted with the same fallback
            // color used by the palette path.
            bookInfoView.setBackgroundResource(R.drawable.shape_rect_radius_5);
            bookInfoView.setBackgroundTintList(ColorStateList.valueOf(0xFF688C83));
        }

        ImageView bookSole = holder.getView(R.id.iv_book_sole);
        bookSole.setVisibility(book.isSole() ? View.VISIBLE : View.GONE);

        ScaleRatingBar bookScore = holder.getView(R.id.rb_book_score);
        bookScore.setRating(book.getScore());
        TextView bookScoreVal = holder.getView(R.id.tv_book_score);
        // The text shows twice the rating-bar score with one decimal, rounded half-even; e.g. 4.25
        // gives "8.5", 4 gives "8.0", and 0.3 gives ".6" because "#" prints no leading zero.
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        bookScoreVal.setText(decimalFormat.format(book.getScore() * 2.0f));

        FrameLayout bookIconContainer = holder.getView(R.id.fl_article_icon);
        ImageView bookIconView1 = holder.getView(R.id.iv_article_icon);
        TextView bookArticleCountView = holder.getView(R.id.tv_image_count);
        ImageView bookVideoView = holder.getView(R.id.iv_video_play);

        // The thumbnail inside the card follows the same image priority as the media block and
        // uses the first image.
        List<URL> articleIcons = getImageUrls(article);
        if (ArrayUtils.isEmpty(articleIcons)) {
            bookIconContainer.setVisibility(View.GONE);
        } else {
            bookIconContainer.setVisibility(View.VISIBLE);
            bookIconView1.setImageURI(articleIcons.get(0).toUri());

            // Video articles (type 4) show a play icon instead of the image count.
            if (article.getType() == 4) {
                bookVideoView.setVisibility(View.VISIBLE);
                bookArticleCountView.setVisibility(View.GONE);
            } else {
                bookVideoView.setVisibility(View.GONE);
                bookArticleCountView.setVisibility(View.VISIBLE);
                // The count is the size of the getImageUrls result, so an article with only a
                // cover shows 1.
                bookArticleCountView.setText(String.valueOf(articleIcons.size()));
            }
        }
        if (isItemClickable()) {
            bookInfoView.setOnClickListener(v -> {
                Intent intent = new Intent(context, BookDetailActivity.class);
                intent.putExtra("bookId", book.getId());
                context.startActivity(intent);
            });
        }
    }
}
