/*
 * Shows one album's details: the header, the count texts, the labels and a paged list of its
 * articles. The same screen also offers the editing actions of add, remove, drag-reorder, modify
 * and delete. The presenter loads the data and reports back through setAlbum, setArticles and the
 * result callbacks. sortOrder is shared state, read by load-more, orderBy and reloads after add or
 * remove, so those reloads follow the chosen order. Order matters in onCreate: the views must be
 * bound and itemTouchHelper built before setEditMode, which attaches it. Changes are reported to
 * the calling screen through setResult(RESULT_OK).
 */
package com.obvenor.bellerex.module.album.detail2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer2;
import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.module.album.add.AddArticleActivity;
import com.obvenor.bellerex.module.album.create.CreateAlbumActivity;
import com.obvenor.bellerex.module.album.detail.AlbumDetailContract;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.widget.adapterview.AdapterViewHelper;
import com.obvenor.bellerex.widget.albumfollow.AlbumFollowButton;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

/**
 * Acts as the View side of AlbumDetailContract. Most methods either push presenter results into
 * views or forward user actions to the presenter.
 */
public class AlbumDetailActivity2 extends CommonBaseActivity<AlbumDetailContract.Presenter> implements
    AlbumDetailContract.View {

  @BindView(R.id.page_state_layout)
  public PageStateLayout pageStateLayout;
  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.iv_album_icon)
  public ImageView ivAlbumIcon;
  @BindView(R.id.iv_album_sole)
  public ImageView ivAlbumSole;
  @BindView(R.id.tv_album_name)
  public TextView tvAlbumName;
  @BindView(R.id.tv_album_desc)
  public TextView tvAlbumDesc;

  @BindView(R.id.tv_album_favorites)
  public TextView tvAlbumFavorites;
  @BindView(R.id.tv_album_articles)
  public TextView tvAlbumArticles;
  @BindView(R.id.tv_album_reviews)
  public TextView tvAlbumReviews;
  @BindView(R.id.tv_article_count)
  public TextView tvArticleCount;

  @BindView(R.id.fl_article_header)
  public FrameLayout flArticleHeader;
  @BindView(R.id.recycler_view)
  public XRecyclerView recyclerView;

  @BindView(R.id.fl_album_labels)
  public FlexboxLayout flLabels;
  @BindView(R.id.btn_modify_album)
  public Button btnModify;
  @BindView(R.id.btn_album_follow)
  public AlbumFollowButton btnAlbumFollow;
  @BindView(R.id.ll_bottom_panel)
  public LinearLayout llBottomPanel;

  /**
   * Built at field initialisation, so it already exists when onCreate wires the list and the drag
   * callback.
   */
  public SingleArticleAdapter articleAdapter = new SingleArticleAdapter();

  /**
   * Stays null until the first setAlbum call. lookAvatar checks for null because a tap can arrive
   * before loading ends.
   */
  public Album album;
  /**
   * Only 0 or 1. It starts at 0, and only orderBy changes it.
   */
  public int sortOrder;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_album_detail2);
    // Must run before any listener setup below, since every @BindView field is null until it does.
    ButterKnife.bind(this);

    // Pull-to-refresh reloads the album with the current order.
    refreshLayout.setOnRefreshListener((OnRefreshListener) layout ->
        presenter.loadData(sortOrder, true, false));

    // Load-more appends the next page using the current order. The false flag makes setArticles
    // take its non-refresh branch.
    refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout ->
        presenter.loadArticles(sortOrder, false));

    // The retry button reloads with order 0 and true as the final flag, unlike the refresh
    // listener above, which passes sortOrder and false. sortOrder and the order label keep their
    // current values.
    pageStateLayout.setErrorButtonClickListener(v ->
        presenter.loadData(0, true, true));

    recyclerView.setAdapter(articleAdapter);
    // In edit mode a tap toggles that row's checkbox, which getSelectedArticleIds reads later.
    // Outside edit mode the tap opens the article.
    recyclerView.setOnItemClickListener((parent, view, position, id) -> {
      if (articleAdapter.isEditMode()) {
        articleAdapter.toggleSelection(position);
      } else {
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra("articleId", articleAdapter.get(position).getId());
        startActivity(intent);
      }
    });

    // 作品拖动排序
    dragCallback = new com.obvenor.bellerex.module.album.detail.ItemDragCallback((from, to) -> {
      // Runs before the adapter swap in ItemDragCallback.onMove, so from and to still refer to the
      // original articles. The dragged article is sent to the presenter with the target's album
      // index.
      Article fromArticle = articleAdapter.get(from);
      Article toArticle = articleAdapter.get(to);
      // 更新作品的排序索引
      presenter.sortArticle(fromArticle.getId(), toArticle.getIndexInAlbum2());
      // Always allows the move, so the local swap happens on every step regardless of how the
      // presenter's sort request ends.
      return true;
    });
    // Must be built before the setEditMode call below, which calls attachToRecyclerView on it.
    itemTouchHelper = new ItemTouchHelper(dragCallback);

    // 加载数据
    presenter.loadData(0, true, true);

    // The screen opens in edit mode: the modify button is shown, the checkboxes are visible,
    // dragging is attached and the bottom panel slides in.
    setEditMode(true);
  }

  /**
   * These three hooks let the presenter route its loading state to the page state layout, the
   * refresh layout or a modal loading dialog.
   */
  @Override
  public <T> LoadingTransformer2<T> bindToPageStateLayout() {
    return PageStateTransformer.apply(pageStateLayout);
  }

  @Override
  public <T> LoadingTransformer<T> bindToRefreshLayout() {
    return RefreshLayoutTransformer.apply(refreshLayout);
  }

  @Override
  public <T> LoadingTransformer<T> bindToLoadingDialog() {
    return LoadingDialogTransformer.create(this);
  }

  /**
   * Fills the header from the loaded album and keeps the album for later taps. The success flag is
   * not read.
   */
  @Override
  public void setAlbum(Album album, boolean success) {
    this.album = album;
    tvAlbumName.setText(album.getName());
    tvAlbumDesc.setText(album.getDesc());
    ivAlbumIcon.setImageURI(UriUtils.parse(album.getIcon()));
    ivAlbumSole.setVisibility(album.isSole() ? View.VISIBLE : View.GONE);

    tvAlbumFavorites.setText(
        getString(R.string.album_favorite_count, album.getFavorites()));
    tvAlbumArticles.setText(
        getString(R.string.album_article_count, album.getArticleCount()));
    // The reviews text is always formatted with 0.
    tvAlbumReviews.setText(
        getString(R.string.album_review_count, 0));
    // The list header shows the same article count as the album stats line.
    tvArticleCount.setText(
        getString(R.string.album_article_count, album.getArticleCount()));

    btnAlbumFollow.setAlbumId(album.getId());
    // TextUtils.equals treats two nulls as equal, so a null own id together with a null album user
    // id also hides the follow button.
    if (TextUtils.equals(presenter.getOwnId(), album.getUserId())) {
      btnAlbumFollow.setVisibility(View.GONE);
    } else {
      btnAlbumFollow.setVisibility(View.VISIBLE);
    }

    // A label adapter and click listener are set only when the album has labels. Each tap opens
    // the circle screen with that label's string.
    AdapterViewHelper helper = new AdapterViewHelper(flLabels);
    if (!ArrayUtils.isEmpty(album.getLabels())) {
      helper.setAdapter(new ArrayAdapter<>(this, R.layout.label_small, album.getLabels()));
      helper.setOnItemClickListener((parent, view, position, id) -> {
        Intent intent = new Intent(this, CircleDetailActivity.class);
        // The position indexes the labels array of this call's album, which is the same order the
        // ArrayAdapter displayed.
        intent.putExtra("label", album.getLabels()[position]);
        startActivity(intent);
      });
    }
  }

  @Override
  public void setAlbumError(Throwable ex, boolean isAlbum) {
  }

  /**
   * A refresh replaces the list, while a load-more appends to it. For example, a refresh with 10
   * articles leaves 10 rows. A later load-more with 0 articles marks no more data and still leaves
   * 10 rows.
   */
  @Override
  public void setArticles(List<Article> data, boolean isRefresh) {
    if (isRefresh) {
      if (!articleAdapter.isEmpty()) {
        articleAdapter.clear();
      }
      refreshLayout.finishRefresh();
    } else {
      if (data.isEmpty()) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
    }

    articleAdapter.addAll(data);

    // The article header is shown only while at least one article is listed, whichever branch ran
    // above.
    if (articleAdapter.isEmpty()) {
      flArticleHeader.setVisibility(View.GONE);
    } else {
      flArticleHeader.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Only a failed refresh clears the list and hides the header. A failed load-more leaves the
   * shown articles untouched.
   */
  @Override
  public void setArticlesError(Throwable ex, boolean isRefresh) {
    if (isRefresh) { // 刷新失败时
      if (!articleAdapter.isEmpty()) {
        articleAdapter.clear();
      }

      flArticleHeader.setVisibility(View.GONE);
    }
  }

  /**
   * Marks the result OK so the caller learns of the change, then reloads page one in the current
   * order. A failure does nothing visible.
   */
  @Override
  public void addArticlesResult(boolean success) {
    if (success) {
      setResult(RESULT_OK);
      presenter.loadArticles(sortOrder, true);
    }
  }

  @Override
  public void removeArticlesResult(boolean success) {
    if (success) {
      setResult(RESULT_OK);
      presenter.loadArticles(sortOrder, true);
    }
  }

  /**
   * On success it returns type -1 with RESULT_OK and closes the screen. On failure it stays and
   * shows a toast.
   */
  @Override
  public void deleteAlbumResult(boolean success) {
    if (success) {
      ToastUtils.show(this, "已删除该作品集");
      Intent intent = new Intent();
      intent.putExtra("type", -1);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      ToastUtils.show(this, "删除作品集失败");
    }
  }

  /**
   * The view's selected state is the toggle. Tapping when it is unselected sets order 1 with the
   * ascending label, and tapping when it is selected sets order 0 with the descending label.
   * Either way page one is reloaded, and finishRefresh is called right after the load starts,
   * without waiting for it to complete.
   */
  @OnClick(R.id.tv_order_by)
  public void orderBy(View view) {
    if (view.isSelected()) {
      sortOrder = 0;
      view.setSelected(false);
      ((TextView) view).setText(R.string.order_desc);
      presenter.loadArticles(sortOrder, true);

      refreshLayout.finishRefresh();
    } else {
      sortOrder = 1;
      view.setSelected(true);
      ((TextView) view).setText(R.string.order_asc);
      presenter.loadArticles(sortOrder, true);

      refreshLayout.finishRefresh();
    }
  }

  /**
   * Previews the icon only when an album is loaded, it has a non-empty icon and it has an author,
   * because the preview also shows the author's nickname.
   */
  @OnClick(R.id.iv_album_icon)
  public void lookAvatar(View view) {
    if (album != null && !TextUtils.isEmpty(album.getIcon()) && null != album.getAuthor()) {
      ImagePicker.preview(view, album.getIcon(), album.getAuthor().getNickname());
    }
  }

  // **********************编辑模式下**********************
  public com.obvenor.bellerex.module.album.detail.ItemDragCallback dragCallback;
  /**
   * Created in onCreate and attached or detached by setEditMode. While it is detached, rows cannot
   * be dragged.
   */
  public ItemTouchHelper itemTouchHelper;

  /**
   * When the guest check passes, it opens the editor with request code 2. An OK result from the
   * editor makes this screen finish as well, in onActivityResult.
   */
  @OnClick(R.id.btn_modify_album)
  public void modifyAlbum() {
    // When the login gate returns true, the editor is not opened.
    if (!Apps.isGuestModeWithModal(this)) {
      Intent intent = new Intent(this, CreateAlbumActivity.class);
      intent.putExtra("albumId", presenter.getAlbumId());
      startActivityForResult(intent, 2);
    }
  }

  /**
   * Request code 1. The picked ids come back in the "data" extra and are handled in
   * onActivityResult.
   */
  @OnClick(R.id.tv_add_articles)
  public void addArticles() {
    startActivityForResult(new Intent(this, AddArticleActivity.class), 1);
  }

  /**
   * Only the checked rows are removed. With no selection it shows a toast and nothing is sent to
   * the presenter.
   */
  @OnClick(R.id.tv_remove_articles)
  public void removeArticles() {
    String[] ids = getSelectedArticleIds();
    if (!ArrayUtils.isEmpty(ids)) {
      presenter.removeArticles(ids);
    } else {
      ToastUtils.show(this, "请选择需要删除的作品");
    }
  }

  /**
   * The dialog cannot be dismissed by tapping outside or pressing back. Only the positive button
   * asks the presenter to delete, and the outcome arrives in deleteAlbumResult.
   */
  @OnClick(R.id.tv_delete_album)
  public void deleteAlbum() {

    new AlertDialog.Builder(this)
        .setCancelable(false)
        .setTitle(R.string.tips)
        .setMessage(R.string.alert_msg_delete_album)
        .setPositiveButton(R.string.ensure, (dialog, which) ->
            presenter.deleteAlbum())
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  // 切换编辑模式
  public final void setEditMode(boolean editMode) {
    // The show path makes the panel visible at once while it slides in. The hide path leaves the
    // panel visible until the slide-out ends, otherwise it would vanish before animating. Both
    // paths override the animation length to 320 ms.
    if (editMode) {
      btnModify.setVisibility(View.VISIBLE);
      articleAdapter.setEditMode(true);
      // Attaching the helper enables dragging, and attaching null below detaches it, which turns
      // dragging off outside edit mode.
      itemTouchHelper.attachToRecyclerView(recyclerView);
      // 动画：底部面板滑入显示
      Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_top);
      animation.setDuration(320);
      llBottomPanel.startAnimation(animation);
      llBottomPanel.setVisibility(View.VISIBLE);
    } else {
      btnModify.setVisibility(View.GONE);
      articleAdapter.setEditMode(false);
      itemTouchHelper.attachToRecyclerView(null);
      // 动画：底部面板滑出后隐藏
      Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
      animation.setDuration(320);
      // Only onAnimationEnd does any work, by hiding the panel once it has slid out.
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          llBottomPanel.setVisibility(View.GONE);
        }
      });
      llBottomPanel.startAnimation(animation);
    }
  }

  /**
   * Walks every row in adapter order and collects the ids of checked rows. For example, with five
   * rows and rows 1 and 3 checked, the result is [id1, id3]. With none checked, it returns an
   * empty array rather than null.
   */
  public final String[] getSelectedArticleIds() {
    List<String> ids = new ArrayList<>();
    final int size = articleAdapter.size();
    for (int i = 0; i < size; i++) {
      final boolean isChecked = articleAdapter.isSelected(i);
      if (isChecked) {
        ids.add(articleAdapter.get(i).getId());
      }
    }
    return ids.toArray(new String[ids.size()]);
  }

  /**
   * Only RESULT_OK is handled. Code 1 passes the returned id array, as read from the extra, to the
   * presenter. Code 2 finishes this screen with OK so that the caller reloads.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      if (requestCode == 1) {
        if (data != null) {
          String[] ids = data.getStringArrayExtra("data");
          // 添加文章到作品册中
          presenter.addArticles(ids);
        }
      } else if (requestCode == 2) {
        setResult(RESULT_OK);
        finish();
      }
    }
  }

}
