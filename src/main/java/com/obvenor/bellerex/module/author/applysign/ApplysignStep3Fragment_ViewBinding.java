/*
 * Wires the views of ApplysignStep3Fragment's layout to its fields and listener methods; this is
 * the binding that ButterKnife.bind in that fragment sets up. The constructor looks up each view
 * in the given root, stores it in the target's field, and attaches listeners. Each of the five
 * edit fields gets a text watcher that forwards onTextChanged, and each of the six radio buttons
 * gets a checked-change listener that forwards to the handler for its group. Views are looked up
 * once, so all of them must exist in the inflated layout.
 */
package com.obvenor.bellerex.module.author.applysign;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ApplysignStep3Fragment_ViewBinding implements Unbinder {
  @UiThread
  public ApplysignStep3Fragment_ViewBinding(final ApplysignStep3Fragment target, View source) {
    // Fails with an exception whose message includes the quoted description if the id is missing
    // or the view is not a TextView.
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    // Reused for each lookup below; it holds the current view only until its listener is attached.
    View view;
    // Looked up untyped first, because the same view both fills the field and receives the
    // watcher; the description names both so an error message can point to either.
    view = Utils.findRequiredView(source, R.id.et_album_info, "field 'etAlbumInfo' and method 'onAlbumInfoChanged'");
    // castView throws if the view that was found is not an EditText.
    target.etAlbumInfo = Utils.castView(view, R.id.et_album_info, "field 'etAlbumInfo'", EditText.class);
    albumInfoWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires after each change to the text and passes the whole current text; the fragment
        // turns it into a String for the model.
        target.onAlbumInfoChanged(p0);
      }

      // The before and after callbacks do nothing; all the work happens in onTextChanged.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(albumInfoWatcher);
    // The remaining four edit fields repeat the same steps, and each watcher forwards to its own
    // handler.
    view = Utils.findRequiredView(source, R.id.et_album_feature, "field 'etAlbumFeature' and method 'onAlbumFeatureChanged'");
    target.etAlbumFeature = Utils.castView(view, R.id.et_album_feature, "field 'etAlbumFeature'", EditText.class);
    albumFeatureWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAlbumFeatureChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(albumFeatureWatcher);
    view = Utils.findRequiredView(source, R.id.et_album_innovation, "field 'etAlbumInnovation' and method 'onAlbumInnovationChanged'");
    target.etAlbumInnovation = Utils.castView(view, R.id.et_album_innovation, "field 'etAlbumInnovation'", EditText.class);
    albumInnovationWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAlbumInnovationChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(albumInnovationWatcher);
    view = Utils.findRequiredView(source, R.id.et_album_focus, "field 'etAlbumFocus' and method 'onAlbumFocusChanged'");
    target.etAlbumFocus = Utils.castView(view, R.id.et_album_focus, "field 'etAlbumFocus'", EditText.class);
    albumFocusWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAlbumFocusChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(albumFocusWatcher);
    view = Utils.findRequiredView(source, R.id.et_album_extra, "field 'etAlbumExtra' and method 'onAlbumExtraChanged'");
    target.etAlbumExtra = Utils.castView(view, R.id.et_album_extra, "field 'etAlbumExtra'", EditText.class);
    albumExtraWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAlbumExtraChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(albumExtraWatcher);
    // The radio groups are only stored and get no listener of their own; selection changes are
    // caught on the individual buttons below.
    target.rgPublishAtOtherSites = Utils.findRequiredViewAsType(source, R.id.rg_publish_at_other_sites, "field 'rgPublishAtOtherSites'", RadioGroup.class);
    target.rgSignedAtOtherSites = Utils.findRequiredViewAsType(source, R.id.rg_signed_at_other_sites, "field 'rgSignedAtOtherSites'", RadioGroup.class);
    target.rgRelateWorks = Utils.findRequiredViewAsType(source, R.id.rg_relate_works, "field 'rgRelateWorks'", RadioGroup.class);
    // Each of the six buttons gets its own listener. Both buttons of a group forward to the same
    // handler, which tells them apart by id and by the checked flag.
    view = Utils.findRequiredView(source, R.id.rb_publish_at_other_sites_0, "method 'onPublishAtOtherSitesChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Called both when a button is unchecked and when it is checked, so one selection change
        // calls the handler twice.
        target.onPublishAtOtherSitesChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_publish_at_other_sites_1, "method 'onPublishAtOtherSitesChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPublishAtOtherSitesChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_signed_at_other_sites_0, "method 'onSignedAtOtherSitesChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSignedAtOtherSitesChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_signed_at_other_sites_1, "method 'onSignedAtOtherSitesChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSignedAtOtherSitesChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_relate_works_0, "method 'onRelateWorksChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRelateWorksChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_relate_works_1, "method 'onRelateWorksChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRelateWorksChanged(p0, p1);
      }
    });
  }

  /**
   * Holds the watcher registered on the info field; the four fields below do the same for feature,
   * innovation, focus and extra.
   */
  public TextWatcher albumInfoWatcher;

  public TextWatcher albumFeatureWatcher;

  public TextWatcher albumInnovationWatcher;

  public TextWatcher albumFocusWatcher;

  public TextWatcher albumExtraWatcher;

  @Override
  public void unbind() {
  }
}
