/*
 * Connects CreateAuthorActivity to its layout. The constructor finds each view by id inside source
 * and stores it in the matching public field of the activity. It also wires click listeners that
 * forward taps to the activity's handler methods. Every field the activity reads in initViews and
 * setupPrivacyLink is assigned here.
 */
package com.obvenor.bellerex.module.author.create;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class CreateAuthorActivity_ViewBinding implements Unbinder {
  /**
   * Marked UiThread because it reads views and sets their listeners, which must happen on the main
   * thread.
   */
  @UiThread
  public CreateAuthorActivity_ViewBinding(final CreateAuthorActivity target, View source) {
    // Each required lookup throws if the id is missing from source, or if the view is not of the
    // given class. The quoted text names the field or method in that error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.etAuthorName = Utils.findRequiredViewAsType(source, R.id.et_author_name, "field 'etAuthorName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    target.etAuthorPhone = Utils.findRequiredViewAsType(source, R.id.et_author_phone, "field 'etAuthorPhone'", EditText.class);
    target.etWorkingOn = Utils.findRequiredViewAsType(source, R.id.et_working_on, "field 'etWorkingOn'", EditText.class);
    target.etEditor = Utils.findRequiredViewAsType(source, R.id.et_author_editor, "field 'etEditor'", EditText.class);
    // Reused for views that are both stored in a field and clickable: a single lookup feeds
    // castView for the field and then receives the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_authoring_personal, "field 'tvAuthoringPersonal' and method 'onAuthoringPersonal'");
    target.tvAuthoringPersonal = Utils.castView(view, R.id.tv_authoring_personal, "field 'tvAuthoringPersonal'", TextView.class);
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on the next
    // main-thread pass, so a fast double tap calls onAuthoringPersonal once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthoringPersonal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authoring_organization, "field 'tvAuthoringOrganization' and method 'onAuthoringOrganization'");
    target.tvAuthoringOrganization = Utils.castView(view, R.id.tv_authoring_organization, "field 'tvAuthoringOrganization'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthoringOrganization();
      }
    });
    // The three category tiles are wired the same way, each to its own handler.
    view = Utils.findRequiredView(source, R.id.ll_authoring_field_1, "field 'llAuthoringField1' and method 'onAuthoringField1'");
    target.llAuthoringField1 = Utils.castView(view, R.id.ll_authoring_field_1, "field 'llAuthoringField1'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthoringField1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_authoring_field_2, "field 'llAuthoringField2' and method 'onAuthoringField2'");
    target.llAuthoringField2 = Utils.castView(view, R.id.ll_authoring_field_2, "field 'llAuthoringField2'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthoringField2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_authoring_field_3, "field 'llAuthoringField3' and method 'onAuthoringField3'");
    target.llAuthoringField3 = Utils.castView(view, R.id.ll_authoring_field_3, "field 'llAuthoringField3'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthoringField3();
      }
    });
    // These views are only stored; their listener and visibility behaviour is set up by the
    // activity in initViews.
    target.rgAuthAuthor = Utils.findRequiredViewAsType(source, R.id.rg_authenticate_author, "field 'rgAuthAuthor'", RadioGroup.class);
    target.etAuthContent = Utils.findRequiredViewAsType(source, R.id.et_authenticate_content, "field 'etAuthContent'", EditText.class);
    target.llAuthImage = Utils.findRequiredViewAsType(source, R.id.ll_authenticate_image, "field 'llAuthImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_authenticate_image, "field 'ivAuthImage' and method 'pickAuthImage'");
    target.ivAuthImage = Utils.castView(view, R.id.iv_authenticate_image, "field 'ivAuthImage'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickAuthImage();
      }
    });
    target.tvAppPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_app_privacy, "field 'tvAppPrivacy'", TextView.class);
    target.cbAppPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_app_privacy, "field 'cbAppPrivacy'", CheckBox.class);
    // The commit button and the consent row are only click targets, so no field is assigned and
    // the error text names just the method.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Debouncing here keeps a rapid double tap from running the validation and submission
        // twice in a row.
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_app_privacy, "method 'checkAppPrivacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkAppPrivacy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
