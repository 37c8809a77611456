/*
 * Handles the second sign-up step. It shows the author name and phone as read-only text, edits QQ,
 * WeChat and a contact name and phone, and picks two ID card images. It uses the activity-scoped
 * ApplysignBodyViewModel, so every edit lands in the same record the activity checks and submits.
 * onViewCreated binds the views, fetches the view model and fills the views from the record. Text
 * watchers and pick callbacks then write each change back through the view model's setters.
 */
package com.obvenor.bellerex.module.author.applysign;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.module.base.BaseFragment;

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.UriUtils;

import bellerex.obvenor.com.R;

public class ApplysignStep2Fragment extends BaseFragment<DefaultPresenter> {

    /**
     * Plain TextViews with no watcher. The author name and phone are only displayed here and are
     * never written back from this screen.
     */
    @BindView(R.id.tv_author_name) public TextView tvAuthorName;
    @BindView(R.id.tv_author_phone) public TextView tvAuthorPhone;
    @BindView(R.id.et_author_qq) public EditText etAuthorQQ;
    @BindView(R.id.et_author_wechat) public EditText etAuthorWX;
    @BindView(R.id.et_contact_name) public EditText etContactName;
    @BindView(R.id.et_contact_phone) public EditText etContactPhone;
    @BindView(R.id.iv_idcard0) public ImageView ivIdcard0;
    @BindView(R.id.iv_idcard1) public ImageView ivIdcard1;

    // ViewModels
    public ApplysignBodyViewModel viewModel;

    public ApplysignStep2Fragment() {
        super(R.layout.fragment_applysign_step2);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Must be assigned before showRecord runs. Its setText calls on the EditTexts fire the
        // watchers that ButterKnife.bind attached, and those watchers call into viewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(ApplysignBodyViewModel.class);
        showRecord();
    }

    /**
     * Requires a non-null record. The images are shown only when the path array has at least two
     * entries; the uri strings stored by the pick callbacks are parsed back here.
     */
    public final void showRecord() {
        ApplysignBody record = viewModel.getRecord();
        tvAuthorName.setText(record.getAuthorName());
        tvAuthorPhone.setText(record.getAuthorPhone());
        etAuthorQQ.setText(record.getAuthorQq());
        etAuthorWX.setText(record.getAuthorWechat());
        etContactName.setText(record.getContactName());
        etContactPhone.setText(record.getContactPhone());
        if (record.getIdcardPaths() != null && record.getIdcardPaths().length > 1) {
            ivIdcard0.setImageURI(UriUtils.parse(record.getIdcardPaths()[0]));
            ivIdcard1.setImageURI(UriUtils.parse(record.getIdcardPaths()[1]));
        }
    }

    @OnTextChanged(R.id.et_author_qq)
    public void onAuthorQQChanged(CharSequence qq) {
        // Clearing the field stores "", which isStep2Complete treats the same as an unset value.
        viewModel.setAuthorQq(qq.toString());
    }

    @OnTextChanged(R.id.et_author_wechat)
    public void onAuthorVXChanged(CharSequence wechat) {
        viewModel.setAuthorWechat(wechat.toString());
    }

    @OnTextChanged(R.id.et_contact_name)
    public void onContactNameChanged(CharSequence name) {
        viewModel.setContactName(name.toString());
    }

    @OnTextChanged(R.id.et_contact_phone)
    public void onContactPhoneChanged(CharSequence phone) {
        viewModel.setContactPhone(phone.toString());
    }

    @OnClick(R.id.iv_idcard0)
    public void onIdcard0Click() {
        // The picked image is shown at once, and its uri string goes into slot 0. Passing null for
        // slot 1 leaves that slot's existing path unchanged.
        ImagePicker.pick(this, null, new ImagePicker.ImagePickerCallback() {
            @Override
            public void onResult(Uri uri) {
                ivIdcard0.setImageURI(uri);
                updateIdcardPaths(uri.toString(), null);
            }
        });
    }

    @OnClick(R.id.iv_idcard1)
    public void onIdcard1Click() {
        ImagePicker.pick(this, null, new ImagePicker.ImagePickerCallback() {
            @Override
            public void onResult(Uri uri) {
                ivIdcard1.setImageURI(uri);
                updateIdcardPaths(null, uri.toString());
            }
        });
    }

    /**
     * Copies the current paths into a new two-slot array and overwrites only the slots given as
     * non-empty strings. For example, current ["a", null] with (null, "b") gives ["a", "b"]. With
     * no current array, ("x", null) gives ["x", null], which fails isStep2Complete until slot 1 is
     * picked.
     */
    public final void updateIdcardPaths(String path0, String path1) {
        String[] paths = new String[2];
        String[] originPaths = viewModel.getRecord().getIdcardPaths();
        if (!ArrayUtils.isEmpty(originPaths)) {
            for (int i = 0; i < originPaths.length; i++) {
                paths[i] = originPaths[i];
            }
        }
        if (!TextUtils.isEmpty(path0)) {
            paths[0] = path0;
        }
        if (!TextUtils.isEmpty(path1)) {
            paths[1] = path1;
        }
        // The setter posts an update, so the activity re-checks its button.
        viewModel.setIdcardPaths(paths);
    }
}
