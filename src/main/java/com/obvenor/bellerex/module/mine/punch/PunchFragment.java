/*
 * Shows a cancelable dialog with no title bar, holding a content text and an optional title line.
 * Callers build it through newInstance, which stores both strings as arguments. Android then calls
 * onCreate to apply the translucent dialog theme, onCreateDialog to set how it closes, and
 * onCreateView to inflate the layout. onViewCreated reads the arguments back into the two text
 * views.
 */
package com.obvenor.bellerex.module.mine.punch;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.obvenor.bellerex.module.base.BaseDialogFragment;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import java.util.Locale;

import bellerex.obvenor.com.R;

public class PunchFragment extends BaseDialogFragment<DefaultPresenter> {

    /**
     * The strings go into the arguments bundle rather than into fields, so they are still there
     * when the system recreates the fragment from saved state.
     */
    public static PunchFragment newInstance(String title, String content) {
        PunchFragment fragment = new PunchFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialDialogTheme_Translucent);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        // Together with setCancelable, this lets either the back key or a tap outside the dialog
        // close it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_punch, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // With no arguments, both text views keep whatever the layout gives them.
        Bundle args = getArguments();
        if (args != null) {
            String content = args.getString("content");
            TextView tvContent = view.findViewById(R.id.tv_punch_content);
            // A missing content string sets null, which shows an empty text.
            tvContent.setText(content);

            String title = args.getString("title");
            TextView tvTitle = view.findViewById(R.id.tv_punch_title);
            // A null or empty title hides the view, and GONE also frees its space. Otherwise a
            // title of "Spring" is shown as "--《Spring》".
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(String.format(Locale.getDefault(), "--《%s》", title));
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }
    }
}
