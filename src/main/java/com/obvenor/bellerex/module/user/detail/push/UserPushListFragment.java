/*
 * Shows a user's pushed articles in a grid. The first page comes from the user data that the
 * parent fragment posts to its shared UserViewModel, not from a request of its own, since auto
 * loading is off. Each posted user replaces the grid contents, and later pages come from the
 * presenter. The empty state depends on showHomeHint, which must be set before the view is
 * created.
 */
package com.obvenor.bellerex.module.user.detail.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obvenor.bellerex.data.model.BookArticle;
import com.obvenor.bellerex.module.book.list.article.BookArticleGridFragment;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.user.detail.data.UserViewModel;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshFooter;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import bellerex.obvenor.com.R;

public class UserPushListFragment extends BookArticleGridFragment<UserPushListPresenter> {

  public boolean showHomeHint;
  public PublishSubject<List<BookArticle>> articleSubject;

  public UserPushListFragment() {
    super(R.layout.fragment_refresh_list2);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request code 2 reloads the list from the presenter.
    if (resultCode == Activity.RESULT_OK && requestCode == 2) {
      presenter.refresh();
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // When set, the empty page also gets a button that returns to the main activity and clears the
    // activities above it.
    if (showHomeHint) {
      pageStateLayout.setEmptyText("\u4f60\u8fd8\u6ca1\u6709\u63a8\u8350\u5440\uff0c\u53bb\u9996\u9875\u770b\u770b\u5427");
      pageStateLayout.setEmptyImageDrawable(R.drawable.nothing2);
      pageStateLayout.setEmptyButtonText("\u53bb\u9996\u9875", v -> {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
      });
    } else {
      pageStateLayout.setEmptyText("\u6ca1\u6709\u63a8\u8350\u5662");
      pageStateLayout.setEmptyImageDrawable(R.drawable.nothing);
    }

    // Inside MainActivity a different footer layout is used.
    if (requireActivity() instanceof MainActivity) {
      refreshLayout.setRefreshFooter(new PullRefreshFooter(requireContext(), R.layout.pull_refresh_footer_with_navi));
    }

    // Scoped to the parent fragment, so this fragment sees the same UserViewModel instance that
    // the parent posts to.
    ViewModelProvider viewModelProvider = new ViewModelProvider(requireParentFragment());
    UserViewModel userViewModel = viewModelProvider.get(UserViewModel.class);
    userViewModel.getUserLiveData().observe(getViewLifecycleOwner(), user -> {
      // The first page comes with the user; loading more goes on from page two.
      presenter.loadData(true);
      setData(user.getPushes(), true);
    });
  }

  @Override
  public boolean shouldAutoLoad() {
    return false;
  }
}
