/*
 * Shows the user's albums in a bottom sheet so a post can be filed under one of them or under
 * none. The presenter loads albums and hands them to showAlbums, which rebuilds the list with a
 * NoAlbum row first and preselects the album already stored in the activity-scoped
 * PublishBodyViewModel. Tapping a row writes that album's id and name back into the view model and
 * dismisses the sheet. The footer button opens album creation, and a successful return reloads the
 * list.
 */
package com.obvenor.bellerex.module.publisher.sheet.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.create.CreateAlbumActivity;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.List;

import bellerex.obvenor.com.R;

public class SelectAlbumSheetFragment extends BottomSheetBaseFragment<SelectAlbumPresenter> implements SelectAlbumContract.View {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    /**
     * Created with the fragment rather than the view, so its rows outlive view recreation;
     * showAlbums therefore clears it before refilling.
     */
    public SelectAlbumAdapter adapter = new SelectAlbumAdapter();
    public PublishBodyViewModel viewModel;

    @OnClick(R.id.iv_album_close)
    public void close() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openCreateAlbum uses, so only a completed album creation
        // triggers a reload, and the new album then appears in the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // 创建专辑成功
            presenter.loadAlbums();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_album_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        recyclerView.setAdapter(adapter);
        // The NoAlbum row is treated like any other: its own id and name are written to the view
        // model before the sheet closes.
        recyclerView.setOnItemClickListener((parent, view1, position, id) -> {
            adapter.setSelected(position, true);
            Album selected = adapter.get(position);
            viewModel.setAlbumId(selected.getId());
            viewModel.setAlbumName(selected.getName());
            dismissAllowingStateLoss();
        });
        recyclerView.setItemAnimator(null);

        View footerView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_album_choose_footer, recyclerView, false);
        Button btnCreateAlbum = footerView.findViewById(R.id.btn_create_album);
        btnCreateAlbum.setOnClickListener(view1 -> openCreateAlbum());
        recyclerView.addFooterView(footerView, "footer");

        // Scoped to the activity so the choice reaches the publishing screen; it must be assigned
        // before loadAlbums because showAlbums reads it.
        viewModel = new ViewModelProvider(requireActivity()).get(PublishBodyViewModel.class);

        // Load albums
        presenter.loadAlbums();
    }

    public final void openCreateAlbum() {
        startActivityForResult(new Intent(getContext(), CreateAlbumActivity.class), 1);
    }

    /**
     * Selects the first row whose id equals the body's album id and stops there; TextUtils.equals
     * treats two nulls as equal, and when nothing matches no row is selected.
     */
    public final void selectCurrentAlbum(PublishBody body) {
        int itemCount = adapter.size();
        for (int i = 0; i < itemCount; i++) {
            if (TextUtils.equals(adapter.get(i).getId(), body.getAlbumId())) {
                adapter.setSelected(i, true);
                break;
            }
        }
    }

    @Override
    public void showAlbums(List<Album> albums) {
        // Clearing first keeps a reload after album creation from duplicating rows, and it keeps
        // NoAlbum at index 0.
        if (!adapter.isEmpty()) {
            adapter.clear(); // 清空列表
        }
        adapter.add(new SelectAlbumAdapter.NoAlbum());
        adapter.addAll(albums);
        PublishBody body = viewModel.getBody();
        if (body != null) {
            selectCurrentAlbum(body);
        }
    }
}
