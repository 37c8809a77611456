/*
 * A text view that toggles whether an article is recommended to the user's followers, with the
 * selected state showing the recommendation. Dagger injects the presenter from the context, and
 * the view registers with it only while attached to a window. setArticleId binds the presenter to
 * an article and copies its state into the selected flag. Every click listener is wrapped: a
 * non-guest click first logs an analytics event and asks the presenter for the opposite state, and
 * only then does the caller's listener run.
 */
package com.obvenor.bellerex.widget.articlepush;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.ToastUtils;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class ArticlePushTextView extends AppCompatTextView implements ArticlePushContract.View {

    @Inject
    public ArticlePushContract.Presenter presenter;
    public String articleId;

    public ArticlePushTextView(Context context) {
        this(context, null);
    }

    public ArticlePushTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticlePushTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection only happens when the context itself provides an injector; otherwise presenter
        // stays null, which the attach and detach guards allow for.
        if (context instanceof HasAndroidInjector) {
            ((HasAndroidInjector) context).androidInjector().inject(this);
        }
    }

    @Override
    public void setSelectedState(boolean selected, boolean animate) {
        setSelected(selected);
    }

    @Override
    public void onRecommendChanged(boolean recommended) {
        if (recommended) {
            ToastUtils.show(getContext(), "已推荐给你的粉丝");
        }
    }

    public String getArticleId() {
        return articleId;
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

    public void setArticleId(String articleId) {
        this.articleId = articleId;
        // Needs an injected presenter. The selected state is read back from the presenter after
        // binding rather than kept by this view.
        presenter.bindArticleId(articleId);
        setSelected(presenter.getState());
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(new LoginCheckClickListener(l));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        onSelectedChanged();
    }

    public final void onSelectedChanged() {
    }

    /**
     * Wraps whatever listener callers pass in. The caller's listener runs on every click,
     * including when guest mode blocks the toggle.
     */
    public class LoginCheckClickListener implements OnClickListener {

        public OnClickListener l;

        public LoginCheckClickListener(OnClickListener clickListener) {
            l = clickListener;
        }

        @Override
        public void onClick(View v) {
            if (!Apps.isGuestModeWithModal((Activity) getContext())) {
                JAnalyticsInterface.onEvent(getContext(), "article_push", String.valueOf(!isSelected()));
                presenter.setState(!isSelected());
            }
            if (l != null) {
                l.onClick(v);
            }
        }
    }

}
