/*
 * Shows the current account's albums as a single-choice list next to a separate checkbox, and
 * returns the chosen album's id and name to the caller. onCreate wires the adapter and asks the
 * presenter to load the albums. The presenter later calls setData, which refills the adapter,
 * preselects the entry whose id matches mAlbumId, and switches between the list and empty layouts.
 * The checkbox and the list selection exclude each other. A successful return from the
 * create-album screen reloads the list.
 */
package com.obvenor.bellerex.module.album.choose;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.create.CreateAlbumActivity;
import com.obvenor.bellerex.module.base.SpringBaseActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import javax.inject.Inject;

/**
 * 专辑选择页
 */
public class AddAlbumActivity extends SpringBaseActivity<AddAlbumContract.Presenter>
        implements AddAlbumContract.View {
    /**
     * Patch hook checked at the start of each method; when PatchProxy reports a call as supported,
     * its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject SingleAlbumAdapter mAlbumAdapter;
    /**
     * Album id taken from the launching intent, or empty when the intent has none; setData uses it
     * to preselect the matching entry.
     */
    @Inject String mAlbumId;

    @BindView(R.id.iv_single_checkbox) ImageView ivSingleCheckbox;
    @BindView(R.id.rv_album_list) XRecyclerView rvAlbumList;
    @BindView(R.id.ll_album_info) LinearLayout llAlbumInfo;
    @BindView(R.id.ll_album_empty) LinearLayout llAlbumEmpty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2528,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_album);
        ButterKnife.bind(this);

        // Picking a list entry (any index other than -1) clears the checkbox, so the two are never
        // marked at once.
        mAlbumAdapter.setOnSelectListener(index -> {
            if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 2535,
                    new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            if (index != -1) {
                ivSingleCheckbox.setSelected(false);
            }
        });
        rvAlbumList.setAdapter(mAlbumAdapter);

        presenter.loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{menu}, this, changeQuickRedirect, false, 2529,
                new Class[]{Menu.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        getMenuInflater().inflate(R.menu.add_album, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 2530,
                new Class[]{MenuItem.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the OK action is handled here; every other item goes to the superclass.
        if (item.getItemId() != R.id.action_ok) {
            return super.onOptionsItemSelected(item);
        }

        // With an album chosen, its id and name go back as extras. With none chosen, for example
        // after the checkbox was selected, the result is RESULT_OK with no extras, so the caller
        // must treat missing extras as no album.
        Album album = mAlbumAdapter.getSelectedAlbum();
        if (album != null) {
            Intent intent = new Intent();
            intent.putExtra("albumId", album.getId());
            intent.putExtra("albumName", album.getName());
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
        return true;
    }

    @OnClick({R.id.iv_single_checkbox})
    public void singleCheck(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2531,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // Only the off-to-on path unselects the adapter. Unchecking the box leaves nothing chosen
        // until a list entry is picked.
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            view.setSelected(true);
            mAlbumAdapter.unselect();
        }
    }

    @OnClick({R.id.tv_create_album, R.id.btn_create_album})
    public void createNewAlbum() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2532,
                new Class[0], void.class).isSupported) {
            return;
        }
        Intent intent = new Intent(this, CreateAlbumActivity.class);
        // onActivityResult matches request code 1 to reload the list after an album is created.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 2533,
                new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Reload only when the create screen reports success; a cancel leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            presenter.loadData();
        }
    }

    @Override
    public void setData(List<Album> albumList) {
        if (PatchProxy.proxy(new Object[]{albumList}, this, changeQuickRedirect, false, 2534,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Clearing first stops a reload from appending a second copy of the albums already shown.
        if (!mAlbumAdapter.isEmpty()) {
            mAlbumAdapter.clear();
        }

        mAlbumAdapter.addAll(albumList);

        // 初始化选中状态
        int position = -1;
        // Finds the first album whose id equals mAlbumId. For ids [a7, b2] and mAlbumId b2,
        // position becomes 1. When nothing matches, position stays -1 and the checkbox is selected
        // instead.
        for (int i = 0, len = albumList.size(); i < len; i++) {
            if (albumList.get(i).getId().equals(mAlbumId)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            mAlbumAdapter.select(position);
        } else {
            ivSingleCheckbox.setSelected(true);
        }

        // Emptiness is checked after addAll, so an empty albumList shows the empty layout in place
        // of the list.
        if (mAlbumAdapter.isEmpty()) {
            llAlbumInfo.setVisibility(View.GONE);
            llAlbumEmpty.setVisibility(View.VISIBLE);
        } else {
            llAlbumInfo.setVisibility(View.VISIBLE);
            llAlbumEmpty.setVisibility(View.GONE);
        }
    }
}
