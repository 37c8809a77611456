/*
 * A MaterialButton that shows and toggles whether the user follows an album. Dagger injects a
 * presenter and a StatusSession, and the presenter is attached only while the button is in a
 * window; there, a click from a non-guest user asks it for the opposite state. The presenter
 * answers through setState and onFollowed. Every selection change rewrites the label: either the
 * followed string, or the follow string with a plus icon span over its first character. setAlbumId
 * must run after injection, and it binds the presenter to the album before reading its stored
 * state.
 */
package com.obvenor.bellerex.widget.albumfollow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.square.dialog.FollowResultFragment;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.widget.IconSpan;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class AlbumFollowButton extends MaterialButton implements AlbumFollowButtonContract.View {
    public String albumId;

    @Inject
    public AlbumFollowButtonContract.Presenter followPresenter;

    @Inject
    public StatusSession mStatusSession;

    public AlbumFollowButton(Context context) {
        super(context);
        injectSelf(context);
    }

    public AlbumFollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectSelf(context);
    }

    public AlbumFollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectSelf(context);
    }

    /**
     * Injection happens only when the context (or a context it wraps) is a HasAndroidInjector.
     * Otherwise followPresenter stays null, no click handling is wired, and setAlbumId cannot be
     * used because it dereferences the presenter.
     */
    public final void injectSelf(Context context) {
        // Walks down the chain of wrapped contexts, so a themed wrapper around an
        // injector-providing activity still finds the injector. The first HasAndroidInjector found
        // wins.
        while (context instanceof ContextWrapper) {
            if (context instanceof HasAndroidInjector) {
                HasAndroidInjector provider = (HasAndroidInjector) context;
                provider.androidInjector()
                        .inject(this);
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }

    public String getAlbumId() {
        return albumId;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is taken on every attach and dropped on every detach, so the presenter can call
        // back only while the button is on screen.
        if (followPresenter != null) {
            followPresenter.takeView(this);
            setOnClickListener(v -> {
                // getContext() must be an Activity for this cast to succeed.
                if (!Apps.isGuestModeWithModal((Activity) getContext())) {
                    // This asks for the opposite of the current state. The button changes only
                    // when the presenter calls setState.
                    followPresenter.setState(!isSelected());
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the click listener together with the presenter link, so a detached button sends
        // no presenter calls.
        if (followPresenter != null) {
            followPresenter.dropView();
            setOnClickListener(null);
        }
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
        followPresenter.bindAlbumId(albumId);
        // Shows the stored state immediately, before any presenter callback arrives.
        setSelected(followPresenter.getState());
    }

    @Override
    public void setState(boolean followed, boolean animate) {
        // animate is ignored, so the change takes effect at once.
        setSelected(followed);
    }

    /**
     * 关注成功
     */
    public void onFollowed(boolean firstFollow) {
        if (firstFollow) {
            // Only a first follow gets feedback: the result dialog if showUserGuide(2) passes,
            // otherwise a toast. The dialog needs a FragmentActivity context.
            if (mStatusSession.showUserGuide(2)) {

                FollowResultFragment followResult =
                        new FollowResultFragment(2);
                followResult.show(((FragmentActivity) getContext()).getSupportFragmentManager(),
                        "album_follow_result");
            } else {
                ToastUtils.show(getContext(), R.string.follow_success);
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refreshLabel();
    }

    public final void refreshLabel() {
        if (isSelected()) {
            setText(R.string.followed);
        } else {
            SpannableString spannableString =
                    new SpannableString(getResources().getString(R.string.btn_follow));
            // A span over indices 0 to 1 covers only the string's first character.
            spannableString.setSpan(getPlusIconSpan(), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        }
    }

    // 获得加号 Icon
    private IconSpan getPlusIconSpan() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_plus_start);
        // The bounds give the span a size to draw at. The tint matches the icon to the current
        // text color.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.setTint(getCurrentTextColor());
        return new IconSpan(drawable);
    }
}
