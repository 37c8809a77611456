/*
 * Shows a dialog with a title, a message, a tips checkbox and continue and close controls,
 * inflated from dialog_link_alert. Continue runs the caller's listener first, then stores the
 * checkbox state in mStatusSession, then dismisses. Close only dismisses. The caller assigns the
 * listener and the store directly, and neither is kept in a Bundle.
 */
package com.obvenor.bellerex.module.book.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseDialogFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * 外链提示弹窗
 */
public class PlatformAlertFragment extends BaseDialogFragment<DefaultPresenter> {

  @BindView(R.id.tv_alert_title)
  public TextView    tvTitle;
  @BindView(R.id.tv_alert_message)
  public TextView    tvMessage;
  @BindView(R.id.btn_alert_continue)
  public Button      btnContinue;
  @BindView(R.id.cb_alert_tips)
  public CheckBox    cbAlertTips;

  /**
   * Should be set before the continue button is tapped; if it is null, the checkbox choice is not
   * stored.
   */
  public StatusSession mStatusSession;


  public ContinueListener continueListener;

  @OnClick(R.id.iv_alert_close)
  public void close() {
    dismissAllowingStateLoss();
  }

  @OnClick(R.id.btn_alert_continue)
  public void alertContinue() {
    // The listener runs before the checkbox state is stored and before dismissal, so the dialog is
    // still showing while the listener runs.
    if (continueListener != null) {
      continueListener.onContinue();
    }
    if (mStatusSession != null) {
      mStatusSession.setAlertTipsChecked(cbAlertTips.isChecked());
    }
    dismissAllowingStateLoss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style has to be set before the dialog is built, so it is set in onCreate.
    setStyle(STYLE_NORMAL, R.style.MaterialDialogTheme);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Removes the window's title bar. The feature request has to come before the dialog's content
    // is set, which is why it is done right after the dialog is created.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_link_alert, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The views are bound here. alertContinue reads cbAlertTips, so continue only works once this
    // has run.
    ButterKnife.bind(this, view);
  }

  /**
   * The listener is a plain field. After the fragment is recreated it is null, and continue then
   * only stores the checkbox if the store is set, and dismisses.
   */
  public void setOnContinueListener(ContinueListener listener) {
    continueListener = listener;
  }

  public interface ContinueListener {
    void onContinue();
  }
}
