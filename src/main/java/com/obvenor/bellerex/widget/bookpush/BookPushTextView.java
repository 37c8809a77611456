/*
 * A text view that toggles a book's push state through an injected presenter, refreshing its label
 * whenever the selected flag changes. The constructor walks the chain of context wrappers to find
 * an injector. Attaching to a window binds the view to the presenter, and detaching unbinds it.
 * setBookId calls the presenter without a null check, so it needs injection to have succeeded, and
 * it copies the stored state into the selected flag. Every click listener is wrapped, so the state
 * flip and the analytics event run before the caller's listener.
 */
package com.obvenor.bellerex.widget.bookpush;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.ToastUtils;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Text view that toggles a book's push state. Its selected state mirrors the presenter's state, and
 * its label follows the selected state.
 */
public class BookPushTextView extends AppCompatTextView implements BookPushContract.View {

  @Inject
  public BookPushContract.Presenter presenter;

  public String bookId;

  public BookPushTextView(Context context) {
    this(context, null);
  }

  public BookPushTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BookPushTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection happens only for a HasAndroidInjector context. Otherwise presenter stays null and
    // attach/detach skip it.
    while (context instanceof ContextWrapper) {
      if (context instanceof HasAndroidInjector) {
        ((HasAndroidInjector) context).androidInjector().inject(this);
        break;
      }
      // Each pass unwraps one layer. The loop ends at the first context that is not a
      // ContextWrapper, whether or not an injector was found.
      context = ((ContextWrapper) context).getBaseContext();
    }
  }

  @Override
  public void updateSelection(boolean selected, boolean dataChanged) {
    // dataChanged is ignored. Only the flag is applied, and the setSelected override below also
    // updates the label.
    setSelected(selected);
  }

  @Override
  public void onRecommendChanged(boolean recommended) {
    if (recommended) {
      ToastUtils.show(getContext(), "已推荐给你的粉丝");
    }
  }

  public String getBookId() {
    return bookId;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (presenter != null) {
      presenter.takeView(this);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (presenter != null) {
      presenter.dropView();
    }
  }

  public void setBookId(String bookId) {
    this.bookId = bookId;
    // Requires a non-null presenter, unlike the attach and detach hooks, which check for null.
    this.presenter.setBookId(bookId);
    // Going through setSelected also refreshes the label to match the presenter's stored state.
    setSelected(this.presenter.getState());
  }

  @Override
  public void setOnClickListener(@Nullable OnClickListener l) {
    // A null listener is wrapped too, so clicks still toggle the state even when nobody else
    // listens.
    super.setOnClickListener(new ClickListenerWrapper(l));
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    updateText();
  }

  public final void updateText() {
    if (isSelected()) {
      setText(R.string.recommended);
    } else {
      setText(R.string.recommend);
    }
  }

  /**
   * Runs the push toggle first and then hands the click to the wrapped listener, if there is one.
   */
  public class ClickListenerWrapper implements OnClickListener {

    public OnClickListener delegate;

    public ClickListenerWrapper(OnClickListener delegate) {
      this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
      // The cast needs the view's context to be an Activity itself, not a wrapper around one. In
      // guest mode the event and the state change are skipped, but the delegate still runs.
      if (!Apps.isGuestModeWithModal((Activity) getContext())) {
        // The logged value is the new state: clicking an unselected view logs "true".
        JAnalyticsInterface.onEvent(getContext(), "book_push", String.valueOf(!isSelected()));

        // Only the presenter is told here. The view's selected flag is not changed inside this
        // method.
        presenter.setState(!isSelected());
      }
      if (delegate != null) {
        delegate.onClick(v);
      }
    }
  }

}
