/*
 * Lets the user create a new album, or edit an existing one when an albumId extra arrives, keeping
 * every input in the single mAlbum object that submit hands to the presenter. Text edits, the
 * cropped cover pick and the label screen's result each write straight into mAlbum, so nothing is
 * read back from the views at save time. In edit mode the view callback setData fills the views,
 * and the name and description reach mAlbum through the text-change handlers that setText fires.
 * createAlbumResult then shows a toast and, on success, closes with RESULT_OK.
 */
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
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.module.label.LabelDeleteAdapter;
import com.obvenor.bellerex.module.label.choose.AddLabelsActivity;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.widget.adapterview.AdapterViewHelper;

import java.io.File;

import bellerex.obvenor.com.R;

public class CreateAlbumActivity extends CommonBaseActivity<CreateAlbumContract.Presenter> implements CreateAlbumContract.View {

    @BindView(R.id.et_album_name)
    public EditText etAlbumName;
    @BindView(R.id.tv_album_name_limit)
    public TextView tvAlbumNameLimit;
    @BindView(R.id.et_album_desc)
    public EditText etAlbumDesc;
    @BindView(R.id.tv_album_desc_limit)
    public TextView tvAlbumDescLimit;
    @BindView(R.id.fl_album_labels)
    public FlexboxLayout flLabels;
    @BindView(R.id.iv_album_icon)
    public ImageView ivAlbumCover;

    /**
     * Set only in onCreate when an albumId extra is present; it picks the screen title and the
     * text of the success and failure toasts.
     */
    public boolean isEditing = false;
    /**
     * Final and shared by all handlers; it is the object passed to createAlbum, so whatever the
     * handlers last wrote is what gets saved.
     */
    public final Album mAlbum = new Album();

    public void submit() {

        // The name is checked before the cover, so with both missing only the name message shows
        // and focus moves to the name field; the presenter is called only once both are non-empty.
        if (TextUtils.isEmpty(mAlbum.getName())) {
            ToastUtils.show(this, "作品集名字不能为空");
            etAlbumName.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(mAlbum.getIcon())) {
            ToastUtils.show(this, "请上传作品集封面");
            return;
        }

        presenter.createAlbum(mAlbum);
    }

    @OnClick(R.id.iv_album_icon)
    public void addAlbumCover() {
        ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
        // The picker crops to a 512 by 512 image before the callback receives its path.
        options.setCrop(true);
        options.setCropSize(512, 512);
        ImagePicker.pick(this, options, new ImagePicker.ImagePickCallback() {
            @Override
            public void onResult(String imagePath) {
                // An empty or null path leaves both the shown cover and the icon in mAlbum
                // unchanged.
                if (!TextUtils.isEmpty(imagePath)) {
                    mAlbum.setIcon(imagePath);
                    // The local path is shown through a file Uri, while mAlbum keeps the raw path,
                    // which is enough to pass the cover check in submit.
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
            // The id is set here because setData never copies it, so an edit save targets
            // this id.
            mAlbum.setId(albumId);
            presenter.loadData(albumId);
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

    @OnClick(R.id.tv_add_labels)
    public void addLabels() {

        Intent intent = new Intent(this, AddLabelsActivity.class);
        // Passes the current labels so the picker starts from them; request code 1 is the one
        // onActivityResult matches.
        intent.putExtra("labels", mAlbum.getLabels());
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1);
    }

    @OnTextChanged(R.id.et_album_desc)
    public void albumDescChanged(CharSequence text) {
        mAlbum.setDesc(text.toString());
        // Shows the current length over 500, for example 12/500 after twelve characters.
        tvAlbumDescLimit.setText(text.length() + "/500");
    }

    @OnTextChanged(R.id.et_album_name)
    public void albumNameChanged(CharSequence text) {
        mAlbum.setName(text.toString());
        // Same counter pattern with a limit of 20, for example 5/20 for a five-character name.
        tvAlbumNameLimit.setText(text.length() + "/20");
    }

    @Override
    public void createAlbumResult(boolean success) {
        // The presenter reports failure of the upload or of the save with false.
        if (!success) {
            // Reuses the failure toast of onSaveFailed, passing null because no throwable is
            // available here.
            onSaveFailed(null);
            return;
        }
        ToastUtils.show(this, isEditing ? "编辑成功" : "创建成功");
        // Both a created and an edited album return RESULT_OK to the caller, which reloads its
        // list.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setData(Album album) {

        // setText fires the text watchers bound to these fields, which call albumNameChanged and
        // albumDescChanged, so the name and description reach mAlbum and the counters update
        // without being copied here.
        etAlbumName.setText(album.getName());
        etAlbumDesc.setText(album.getDesc());

        String[] labels = album.getLabels();
        String icon = album.getIcon();

        // Labels and icon are copied explicitly because no watcher covers them; with the loaded
        // icon set, an edit passes the cover check without picking a new image.
        mAlbum.setLabels(labels);
        mAlbum.setIcon(icon);

        LabelDeleteAdapter tagAdapter = new LabelDeleteAdapter(this);
        // A null label array becomes an empty one for the adapter, while mAlbum keeps null.
        tagAdapter.addAll(labels == null ? new String[0] : labels);
        // Removing a chip writes the adapter's remaining labels back, keeping mAlbum in step with
        // what is shown.
        tagAdapter.setOnRemoveListener((position, label) ->
                mAlbum.setLabels(tagAdapter.getLabels()));
        new AdapterViewHelper(flLabels).setAdapter(tagAdapter);

        // A loaded icon goes through UriUtils.parse, unlike a picked cover, which is shown through
        // a file Uri.
        ivAlbumCover.setImageURI(UriUtils.parse(icon));
    }

    public void onSaveFailed(Throwable error) {
        ToastUtils.show(this, isEditing ? "编辑失败" : "创建失败");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request code 1 that carries data replaces the labels; any other
        // result keeps the current ones.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {

            String[] labels = data.getStringArrayExtra("labels");
            mAlbum.setLabels(labels);

            // A fresh adapter replaces the old one in the flex layout, with the same null-to-empty
            // handling and remove listener as setData.
            LabelDeleteAdapter tagAdapter = new LabelDeleteAdapter(this);
            tagAdapter.addAll(labels == null ? new String[0] : labels);
            tagAdapter.setOnRemoveListener((position, label) ->
                    mAlbum.setLabels(tagAdapter.getLabels()));
            new AdapterViewHelper(flLabels).setAdapter(tagAdapter);

        }
    }
}
