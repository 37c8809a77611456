/*
 * Shows a dialog confirming a successful follow, with a title chosen by resultType. The type comes
 * in through the constructor. It is written to the instance-state bundle and read back in
 * onCreate, because the framework recreates fragments through the no-argument constructor, which
 * resets it to 0. onViewCreated then binds the views and sets the title. The dialog can be closed
 * by the back button or by touching outside it.
 */
package com.obvenor.bellerex.module.square.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.module.base.BaseDialogFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

public class FollowResultFragment extends BaseDialogFragment<DefaultPresenter> {

    @BindView(R.id.tv_result_title) public TextView tvTitle;
    @BindView(R.id.tv_result_message) public TextView tvMessage;

    /**
     * Bundle key that carries resultType across fragment recreation.
     */
    private static final String KEY_RESULT_TYPE = "result_type";

    // 0标签 1作者 2合集
    public int resultType;

    public FollowResultFragment() {
        this.resultType = 0;
    }

    /**
     * Only used when the caller creates the fragment. After recreation the no-argument constructor
     * runs, and onCreate restores the value from the bundle.
     */
    public FollowResultFragment(int followType) {
        this.resultType = followType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the fallback when the key is absent, so a fresh instance
            // keeps its constructor value.
            resultType = savedInstanceState.getInt(KEY_RESULT_TYPE, resultType);
        }
        // setStyle has to run before the dialog is built in onCreateDialog, or the theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.MaterialDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_RESULT_TYPE, resultType);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The window feature must be requested before the dialog's content is set, which happens
        // later in the DialogFragment lifecycle.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_follow_result, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // For example, resultType 1 shows the author-success title. A value outside 0 to 2 leaves
        // the title from the layout unchanged, and tvMessage is never set here.
        switch (resultType) {
            case 0:
                tvTitle.setText(R.string.follow_label_success);
                break;
            case 1:
                tvTitle.setText(R.string.follow_author_success);
                break;
            case 2:
                tvTitle.setText(R.string.follow_album_success);
                break;
            default:
                break;
        }
    }
}
