package com.obvenor.bellerex.widget.labelfollow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.LabelCard;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

import bellerex.obvenor.com.R;

/**
 * Follow button of a label (circle). The presenter is injected through the HasAndroidInjector
 * (activity) the view lives in; without it the button only shows the unfollowed state.
 * Guests are sent to login instead of following.
 */
public class LabelFollowButton extends AppCompatButton implements LabelFollowButtonContract.View {

    @Inject
    public LabelFollowButtonContract.Presenter mPresenter;

    /**
     * Chooses how the followed state is shown: 1 disables the button, 2 hides it, any other value
     * selects it (and a second click unfollows).
     */
    public int secondaryState = 0;

    private boolean followed;

    public LabelFollowButton(Context context) {
        super(context);
        inject(context);
    }

    public LabelFollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject(context);
    }

    public LabelFollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject(context);
    }

    private void inject(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof HasAndroidInjector) {
                ((HasAndroidInjector) context).androidInjector().inject(this);
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }

    public void setSecondaryState(int secondaryState) {
        this.secondaryState = secondaryState;
    }

    /**
     * Binds the label (circle name). common and circle travel with the LabelFollowEvent posted
     * after a change.
     */
    public void setLabel(String label, boolean common, Circle circle) {
        if (mPresenter != null) {
            mPresenter.bindLabel(label, common, circle);
            setState(mPresenter.getState(), false);
        } else {
            setState(false, false);
        }
    }

    public void setLabel(String label, boolean common, LabelCard labelCard) {
        setLabel(label, common, (Circle) null);
    }

    @Override
    public void setState(boolean followed, boolean animation) {
        this.followed = followed;
        switch (secondaryState) {
            case 1:
                setEnabled(!followed);
                break;
            case 2:
                setVisibility(followed ? GONE : VISIBLE);
                break;
            default:
                setSelected(followed);
                break;
        }
        setText(followed ? R.string.followed : R.string.follow);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPresenter != null) {
            mPresenter.takeView(this);
            // The click listener exists only while the button is attached, and it is removed on
            // detach.
            setOnClickListener(v -> {
                Activity activity = findActivity(getContext());
                if (activity != null && Apps.isGuestModeWithModal(activity)) {
                    return;
                }
                mPresenter.setState(!followed);
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mPresenter != null) {
            mPresenter.dropView();
            setOnClickListener(null);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
