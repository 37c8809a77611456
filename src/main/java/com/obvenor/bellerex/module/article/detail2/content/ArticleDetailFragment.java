/*
 * Renders one article's detail page: title, body, time, author, album chapters, labels, likes and
 * comments, plus a child media fragment chosen by article type and a lock layout that covers media
 * or body until unlocked. The presenter pushes data in through setData and setChapters. setData
 * caches the article and draws only once onViewCreated has bound the views, replaying any article
 * that arrived earlier. setAlbumData asks the presenter for chapters, which come back through
 * setChapters. The reply, comment-list and comment-edit screens all start with request code 1, and
 * onActivityResult merges a returned comment into the shown list and raises the displayed count.
 */
package com.obvenor.bellerex.module.article.detail2.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.Reply;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.article.audio.AudioDetailFragment;
import com.obvenor.bellerex.module.article.detail2.ArticleDetailActivity2;
import com.obvenor.bellerex.module.article.detail.image.ImageListAdapter;
import com.obvenor.bellerex.module.article.list.ChapterAdapter;
import com.obvenor.bellerex.module.article.reward.ArticleRewardActivity;
import com.obvenor.bellerex.module.article.teltext.TelTextDetailFragment;
import com.obvenor.bellerex.module.article.video.VideoDetailFragment;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.category.detail.CategoryDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;
import com.obvenor.bellerex.module.comment.list.CommentListActivity;
import com.obvenor.bellerex.module.comment.list.CommentListAdapter;
import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.module.share.ShareActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.widget.adapterview.AdapterViewHelper;
import com.obvenor.bellerex.widget.articlelike.ArticleLikeTextView;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.fieldlabelview.FieldLabelView;
import com.obvenor.bellerex.widget.locklayout.LockFrameLayout;
import com.obvenor.bellerex.widget.richeditor.RichEditText;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticleDetailFragment extends BaseFragment<ArticleDetailContract.Presenter> implements ArticleDetailContract.View {

    /**
     * True only between onViewCreated and onDestroyView; setData draws only while this is set,
     * because the bound views exist only in that window.
     */
    private boolean mInited;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.lock_media_layout)
    LockFrameLayout lockMediaLayout;

    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.rv_article_content)
    XRecyclerView rvArticleContent;
    @BindView(R.id.tv_article_content)
    RichEditText tvArticleContent;
    @BindView(R.id.tv_article_time)
    TextView tvArticleTime;
    @BindView(R.id.fl_article_tags)
    FlexboxLayout flArticleTags;
    @BindView(R.id.ll_article_album)
    LinearLayout llArticleAlbum;
    @BindView(R.id.tv_article_included)
    TextView tvArticleIncluded;
    @BindView(R.id.rv_article_album_list)
    XRecyclerView rvArticleAlbumList;
    @BindView(R.id.lock_content_layout)
    LockFrameLayout lockContentLayout;
    @BindView(R.id.ll_article_reward)
    LinearLayout llArticleReward;

    @BindView(R.id.ll_article_author)
    LinearLayout llAuthor;
    @BindView(R.id.iv_author_avatar)
    AvatarView ivAuthorAvatar;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_author_info)
    TextView tvAuthorInfo;
    @BindView(R.id.tv_author_field)
    FieldLabelView tvAuthorField;
    @BindView(R.id.btn_author_follow)
    UserFollowButton btnAuthorFollow;

    @BindView(R.id.ll_article_footer)
    LinearLayout llArticleFooter;
    @BindView(R.id.tv_action_likes)
    ArticleLikeTextView tvLikes;
    @BindView(R.id.tv_action_comments)
    TextView tvComments;

    @BindView(R.id.ll_article_comment)
    LinearLayout llArticleComment;
    @BindView(R.id.tv_comment_head)
    TextView tvCommentHead;
    @BindView(R.id.tv_review_all)
    TextView tvReviewAll;
    @BindView(R.id.rv_comment_list)
    XRecyclerView rvCommentList;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;

    @BindView(R.id.ll_article_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.ll_article_bottom_action)
    LinearLayout llBottomAction;

    /**
     * Handed to every CommentListAdapter built in setCommentData.
     */
    @Inject
    ApiService mApiService;

    /**
     * dagger.Lazy creates the fragment on the first get() and returns that same instance on later
     * calls, so re-rendering reuses one child per type.
     */
    @Inject
    Lazy<AudioDetailFragment> mAudioDetailProvider;
    @Inject
    Lazy<VideoDetailFragment> mVideoDetailProvider;
    @Inject
    Lazy<TelTextDetailFragment> mTelTextDetailProvider;

    /**
     * Last article given to setData. It is replayed in onViewCreated, read by the click handlers
     * and onActivityResult, and cleared in onDestroyView, which is why every handler checks it for
     * null.
     */
    private Article mArticle;

    /**
     * Comments added through onActivityResult since the last setCommentData, which resets it to 0;
     * it is added to the loaded count for display.
     */
    private int mNewComments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the replay below, since setData writes to the bound views.
        ButterKnife.bind(this, view);

        mInited = true;

        // An article that came from the presenter before the view existed was only stored, so it
        // is drawn now.
        if (mArticle != null) {
            setData(mArticle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInited = false;
        // After the view is rebuilt, nothing is replayed until the presenter calls setData again.
        mArticle = null;
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(getContext());
    }

    @Override
    public void setData(Article data) {
        // The article is stored before the mInited check so that a call arriving before
        // onViewCreated is not lost.
        this.mArticle = data;
        if (!mInited) {
            return;
        }

        if (!TextUtils.isEmpty(mArticle.getTitle())) {
            tvArticleTitle.setVisibility(View.VISIBLE);
            tvArticleTitle.setText(data.getTitle());
        } else {
            tvArticleTitle.setVisibility(View.GONE);
        }

        // Type 1 shows the image list from getImagesURL and hides the rich text. Every other type
        // hides the list and shows the HTML in a RichEditText with input disabled, or hides the
        // text when the HTML is empty.
        if (data.getType() == 1) {
            tvArticleContent.setVisibility(View.GONE);
            rvArticleContent.setAdapter(new ImageListAdapter(data.getImagesURL()));
        } else {
            rvArticleContent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getContent().getHtml())) {
                tvArticleContent.setVisibility(View.VISIBLE);
                tvArticleContent.setInputEnabled(false);
                tvArticleContent.setHtml(data.getContent().getHtml());
            } else {
                tvArticleContent.setVisibility(View.GONE);
            }
        }

        tvArticleTime.setText(getString(R.string.publish_time, TimeUtils.getShortTime(data.getCreateTimeInMs(), false)));

        // setAlbumData may start a chapter request that returns later through setChapters.
        // setMediaData runs after setAuthorData and, for types other than 3 and 4, hides the
        // author block that setAuthorData just filled.
        setAuthorData(data);
        setAlbumData(data);
        setLabelsData(data);
        setCommentData(data);
        setMediaData(data);

        // 非作者且未解锁时加锁：音频、视频锁媒体区域，其他锁正文区域
        boolean isAuthor = data.getAuthor() != null && presenter.getUserId().equals(data.getAuthor().getUserId());
        // Types 3 and 4 use lockMediaLayout; all other types use lockContentLayout. Each call
        // touches only one of the two layouts. Example: a viewer who is not the author, unlock 0,
        // type 4 gives a locked media area carrying the article id and coin price.
        if (isAuthor || data.getUnlock() != 0) {
            if (data.getType() == 3 || data.getType() == 4) {
                lockMediaLayout.showContent();
            } else {
                lockContentLayout.showContent();
            }
        } else {
            if (data.getType() == 3 || data.getType() == 4) {
                lockMediaLayout.showLockView();
                lockMediaLayout.setArticleId(data.getId());
                lockMediaLayout.setUnlockCoins(data.getUnlockCoins());
                // A successful unlock hands back an article, which onUnlock merges and re-renders,
                // so these branches are evaluated again.
                lockMediaLayout.setOnUnlockListener(article -> onUnlock(article));
            } else {
                lockContentLayout.showLockView();
                lockContentLayout.setArticleId(data.getId());
                lockContentLayout.setUnlockCoins(data.getUnlockCoins());
                lockContentLayout.setOnUnlockListener(article -> onUnlock(article));
            }
        }

        User.Simplify author = data.getAuthor();

        // 非作者本人时按作者类型显示打赏入口
        if (isAuthor || author == null || author.getUserType() == 0) {
            llArticleReward.setVisibility(View.GONE);
        } else {
            llArticleReward.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setChapters(List<Article> data) {
        // An empty chapter list hides the list.
        if (!ArrayUtils.isEmpty(data)) {
            rvArticleAlbumList.setVisibility(View.VISIBLE);
            // With no article cached, an empty id is used so the equals calls below never get a
            // null receiver.
            String currentArticleId = mArticle != null ? mArticle.getId() : "";

            ChapterAdapter adapter = new ChapterAdapter();
            adapter.currentId = currentArticleId;
            adapter.addAll(data);
            rvArticleAlbumList.setAdapter(adapter);
            // Tapping a chapter other than the current one asks ArticleDetailActivity2 to load it.
            // Taps on the current chapter, or taps inside any other host activity, do nothing.
            rvArticleAlbumList.setOnItemClickListener((parent, view, position, id) -> {
                String articleId = adapter.get(position).getId();
                if (!currentArticleId.equals(articleId)) {
                    if (getActivity() instanceof ArticleDetailActivity2) {
                        ((ArticleDetailActivity2) getActivity()).loadNewArticle(articleId);
                    }
                }
            });

            // 默认选中当前章节
            int selectedIndex = -1;
            // Linear search for the current chapter. Example: ids [a, b, c] with current b gives
            // index 1, and item 1 is then scrolled to the top with no offset. If nothing matches,
            // the list is left where it is.
            for (int i = 0, size = data.size(); i < size; i++) {
                if (TextUtils.equals(currentArticleId, adapter.get(i).getId())) {
                    selectedIndex = i;
                    break;
                }
            }
            if (selectedIndex != -1) {
                // Assumes the list was given a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvArticleAlbumList.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(selectedIndex, 0);
            }
        } else {
            rvArticleAlbumList.setVisibility(View.GONE);
        }
    }

    /**
     * A null result leaves the page unchanged. Otherwise the unlocked article goes through
     * mArticle.setArticle and the whole page is rendered again.
     */
    private void onUnlock(Article article) {
        if (article != null) {
            mArticle.setArticle(article);
            setData(mArticle);
        }
    }

    /**
     * Fills the author block and makes the avatar open UserInfoActivity for that user id. A null
     * author hides the block.
     */
    private void setAuthorData(Article article) {
        User.Simplify author = article.getAuthor();
        if (author != null) {
            ivAuthorAvatar.setAvatarUrl(author.getAvatarUrl());
            ivAuthorAvatar.setAvatarFrame(author.getAvatarFrame());
            ivAuthorAvatar.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), UserInfoActivity.class);
                intent.putExtra("userId", author.getUserId());
                startActivity(intent);
            });
            tvAuthorName.setText(author.getNickname());
            tvAuthorInfo.setText(author.getIntro());

            if (!TextUtils.isEmpty(author.getField())) {
                tvAuthorField.setVisibility(View.VISIBLE);
                tvAuthorField.setText(author.getField());
            } else {
                tvAuthorField.setVisibility(View.GONE);
            }

            btnAuthorFollow.setSecondaryState(2);
            btnAuthorFollow.setUserId(author.getUserId());

            // Viewers do not get a follow button on themselves.
            if (presenter.getUserId().equals(author.getUserId())) {
                btnAuthorFollow.setVisibility(View.GONE);
            }
        } else {
            llAuthor.setVisibility(View.GONE);
        }
    }

    /**
     * With an album, shows the "included in" line and requests its chapters; toAlbum opens the
     * album on tap.
     */
    private void setAlbumData(Article article) {
        Album album = article.getAlbum();
        if (album != null) {
            llArticleAlbum.setVisibility(View.VISIBLE);
            tvArticleIncluded.setText(getString(R.string.article_included_in_album, album.getName()));

            // fetch album chapters
            presenter.loadChapters(album.getId());
        } else {
            llArticleAlbum.setVisibility(View.GONE);
        }
    }

    private void setLabelsData(Article article) {
        // The category is added first, so when one exists it is always at position 0 and the other
        // labels follow it.
        RichLabelAdapter adapter = new RichLabelAdapter(getContext());

        // 分类标签
        boolean hasCategory = !TextUtils.isEmpty(article.getCategoryId()) && !TextUtils.equals(article.getCategoryId(), "0");
        if (hasCategory) {
            adapter.addLabel(article.getCategoryId());
        }

        // 其他标签
        if (!ArrayUtils.isEmpty(article.getLabels())) {
            adapter.addLabels(article.getLabels());
        }

        // The tag row is shown only when there is at least one category or label; otherwise it is
        // hidden.
        if (adapter.getCount() > 0) {
            flArticleTags.setVisibility(View.VISIBLE);
            AdapterViewHelper adapterViewHelper = new AdapterViewHelper(flArticleTags);
            adapterViewHelper.setAdapter(adapter);
            adapterViewHelper.setOnItemClickListener((parent, view, position, id) -> {
                // 分区
                if (!hasCategory || position > 0) {
                    Intent intent = new Intent(getContext(), CircleDetailActivity.class);
                    intent.putExtra("circleName", adapter.getItem(position));
                    startActivity(intent);
                }
                // 分类
                else {
                    Intent intent = new Intent(getContext(), CategoryDetailActivity.class);
                    intent.putExtra("categoryId", adapter.getItem(position));
                    startActivity(intent);
                }
            });
        } else {
            flArticleTags.setVisibility(View.GONE);
        }
    }

    private void setCommentData(Article article) {
        // The like widget gets both the article id and the raw count alongside the formatted text.
        tvLikes.setText(FormatUtils.formatAmount(article.getLikeCount()));
        tvLikes.setArticleId(article.getId());
        tvLikes.setLikeCount(article.getLikeCount());
        tvComments.setText(FormatUtils.formatAmount(article.getCommentCount()));
        // The count is freshly loaded from the article, so earlier local additions are dropped.
        mNewComments = 0;

        // Example: a count of 2 hides the "review all" link; a count of 3 shows it with the
        // formatted 3.
        if (article.getCommentCount() > 2) {
            tvReviewAll.setVisibility(View.VISIBLE);
            tvReviewAll.setText(getString(R.string.review_all_comments, FormatUtils.formatAmount(article.getCommentCount())));
        } else {
            tvReviewAll.setVisibility(View.GONE);
        }

        // A new adapter is built on every render, replacing any comments shown before.
        CommentListAdapter adapter = new CommentListAdapter(mApiService, article.getId());
        rvCommentList.setAdapter(adapter);
        rvCommentList.setOnItemClickListener((parent, view, position, id) -> {
            replyComment(article.getId(), adapter.get(position));
        });

        List<Comment> comments = article.getComments();
        if (!ArrayUtils.isEmpty(comments)) {
            tvNoComment.setVisibility(View.GONE);
            adapter.addAll(comments);
        } else {
            tvNoComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the comment editor as a reply to the tapped comment. Request code 1 is shared with
     * reviewAllComments and editComment, so onActivityResult handles all three the same way.
     */
    private void replyComment(String articleId, Comment comment) {
        Intent intent = new Intent(getContext(), CommentEditActivity.class);
        intent.putExtra("articleId", articleId);
        // The tapped comment's reply id is sent as commentId; onActivityResult later matches the
        // returned commentId against reply ids.
        intent.putExtra("commentId", comment.getReplyId());
        intent.putExtra("userId", comment.getUserId());
        intent.putExtra("userName", comment.getNickname());

        ArticleDetailFragment.this.startActivityForResult(intent, 1);
    }

    /**
     * Type 3 hosts the audio fragment and type 4 the video fragment, each given the article id,
     * media URL and cover URL. Every other type hosts the TelText fragment with only the author.
     */
    private void setMediaData(Article article) {
        int articleType = article.getType();
        String articleId = article.getId();
        String url = article.getMediaUrl();
        String imageUrl = article.getCoverUrl();
        if (articleType == 3) {
            AudioDetailFragment fragment = mAudioDetailProvider.get();
            fragment.setOnMenuItemClickListener(onMenuItemClickListener);
            Bundle bundle = new Bundle();
            bundle.putString("articleId", articleId);
            bundle.putString("url", url);
            bundle.putString("imageUrl", imageUrl);
            fragment.setArguments(bundle);
            // replace swaps out whatever child currently sits in fl_media_container, so each
            // setData call leaves exactly one media child there.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_media_container, fragment, "audio").commit();
        } else if (articleType == 4) {
            VideoDetailFragment fragment = mVideoDetailProvider.get();
            fragment.setOnMenuItemClickListener(onMenuItemClickListener);
            Bundle bundle = new Bundle();
            bundle.putString("articleId", articleId);
            bundle.putString("url", url);
            bundle.putString("imageUrl", imageUrl);
            fragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_media_container, fragment, "video").commit();
        } else {
            // The author block is hidden for this type, overriding setAuthorData.
            llAuthor.setVisibility(View.GONE);
            TelTextDetailFragment fragment = mTelTextDetailProvider.get();
            fragment.setOnMenuItemClickListener(onMenuItemClickListener);
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", article.getAuthor());
            fragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_media_container, fragment, "teltext").commit();
        }
    }

    /**
     * The album row click opens the album detail for the cached article's album, if there is one.
     */
    @OnClick(R.id.ll_article_album)
    public void toAlbum() {
        if (mArticle != null && mArticle.getAlbum() != null) {
            Intent intent = new Intent(getActivity(), AlbumDetailActivity.class);
            intent.putExtra("albumId", mArticle.getAlbum().getId());
            startActivity(intent);
        }
    }

    @OnClick({R.id.tv_comment_head, R.id.tv_review_all})
    public void reviewAllComments(View view) {
        // Opens the full comment list with request code 1, so a comment posted there also flows
        // back into onActivityResult.
        if (mArticle != null) {
            Intent intent = new Intent(getContext(), CommentListActivity.class);
            intent.putExtra("articleId", mArticle.getId());
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Opens the editor for a new comment; the missing commentId lets the result fall through to
     * the "add at top" path when nothing matches.
     */
    @OnClick(R.id.tv_review_post)
    public void editComment(View view) {
        if (mArticle != null) {
            Intent intent = new Intent(getContext(), CommentEditActivity.class);
            intent.putExtra("articleId", mArticle.getId());
            startActivityForResult(intent, 1);
        }
    }

    @OnClick(R.id.iv_article_reward)
    public void reward() {
        if (mArticle != null) {
            Intent intent = new Intent(getContext(), ArticleRewardActivity.class);
            intent.putExtra("articleId", mArticle.getId());
            startActivity(intent);
        }
    }

    /**
     * Given to each media child fragment. Only action_more is handled: it starts ShareActivity
     * with the title, plain text, cover and a share URL ending in "/" plus the article id. It
     * returns true even when no article is cached, and false lets other items pass through.
     */
    Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.action_more) {
                if (mArticle != null) {
                    Intent intent = new Intent(getContext(), ShareActivity.class);
                    intent.putExtra("title", mArticle.getTitle());
                    intent.putExtra("content", mArticle.getContent() != null ? mArticle.getContent().getText() : null);
                    intent.putExtra("imageUrl", mArticle.getCoverUrl());
                    intent.putExtra("url", "http://app.share-host.example/art/detail" + "/" + mArticle.getId());
                    startActivity(intent);
                }
                return true;
            }
            return false;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 that are RESULT_OK and carry data are processed.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            String replyId = data.getStringExtra("commentId");
            Comment comment = (Comment) data.getSerializableExtra("data");
            if (comment != null) {
                CommentListAdapter adapter = (CommentListAdapter) rvCommentList.getAdapter();
                if (adapter != null) {
                    int size = adapter.size();
                    int position = -1;
                    // Looks for the comment being replied to, first by each top-level reply id and
                    // then inside its reply list. Example: [A (id a, replies [r1]), B (id b)]
                    // gives position 0 for r1, 1 for b, and -1 for anything else.
                    for (int i = 0; i < size; i++) {
                        Comment c = adapter.get(i);
                        if (TextUtils.equals(c.getReplyId(), replyId)) {
                            position = i;
                            break;
                        }
                        if (c.getReplyList() != null) {
                            boolean result = false;
                            for (Comment r : c.getReplyList()) {
                                if (TextUtils.equals(r.getReplyId(), replyId)) {
                                    result = true;
                                    break;
                                }
                            }
                            if (result) {
                                position = i;
                                break;
                            }
                        }
                    }

                    // No match means a new top-level comment: it is put at the top and the empty
                    // text is hidden. A match prepends the result to that comment's replies,
                    // creating the list if needed, and refreshes only that item.
                    if (position == -1) {
                        adapter.add(0, comment);
                        tvNoComment.setVisibility(View.GONE);
                    } else {
                        Comment c = adapter.get(position);
                        if (c != null) {
                            List<Reply> replyList = c.getReplyList();
                            if (replyList == null) {
                                replyList = new ArrayList<>();
                                c.setReplyList(replyList);
                            }
                            replyList.add(0, (Reply) comment);
                            adapter.notifyItemChanged(position);
                        }
                    }

                    LinearLayoutManager layoutManager = (LinearLayoutManager) rvCommentList.getLayoutManager();
                    if (layoutManager != null) {
                        // Scrolls so the new or updated comment is at the top of the list.
                        layoutManager.scrollToPositionWithOffset(position == -1 ? 0 : position, 0);
                    }
                }

                if (mArticle != null) {
                    // The count shown is the article's loaded count plus the comments added on
                    // this page since the last render.
                    mNewComments++;
                    // Example: a loaded count of 5 and two comments posted on this page shows 7.
                    tvComments.setText(FormatUtils.formatAmount(mArticle.getCommentCount() + mNewComments));
                }
            }
        }
    }
}
