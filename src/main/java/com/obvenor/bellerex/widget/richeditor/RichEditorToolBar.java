package com.obvenor.bellerex.widget.richeditor;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.DummyFragment;
import com.obvenor.bellerex.module.mine.credit.CreditUserListActivity;
import com.obvenor.bellerex.module.publisher.sheet.href.InsertLinkSheetFragment;

import bellerex.obvenor.com.R;

public class RichEditorToolBar extends LinearLayout {

    @Nullable
    public RichEditText editText;

    @BindView(R.id.btn_editor_img)
    public ImageButton btnEditorImg;
    @BindView(R.id.btn_editor_video)
    public ImageButton btnEditorVid;
    @BindView(R.id.btn_editor_link)
    public ImageButton btnEditorLink;
    @BindView(R.id.btn_editor_credit)
    public ImageButton btnEditorCredit;
    @BindView(R.id.btn_editor_keyboard)
    public ImageButton btnEditorKeyboard;

    public RichEditorToolBar(Context context) {
        this(context, null);
    }

    public RichEditorToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.rich_editor_toolbar, this, true);
        ButterKnife.bind(this);
    }

    public void setActionButtonEnabled(boolean enabled) {
        btnEditorImg.setEnabled(enabled);
        btnEditorVid.setEnabled(enabled);
        btnEditorLink.setEnabled(enabled);
        btnEditorCredit.setEnabled(enabled);
    }

    public void setImageButtonEnabled(boolean enabled) {
        btnEditorImg.setEnabled(enabled);
    }

    public void setVideoButtonEnabled(boolean enabled) {
        btnEditorVid.setEnabled(enabled);
    }

    public void setKeyboardVisibleChanged(boolean visible) {
        if (visible) {
            btnEditorKeyboard.setImageResource(R.drawable.editor_keyboard_down);
        } else {
            btnEditorKeyboard.setImageResource(R.drawable.editor_keyboard_up);
        }
    }

    public void setEditText(RichEditText editText) {
        this.editText = editText;
    }

    @OnClick(R.id.btn_editor_link)
    public void btnEditorLink(View view) {
        JAnalyticsInterface.onEvent(getContext(), "rich_editor_toolbar", getResources().getString(R.string.link));

        AppCompatActivity activity = (AppCompatActivity) getContext();
        InsertLinkSheetFragment fragment = new InsertLinkSheetFragment();
        fragment.setOnCompleteListener((label, href) -> {
            if (editText != null) {
                editText.insertLink(href, label);
            }
        });
        fragment.show(activity.getSupportFragmentManager(), "insert_link");
    }

    @OnClick(R.id.btn_editor_credit)
    public void btnEditorCredit(View view) {
        JAnalyticsInterface.onEvent(getContext(), "rich_editor_toolbar", "AT");

        Intent intent = new Intent(getContext(), CreditUserListActivity.class);
        DummyFragment.startForResult(getContext(), intent, 1,
                new DummyFragment.ResultCallback() {
                    @Override
                    public void onResult(int requestCode, int resultCode, @Nullable Intent resultData) {
                        if (resultData != null) {
                            String userId = resultData.getStringExtra("userId");
                            String userName = resultData.getStringExtra("userName");
                            String href = "http://www.richlink.example/indexs/baseInfo/" + userId;
                            String label = "@" + userName;
                            if (editText != null) {
                                editText.insertLink(href, label);
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.btn_editor_keyboard)
    public void btnEditorKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInputFromWindow(view.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setFetchVideoCallback(FetchVideoCallback callback) {
    }

    public interface FetchVideoCallback {
    }
}
