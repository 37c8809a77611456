/*
 * Connects ApplysignStep2Fragment's views when ButterKnife.bind runs in onViewCreated. It finds
 * each view by id, casts it to the field's type and assigns it. It attaches a TextWatcher to each
 * of the four EditTexts that forwards onTextChanged to the matching fragment method, and sets
 * click listeners on the two ID card images. The watchers are live as soon as this constructor
 * returns, so any later setText on those fields calls back into the fragment, including the
 * fragment's own showRecord.
 */
package com.obvenor.bellerex.module.author.applysign;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class ApplysignStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Hold the listeners added to the four EditTexts, one per field.
   */
  public TextWatcher qqWatcher;

  public TextWatcher wechatWatcher;

  public TextWatcher contactNameWatcher;

  public TextWatcher contactPhoneWatcher;

  @UiThread
  public ApplysignStep2Fragment_ViewBinding(ApplysignStep2Fragment target, View source) {
    // The author name and phone views are only located and get no listener, which matches their
    // read-only role in the fragment.
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvAuthorPhone = Utils.findRequiredViewAsType(source, R.id.tv_author_phone, "field 'tvAuthorPhone'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.et_author_qq, "field 'etAuthorQQ' and method 'onAuthorQQChanged'");
    target.etAuthorQQ = Utils.castView(view, R.id.et_author_qq, "field 'etAuthorQQ'", EditText.class);
    qqWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAuthorQQChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(qqWatcher);
    view = Utils.findRequiredView(source, R.id.et_author_wechat, "field 'etAuthorWX' and method 'onAuthorVXChanged'");
    target.etAuthorWX = Utils.castView(view, R.id.et_author_wechat, "field 'etAuthorWX'", EditText.class);
    wechatWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAuthorVXChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(wechatWatcher);
    view = Utils.findRequiredView(source, R.id.et_contact_name, "field 'etContactName' and method 'onContactNameChanged'");
    target.etContactName = Utils.castView(view, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    contactNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onContactNameChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(contactNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_contact_phone, "field 'etContactPhone' and method 'onContactPhoneChanged'");
    target.etContactPhone = Utils.castView(view, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    contactPhoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onContactPhoneChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(contactPhoneWatcher);
    // The image views take clicks through the debouncing listener, which ignores rapid repeat
    // taps, so the picker is unlikely to open twice from one double tap.
    view = Utils.findRequiredView(source, R.id.iv_idcard0, "field 'ivIdcard0' and method 'onIdcard0Click'");
    target.ivIdcard0 = Utils.castView(view, R.id.iv_idcard0, "field 'ivIdcard0'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIdcard0Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard1, "field 'ivIdcard1' and method 'onIdcard1Click'");
    target.ivIdcard1 = Utils.castView(view, R.id.iv_idcard1, "field 'ivIdcard1'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIdcard1Click();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
