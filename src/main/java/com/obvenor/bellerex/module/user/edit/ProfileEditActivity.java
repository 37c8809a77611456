/*
 * Lets the user edit a profile that arrives as the serialized "data" extra. onCreate fills the
 * avatar, name, intro, gender, birthday and label views from that User and makes a clone, and
 * every later edit writes to that clone. The edits come from text watchers, the gender and date
 * dialogs, and two child activities: the label picker (request 1) and the cropping gallery
 * (request 2). Each one updates the clone and its matching view. The ok menu item runs save, which
 * hands the clone to the presenter, and the outcome comes back through saveResult or
 * saveResultError. Each method first asks PatchProxy and skips its own body when the result
 * reports the call as supported.
 */
package com.obvenor.bellerex.module.user.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.flexbox.FlexboxLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.transformation.CircleTransformation;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.media.gallery.core.IMedia;
import com.obvenor.bellerex.module.base.SpringBaseActivity;
import com.obvenor.bellerex.module.label.LabelDeleteAdapter;
import com.obvenor.bellerex.module.label.choose.AddLabelsActivity;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.widget.adapterview.AdapterViewHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class ProfileEditActivity extends SpringBaseActivity<ProfileEditContract.Presenter>
        implements ProfileEditContract.View {
    /**
     * Redirect passed to every PatchProxy.proxy call in this class; a method runs its own body
     * only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.iv_personal_head)
    ImageView ivPersonalHead;
    @BindView(R.id.et_personal_name)
    EditText etPersonalName;
    @BindView(R.id.tv_personal_name_limit)
    TextView tvPersonalNameLimit;
    @BindView(R.id.et_personal_info)
    EditText etPersonalInfo;
    @BindView(R.id.tv_personal_info_limit)
    TextView tvPersonalInfoLimit;
    @BindView(R.id.tv_personal_gender)
    TextView tvPersonalGender;
    @BindView(R.id.tv_personal_birthday)
    TextView tvPersonalBirthday;
    @BindView(R.id.fl_personal_labels)
    FlexboxLayout flLabels;
    @Inject
    Provider<ChooseGenderDialog> mChooseGenderDialogProvider;
    @Inject
    Provider<ChooseDateDialog> mChooseDateDialogProvider;

    /**
     * Profile as received from the intent (or later through setData); onCreate reads it only to
     * fill the views and to make the working copy.
     */
    private User mUserInfo;
    /**
     * Working copy cloned in onCreate; every listener and result handler writes here and save
     * submits it, so it must exist before any callback fires.
     */
    private User mEditInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6560,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);

        ButterKnife.bind(this);

        // Precondition: the caller must put a User under "data"; with no extra this is null and
        // the clone call below throws.
        mUserInfo = (User) getIntent().getSerializableExtra("data");
        mEditInfo = mUserInfo.clone();

        // A null or empty URL clears the image; otherwise Picasso loads it through a circle
        // transformation.
        if (!TextUtils.isEmpty(mUserInfo.getAvatarUrl())) {
            Picasso.get()
                    .load(mUserInfo.getAvatarUrl())
                    .transform(new CircleTransformation())
                    .into(ivPersonalHead);
        } else {
            ivPersonalHead.setImageDrawable(null);
        }

        // 1 = male, 2 = female
        switch (mUserInfo.getGender()) {
            case 1:
                tvPersonalGender.setText(R.string.male);
                break;
            case 2:
                tvPersonalGender.setText(R.string.felmale);
                break;
        }

        etPersonalName.setText(mUserInfo.getNickname());
        etPersonalInfo.setText(mUserInfo.getIntro());

        // Birthday is a seconds timestamp; 0 or less counts as unset and leaves the text view
        // unchanged.
        if (mUserInfo.getBirthday() > 0) {
            tvPersonalBirthday.setText(TimeUtils.timestamp2BeijingTime(
                    mUserInfo.getBirthday(), "yyyy-MM-dd"));
        }

        // The adapter is only built when labels exist; with none, the flexbox keeps its layout
        // contents until the label picker returns.
        if (!ArrayUtils.isEmpty(mUserInfo.getLabels())) {
            final LabelDeleteAdapter adapter = new LabelDeleteAdapter(this);
            adapter.addAll(mUserInfo.getLabels());
            // Removing a chip copies the adapter's remaining labels into the working copy, so the
            // submitted list matches what is on screen.
            adapter.setOnRemoveListener((position, label) -> {
                if (PatchProxy.proxy(new Object[]{adapter, position, label}, this, changeQuickRedirect, false, 6576,
                        new Class[]{LabelDeleteAdapter.class, int.class, String.class}, void.class).isSupported) {
                    return;
                }
                mEditInfo.setLabels(adapter.getLabels());
            });
            new AdapterViewHelper(flLabels)
                    .setAdapter(adapter);
        }
    }

    @Override
    public void setData(User user) {
        // Only replaces the reference to the original profile; the working copy and the views are
        // left as they are.
        mUserInfo = user;
    }

    @Override
    public void saveResult(boolean success) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 6561, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // On success it returns RESULT_OK to the starting activity and closes; on failure it stays
        // open so the user can retry.
        if (success) {
            ToastUtils.show(this, "编辑成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.show(this, "编辑失败");
        }
    }

    @Override
    public void saveResultError(Throwable e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 6562, new Class[]{Throwable.class},
                void.class).isSupported) {
            return;
        }
        // 402: nickname already taken
        if (e instanceof ApiServiceException
                && ((ApiServiceException) e).getCode() == 402) {
            ToastUtils.show(this, "用户名已存在");
            return;
        }
        ToastUtils.show(this, "编辑失败");
    }

    @OnClick(R.id.iv_personal_head)
    public void changeAvatar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6563, new Class[0], void.class).isSupported) {
            return;
        }
        // The gallery is asked to crop to 512 by 512; request code 2 routes the picked file to the
        // avatar branch of onActivityResult.
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("crop", true);
        intent.putExtra("cropWidth", 512);
        intent.putExtra("cropHeight", 512);
        startActivityForResult(intent, 2);
    }

    @OnTextChanged(R.id.et_personal_name)
    public void onNicknameChanged(CharSequence s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 6564,
                new Class[]{CharSequence.class}, void.class).isSupported) {
            return;
        }
        // Each change copies the full text into the working copy; the counter shows the length
        // over 20, e.g. 7 characters gives "7/20".
        mEditInfo.setNickname(s.toString());
        tvPersonalNameLimit.setText(s.length() + "/20");
    }

    @OnTextChanged(R.id.et_personal_info)
    public void onUserIntroChanged(CharSequence s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 6565,
                new Class[]{CharSequence.class}, void.class).isSupported) {
            return;
        }
        // Same pattern as the nickname, with the counter shown over 60.
        mEditInfo.setIntro(s.toString());
        tvPersonalInfoLimit.setText(s.length() + "/60");
    }

    @OnClick(R.id.ll_personal_gender)
    public void selectGender() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6566, new Class[0], void.class).isSupported) {
            return;
        }
        ChooseGenderDialog dialog = mChooseGenderDialogProvider.get();
        // Dialog positions are zero-based while gender codes start at 1: gender 2 preselects
        // position 1, and gender 1 or unset preselects 0.
        dialog.setPosition(mEditInfo.getGender() == 2 ? 1 : 0);
        dialog.setOnResultListener((position, gender) -> {
            if (PatchProxy.proxy(new Object[]{position, gender}, this, changeQuickRedirect, false, 6575,
                    new Class[]{int.class, CharSequence.class}, void.class).isSupported) {
                return;
            }
            tvPersonalGender.setText(gender);
            // Maps the position back to a code, e.g. position 1 becomes gender 2; the label shows
            // the text the dialog returned.
            mEditInfo.setGender(position + 1);
        });
        dialog.show(getSupportFragmentManager(), "choose_gender");
    }

    @OnClick(R.id.ll_personal_birthday)
    public void selectBirthday() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6567, new Class[0], void.class).isSupported) {
            return;
        }
        ChooseDateDialog dialog = mChooseDateDialogProvider.get();
        // The stored birthday is in seconds and the dialog takes milliseconds, e.g. 86400 becomes
        // 86400000.
        dialog.setTimeInMillis(mEditInfo.getBirthday() * 1000);
        dialog.setOnResultListener((year, month, dayOfMonth, timeInMillis) -> {
            if (PatchProxy.proxy(new Object[]{year, month, dayOfMonth, timeInMillis}, this,
                    changeQuickRedirect, false, 6574, new Class[]{int.class, int.class, int.class, long.class},
                    void.class).isSupported) {
                return;
            }
            // Integer division drops the sub-second part, e.g. 86400999 ms gives 86400 s, keeping
            // the seconds unit that onCreate displays.
            long stampInSeconds = timeInMillis / 1000;
            mEditInfo.setBirthday(stampInSeconds);
            tvPersonalBirthday.setText(TimeUtils.timestamp2BeijingTime(
                    stampInSeconds, "yyyy-MM-dd"));
        });
        dialog.show(getSupportFragmentManager(), "choose_date");
    }

    @OnClick(R.id.ll_personal_label)
    public void addLabels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6568, new Class[0], void.class).isSupported) {
            return;
        }
        Intent intent = new Intent(this, AddLabelsActivity.class);
        // Current labels go to the picker; type 2 and request code 1 pair with the label branch of
        // onActivityResult.
        intent.putExtra("labels", mEditInfo.getLabels());
        intent.putExtra("type", 2);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, intent}, this, changeQuickRedirect, false,
                6569, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // Results other than RESULT_OK are ignored, so the working copy keeps its earlier values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (intent != null) {
                        // The returned array replaces the labels wholesale, and the flexbox
                        // adapter is rebuilt from it with the same remove listener as in onCreate.
                        String[] data = intent.getStringArrayExtra("labels");
                        mEditInfo.setLabels(data);
                        final LabelDeleteAdapter adapter = new LabelDeleteAdapter(this);
                        adapter.addAll(data);
                        adapter.setOnRemoveListener((position, label) -> {
                            if (PatchProxy.proxy(new Object[]{adapter, position, label}, this, changeQuickRedirect,
                                    false, 6573, new Class[]{LabelDeleteAdapter.class, int.class, String.class},
                                    void.class).isSupported) {
                                return;
                            }
                            mEditInfo.setLabels(adapter.getLabels());
                        });
                        new AdapterViewHelper(flLabels)
                                .setAdapter(adapter);
                    }
                    break;
                case 2:
                    if (intent != null) {
                        List<IMedia> data
                                = intent.getParcelableArrayListExtra("data");
                        // Only the first picked item is used; its local file path, not a remote
                        // URL, is stored as the avatar and shown at once.
                        if (!ArrayUtils.isEmpty(data)) {
                            String path = data.get(0).getMediaPath();
                            Picasso.get()
                                    .load(new File(path))
                                    .transform(new CircleTransformation())
                                    .into(ivPersonalHead);
                            mEditInfo.setAvatarUrl(path);
                        }
                    }
                    break;
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{menu}, this, changeQuickRedirect, false, 6570,
                new Class[]{Menu.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Adds the profile_edit menu, whose action_ok item triggers save.
        getMenuInflater().inflate(R.menu.profile_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6571,
                new Class[]{MenuItem.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (item.getItemId()){
            // Only action_ok is handled here; every other item goes to the superclass.
            case R.id.action_ok:
                save();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void save(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6572, new Class[0], void.class).isSupported) {
            return;
        }
        // An empty nickname blocks the request and focuses the name field; the other fields are
        // not checked.
        if (TextUtils.isEmpty(mEditInfo.getNickname())) {
            ToastUtils.show(this, "用户名不能为空");
            etPersonalName.requestFocus();
            return;
        }
        // The outcome is reported back through saveResult or saveResultError.
        presenter.saveData(mEditInfo);
    }
}
