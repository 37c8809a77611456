/*
 * Collects a link address and its display text in a bottom sheet and passes both to a registered
 * listener when the confirm button is pressed. ensure() checks the address first and then the
 * text; on the first empty field it shows a toast, focuses that field and stops. Only when both
 * are non-empty does it notify the listener and dismiss the sheet. The listener is set through
 * setOnCompleteListener and must be in place before the user confirms.
 */
package com.obvenor.bellerex.module.publisher.sheet.href;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.utils.ToastUtils;

import bellerex.obvenor.com.R;

public class InsertLinkSheetFragment extends BottomSheetBaseFragment<DefaultPresenter> {

    public interface OnCompleteListener {
        /**
         * Arguments come in the order (text, value): value receives the address and text receives
         * the display text.
         */
        void onLinkInserted(String text, String value);
    }

    @BindView(R.id.et_input_href)
    public EditText etInputHref;

    @BindView(R.id.et_input_text)
    public EditText etInputText;

    public OnCompleteListener listener;

    @OnClick(R.id.iv_close)
    public void close() {
        dismissAllowingStateLoss();
    }


    @OnClick(R.id.btn_ensure)
    public void ensure() {
        String href = etInputHref.getText().toString();
        String text = etInputText.getText().toString();

        // TextUtils.isEmpty only checks for zero length, and the input is not trimmed, so
        // whitespace-only input passes.
        if (TextUtils.isEmpty(href)) {
            ToastUtils.show(this, R.string.please_input_href);
            etInputHref.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(this, R.string.please_input_text);
            etInputText.requestFocus();
            return;
        }

        // With no listener the sheet still closes, and the entered values are dropped.
        if (listener != null) {
            listener.onLinkInserted(text, href);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_insert_link_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }
}
