/*
 * Shows a user's articles inside a parent fragment that owns a UserViewModel. It does not load
 * automatically. Each emission of the parent's user data replaces the list with the user's
 * articles and sets the presenter's page index to 2. It wires the adapter's delete and sticky
 * callbacks: a delete that leaves the list empty shows the empty state, and a successful sticky
 * change refreshes through the presenter. Opening an article uses request code 1, and an OK result
 * also refreshes.
 */
package com.obvenor.bellerex.module.user.detail.articles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.user.detail.data.UserViewModel;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshFooter;

import com.obvenor.bellerex.common.Apps;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import bellerex.obvenor.com.R;

public class UserArticleListFragment extends ArticleListFragment<UserArticleListPresenter> {

    /**
     * Selects the owner or visitor empty-state text and whether the empty state offers a publish
     * button; onViewCreated reads it, so it must be set before the view is created.
     */
    public boolean isOwnProfile;
    public PublishSubject<List<Article>> articlesSubject;

    public UserArticleListFragment() {
        super(R.layout.fragment_refresh_list2);
    }

    public final void bindAdapterListeners() {
        // The cast requires the base class to have created a UserArticleListAdapter; this method
        // is called from onViewCreated after the base setup has run.
        UserArticleListAdapter adapter = (UserArticleListAdapter) this.adapter;

        adapter.setSheetListener(null);
        // After a successful delete, the empty state is shown when isEmpty() reports true.
        adapter.setCheckListener(success -> {
            if (success && this.adapter.isEmpty()) {
                pageStateLayout.showEmpty();
            }
        });
        // Only a successful sticky change calls presenter.refresh(); a failure is ignored here.
        adapter.setWeightListener((success, weight) -> {
            if (success) {
                presenter.refresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the detail screen started in onItemClick, and an OK result from it
        // refreshes the list through the presenter.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                presenter.refresh();
            }
        }
    }

    @Override
    public boolean isAutoLoad() {
        // Returning false keeps the base class from loading by itself, because the first page
        // arrives with the user data observed in onViewCreated.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isOwnProfile) {
            pageStateLayout.setEmptyText("是空的！赶紧去发个动态");
            pageStateLayout.setEmptyImageDrawable(R.drawable.nothing2);
            // The publisher opens only when Apps.intercept returns false.
            pageStateLayout.setEmptyButtonText(R.string.publish, v -> {
                // 发布动态
                if (!Apps.isGuestModeWithModal(requireActivity())) {
                    startActivity(new Intent(getContext(), PublisherActivity.class));
                }
            });
        } else {
            pageStateLayout.setEmptyText("这位小可爱并没有留下东西呐");
            pageStateLayout.setEmptyImageDrawable(R.drawable.nothing);
        }
        if (requireActivity() instanceof MainActivity) {
            refreshLayout.setRefreshFooter(new PullRefreshFooter(requireContext(), R.layout.pull_refresh_footer_with_navi));
        }
        // Pull-to-refresh is off, so data comes from the parent's view model and from presenter
        // refreshes.
        refreshLayout.setEnableRefresh(false);

        // Listeners are bound on each view creation, before the first data arrives from the
        // observer below.
        bindAdapterListeners();

        // 获取 ViewModel 数据
        new ViewModelProvider(requireParentFragment()).get(UserViewModel.class)
                .getUserLiveData().observe(getViewLifecycleOwner(), userResource -> {
                    // The first page comes with the user; loading more goes on from page two.
                    presenter.setPageIndex(2);
                    // Runs on every emission, so each parent reload resets paging to 2;
                    // requireParentFragment throws if this fragment is not nested in a parent.
                    setData(userResource.getArticles(), true);
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // 进入动态详情页面
        Article article = adapter.get(position);
        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
        intent.putExtra("articleId", article.getId());
        // The article id is always sent, but the user id extra is added only when the article has
        // an author.
        if (article.getAuthor() != null) {
            intent.putExtra("userId", article.getAuthor().getUserId());
        }
        startActivityForResult(intent, 1);
    }

}
