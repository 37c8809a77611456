/*
 * Renders an article detail screen and serves as the base for concrete detail fragments.
 * onViewCreated binds the views with ButterKnife, installs the toolbar and obtains the
 * ArticleViewModel shared with the host activity. It then observes that view model's article, so
 * every emitted article passes through showArticle. showArticle runs a fixed chain of bind
 * methods, each of which fills one section and checks its own views for null, so a layout may
 * leave out any section. The article itself is held in two places: mArticle, the last article
 * received, and the view model's LiveData, which is what the menu, unlock and action-sheet code
 * read back. The reward and unlock flows change an article and then rebind part or all of the
 * screen.
 */
package com.obvenor.bellerex.module.article.detail.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.math.MathUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.Chapter;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.article.chapter.ChapterListActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleViewModel;
import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.obvenor.bellerex.module.article.detail.similarity.SimilarityArticleListFragment;
import com.obvenor.bellerex.module.article.reward.ArticleRewardFragment;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;
import com.obvenor.bellerex.module.publisher.data.BookInfo;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.module.share.ArticleActionSheetFragment;
import com.obvenor.bellerex.module.share.ArticleActionType;
import com.obvenor.bellerex.module.share.ShareMenuLinearLayout;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.user.list.UserAvatarAdapter;
import com.obvenor.bellerex.widget.GlideImageView;
import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;
import com.obvenor.bellerex.widget.username.UserNameLayout;
import com.willy.ratingbar.ScaleRatingBar;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.textspan.TagSpan;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.obvenor.bellerex.module.article.detail.theme.ArticleThemeColors;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.module.share.ArticleShareInfo;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.BundleUtils;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class BaseArticleDetailFragment<T extends BasePresenter> extends BaseFragment<T>
        implements BaseArticleDetailContract.View<T> {

    /**
     * When a layout includes this view, onViewCreated installs it as the support action bar, hides
     * its title and turns on the options menu; without it no menu is inflated.
     */
    @BindView(R.id.toolbar)
    @Nullable
    public Toolbar toolbar;
    @BindView(R.id.fl_article_album)
    @Nullable
    public FrameLayout flArticleAlbum;
    @BindView(R.id.tv_article_album)
    @Nullable
    public TextView tvArticleAlbum;
    /**
     * Only index 1, which gets the album name, and index 2, which gets the closing suffix with the
     * article count, are written here; index 0 is left as the layout defines it.
     */
    @BindViews({R.id.tv_album_name_1, R.id.tv_album_name_2, R.id.tv_album_name_3})
    @Nullable
    public TextView[] tvAlbumNames;
    /**
     * Frame for the previous-chapter link; bindAlbum shows either tvArticlePrev or tvArticleBegin
     * inside it, depending on whether a previous chapter exists.
     */
    @BindView(R.id.fl_article_prev)
    @Nullable
    public FrameLayout flArticlePrev;
    @BindView(R.id.tv_article_prev)
    @Nullable
    public TextView tvArticlePrev;
    @BindView(R.id.tv_article_begin)
    @Nullable
    public TextView tvArticleBegin;
    /**
     * Frame for the next-chapter link; bindAlbum pairs it with tvArticleNext and tvArticleEnd in
     * the same way as the previous-chapter frame.
     */
    @BindView(R.id.fl_article_next)
    @Nullable
    public FrameLayout flArticleNext;
    @BindView(R.id.tv_article_next)
    @Nullable
    public TextView tvArticleNext;
    @BindView(R.id.tv_article_end)
    @Nullable
    public TextView tvArticleEnd;
    @BindView(R.id.fl_article_lists)
    @Nullable
    public FrameLayout flArticleLists;
    @BindView(R.id.tv_article_lists)
    @Nullable
    public TextView tvArticleLists;

    @BindView(R.id.rv_article_labels)
    @Nullable
    public TagLayout rvArticleLabels;

    @BindView(R.id.fl_audit_denied)
    @Nullable
    public FrameLayout flAuditDenied;
    @BindView(R.id.tv_audit_denied)
    @Nullable
    public TextView tvAuditDenied;

    @BindView(R.id.tv_article_title)
    @Nullable
    public TextView tvArticleTitle;
    @BindView(R.id.tv_article_time)
    @Nullable
    public TextView tvArticleTime;
    @BindView(R.id.tv_article_statement)
    @Nullable
    public TextView tvArticleStatement;
    @BindView(R.id.ll_article_body)
    @Nullable
    public LinearLayout llArticleBody;

    @BindView(R.id.ll_author)
    @Nullable
    public LinearLayout llAuthor;
    @BindView(R.id.iv_author_avatar)
    @Nullable
    public AvatarView ivAuthorAvatar;
    @BindView(R.id.ll_author_name)
    @Nullable
    public UserNameLayout llAuthorName;
    @BindView(R.id.tv_author_name)
    @Nullable
    public TextView tvAuthorName;
    @BindView(R.id.tv_author_info)
    @Nullable
    public TextView tvAuthorInfo;
    @BindView(R.id.btn_author_follow)
    @Nullable
    public UserFollowButton btnAuthorFollow;

    /**
     * Wraps the whole reward section; bindReward hides it unless the button, the avatar list or
     * the count text was actually shown.
     */
    @BindView(R.id.fl_article_reward)
    @Nullable
    public LinearLayout llArticleReward;
    @BindView(R.id.btn_article_reward)
    @Nullable
    public Button btnArticleReward;
    @BindView(R.id.rv_article_reward)
    @Nullable
    public RecyclerView rvArticleReward;
    @BindView(R.id.tv_article_reward)
    @Nullable
    public TextView tvArticleReward;

    @BindView(R.id.ll_book_info)
    @Nullable
    public LinearLayout llBookInfo;
    @BindView(R.id.iv_book_icon)
    @Nullable
    public GlideImageView ivBookIcon;
    @BindView(R.id.iv_book_sole)
    @Nullable
    public ImageView ivBookSole;
    @BindView(R.id.tv_book_name)
    @Nullable
    public TextView tvBookName;
    @BindView(R.id.tv_book_score)
    @Nullable
    public TextView tvBookScore;
    @BindView(R.id.rb_book_score)
    @Nullable
    public ScaleRatingBar rbBookScore;
    @BindView(R.id.tv_book_source)
    @Nullable
    public TextView tvBookSource;
    @BindView(R.id.rb_book_rating)
    @Nullable
    public ScaleRatingBar rbBookRating;
    @BindView(R.id.tv_book_rating)
    @Nullable
    public TextView tvBookRating;

    /**
     * Read by the rating listener in bindBook with index rating - 1, so it needs at least as many
     * entries as rbBookRating has stars.
     */
    @BindArray(R.array.book_rating_eval)
    public String[] mRatingEval;

    @BindView(R.id.comment_container)
    @Nullable
    public ViewGroup commentContainer;

    @BindView(R.id.similarity_container)
    @Nullable
    public ViewGroup similarityContainer;

    @BindView(R.id.ll_article_share)
    @Nullable
    public ShareMenuLinearLayout llArticleShare;
    @BindView(R.id.tv_push_edit)
    @Nullable
    public TextView tvPushEdit;

    /**
     * Dagger Lazy creates the fragment on the first get() and returns that same instance
     * afterwards, so each rebind puts the same comment fragment back into its container.
     */
    @Inject
    public Lazy<ArticleCommentListFragment> commentFragmentProvider;
    @Inject
    public Lazy<SimilarityArticleListFragment> similarityFragmentProvider;
    @Inject
    public Preferences mPreferences;
    /**
     * Null until onViewCreated runs; setData checks for that case before using it. It is scoped to
     * the host activity, so sibling fragments see the same article.
     */
    public ArticleViewModel viewModel;
    /**
     * The last article given to showArticle or setData; onViewCreated uses it to seed an empty
     * view model.
     */
    public Article mArticle;

    public BaseArticleDetailFragment() {
    }

    /**
     * Passes the layout to BaseFragment, which presumably inflates it; subclasses pick the layout
     * this way.
     */
    public BaseArticleDetailFragment(@LayoutRes int layoutRes) {
        super(layoutRes);
    }

    /**
     * Overridable flag that reports false in this base class.
     */
    public boolean isSimilarityVisible() {
        return false;
    }

    /**
     * Runs for each value the view model's article LiveData delivers, including the one set again
     * after an unlock, so every bind method must tolerate running repeatedly on the same views.
     * onArticleBound runs after every section except sharing, and bindShare comes last.
     */
    public void showArticle(Article article) {
        mArticle = article;
        bindAuthor(article);
        bindTitleAndStatus(article);
        bindAlbum(article);
        bindLabels(article);
        bindReward(article);
        bindBook(article);
        bindComments(article);
        bindSimilarities(article);
        onArticleBound(article);
        bindShare(article);
    }

    /**
     * Takes an article from a host that does not publish one through ArticleViewModel (the
     * publisher preview); it is handed to the view model once the view exists.
     */
    @Override
    public void setData(Article article) {
        mArticle = article;
        // Before onViewCreated the view model does not exist yet, so the article is only stored
        // here; onViewCreated later passes it to the view model if the view model holds nothing.
        if (viewModel != null) {
            viewModel.setArticle(article);
        }
    }

    /**
     * Hook for subclasses, called from showArticle once the standard sections are bound; empty in
     * this base class.
     */
    public void onArticleBound(Article article) {

    }

    /**
     * The signed-in user from the IM profile cache, or null for a guest or an unknown profile.
     */
    public static User.Simplify getCurrentUser(Context context, Preferences preferences) {
        // An empty account id returns null straight away, without asking the profile cache.
        // Otherwise the cached IM user's id, name, avatar, frame, field, level and type are copied
        // into a new User.Simplify.
        String accountId = preferences.getAccountId();
        IMKitUser account = TextUtils.isEmpty(accountId) ? null
                : IMProfileCache.getInstance(context).getCachedUser(accountId);
        if (account == null) {
            return null;
        }
        User.Simplify user = new User.Simplify();
        user.setUserId(account.getUserId());
        user.setNickname(account.getName());
        user.setAvatarUrl(account.getAvatarUrl());
        user.setAvatarFrame(account.getAvatarFrame());
        user.setField(account.getField());
        user.setLevel(account.getLevel());
        user.setUserType(account.getType());
        return user;
    }

    /**
     * Gives the fragment the first chance at the back press; true means it was handled here.
     */
    public boolean onBackPressed() {
        // The base class does not consume the back press, so the host carries on with its default
        // behaviour.
        return false;
    }

    public void closeActivity() {
        // getActivity() is null once the fragment is detached, and then nothing happens.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Needs a non-null album; bindAlbum wires this only after it has checked that the article has
     * one.
     */
    public void openAlbum(@NonNull Article article) {
        JAnalyticsInterface.onEvent(requireContext(), "article_to_album");
        Intent albumIntent = new Intent(getActivity(), AlbumDetailActivity.class);
        albumIntent.putExtra("albumId", article.getAlbum().getId());
        startActivity(albumIntent);
    }

    public void openChapterList(@NonNull Article article) {
        // Passes the current article id together with the album id and name, so the chapter list
        // can open on the right album.
        Intent chapterList = new Intent(getContext(), ChapterListActivity.class);
        chapterList.putExtra("articleId", article.getId());
        chapterList.putExtra("albumId", article.getAlbum().getId());
        chapterList.putExtra("albumName", article.getAlbum().getName());
        startActivity(chapterList);
    }

    /**
     * Navigation happens only inside ArticleDetailActivity; in any other host, or when there is no
     * next chapter, only the analytics event is sent.
     */
    public void showNextChapter(@NonNull Article article) {
        JAnalyticsInterface.onEvent(getContext(), "article_chapters");
        FragmentActivity activity = getActivity();
        if (activity instanceof ArticleDetailActivity) {
            Chapter nextChapter = article.getNextChapter();
            if (nextChapter != null) {
                ((ArticleDetailActivity) activity).openArticle(nextChapter.getArticleId());
            }
        }
    }

    /**
     * Same as showNextChapter, but uses the previous chapter; the click still logs the event when
     * no previous chapter exists.
     */
    public void showPrevChapter(@NonNull Article article) {
        JAnalyticsInterface.onEvent(getContext(), "article_chapters");
        FragmentActivity activity = getActivity();
        if (activity instanceof ArticleDetailActivity) {
            Chapter prevChapter = article.getPrevChapter();
            if (prevChapter != null) {
                ((ArticleDetailActivity) activity).openArticle(prevChapter.getArticleId());
            }
        }
    }

    /**
     * The analytics event is sent before the guest check, so guests are counted even though they
     * are stopped at the modal.
     */
    public void openReward(@NonNull Article article) {
        JAnalyticsInterface.onEvent(getContext(), "article_reward");
        if (Apps.isGuestModeWithModal(getActivity())) return;
        ArticleRewardFragment rewardFragment = new ArticleRewardFragment();
        rewardFragment.setArguments(BundleUtils.of("articleId", article.getId()));
        // On a successful reward the article is changed in place and only the reward section is
        // rebound, without reloading. Example: with 3 warders and a signed-in user, the count
        // becomes 4 and the user is added as the 4th avatar. If no current user can be resolved,
        // only the count goes up.
        rewardFragment.setRewardListener(rewarded -> {
            if (rewarded) {
                article.setWarderCount(article.getWarderCount() + 1);
                User.Simplify me = getCurrentUser(requireContext(), mPreferences);
                if (me != null) {
                    List<User.Simplify> warders = article.getWarders();
                    // Articles that arrive with no warder list get a new one here, so the append
                    // below has a list to add to.
                    if (warders == null) {
                        article.setWarders(warders = new ArrayList<>(1));
                    }
                    warders.add(me);
                }
                bindReward(article);
            }
        });
        rewardFragment.setArguments(BundleUtils.of("articleId", article.getId()));
        rewardFragment.show(getChildFragmentManager(), "article_reward");
    }

    /**
     * When the article has no album, or the layout has no album frame, the method returns early.
     * That also skips the previous/next chapter links and the chapter list link below, because
     * they are wired only for album articles.
     */
    public void bindAlbum(Article article) {
        Album album = article.getAlbum();
        if (album != null && flArticleAlbum != null) {
            flArticleAlbum.setVisibility(View.VISIBLE);
        } else {
            if (flArticleAlbum != null) {
                flArticleAlbum.setVisibility(View.GONE);
            }
            return;
        }
        if (tvAlbumNames != null) {
            String bookTitle = album.getName();
            // strip the surrounding title brackets, the labels around the name supply them
            if (bookTitle != null && !bookTitle.isEmpty()
                    && bookTitle.charAt(0) == '《'
                    && bookTitle.charAt(bookTitle.length() - 1) == '》') {
                // Example: a name wrapped in the full-width brackets, such as 《Name》, becomes
                // Name. A name made of the two brackets alone becomes an empty string.
                bookTitle = bookTitle.substring(1, bookTitle.length() - 1);
            }
            if (tvAlbumNames[1] != null) {
                tvAlbumNames[1].setText(bookTitle);
            }
            if (tvAlbumNames[2] != null) {
                // Uses the default locale and the album's article count, so the displayed count
                // follows the count the album reports, not the number of loaded chapters.
                tvAlbumNames[2].setText(String.format(Locale.getDefault(),
                        "》 · %d篇", album.getArticleCount()));
            }
            // The listener goes on the name's parent, so a tap anywhere in the album row opens the
            // album rather than only a tap on the text.
            if (tvAlbumNames[1] != null) {
                ((ViewGroup) tvAlbumNames[1].getParent())
                        .setOnClickListener(v -> openAlbum(article));
            }
        }
        // Exactly one of the previous link and the beginning marker is visible, chosen by whether
        // a previous chapter exists. The click listener is set in both cases and does nothing when
        // there is no previous chapter.
        if (flArticlePrev != null) {
            if (article.getPrevChapter() != null) {
                if (tvArticlePrev != null) {
                    tvArticlePrev.setVisibility(View.VISIBLE);
                }
                if (tvArticleBegin != null) {
                    tvArticleBegin.setVisibility(View.GONE);
                }
            } else {
                if (tvArticlePrev != null) {
                    tvArticlePrev.setVisibility(View.GONE);
                }
                if (tvArticleBegin != null) {
                    tvArticleBegin.setVisibility(View.VISIBLE);
                }
            }
            flArticlePrev.setOnClickListener(v -> showPrevChapter(article));
        }
        // Mirrors the previous-chapter logic: either the next link or the end marker is shown,
        // depending on whether a next chapter exists.
        if (flArticleNext != null) {
            if (article.getNextChapter() != null) {
                if (tvArticleNext != null) {
                    tvArticleNext.setVisibility(View.VISIBLE);
                }
                if (tvArticleEnd != null) {
                    tvArticleEnd.setVisibility(View.GONE);
                }
            } else {
                if (tvArticleNext != null) {
                    tvArticleNext.setVisibility(View.GONE);
                }
                if (tvArticleEnd != null) {
                    tvArticleEnd.setVisibility(View.VISIBLE);
                }
            }
            flArticleNext.setOnClickListener(v -> showNextChapter(article));
        }
        if (tvArticleLists != null) {
            tvArticleLists.setOnClickListener(v -> openChapterList(article));
        }
    }

    /**
     * Fills every author view that exists and makes the whole author row open that user's profile.
     * The follow button is given the author and is hidden when the signed-in user wrote the
     * article.
     */
    public void bindAuthor(Article article) {
        User.Simplify author = article.getAuthor();
        if (author != null && llAuthor != null) {
            if (ivAuthorAvatar != null) {
                ivAuthorAvatar.setAvatarUrl(author.getAvatarUrl());
                ivAuthorAvatar.setAvatarFrame(author.getAvatarFrame());
            }
            if (llAuthorName != null) {
                llAuthorName.setUser(author);
            }
            if (tvAuthorName != null) {
                tvAuthorName.setText(author.getNickname());
            }
            if (tvAuthorInfo != null) {
                tvAuthorInfo.setText(author.getIntro());
            }
            if (btnAuthorFollow != null) {
                btnAuthorFollow.setSecondaryState(0);
                btnAuthorFollow.setUser(author);
                if (isAuthor(article)) {
                    btnAuthorFollow.setVisibility(View.GONE);
                }
            }
            llAuthor.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), UserInfoActivity.class);
                intent.putExtra("userId", author.getUserId());
                startActivity(intent);
            });
        } else if (author == null && llAuthor != null) {
            llAuthor.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first book in the article's list is shown. An empty or missing list hides the book
     * panel and returns before any book view is touched.
     */
    public void bindBook(Article article) {
        Context context = getContext();
        if (ArrayUtils.isEmpty(article.getBooks())) {
            if (llBookInfo != null) {
                llBookInfo.setVisibility(View.GONE);
            }
            return;
        }
        final Book book = article.getBooks().get(0);
        if (llBookInfo != null) {
            llBookInfo.setVisibility(View.VISIBLE);
            llBookInfo.setOnClickListener(v -> {
                Intent intent = new Intent(requireContext(), BookDetailActivity.class);
                intent.putExtra("bookId", book.getId());
                startActivity(intent);
            });
        }
        if (ivBookIcon != null) {
            // The panel background takes the cover's muted swatch, then the dark muted swatch,
            // then a fixed fallback colour when the palette is missing or neither swatch exists.
            ivBookIcon.setImageLoadListener(new GlideImageView.ImageLoadListener() {
                @Override
                public void onPaletteGenerated(Palette palette) {
                    int color = 0xFF688C83;
                    if (palette != null) {
                        Palette.Swatch swatch = palette.getMutedSwatch();
                        if (swatch == null) {
                            swatch = palette.getDarkMutedSwatch();
                        }
                        if (swatch != null) {
                            color = swatch.getRgb();
                        }
                    }
                    llBookInfo.setBackgroundColor(color);
                }
            });
            URL coverUrl = book.getCoverURL();
            // A book without a cover URL passes null, leaving the image load to GlideImageView.
            ivBookIcon.setImageURI(coverUrl != null ? coverUrl.toUri() : null);
        }
        if (ivBookSole != null) {
            ivBookSole.setVisibility(book.isSole() ? View.VISIBLE : View.GONE);
        }
        if (tvBookName != null) {
            tvBookName.setText(book.getTitle());
            // The book type is appended after the title as a tag-styled span; all sizes are
            // converted from dp so they scale with screen density.
            SpannableString sb = new SpannableString(book.getType());
            sb.setSpan(new TagSpan(Utils.dip2px(context, 8),
                    Utils.dip2px(context, 10),
                    Utils.dip2px(context, 4),
                    Utils.dip2px(context, 2),
                    0xFFFFFFFF,
                    Utils.dip2px(context, 0.5f))
                    , 0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvBookName.append(sb);
        }
        if (tvBookScore != null && rbBookScore != null) {
            // The score is clamped to between 1 and the star count, then shown doubled with one
            // decimal. Example: with 5 stars, a score of 4.3 shows 8.6 and a score of 0 becomes 1,
            // which shows 2.0.
            float score = MathUtils.clamp(book.getScore(), 1, rbBookScore.getNumStars());
            tvBookScore.setText(new DecimalFormat("#.0").format(2 * score));
            rbBookScore.setRating(score);
        }
        if (tvBookSource != null) {
            tvBookSource.setText(getString(R.string.book_source_review, book.getSource()));
        }
        if (rbBookRating != null) {
            // Maps a star value to its evaluation text, and a value of 0 or less clears it.
            // Example: a rating of 3 reads mRatingEval[2], and 2.5 is truncated to index 1.
            rbBookRating.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                if (rating > 0) {
                    if (tvBookRating != null) {
                        tvBookRating.setText(mRatingEval[(int) (rating - 1)]);
                    }
                } else {
                    if (tvBookRating != null) {
                        tvBookRating.setText(null);
                    }
                }
            });
            // Clamped so the initial rating is at least one star and no more than the bar holds.
            float rating = MathUtils.clamp(book.getRating(), 1, rbBookRating.getNumStars());
            rbBookRating.setRating(rating);
        }
        if (tvPushEdit != null) {
            // Opens the editor with this book prefilled and its rating reset to 0, so the user
            // rates it again in the new post.
            tvPushEdit.setOnClickListener(v -> {
                BookInfo bookInfo = BookInfo.from(book);
                bookInfo.setRating(0);
                Intent intent = new Intent(getContext(), ArticleEditActivity.class);
                intent.putExtra("categoryId", "2");
                intent.putExtra("bookInfo", bookInfo);
                startActivity(intent);
            });
        }
    }

    /**
     * Skips when the layout has no comment area or the article has no id, which the comment list
     * needs as its argument.
     */
    public void bindComments(Article article) {
        if (commentContainer == null
                || TextUtils.isEmpty(article.getId())) {
            return;
        }
        ArticleCommentListFragment commentFragment = commentFragmentProvider.get();
        if (commentFragment != null) {
            commentFragment.setArguments(BundleUtils.of("articleId", article.getId()));
            // replace rather than add, so rebinding swaps out whatever is already in the container
            // instead of stacking fragments.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.comment_container, commentFragment)
                    .commit();
        }
    }

    /**
     * The article's theme value indexes both colour arrays, so it has to stay within their bounds.
     * The title colour and the body background change together.
     */
    public void bindTitleAndStatus(Article article) {
        Context context = requireContext();
        Integer[] bgColors = ArticleThemeColors.getBackgrounds(context);
        Integer[] fontColors = ArticleThemeColors.getFontColors(context);
        if (tvArticleTitle != null) {
            if (!TextUtils.isEmpty(article.getTitle())) {
                tvArticleTitle.setText(article.getTitle().trim());
            } else {
                tvArticleTitle.setVisibility(View.GONE);
            }
            tvArticleTitle.setTextColor(fontColors[article.getTheme()]);
        }
        if (tvArticleTime != null) {
            tvArticleTime.setText(getString(R.string.publish_time,
                    TimeUtils.getShortTime(article.getCreateTimeInMs(), false)));
        }
        if (tvArticleStatement != null) {
            switch (article.getCopyright()) {
                case 1:
                    tvArticleStatement.setVisibility(View.VISIBLE);
                    tvArticleStatement.setText(R.string.author_copyright_2);
                    break;
                case 2:
                    tvArticleStatement.setVisibility(View.VISIBLE);
                    tvArticleStatement.setText(R.string.author_copyright_3);
                    break;
                default:
                    tvArticleStatement.setVisibility(View.GONE);
                    tvArticleStatement.setText(R.string.author_copyright_1);
                    break;
            }
        }
        // The audit notice is shown only to the author. Status 2 shows the rejection reason, 3
        // shows the re-edit notice, and 0 shows one of two pending messages depending on scope.
        // Any other status hides the notice.
        if (flAuditDenied != null) {
            if (isAuthor(article)) {
                switch (article.getStatus()) {
                    case 2:
                        flAuditDenied.setVisibility(View.VISIBLE);
                        if (tvAuditDenied != null) {
                            tvAuditDenied.setText(getString(R.string.article_audit_denied_msg2, article.getReason()));
                        }
                        break;
                    case 3:
                        flAuditDenied.setVisibility(View.VISIBLE);
                        if (tvAuditDenied != null) {
                            tvAuditDenied.setText(getString(R.string.article_reedit_auditing_msg2));
                        }
                        break;
                    case 0:
                        flAuditDenied.setVisibility(View.VISIBLE);
                        if (article.getScope() == 0) {
                            tvAuditDenied.setText(R.string.article_auditing_msg);
                        } else {
                            tvAuditDenied.setText(R.string.article_auditing_msg2);
                        }
                        break;
                    default:
                        flAuditDenied.setVisibility(View.GONE);
                        break;
                }
            } else {
                flAuditDenied.setVisibility(View.GONE);
            }
        }
        if (llArticleBody != null) {
            llArticleBody.setBackgroundResource(bgColors[article.getTheme()]);
        }
    }

    /**
     * True only when the article has a non-empty author id equal to the stored account id, so
     * guests and articles without an author both give false.
     */
    public boolean isAuthor(Article article) {
        String authorId = article.getAuthor() != null ?
                article.getAuthor().getUserId() : null;
        if (TextUtils.isEmpty(authorId)) {
            return false;
        }
        Preferences preferences = this.mPreferences;
        return authorId.equals(preferences.getAccountId());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Nothing is inflated while the view model has no article yet. Types 3, 4 and 6 get the
        // media menu, and every other type gets the standard one.
        Article article = viewModel.getArticle().getValue();
        if (article != null) {
            switch (article.getType()) {
                case 3:
                case 4:
                case 6:
                    inflater.inflate(R.menu.article_detail_media, menu);
                    break;
                default:
                    inflater.inflate(R.menu.article_detail, menu);
                    break;
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow finishes the host activity instead of leaving it to the
        // activity's own handling.
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
            return true;
        }
        if (item.getItemId() == R.id.action_more) {
            JAnalyticsInterface.onEvent(requireContext(), "article_detail_more");
            Article article = viewModel.getArticle().getValue();
            if (article != null) {
                ArticleActionSheetFragment articleActionSheetFragment
                        = new ArticleActionSheetFragment(article, ArticleActionType.DETAIL);
                articleActionSheetFragment.setOnEditListener(editedResult -> {
                });
                // A deletion sets RESULT_OK and finishes the activity, so the screen that opened
                // it can see the article is gone.
                articleActionSheetFragment.setOnDeleteListener(deleted -> {
                    if (deleted && getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
                // Shown on the activity's fragment manager rather than the child manager, so the
                // sheet is owned by the activity, not by this fragment.
                articleActionSheetFragment.show(requireActivity().getSupportFragmentManager(), "");
            }
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound first, because the toolbar setup and hideShareTitles below read the
        // bound fields.
        ButterKnife.bind(this, view);

        if (toolbar != null) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                activity.setSupportActionBar(toolbar);
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
                setHasOptionsMenu(true);
            }
        }
        hideShareTitles();
        // Scoped to the activity, so the article survives this fragment's view being recreated and
        // is shared with the host.
        viewModel = new ViewModelProvider(requireActivity()).get(ArticleViewModel.class);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed.
        // LiveData also delivers any value it already holds right away, so an existing article is
        // shown at once.
        viewModel.getArticle().observe(getViewLifecycleOwner(), this::showArticle);
        // Handles an article that arrived through setData before the view existed, without
        // overwriting one the view model already has.
        if (mArticle != null && viewModel.getArticle().getValue() == null) {
            viewModel.setArticle(mArticle);
        }
    }

    /**
     * Shows the article's labels as tags, each of which opens its circle; without labels the tag
     * layout is hidden.
     */
    public void bindLabels(Article article) {
        if (rvArticleLabels == null) return;
        if (!ArrayUtils.isEmpty(article.getLabels())) {
            RichLabelAdapter labelListAdapter = new RichLabelAdapter(requireContext(), article.getLabels());
            rvArticleLabels.setVisibility(View.VISIBLE);
            rvArticleLabels.setAdapter(labelListAdapter);
            rvArticleLabels.setOnLabelClickListener((tagView, label, position) -> {
                Intent intent = new Intent(getContext(), CircleDetailActivity.class);
                // The label object is cast to String, so the adapter's items must be strings for
                // this cast to succeed.
                intent.putExtra("label", (String) label);
                startActivity(intent);
            });
        } else {
            rvArticleLabels.setVisibility(View.GONE);
        }
    }

    /**
     * show stays false unless a part of the section is made visible. The button appears only for
     * articles by someone else whose author has a non-zero user type.
     */
    public void bindReward(Article article) {
        boolean show = false;
        if (btnArticleReward != null) {
            User.Simplify author = article.getAuthor();
            if (author != null
                    && !isAuthor(article)
                    && author.getUserType() != 0) {
                btnArticleReward.setVisibility(View.VISIBLE);
                btnArticleReward.setOnClickListener(v -> openReward(article));
                show = true;
            } else {
                btnArticleReward.setVisibility(View.GONE);
            }
        }
        if (article.getWarderCount() > 0) {
            if (rvArticleReward != null) {
                rvArticleReward.setVisibility(View.VISIBLE);
                List<User.Simplify> warders = article.getWarders();
                if (!ArrayUtils.isEmpty(warders)) {
                    ObjectAdapter rewardAdapter = new UserAvatarAdapter();
                    // At most 24 avatars are listed, and the grid has at most 8 columns. Example:
                    // 5 warders give 5 columns, while 30 warders list 24 avatars in 8 columns,
                    // which is 3 rows.
                    int min = Math.min(warders.size(), 24);
                    for (int i = 0; i < min; i++) {
                        rewardAdapter.add(warders.get(i));
                    }
                    GridLayoutManager layoutManager =
                            (GridLayoutManager) rvArticleReward.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.setSpanCount(Math.min(rewardAdapter.size(), 8));
                    }
                    rvArticleReward.setAdapter(rewardAdapter);
                }
                show = true;
            }
            if (tvArticleReward != null) {
                // The green span covers the start of the formatted count text.
                String count = getString(R.string.article_reward_text, article.getWarderCount());
                SpannableString stringBuilder = new SpannableString(count);
                stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)),
                        0,
                        count.length() - 7,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvArticleReward.setText(stringBuilder);
                show = true;
            }
        } else {
            // With no warders the list is hidden and its adapter is cleared, so avatars from an
            // earlier bind do not stay behind; the text falls back to a fixed prompt.
            if (rvArticleReward != null) {
                rvArticleReward.setVisibility(View.GONE);
                rvArticleReward.setAdapter(null);
            }
            if (tvArticleReward != null) {
                tvArticleReward.setText("为作者加豆支持一下");
            }
        }
        if (llArticleReward != null) {
            llArticleReward.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The share bar gets fresh share data for this article and then refreshes its items.
     */
    public void bindShare(Article article) {
        if (llArticleShare != null) {
            llArticleShare.setShareParameterProvider(new ArticleShareInfo(requireContext(), article));
            llArticleShare.refresh();
        }
    }

    /**
     * Skips when the layout has no similarity area or the article has no similar articles. The
     * list fragment receives no arguments here.
     */
    public void bindSimilarities(Article article) {
        if (similarityContainer == null
                || ArrayUtils.isEmpty(article.getSimilarities())) {
            return;
        }
        SimilarityArticleListFragment listFragment = similarityFragmentProvider.get();
        if (listFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.similarity_container, listFragment)
                    .commit();
        }
    }

    /**
     * Expects the share layout's first child to be a ViewGroup of items, and hides any
     * android.R.id.title view inside each item.
     */
    public final void hideShareTitles() {
        if (llArticleShare != null) {
            ViewGroup container = (ViewGroup) llArticleShare.getChildAt(0);
            int count = container.getChildCount();
            for (int i = 0; i < count; i++) {
                View title = container.getChildAt(i).findViewById(android.R.id.title);
                if (title != null) {
                    title.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Code 402 opens a recharge prompt whose button passes the current article's id to the wallet
     * screen; that article is read when the dialog is built. Code 403 shows a toast, and any other
     * code or non-API error shows the generic unlock failure.
     */
    public void unlockError(Throwable throwable) {
        if (throwable instanceof ApiServiceException) {
            switch (((ApiServiceException) throwable).getCode()) {
                case 402:
                    Article article = viewModel.getArticle().getValue();
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.unlock)
                            .setMessage(R.string.alert_msg_recharge_hint)
                            .setPositiveButton(R.string.recharge,
                                    (dialog, which) -> {
                                        Intent intent = new Intent(getContext(), MyWalletActivity.class);
                                        intent.putExtra("articleId", article != null ? article.getId() : null);
                                        getContext().startActivity(intent);
                                    })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                    break;
                case 403:
                    ToastUtils.show(this, "当前贴子已解锁，请刷新");
                    break;
                default:
                    ToastUtils.show(this, R.string.unlock_failed);
                    break;
            }
        } else {
            ToastUtils.show(this, R.string.unlock_failed);
        }
    }

    /**
     * The unlocked article takes the similar-articles list from the article the view model
     * currently holds. Setting it on the main thread then triggers the observer, and showArticle
     * rebinds the whole screen.
     */
    public void unlockComplete(Article article) {
        ToastUtils.show(this, R.string.unlock_success);
        if (article != null) {
            Observable.just(article)
                    .doOnNext(item -> {
                        Article source = viewModel.getArticle().getValue();
                        if (source != null) {
                            article.setSimilarities(source.getSimilarities());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(item -> viewModel.setArticle(item));
        }
    }
}
