/*
 * Shows a user's albums inside a parent fragment that owns a UserViewModel. The list does not load
 * by itself. Each emission of the parent's user data replaces the list with the albums carried by
 * the user and sets the presenter's page index to 2, so loading more continues after them. When
 * isOwnProfile is set, it adds a header with an info link and a create button, plus an empty-state
 * create button. Both start CreateAlbumActivity with request code 1, and an OK result reloads the
 * parent UserInfoFragment.
 */
package com.obvenor.bellerex.module.user.detail.albums;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.create.CreateAlbumActivity;
import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.obvenor.bellerex.module.album.list.AlbumListFragment;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoFragment;
import com.obvenor.bellerex.module.user.detail.data.UserViewModel;
import com.obvenor.bellerex.module.web.WebActivity;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshFooter;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class UserAlbumListFragment extends AlbumListFragment<AlbumListContract.Presenter> {

    /**
     * Selects the owner or visitor empty state, the create header and the click analytics event;
     * onViewCreated reads it, so it must be set before the view is created.
     */
    @Inject
    public boolean isOwnProfile;
    public PublishSubject<List<Album>> albumsSubject;

    public UserAlbumListFragment() {
        super(R.layout.fragment_refresh_list2);
    }

    public final View createAlbumButtonView() {
        // Inflated against recyclerView with attachToRoot false, so the view gets the list's
        // layout params without being attached here; onViewCreated adds it as the header tagged
        // create.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_create_album_button, recyclerView, false);
        // Opens a fixed information page in WebActivity.
        view.<TextView>findViewById(R.id.tv_applysign_info).setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), WebActivity.class);
            intent.setData(Uri.parse("http://app.portal.example/act/info/45"));
            startActivity(intent);
        });
        view.<TextView>findViewById(R.id.tv_create_album).setOnClickListener(v -> {
            // Logs the create_album event before starting the creator, the same as the empty-state
            // button in onViewCreated.
            JAnalyticsInterface.onEvent(requireContext(), "create_album");
            startActivityForResult(new Intent(requireActivity(), CreateAlbumActivity.class), 1);
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // 创建作品集
                // The albums come with the user, so the user page reloads.
                if (getParentFragment() instanceof UserInfoFragment) {
                    ((UserInfoFragment) getParentFragment()).presenter.loadData(true);
                }
            }
        }
    }

    @Override
    public boolean shouldAutoLoad() {
        // Returning false stops the base fragment from fetching the first page on its own, because
        // that page arrives with the user data observed in onViewCreated.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isOwnProfile) {
            pageStateLayout.setEmptyText("还没有作品集呐，整理一下作品吧~");
            pageStateLayout.setEmptyImageDrawable(R.drawable.nothing2);
            pageStateLayout.setEmptyButtonText(R.string.create_album, v -> {
                JAnalyticsInterface.onEvent(requireContext(), "create_album");
                startActivityForResult(new Intent(requireActivity(), CreateAlbumActivity.class), 1);
            });
        } else {
            pageStateLayout.setEmptyText("诶？还没有作品集哦");
            pageStateLayout.setEmptyImageDrawable(R.drawable.nothing);
        }
        if (requireActivity() instanceof MainActivity) {
            refreshLayout.setRefreshFooter(new PullRefreshFooter(requireContext(), R.layout.pull_refresh_footer_with_navi));
        }
        // Pull-to-refresh is off, so new data comes only from the observer below or from a parent
        // reload.
        refreshLayout.setEnableRefresh(false);

        // 是否为当前登录用户
        if (isOwnProfile) {
            // 添加新建作品集按钮（header）
            recyclerView.addHeaderView(createAlbumButtonView(), "create");
        }

        // 获取作品集列表数据
        new ViewModelProvider(requireParentFragment()).get(UserViewModel.class)
                .getUserLiveData().observe(getViewLifecycleOwner(), albumResource -> {
                    // The first page comes with the user; loading more goes on from page two.
                    ((UserAlbumListPresenter) presenter).setPageIndex(2);
                    // Runs on every emission, so a parent reload after creating an album resets
                    // paging to 2 and shows the first page again; requireParentFragment throws if
                    // this fragment is not nested in a parent.
                    setData(albumResource.getAlbums(), true);
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // The mine_album_click event is logged only on the owner's profile, and the base class
        // handles the click in both cases.
        if (isOwnProfile) {
            JAnalyticsInterface.onEvent(requireContext(), "mine_album_click");
        }
        super.onItemClick(recyclerView, view, position, id);
    }
}
