/*
 * Renders each AuthorArticle as a row with the author's avatar, name, intro, follow button and
 * labels, above a nested list of that author's articles. onCreateView adds spacing to the nested
 * RecyclerView once per created row view. onBindViewHolder fills the row and gives the nested list
 * a new ArticleAdapter on every bind. ArticleAdapter picks an image or a text layout per article
 * using getThumbnailUrl. Both getItemViewType and the bind step call it, so the chosen layout and
 * the bound content always agree. Taps open a user profile, a circle for a label, or an article's
 * detail.
 */
package com.obvenor.bellerex.module.morelist.author;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.AuthorArticle;
import com.obvenor.bellerex.data.model.Content;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.itemdecoration.SpacingBetweenItemDecoration;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.username.UserNameLayout;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.ArrayUtils;

import java.util.List;

import bellerex.obvenor.com.R;

public class MoreAuthorListAdapter extends ObjectAdapter<AuthorArticle> {

    /**
     * Supplies the signed-in account id, which is compared with each row's author to decide
     * whether the follow button shows.
     */
    public Preferences mPreferences;

    public MoreAuthorListAdapter(Preferences preferences) {
        super(R.layout.item_author_article);
        this.mPreferences = preferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        View view = super.onCreateView(inflater, parent, layoutId);
        Context context = parent.getContext();

        // The decoration is added here rather than in onBindViewHolder. This method runs once per
        // row view, while binding repeats on every recycle, and each addItemDecoration call adds
        // another decoration. The decoration is given 3 spans, 4dp spacing converted to pixels,
        // and includeEdge true.
        RecyclerView recyclerView = view.findViewById(R.id.rv_author_articles);
        int spanCount = 3;
        int spacing = Utils.dip2px(context, 4.0F);
        boolean includeEdge = true;
        recyclerView.addItemDecoration(new SpacingBetweenItemDecoration(spanCount, spacing, includeEdge));

        return view;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, AuthorArticle item, int position) {
        Context mContext = holder.getContext();
        User author = item.getAuthor();
        // A null author skips every author view; the article list below is still bound.
        if (author != null) {
            // Avatar
            AvatarView avatarView = holder.getView(R.id.iv_author_avatar);
            avatarView.setAvatarUrl(author.getAvatarUrl());
            avatarView.setAvatarFrame(author.getAvatarFrame());
            // The listener captures this bind's author, and each rebind replaces it, so a recycled
            // row opens the profile it currently shows.
            avatarView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                intent.putExtra("userId", author.getUserId());
                mContext.startActivity(intent);
            });

            // Author info
            UserNameLayout authorName = holder.getView(R.id.ll_author_name);
            authorName.setUser(author);

            TextView authorIntro = holder.getView(R.id.tv_author_intro);
            authorIntro.setText(author.getIntro());

            // Follow
            UserFollowButton btnFollow = holder.getView(R.id.btn_author_follow);
            btnFollow.setSecondaryState(2);
            // mPreferences.getAccountId() must be non-null, since equals is called on it. The follow
            // button is hidden on the signed-in user's own row.
            if (mPreferences.getAccountId().equals(author.getUserId())) {
                btnFollow.setVisibility(View.GONE);
            } else {
                btnFollow.setVisibility(View.VISIBLE);
                btnFollow.setUser(author);
            }

            // Author Labels
            TagLayout labelLayout = holder.getView(R.id.rv_author_labels);
            String[] labels = author.getLabels();
            // Visibility is set on both branches because rows are recycled; without the GONE
            // branch, a reused row would keep showing the previous author's labels.
            if (!ArrayUtils.isEmpty(labels)) {
                labelLayout.setVisibility(View.VISIBLE);
                labelLayout.setAdapter(new RichLabelAdapter(mContext, labels, R.style.label_text_medium));
                // Labels come from a String[], so each clicked label is cast to String.
                // FLAG_ACTIVITY_CLEAR_TOP reuses a CircleDetailActivity that is already in the
                // task and closes the activities above it.
                labelLayout.setOnLabelClickListener((view, t, position1) -> {
                    String label = (String) t;
                    Intent intent = new Intent(mContext, CircleDetailActivity.class);
                    intent.putExtra("label", label);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                });
            } else {
                labelLayout.setVisibility(View.GONE);
            }
        }

        // Articles
        List<Article> articles = item.getArticles();
        // The else branch sets a null adapter so that a recycled row drops the previous author's
        // articles instead of showing them.
        if (!ArrayUtils.isEmpty(articles)) {
            RecyclerView recyclerView = holder.getView(R.id.rv_author_articles);
            ArticleAdapter adapter = new ArticleAdapter(articles);
            recyclerView.setAdapter(adapter);
        } else {
            ((RecyclerView) holder.getView(R.id.rv_author_articles)).setAdapter(null);
        }
    }

    public static class ArticleAdapter extends ObjectAdapter<Article> {
        public ArticleAdapter(List<Article> data) {
            // Passes 0 as the layout because getLayoutResource chooses the real layout for each
            // view type.
            super(0, data);
        }

        @Override
        public int getLayoutResource(int viewType) {
            // View type 1 (the article has a thumbnail) uses the image layout; every other type
            // uses the text layout.
            if (viewType == 1) {
                return R.layout.item_author_article_image;
            }
            return R.layout.item_author_article_text;
        }

        @Override
        public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article item, int position) {
            Context mContext = holder.getContext();
            // Recomputes the type from the position, so it matches the layout that
            // getLayoutResource inflated for this holder.
            int viewType = getItemViewType(position);
            if (viewType == 1) {
                // Load image
                URL imageURL = getThumbnailUrl(item);
                ImageView imageView = holder.getView(R.id.iv_article_icon);
                // A null URL clears the image, so a recycled holder does not keep an old picture.
                imageView.setImageURI(imageURL != null ? imageURL.toUri() : null);
                imageView.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                    intent.putExtra("articleId", item.getId());
                    mContext.startActivity(intent);
                });
            } else {
                // Load text
                Content content = item.getContent();
                TextView contentView = holder.getView(R.id.tv_article_content);
                contentView.setText(content != null ? content.getText() : null);
                contentView.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                    intent.putExtra("articleId", item.getId());
                    mContext.startActivity(intent);
                });
            }
        }

        /**
         * Fallback order is the cover, then the first getImagesURL entry, then the first
         * getImagesURL2 entry, else null. Example: no cover, an empty images list, and
         * getImagesURL2 = [a, b] returns a. Returning a URL.Image as URL compiles only because it
         * is a URL subtype.
         */
        public static URL getThumbnailUrl(Article article) {
            URL imageURL = article.getCoverURL();
            if (imageURL != null) {
                return imageURL;
            }
            List<URL.Image> images = article.getImagesURL();
            if (!ArrayUtils.isEmpty(images)) {
                return images.get(0);
            }
            List<URL> imagesURL = article.getImagesURL2();
            if (!ArrayUtils.isEmpty(imagesURL)) {
                return imagesURL.get(0);
            }
            return null;
        }

        @Override
        public int getItemViewType(int position) {
            // For example, an article with no cover and no images returns type 2 and is shown with
            // item_author_article_text.
            URL imageURL = getThumbnailUrl(get(position));
            if (imageURL != null) {
                return 1;
            }
            return 2;
        }
    }
}
