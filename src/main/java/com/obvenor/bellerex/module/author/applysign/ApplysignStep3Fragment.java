/*
 * Shows step three of a sign-up form whose values live in an ApplysignBodyViewModel shared through
 * the host activity, and keeps that model and the views in step in both directions. After the view
 * is created, the widgets are bound, the model is fetched, and populateAlbumFields copies the
 * stored record into five text fields and three yes/no radio groups. From then on, every text
 * change and every newly checked radio button is written back through the model's setters. Filling
 * the views also fires those listeners, so on load the same values flow back into the model once.
 */
package com.obvenor.bellerex.module.author.applysign;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.module.base.BaseFragment;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

public class ApplysignStep3Fragment extends BaseFragment<DefaultPresenter> {

    @BindView(R.id.tv_album_name)
    public TextView tvAlbumName;
    @BindView(R.id.et_album_info)
    public EditText etAlbumInfo;
    @BindView(R.id.et_album_feature)
    public EditText etAlbumFeature;
    @BindView(R.id.et_album_innovation)
    public EditText etAlbumInnovation;
    @BindView(R.id.et_album_focus)
    public EditText etAlbumFocus;
    @BindView(R.id.et_album_extra)
    public EditText etAlbumExtra;
    @BindView(R.id.rg_publish_at_other_sites)
    public RadioGroup rgPublishAtOtherSites;
    @BindView(R.id.rg_signed_at_other_sites)
    public RadioGroup rgSignedAtOtherSites;
    @BindView(R.id.rg_relate_works)
    public RadioGroup rgRelateWorks;

    /**
     * Scoped to the activity, so the other steps hosted by the same activity see this same
     * instance and its record.
     */
    public ApplysignBodyViewModel viewModel;

    /**
     * Moves focus to the info field; the null check makes the call do nothing when the views are
     * not bound yet.
     */
    public void focusAlbumInfo(long albumExtraId) {
        if (etAlbumInfo != null) {
            etAlbumInfo.requestFocus();
        }
    }

    public ApplysignStep3Fragment() {
        super(R.layout.fragment_applysign_step3);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Must be assigned before populateAlbumFields runs, because setText and check fire the
        // bound listeners, and those call into viewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(ApplysignBodyViewModel.class);

        populateAlbumFields();
    }

    /**
     * The field names and the record getters differ: info holds experience, feature holds
     * workplace, innovation holds specialty, focus holds introduction, and extra holds source.
     */
    public final void populateAlbumFields() {
        ApplysignBody record = viewModel.getRecord();
        tvAlbumName.setText(record.getAlbumName());
        etAlbumInfo.setText(record.getExperience());
        etAlbumFeature.setText(record.getWorkplace());
        etAlbumInnovation.setText(record.getSpecialty());
        etAlbumFocus.setText(record.getIntroduction());
        etAlbumExtra.setText(record.getSource());

        // A true flag selects the _0 button and false selects the _1 button; e.g. isAgreed false
        // checks rb_publish_at_other_sites_1, whose listener then calls setAgreed(false).
        rgPublishAtOtherSites.check(record.isAgreed() ?
                R.id.rb_publish_at_other_sites_0 : R.id.rb_publish_at_other_sites_1);
        rgSignedAtOtherSites.check(record.isCertified() ?
                R.id.rb_signed_at_other_sites_0 : R.id.rb_signed_at_other_sites_1);
        rgRelateWorks.check(record.isPublicProfile() ?
                R.id.rb_relate_works_0 : R.id.rb_relate_works_1);
    }

    /**
     * Called on every change to the text, including the setText in populateAlbumFields, so the
     * model keeps the field's current text.
     */
    @OnTextChanged(R.id.et_album_info)
    public void onAlbumInfoChanged(CharSequence text) {
        viewModel.setExperience(text.toString());
    }

    @OnTextChanged(R.id.et_album_feature)
    public void onAlbumFeatureChanged(CharSequence text) {
        viewModel.setWorkplace(text.toString());
    }

    @OnTextChanged(R.id.et_album_innovation)
    public void onAlbumInnovationChanged(CharSequence text) {
        viewModel.setSpecialty(text.toString());
    }

    @OnTextChanged(R.id.et_album_focus)
    public void onAlbumFocusChanged(CharSequence text) {
        viewModel.setIntroduction(text.toString());
    }

    @OnTextChanged(R.id.et_album_extra)
    public void onAlbumExtraChanged(CharSequence text) {
        viewModel.setSource(text.toString());
    }

    @OnCheckedChanged({R.id.rb_publish_at_other_sites_0, R.id.rb_publish_at_other_sites_1})
    public void onPublishAtOtherSitesChanged(CompoundButton button, boolean checked) {
        // When the selection switches, the old button is reported as unchecked and the new one as
        // checked. Only the checked call is used, so each switch writes the flag once.
        if (!checked) return;
        switch (button.getId()) {
            case R.id.rb_publish_at_other_sites_0:
                viewModel.setAgreed(true);
                break;
            case R.id.rb_publish_at_other_sites_1:
                viewModel.setAgreed(false);
                break;
        }
    }

    @OnCheckedChanged({R.id.rb_signed_at_other_sites_0, R.id.rb_signed_at_other_sites_1})
    public void onSignedAtOtherSitesChanged(CompoundButton button, boolean checked) {
        if (!checked) return;
        switch (button.getId()) {
            case R.id.rb_signed_at_other_sites_0:
                viewModel.setCertified(true);
                break;
            case R.id.rb_signed_at_other_sites_1:
                viewModel.setCertified(false);
                break;
        }
    }

    @OnCheckedChanged({R.id.rb_relate_works_0, R.id.rb_relate_works_1})
    public void onRelateWorksChanged(CompoundButton button, boolean checked) {
        if (!checked) return;
        switch (button.getId()) {
            case R.id.rb_relate_works_0:
                viewModel.setPublicProfile(true);
                break;
            case R.id.rb_relate_works_1:
                viewModel.setPublicProfile(false);
                break;
        }
    }
}
