package com.obvenor.bellerex.module.album.create;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.flexbox.FlexboxLayout;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.label.choose.AddLabelsActivity;

import app.lib.core.feature.album.create.CreateAlbumPresenter;
import app.lib.core.feature.album.create.CreateAlbumView;
import app.lib.core.feature.image.ImagePicker;
import app.lib.core.feature.label.LabelTagAdapter;
import app.lib.core.util.ToastUtils;
import app.lib.core.util.UriUtils;
import app.lib.core.widget.flex.AvatarLayoutHelper;

import java.io.File;

import bellerex.obvenor.com.R;

/**
 * Serves both creating a new album and editing an existing one. A non-empty "albumId" extra
 * selects edit mode; a missing or empty extra means create.
 */
public class CreateAlbumActivity extends CommonBaseActivity<CreateAlbumPresenter> implements CreateAlbumView {

    @BindView
    public EditText etAlbumName;
    @BindView
    public TextView tvAlbumNameLimit;
    @BindView
    public EditText etAlbumDesc;
    @BindView
    public TextView tvAlbumDescLimit;
    @BindView
    public FlexboxLayout flLabels;
    @BindView
    public ImageView ivAlbumCover;

    public boolean isEditing = false;
    /**
     * Single working copy that the text watchers, cover picker and label screen write into.
     * submit() sends exactly this object.
     */
    public final Album mAlbum = new Album();

    /**
     * The name is checked before the cover. With both missing, only the name message shows and
     * focus moves to the name field. Description and labels are optional.
     */
    public void submit() {

        if (TextUtils.isEmpty(mAlbum.getName())) {
            ToastUtils.show(this, "作品集名字不能为空");
            etAlbumName.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(mAlbum.getIcon())) {
            ToastUtils.show(this, "请上传作品集封面");
            return;
        }

        presenter.saveAlbum(mAlbum);
    }

    @OnClick
    public void addAlbumCover() {
        ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
        options.setCropEnabled(true);
        // The picked image is cropped to a 512 by 512 square before its path comes back.
        options.setCropSize(512, 512);
        ImagePicker.pick(this, options, new ImagePicker.ImagePickCallback() {
            @Override
            public void onResult(String imagePath) {
                // An empty path leaves the previous cover in place.
                if (!TextUtils.isEmpty(imagePath)) {
                    mAlbum.setIcon(imagePath);
                    ivAlbumCover.setImageURI(Uri.fromFile(new File(imagePath)));
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_album);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String albumId = intent.getStringExtra("albumId");
        if (!TextUtils.isEmpty(albumId)) {
            isEditing = true;
            setTitle(R.string.modify_album);
            // The id is set here because onAlbumLoaded never copies it, so an edit save targets
            // this id.
            mAlbum.setId(albumId);
            presenter.loadAlbum(albumId);
        } else {
            setTitle(R.string.create_album);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create_album, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_ok:
                submit();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick
    public void addLabels() {

        Intent intent = new Intent(this, AddLabelsActivity.class);
        intent.putExtra("labels", mAlbum.getLabels());
        // Request code 1 is the one matched in onActivityResult.
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1);
    }

    @OnTextChanged(R.id.et_album_desc)
    public void albumDescChanged(CharSequence text) {
        mAlbum.setDesc(text.toString());
        // The counter is display only; for example, 37 characters show "37/500". Nothing in this
        // class rejects longer text.
        tvAlbumDescLimit.setText(text.length() + "/500");
    }

    @OnTextChanged(R.id.et_album_name)
    public void albumNameChanged(CharSequence text) {
        mAlbum.setName(text.toString());
        tvAlbumNameLimit.setText(text.length() + "/20");
    }

    @Override
    public void onSaveSuccess(Album album) {
        ToastUtils.show(this, isEditing ? "编辑成功" : "创建成功");
        // Only a newly created album opens its detail screen. An edit just returns RESULT_OK to
        // the caller.
        if (!isEditing) {
            Intent intent = new Intent(this, AlbumDetailActivity.class);
            intent.putExtra("albumId", album.getId());
            startActivity(intent);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAlbumLoaded(Album album) {

        // setText fires the bound text watchers, and that is what copies name and description into
        // mAlbum. Only labels and icon are set by hand below.
        etAlbumName.setText(album.getName());
        etAlbumDesc.setText(album.getDesc());

        String[] labels = album.getLabels();
        String icon = album.getIcon();

        mAlbum.setLabels(labels);
        mAlbum.setIcon(icon);

        LabelTagAdapter tagAdapter = new LabelTagAdapter(this);
        // A null label array is passed to the adapter as an empty one.
        tagAdapter.addAll(labels == null ? new String[0] : labels);
        // Removing a tag rewrites mAlbum's labels from what the adapter still holds.
        tagAdapter.setOnRemoveListener((position, label) ->
                mAlbum.setLabels(tagAdapter.toArray()));
        new AvatarLayoutHelper(flLabels).setAdapter(tagAdapter);

        ivAlbumCover.setImageURI(UriUtils.toUri(icon));
    }

    @Override
    public void onSaveFailed(Throwable error) {
        ToastUtils.show(this, isEditing ? "编辑失败" : "创建失败");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled label screen or a missing result intent leaves the current labels untouched.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {

            String[] labels = data.getStringArrayExtra("labels");
            // The returned array is stored as is, even when null. Only the adapter gets the
            // empty-array substitute.
            mAlbum.setLabels(labels);

            // A fresh adapter replaces the old one, so the shown tags match the returned list
            // exactly.
            LabelTagAdapter tagAdapter = new LabelTagAdapter(this);
            tagAdapter.addAll(labels == null ? new String[0] : labels);
            tagAdapter.setOnRemoveListener((position, label) ->
                    mAlbum.setLabels(tagAdapter.toArray()));
            new AvatarLayoutHelper(flLabels).setAdapter(tagAdapter);
        }
    }
}
