/*
 * Button that shows and toggles whether a given user is followed; a presenter performs the follow
 * requests and calls setState back. setUser binds the user id to the presenter and picks state 0,
 * 1 or 2. setFollowState turns that state into the enabled, visible or selected flag, depending on
 * secondaryState, and sets a text built from icon spans. The presenter is attached only while the
 * button is in a window. A click either toggles the follow or, in mode 3 when already followed,
 * opens UserFollowSheetFragment for that user.
 */
package com.obvenor.bellerex.widget.userfollow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.widget.IconSpan;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Follow button backed by a UserFollowButtonContract.Presenter. State 0 means not followed, 1 means
 * followed and 2 means special follow, as set by setUser.
 */
public class UserFollowButton extends MaterialButton implements UserFollowButtonContract.View {

    /**
     * Stays null when the context offered no injector; setUser and setUserId require it.
     */
    @Inject
    public UserFollowButtonContract.Presenter presenter;

    public String userId;

    /**
     * Display mode: 1 disables the button once followed, and 2 hides it once followed. 3 also uses
     * the selected flag, but labels followed states with a dropdown icon and opens the sheet on
     * click. Any other value, 0 included, only toggles the selected flag.
     */
    public int secondaryState = 0;

    public UserFollowButton(Context context) {
        super(context);
        inject(context);
    }

    public UserFollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject(context);
    }

    public UserFollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject(context);
    }

    /**
     * presenter is injected only when the context is a HasAndroidInjector, otherwise it stays
     * null.
     */
    public final void inject(Context context) {
        if (context instanceof HasAndroidInjector) {
            ((HasAndroidInjector) context).androidInjector().inject(this);
        }
    }

    public void setSecondaryState(int secondaryState) {
        this.secondaryState = secondaryState;
    }

    /**
     * Called by the presenter after a follow change of this user (it has shown the toast).
     */
    @Override
    public void setState(boolean followed, boolean animation) {
        // Maps only to 1 or 0, so a special follow shown by setUser becomes plain followed after
        // any change.
        setFollowState(followed ? 1 : 0, animation);
    }

    public void setFollowState(int state, boolean animate) {
        // Mode 3 falls into the default branch, so isSelected tells the click handler whether the
        // user is followed.
        switch (secondaryState) {
            case 1:
                setEnabled(state == 0);
                break;
            case 2:
                setVisibility(state == 0 ? VISIBLE : GONE);
                break;
            default:
                setSelected(state != 0);
                break;
        }
        // Example: in mode 3, state 2 shows the special-follow text followed by the dropdown icon.
        // Outside mode 3, any followed state shows only the followed text.
        if (state > 0) {
            if (secondaryState == 3) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                if (state == 1) {
                    stringBuilder.append(getResources().getString(R.string.followed));
                } else {
                    stringBuilder.append(getResources().getString(R.string.special_follow));
                }
                stringBuilder.append(getDropIcon());
                setText(stringBuilder);
            } else {
                setText(R.string.followed);
            }
        } else {
            // When not followed, every mode shows the plus icon and then the follow text.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(getPlusIcon());
            stringBuilder.append(getResources().getString(R.string.follow));
            setText(stringBuilder);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUser(User user) {
        userId = user.getUserId();
        presenter.bindUserId(userId);
        // Special follow is checked first, so a user flagged both ways gets state 2.
        if (user.isSpecialFollow()) {
            setFollowState(2, false);
        } else if (user.isFollow()) {
            setFollowState(1, false);
        } else {
            setFollowState(0, false);
        }
    }

    /**
     * Same mapping for the reduced user model.
     */
    public void setUser(User.Simplify user) {
        userId = user.getUserId();
        presenter.bindUserId(userId);
        if (user.isSpecialFollow()) {
            setFollowState(2, false);
        } else if (user.isFollow()) {
            setFollowState(1, false);
        } else {
            setFollowState(0, false);
        }
    }

    @Deprecated
    public void setUserId(String userId) {
        this.userId = userId;
        presenter.bindUserId(userId);
        // Only 0 or 1 can come from here, since the presenter reports a boolean.
        setFollowState(presenter.getState() ? 1 : 0, false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            // takeView here and dropView on detach keep the presenter linked only while the button
            // is attached. The click listener is installed on each attach and removed on detach.
            presenter.takeView(this);
            setOnClickListener(v -> {
                // Assumes the context is an Activity, and ignores a click that arrives after it is
                // destroyed.
                if (!((Activity) getContext()).isDestroyed()) {
                    if (secondaryState == 3) {
                        if (!isSelected()) {
                            presenter.setState(true);
                        } else {
                            Context context = getContext();
                            if (context instanceof FragmentActivity) {
                                UserFollowSheetFragment fragment = new UserFollowSheetFragment();
                                Bundle args = new Bundle();
                                // UserFollowSheetFragment reads this "userId" key in onViewCreated
                                // to bind its own presenter.
                                args.putString("userId", userId);
                                fragment.setArguments(args);
                                fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "user_follow");
                            }
                        }
                    } else {
                        // A selected button sends an unfollow, and an unselected one a follow.
                        presenter.setState(!isSelected());
                    }
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.dropView();
            setOnClickListener(null);
        }
    }

    private CharSequence getPlusIcon() {
        // Drawable sized to its intrinsic bounds and tinted with the text color; IconSpan draws it
        // in place of the single "+" character.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_plus_start);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.setTint(getCurrentTextColor());
        SpannableString spannableString = new SpannableString("+");
        spannableString.setSpan(new IconSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private CharSequence getDropIcon() {
        Drawable drawable = getResources().getDrawable(R.drawable.dropdown);
        // The left bound starts at 5 px, shifting the arrow right to leave a gap after the label.
        // The space character only holds the span.
        drawable.setBounds(5, 0, drawable.getIntrinsicWidth() + 5, drawable.getIntrinsicHeight());
        drawable.setTint(getCurrentTextColor());
        SpannableString spannableString = new SpannableString(" ");
        spannableString.setSpan(new IconSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
