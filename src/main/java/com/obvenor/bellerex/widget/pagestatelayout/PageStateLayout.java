/*
 * Stacks a content view with optional loading, error and empty overlays. The overlays come from
 * layout resources named in XML attributes and are added after inflation. The four show methods
 * set which views are visible, record the new state and report the old and new state to a
 * listener. The text, image and button setters look inside an overlay for the standard android ids
 * text1, icon and button1. They do nothing when the overlay or that child is missing.
 */
package com.obvenor.bellerex.widget.pagestatelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.obvenor.bellerex.R;

public class PageStateLayout extends FrameLayout {

    /**
     * These values are passed to StateChangedListener.onStateChanged as lastState and
     * currentState.
     */
    public static final int VIEW_CONTENT = 0;
    public static final int VIEW_LOADING = 1;
    public static final int VIEW_ERROR = 2;
    public static final int VIEW_EMPTY = 3;

    /**
     * state starts at the int default 0, which is VIEW_CONTENT. The first listener call therefore
     * reports VIEW_CONTENT as lastState even if showContent was never called.
     */
    public int state;
    @LayoutRes
    public int contentLayoutRes;
    @LayoutRes
    public int errorLayoutRes;
    @LayoutRes
    public int emptyLayoutRes;
    @LayoutRes
    public int loadingLayoutRes;
    public View contentView;
    public View loadingView;
    public View errorView;
    public View emptyView;
    /**
     * When false (the default), overlays are made focusable and clickable, so a visible overlay
     * takes focus and consumes touches. When true, overlays are neither.
     */
    public boolean focusBlocked;
    public StateChangedListener stateChangedListener;

    public PageStateLayout(@NonNull Context context) {
        // This constructor reads no attributes, so no overlays are created, focusBlocked stays
        // false, and the content view is whichever child sits at index 0.
        super(context);
    }

    public PageStateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index: 0 is the focus flag, 1 content, 2 empty, 3 error and 4
        // loading. An attribute that is absent yields 0, which onFinishInflate treats as no
        // layout.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PageStateLayout);
        contentLayoutRes = array.getResourceId(1, 0);
        errorLayoutRes = array.getResourceId(3, 0);
        emptyLayoutRes = array.getResourceId(2, 0);
        loadingLayoutRes = array.getResourceId(4, 0);

        focusBlocked = array.getBoolean(0, false);

        // The TypedArray must be recycled after reading; nothing reads it later.
        array.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // An inflated content layout is appended after the XML children. Without one, the first
        // XML child is used as the content, and contentView is null if there are no children.
        if (contentLayoutRes != 0) {
            contentView = inflater.inflate(contentLayoutRes, this, false);
            addView(contentView);
        } else {
            contentView = getChildAt(0);
        }

        // Overlays are appended in the order error, empty, loading. Later FrameLayout children
        // draw over earlier ones, so loading draws on top. Each overlay starts GONE.
        if (errorLayoutRes != 0) {
            errorView = inflater.inflate(errorLayoutRes, this, false);
            errorView.setVisibility(GONE);
            errorView.setFocusable(!focusBlocked);
            errorView.setClickable(!focusBlocked);
            addView(errorView);
        }

        if (emptyLayoutRes != 0) {
            emptyView = inflater.inflate(emptyLayoutRes, this, false);
            emptyView.setVisibility(GONE);
            emptyView.setFocusable(!focusBlocked);
            emptyView.setClickable(!focusBlocked);
            addView(emptyView);
        }

        if (loadingLayoutRes != 0) {
            loadingView = inflater.inflate(loadingLayoutRes, this, false);
            loadingView.setVisibility(GONE);
            loadingView.setFocusable(!focusBlocked);
            loadingView.setClickable(!focusBlocked);
            addView(loadingView);
        }
    }

    /**
     * Every text and image setter depends on the overlay layout containing a view with the
     * matching android id. Both setText overloads go to the same TextView.
     */
    public void setErrorText(CharSequence text) {
        if (errorView != null) {
            TextView textView = errorView.findViewById(android.R.id.text1);
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    public void setErrorText(@StringRes int textId) {
        if (errorView != null) {
            TextView textView = errorView.findViewById(android.R.id.text1);
            if (textView != null) {
                textView.setText(textId);
            }
        }
    }

    public void setEmptyText(CharSequence text) {
        if (emptyView != null) {
            TextView textView = emptyView.findViewById(android.R.id.text1);
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    public void setEmptyText(@StringRes int textId) {
        if (emptyView != null) {
            TextView textView = emptyView.findViewById(android.R.id.text1);
            if (textView != null) {
                textView.setText(textId);
            }
        }
    }

    /**
     * Setting the icon of an overlay that was never configured does nothing and raises no error.
     */
    public void setErrorImageDrawable(@DrawableRes int drawableId) {
        if (errorView != null) {
            ImageView imageView = errorView.findViewById(android.R.id.icon);
            if (imageView != null) {
                imageView.setImageResource(drawableId);
            }
        }
    }

    public void setErrorImageDrawable(Drawable drawable) {
        if (errorView != null) {
            ImageView imageView = errorView.findViewById(android.R.id.icon);
            if (imageView != null) {
                imageView.setImageDrawable(drawable);
            }
        }
    }

    public void setEmptyImageDrawable(@DrawableRes int drawableId) {
        if (emptyView != null) {
            ImageView imageView = emptyView.findViewById(android.R.id.icon);
            if (imageView != null) {
                imageView.setImageResource(drawableId);
            }
        }
    }

    public void setEmptyImageDrawable(Drawable drawable) {
        if (emptyView != null) {
            ImageView imageView = emptyView.findViewById(android.R.id.icon);
            if (imageView != null) {
                imageView.setImageDrawable(drawable);
            }
        }
    }

    /**
     * The button is made visible only when a listener is given. Passing null leaves the button's
     * visibility and its old listener unchanged; it does not hide the button.
     */
    public void setErrorButtonClickListener(View.OnClickListener errorButtonClickListener) {
        if (errorView != null) {
            Button button = errorView.findViewById(android.R.id.button1);
            if (button != null && errorButtonClickListener != null) {
                button.setVisibility(VISIBLE);
                button.setOnClickListener(errorButtonClickListener);
            }
        }
    }

    /**
     * With a null listener the text is not applied either, because all three steps sit behind the
     * same check.
     */
    public void setEmptyButtonText(CharSequence text, View.OnClickListener clickListener) {
        if (emptyView != null) {
            Button button = emptyView.findViewById(android.R.id.button1);
            if (button != null && clickListener != null) {
                button.setVisibility(VISIBLE);
                button.setText(text);
                button.setOnClickListener(clickListener);
            }
        }
    }

    public void setEmptyButtonText(@StringRes int textId, View.OnClickListener clickListener) {
        if (emptyView != null) {
            Button button = emptyView.findViewById(android.R.id.button1);
            if (button != null && clickListener != null) {
                button.setVisibility(VISIBLE);
                button.setText(textId);
                button.setOnClickListener(clickListener);
            }
        }
    }

    public void setEmptyButtonClickListener(View.OnClickListener emptyButtonClickListener) {
        if (emptyView != null) {
            Button button = emptyView.findViewById(android.R.id.button1);
            if (button != null && emptyButtonClickListener != null) {
                button.setVisibility(VISIBLE);
                button.setOnClickListener(emptyButtonClickListener);
            }
        }
    }

    public void setStateChangedListener(StateChangedListener stateChangedListener) {
        this.stateChangedListener = stateChangedListener;
    }

    /**
     * This is the only show method that changes contentView. The loading, error and empty methods
     * leave the content's visibility as it was, so after showLoading from the content state, the
     * content stays VISIBLE under the overlay.
     */
    public void showContent() {
        int oldState = state;
        state = VIEW_CONTENT;

        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }

        // The listener fires on every call, even when the old and new state are equal.
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(oldState, state);
        }
    }

    /**
     * The content view is not hidden here. If showEmpty had earlier left content visible, it is
     * still visible behind the loading overlay.
     */
    public void showLoading() {
        int oldState = state;
        state = VIEW_LOADING;
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }

        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(oldState, state);
        }
    }

    /**
     * Like the loading and empty cases, the overlay is drawn over whatever content visibility
     * already exists.
     */
    public void showError() {
        int oldState = state;
        state = VIEW_ERROR;
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }

        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(oldState, state);
        }
    }

    public void showEmpty() {
        int oldState = state;
        state = VIEW_EMPTY;
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
        }

        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(oldState, state);
        }
    }

    /**
     * Both arguments are VIEW_* constants: the state before the call and the state it set.
     */
    public interface StateChangedListener {
        void onStateChanged(int lastState, int currentState);
    }

}
