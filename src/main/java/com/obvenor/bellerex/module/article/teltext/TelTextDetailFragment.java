/*
 * Shows a toolbar and an author strip for the author supplied by injection. onViewCreated takes
 * the window out of fullscreen, makes the status bar translucent with its dark theme, binds the
 * views and fills the author strip. It then wires the toolbar: back finishes the activity, the
 * menu comes from article_detail and clicks go to the listener set beforehand. The host can fade
 * or hide the author strip through the two public setters.
 */
package com.obvenor.bellerex.module.article.teltext;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.widget.avatar.AvatarView;
import com.obvenor.bellerex.widget.fieldlabelview.FieldLabelView;
import com.obvenor.bellerex.widget.userfollow.UserFollowButton;

import javax.inject.Inject;
import javax.inject.Named;

public class TelTextDetailFragment extends BaseFragment<DefaultPresenter> {

    /**
     * Read from the fragment arguments' user entry; null when absent, which hides the whole author
     * strip.
     */
    @Inject
    User.Simplify mAuthor;
    /**
     * Account id from Preferences, compared with the author's id to hide the follow button.
     */
    @Inject
    @Named("ownId")
    String mOwnId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_article_author)
    LinearLayout llAuthor;
    @BindView(R.id.iv_author_avatar)
    AvatarView ivAuthorAvatar;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_author_field)
    FieldLabelView tvAuthorField;
    @BindView(R.id.tv_author_info)
    TextView tvAuthorInfo;
    @BindView(R.id.btn_author_follow)
    UserFollowButton btnAuthorFollow;

    /**
     * Read by the toolbar only in onViewCreated, so it must be set before the view is created; a
     * later set does not reach the toolbar.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teltext_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Window changes need a live activity; when there is none they are skipped, but the views
        // are still bound.
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            StatusBarUtils.setTranslucentStatus(activity);
            StatusBarUtils.setStatusBarDarkTheme(getActivity(), true);
        }
        ButterKnife.bind(this, view);

        setAuthorData(mAuthor);

        toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) getActivity().finish();
        });
        toolbar.inflateMenu(R.menu.article_detail);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
    }

    public void setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    /**
     * The field label shows only for non-empty text, so null or empty hides it. Tapping the avatar
     * opens UserInfoActivity with the author's id under the userId extra.
     */
    private void setAuthorData(User.Simplify author) {
        if (author != null) {
            ivAuthorAvatar.setAvatarUrl(author.getAvatarUrl());
            ivAuthorAvatar.setAvatarFrame(author.getAvatarFrame());
            ivAuthorAvatar.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("userId", author.getUserId());
                startActivity(intent);
            });
            tvAuthorName.setText(author.getNickname());
            tvAuthorInfo.setText(author.getIntro());
            if (!TextUtils.isEmpty(author.getField())) {
                tvAuthorField.setVisibility(View.VISIBLE);
                tvAuthorField.setText(author.getField());
            } else {
                tvAuthorField.setVisibility(View.GONE);
            }

            btnAuthorFollow.setSecondaryState(2);
            btnAuthorFollow.setUserId(author.getUserId());
            // 不能自己关注自己
            if (mOwnId.equals(author.getUserId())) {
                btnAuthorFollow.setVisibility(View.GONE);
            }
        } else {
            // With no author, the strip is hidden as a whole, so its child views are left
            // unfilled.
            llAuthor.setVisibility(View.GONE);
        }
    }

    public void setAuthorLayoutAlpha(float alpha) {
        llAuthor.setAlpha(alpha);
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the strip keeps its space; the checks skip
     * setVisibility when the state already matches.
     */
    public void setAuthorLayoutVisible(boolean visible) {
        if (visible) {
            if (llAuthor.getVisibility() != View.VISIBLE) {
                llAuthor.setVisibility(View.VISIBLE);
            }
        } else {
            if (llAuthor.getVisibility() != View.INVISIBLE) {
                llAuthor.setVisibility(View.INVISIBLE);
            }
        }
    }
}
