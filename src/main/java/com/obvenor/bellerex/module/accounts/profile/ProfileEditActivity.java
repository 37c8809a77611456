/*
 * Lets the user edit their profile: nickname, intro, labels, avatar and background. It shows a
 * User passed in the "data" extra, or asks the presenter to load one, and keeps a clone in the
 * user field. That copy changes as sub-editors return results or images are picked. Saving checks
 * the nickname and hands the copy to the presenter, whose onSaveResult or onSaveError callback
 * decides whether the screen closes with RESULT_OK. The three sub-editors use request codes 1 to
 * 3, which onActivityResult maps back to the fields.
 */
package com.obvenor.bellerex.module.accounts.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.user.detail.label.UserLabelEditActivity;

import shared.core.main.feature.account.profile.ProfileEditPresenter;
import shared.core.main.feature.account.profile.ProfileEditView;
import shared.core.main.feature.media.ImagePicker;
import shared.core.main.util.StatusBarUtils;
import shared.core.main.util.ToastUtils;
import shared.core.main.util.UriUtils;

import java.io.File;

import bellerex.obvenor.com.R;

public class ProfileEditActivity extends BaseActivity<ProfileEditPresenter> implements ProfileEditView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.et_profile_name)
    public TextView etName;
    @BindView(R.id.et_profile_info)
    public TextView etInfo;
    @BindView(R.id.et_profile_labels)
    public TextView etLabels;
    @BindView(R.id.iv_profile_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.iv_profile_background)
    public ImageView ivBackground;

    /**
     * Working copy that every edit writes into. It stays null until showUser runs, so the edit
     * handlers and save rely on a profile having been shown first.
     */
    public User user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightStatusBar(this, false);
        setContentView(R.layout.activity_profile_edit);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // This local shadows the field; the field itself is assigned only inside showUser.
        User user = (User) getIntent().getSerializableExtra("data");
        if (user != null) {
            showUser(user);
        } else {
            presenter.loadProfile();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Defaults to true, so the skip action is visible unless the caller passes false.
        boolean enableSkip = getIntent().getBooleanExtra("enableSkip", true);
        getMenuInflater().inflate(R.menu.profile_edit, menu);
        menu.findItem(R.id.action_skip).setVisible(enableSkip);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Both the up arrow and skip leave without saving and without setting a result.
            case android.R.id.home:
            case R.id.action_skip:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.rl_profile_name)
    public void editName() {
        Intent it = new Intent(this, ProfileEditSubActivity.class);
        it.putExtra("title", "编辑昵称");
        it.putExtra("text", user.getNickname());
        it.putExtra("hint", "请输入您的昵称");
        // Nickname editing is single-line with a 12-character cap, and the text comes back under
        // request code 0x1.
        it.putExtra("lines", 1);
        it.putExtra("maxLines", 1);
        it.putExtra("maxLength", 12);
        startActivityForResult(it, 0x1);
    }

    @OnClick(R.id.rl_profile_info)
    public void editInfo() {
        Intent it = new Intent(this, ProfileEditSubActivity.class);
        it.putExtra("title", "编辑简介");
        it.putExtra("text", user.getIntro());
        it.putExtra("hint", "请输入您的简介");
        // The intro gets three lines and a 60-character cap, returning under request code 0x2.
        it.putExtra("lines", 3);
        it.putExtra("maxLines", 3);
        it.putExtra("maxLength", 60);
        startActivityForResult(it, 0x2);
    }

    @OnClick(R.id.rl_profile_labels)
    public void editLabels() {
        Intent it = new Intent(this, UserLabelEditActivity.class);
        // Labels go through their own editor, which returns a string array under "labels" for
        // request code 0x3.
        it.putExtra("labels", user.getLabels());
        startActivityForResult(it, 0x3);
    }

    @OnClick(R.id.iv_profile_avatar)
    public void exchangeAvatar() {
        ImagePicker.Options options = new ImagePicker.Options();
        options.setCropEnabled(true);
        options.setCompressEnabled(true);
        // Picked avatars are cropped and compressed to 512 by 512 pixels.
        options.setOutputSize(512, 512);
        ImagePicker.pick(this, options, new ImagePicker.Callback() {
            @Override
            public void onResult(String file) {
                if (!TextUtils.isEmpty(file)) {
                    // The preview shows the local file immediately, and the copy stores that local
                    // path in its avatar URL until the profile is saved.
                    ivAvatar.setImageURI(Uri.fromFile(new File(file)));
                    if (getUser() != null) {
                        getUser().setAvatarUrl(file);
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_exchange_bg)
    public void exchangeBg() {
        ImagePicker.Options options = new ImagePicker.Options();
        options.setCropEnabled(true);
        options.setCompressEnabled(true);
        // Backgrounds keep a 5:3 crop ratio instead of a fixed pixel size.
        options.setAspectRatio(5, 3);
        ImagePicker.pick(this, options, new ImagePicker.Callback() {
            @Override
            public void onResult(String file) {
                if (!TextUtils.isEmpty(file)) {
                    ivBackground.setImageURI(Uri.fromFile(new File(file)));
                    if (getUser() != null) {
                        getUser().setBackground(file);
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_ensure)
    public void save() {
        if (user == null) {
            return;
        }
        // An empty or null nickname blocks saving and moves focus to the name field.
        if (TextUtils.isEmpty(user.getNickname())) {
            ToastUtils.show(this, "昵称不能为空");
            etName.requestFocus();
            return;
        }
        presenter.saveProfile(user);
    }

    @Override
    public void showUser(User user) {
        // The field holds the result of clone(), while the views below are filled from the
        // argument itself.
        this.user = user.clone();
        etName.setText(user.getNickname());
        etInfo.setText(user.getIntro());
        ivAvatar.setImageURI(UriUtils.toUri(user.getAvatarUrl()));
        Uri bg = UriUtils.toUri(user.getBackground());
        // Without a background URI the bundled default drawable is shown.
        if (bg != null) {
            ivBackground.setImageURI(bg);
        } else {
            ivBackground.setImageResource(R.drawable.profile_edit_bg);
        }
        showLabels(user.getLabels());
    }

    @Override
    public void onSaveResult(boolean success) {
        if (success) {
            ToastUtils.show(this, "编辑成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.show(this, "编辑失败");
        }
    }

    @Override
    public void onSaveError(Throwable e) {
        // API error code 402 gets a dedicated duplicate-nickname toast; every other failure shows
        // the generic edit-failed message.
        if (e instanceof ApiServiceException && ((ApiServiceException) e).getCode() == 402) {
            ToastUtils.show(this, "昵称已存在");
        } else {
            ToastUtils.show(this, "编辑失败");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results are ignored, leaving both the views and the copy
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0x1:
                    String name = data.getStringExtra("data");
                    etName.setText(name);
                    user.setNickname(name);
                    break;
                case 0x2:
                    String info = data.getStringExtra("data");
                    etInfo.setText(info);
                    user.setIntro(info);
                    break;
                case 0x3:
                    String[] labels = data.getStringArrayExtra("labels");
                    showLabels(labels);
                    user.setLabels(labels);
                    break;
            }
        }
    }

    public final void showLabels(String[] labels) {
        // A null array leaves the current label text untouched.
        if (labels == null) {
            return;
        }
        String[] tags = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            // Each label gets a "#" prefix before joining, e.g. {"a", "b"} is shown as "#a、#b".
            if (labels[i] != null) {
                tags[i] = "#" + labels[i];
            }
        }
        etLabels.setText(TextUtils.join("、", tags));
    }

    /**
     * The image-picker callbacks call this after their handler method has returned, so they read
     * whichever copy is current at that moment.
     */
    public User getUser() {
        return user;
    }
}
