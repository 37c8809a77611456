/*
 * Drives a form where a user submits an author profile with identity, contact, category and
 * optional third-party verification details. onCreate binds the views, sets default selections,
 * attaches the privacy link and then asks the presenter to load existing data. That data comes
 * back through onLoadSuccess, which prefills the whole form, or onLoadError, which prefills only
 * the phone. Taps on the category tiles, the type options and the radio group update the shared
 * fields authorType, authoringField and authImagePath. commit validates those fields together with
 * the text inputs before handing all ten values to the presenter.
 */
package com.obvenor.bellerex.module.author.create;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.AuthorInfo;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.web.WebActivity;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.RegexUtils;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.UriUtils;

import java.io.File;

import bellerex.obvenor.com.R;

/**
 * Serves as the View side of CreateAuthorContract; the presenter it calls in onCreate, onLoadError
 * and commit is not declared here, so it comes from CommonBaseActivity.
 */
public class CreateAuthorActivity extends CommonBaseActivity<CreateAuthorContract.Presenter>
        implements CreateAuthorContract.View {

    @BindView(R.id.tv_authoring_personal) public TextView tvAuthoringPersonal;
    @BindView(R.id.tv_authoring_organization) public TextView tvAuthoringOrganization;
    @BindView(R.id.ll_authoring_field_1) public LinearLayout llAuthoringField1;
    @BindView(R.id.ll_authoring_field_2) public LinearLayout llAuthoringField2;
    @BindView(R.id.ll_authoring_field_3) public LinearLayout llAuthoringField3;
    @BindView(R.id.et_author_editor) public EditText etEditor;
    @BindView(R.id.et_author_phone) public EditText etAuthorPhone;
    @BindView(R.id.et_id_number) public EditText etIdNumber;
    @BindView(R.id.rg_authenticate_author) public RadioGroup rgAuthAuthor;
    @BindView(R.id.scroll_view) public NestedScrollView scrollView;
    @BindView(R.id.et_working_on) public EditText etWorkingOn;
    @BindView(R.id.et_authenticate_content) public EditText etAuthContent;
    @BindView(R.id.ll_authenticate_image) public LinearLayout llAuthImage;
    @BindView(R.id.tv_app_privacy) public TextView tvAppPrivacy;
    @BindView(R.id.cb_app_privacy) public CheckBox cbAppPrivacy;
    @BindView(R.id.iv_authenticate_image) public ImageView ivAuthImage;
    @BindView(R.id.et_author_name) public EditText etAuthorName;

    /**
     * Holds 0 while the personal option is selected and 1 while the organization option is; every
     * place here that changes that selection writes this field too, so the two stay in step.
     */
    public int authorType;
    /**
     * Holds the text of the chosen category string resource, which selectAuthoringField compares
     * by value; initViews sets it, so commit has a value even if the user never taps a tile.
     */
    public String authoringField;
    /**
     * commit requires this path to be non-empty only when the verified radio button is checked.
     */
    public String authImagePath = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_author);
        // Binding must come before initViews and setupPrivacyLink, because both dereference the
        // bound view fields.
        ButterKnife.bind(this);

        initViews();
        setupPrivacyLink();

        // Loading runs last so that the result callbacks overwrite the defaults set just above,
        // rather than being overwritten by them.
        presenter.loadData();
    }

    @Override
    public void onLoadError(Throwable error) {
        // If the user logged in, auto-fill phone number.
        String uname = presenter.getPhoneNumber();
        if (uname != null) {
            // Only a value that passes the phone-number check is copied, so a user name that is
            // not a phone number leaves the field blank.
            if (RegexUtils.isTelphoneNumber(uname)) {
                etAuthorPhone.setText(uname);
            }
        }
    }

    @Override
    public void onLoadSuccess(AuthorInfo authorInfo) {
        etAuthorName.setText(authorInfo.getName());
        etAuthorPhone.setText(authorInfo.getPhone());
        etIdNumber.setText(authorInfo.getIdcard());
        etWorkingOn.setText(authorInfo.getWorkingOn());
        etEditor.setText(authorInfo.getEditor());

        // Only a scale of 0 or 1 changes the selection; any other value keeps the personal default
        // set in initViews.
        switch (authorInfo.getScale()) {
            case 0:
                authorType = 0;
                tvAuthoringPersonal.setSelected(true);
                tvAuthoringOrganization.setSelected(false);
                break;
            case 1:
                authorType = 1;
                tvAuthoringPersonal.setSelected(false);
                tvAuthoringOrganization.setSelected(true);
                break;
            default:
                break;
        }

        // An empty value keeps the current tile, while an unmatched non-empty value is stored in
        // authoringField but highlights no tile.
        selectAuthoringField(authorInfo.getFields());

        // Checking a button fires the listener set in initViews, so a status of 1 also reveals the
        // verification fields. Any other value leaves the group unchecked, and commit will then
        // ask for a choice.
        switch (authorInfo.getAuthStatus()) {
            case 0:
                rgAuthAuthor.check(R.id.rb_not_authenticated);
                break;
            case 1:
                rgAuthAuthor.check(R.id.rb_authenticated);
                break;
            default:
                break;
        }

        etAuthContent.setText(authorInfo.getAuthDesc());

        // A null value here counts as empty in commit, because TextUtils.isEmpty treats null as
        // empty.
        authImagePath = authorInfo.getAuthImg();
        ivAuthImage.setImageURI(UriUtils.parse(authImagePath));
    }

    @Override
    public void commitSuccess() {
        ToastUtils.show(this, "提交成功，请等待管理员审核");
        // RESULT_OK tells a caller that started this screen for a result that the submission went
        // through.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void commitFailed(Throwable e) {
        ToastUtils.show(this, "提交失败");
    }

    @Override
    public void closeActivity() {
        super.closeActivity();
        // Both exit paths log the same event, so back presses and the close action are counted
        // together.
        JAnalyticsInterface.onEvent(this, "author_create_back");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        JAnalyticsInterface.onEvent(this, "author_create_back");
    }

    public final void initViews() {
        authorType = 0;
        tvAuthoringPersonal.setSelected(true);
        tvAuthoringOrganization.setSelected(false);
        authoringField = getString(R.string.ca);
        llAuthoringField1.setSelected(true);
        llAuthoringField2.setSelected(false);
        llAuthoringField3.setSelected(false);
        // Showing the verification inputs also scrolls to the bottom so the newly visible fields
        // come into view; hiding them leaves the scroll position unchanged.
        rgAuthAuthor.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_authenticated) {
                etAuthContent.setVisibility(View.VISIBLE);
                llAuthImage.setVisibility(View.VISIBLE);
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            } else {
                etAuthContent.setVisibility(View.GONE);
                llAuthImage.setVisibility(View.GONE);
            }
        });
    }

    public final void setupPrivacyLink() {
        // Wraps the current text so a clickable range can be added. The range covers characters 11
        // through 17 of the string resource, so rewording that text may mean moving these offsets.
        SpannableString spanString = new SpannableString(tvAppPrivacy.getText());
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent it = new Intent(CreateAuthorActivity.this, WebActivity.class);
                it.setData(Uri.parse("http://app.example/act/info/34"));
                startActivity(it);
            }
        }, 11, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvAppPrivacy.setText(spanString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tvAppPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Select authoring field
     *
     * @param authoringField text of R.string.ca, R.string.cl or R.string.institutions
     */
    public final void selectAuthoringField(String authoringField) {
        // Returning early on null or empty input keeps a blank loaded value from clearing the
        // current choice.
        if (TextUtils.isEmpty(authoringField)) {
            return;
        }

        this.authoringField = authoringField;

        if (getString(R.string.ca).equals(authoringField)) {
            llAuthoringField1.setSelected(true);
            llAuthoringField2.setSelected(false);
            llAuthoringField3.setSelected(false);
        } else if (getString(R.string.cl).equals(authoringField)) {
            llAuthoringField1.setSelected(false);
            llAuthoringField2.setSelected(true);
            llAuthoringField3.setSelected(false);
        } else if (getString(R.string.institutions).equals(authoringField)) {
            llAuthoringField1.setSelected(false);
            llAuthoringField2.setSelected(false);
            llAuthoringField3.setSelected(true);
        }
    }

    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(this);
    }

    @OnClick(R.id.tv_authoring_personal)
    public void onAuthoringPersonal() {
        authorType = 0;
        tvAuthoringPersonal.setSelected(true);
        tvAuthoringOrganization.setSelected(false);
    }

    @OnClick(R.id.tv_authoring_organization)
    public void onAuthoringOrganization() {
        authorType = 1;
        tvAuthoringOrganization.setSelected(true);
        tvAuthoringPersonal.setSelected(false);
    }

    /**
     * Each tile handler stores its string and keeps exactly one of the three tiles selected.
     */
    @OnClick(R.id.ll_authoring_field_1)
    public void onAuthoringField1() {
        authoringField = getString(R.string.ca);
        llAuthoringField1.setSelected(true);
        llAuthoringField2.setSelected(false);
        llAuthoringField3.setSelected(false);
    }

    @OnClick(R.id.ll_authoring_field_2)
    public void onAuthoringField2() {
        authoringField = getString(R.string.cl);
        llAuthoringField1.setSelected(false);
        llAuthoringField2.setSelected(true);
        llAuthoringField3.setSelected(false);
    }

    @OnClick(R.id.ll_authoring_field_3)
    public void onAuthoringField3() {
        authoringField = getString(R.string.institutions);
        llAuthoringField1.setSelected(false);
        llAuthoringField2.setSelected(false);
        llAuthoringField3.setSelected(true);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.iv_authenticate_image)
    public void pickAuthImage() {
        ImagePicker.pick(this, null, new ImagePicker.ImagePickCallback() {
            @Override
            public void onResult(String path) {
                // An empty path keeps the previous image and path.
                if (!TextUtils.isEmpty(path)) {
                    authImagePath = path;
                    // The picked value is a file path, so it is wrapped with Uri.fromFile, whereas
                    // onLoadSuccess parses the stored value with UriUtils.
                    ivAuthImage.setImageURI(Uri.fromFile(new File(path)));
                }
            }
        });
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        // The consent check comes first, so nothing else is validated until the box is ticked.
        if (!cbAppPrivacy.isChecked()) {
            ToastUtils.show(this, R.string.author_privacy_access_toast);
            return;
        }

        // The event is logged once consent passes, even if a later field check fails.
        JAnalyticsInterface.onEvent(this, "author_create_commit");

        AppUtils.hideSoftInput(this);

        // Checks run in screen order and stop at the first failure, showing a toast and focusing
        // the offending field where there is one.
        String name = etAuthorName.getText().toString().trim();
        if (!RegexUtils.isRealName(name)) {
            ToastUtils.show(this, "请输入正确的名字");
            etAuthorName.requestFocus();
            return;
        }

        String idNumber = etIdNumber.getText().toString().trim();
        if (!RegexUtils.isIdCard(idNumber)) {
            ToastUtils.show(this, "请输入正确的身份证号");
            etIdNumber.requestFocus();
            return;
        }

        String authorPhone = etAuthorPhone.getText().toString().trim();
        if (!RegexUtils.isTelphoneNumber(authorPhone)) {
            ToastUtils.show(this, "请输入正确的手机号码");
            etAuthorPhone.requestFocus();
            return;
        }

        String workingOn = etWorkingOn.getText().toString().trim();
        if (TextUtils.isEmpty(workingOn)) {
            ToastUtils.show(this, "请填写你正在创作的内容");
            etWorkingOn.requestFocus();
            return;
        }

        // The editor value is optional and is sent even when it is empty.
        String editor = etEditor.getText().toString().trim();

        if (authoringField == null) {
            ToastUtils.show(this, "请选择擅长领域");
            return;
        }

        int rgCheckedId = rgAuthAuthor.getCheckedRadioButtonId();

        int authStatus;

        // When nothing in the group is checked the id is -1, which falls to the default case and
        // blocks submission.
        switch (rgCheckedId) {
            case R.id.rb_not_authenticated:
                authStatus = 0;
                break;
            case R.id.rb_authenticated:
                authStatus = 1;
                break;
            default:
                ToastUtils.show(this, "请勾选认证状态");
                return;
        }

        // Unlike the other inputs, this text is not trimmed.
        String authContent = etAuthContent.getText().toString();

        // The description and screenshot are required only for the verified status; for status 0,
        // whatever they hold is still sent.
        if (rgCheckedId == R.id.rb_authenticated) {
            if (TextUtils.isEmpty(authContent)) {
                ToastUtils.show(this, "请填写其他平台认证信息");
                etAuthContent.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(authImagePath)) {
                ToastUtils.show(this, "请上传其他平台认证主页截图");
                return;
            }
        }

        presenter.commit(name, idNumber, authorPhone, workingOn, authorType,
                authoringField, authStatus, authContent, authImagePath, editor);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.fl_app_privacy)
    public void checkAppPrivacy() {
        // Tapping the surrounding row toggles the checkbox, so a tap anywhere on the consent row
        // changes it.
        cbAppPrivacy.toggle();
    }

}
