/*
 * Bottom sheet that offers special follow or cancel follow for one user, opened from
 * UserFollowButton with the user id in its arguments. It binds its presenter to that id in
 * onViewCreated. Row clicks call setState on the presenter, and the presenter's setState callback
 * closes the sheet.
 */
package com.obvenor.bellerex.widget.userfollow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;

import bellerex.obvenor.com.R;

public class UserFollowSheetFragment extends BottomSheetBaseFragment<UserFollowButtonContract.Presenter> implements UserFollowButtonContract.View {

    @BindView(R.id.ll_special_follow)
    public LinearLayout llSpecialFollow;

    @BindView(R.id.ll_special_followed)
    public LinearLayout llSpecialFollowed;

    public String userId;

    @OnClick(R.id.iv_user_follow_close)
    public void close() {
        dismissAllowingStateLoss();
    }


    @OnClick(R.id.ll_special_follow)
    public void llSpecialFollow() {
        // The presenter knows followed or not: special follow is sent as a follow.
        presenter.setState(true);
    }

    /**
     * Tapping the already-special row sends the same follow request as the special-follow row.
     */
    @OnClick(R.id.ll_special_followed)
    public void llSpecialFollowed() {
        presenter.setState(true);
    }

    @OnClick(R.id.ll_cancel_follow)
    public void llCancelFollow() {
        presenter.setState(false);
    }

    @Override
    public void setState(boolean followed, boolean animation) {
        // Any completed follow change closes the sheet, whatever its result.
        dismissAllowingStateLoss();
    }

    /**
     * Only state 2 shows the special-followed row. onViewCreated passes 0 or 1, so the sheet opens
     * with the special-follow row visible.
     */
    public void setFollowState(int state, boolean animate) {
        if (state == 2) {
            llSpecialFollow.setVisibility(View.GONE);
            llSpecialFollowed.setVisibility(View.VISIBLE);
        } else {
            llSpecialFollow.setVisibility(View.VISIBLE);
            llSpecialFollowed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the bottom sheet theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_follow_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the setFollowState call below, which changes their
        // visibility.
        ButterKnife.bind(this, view);
        // Without arguments the presenter gets no user id, and the rows keep their layout
        // defaults.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            presenter.bindUserId(userId);
            setFollowState(presenter.getState() ? 1 : 0, false);
        }
    }
}
