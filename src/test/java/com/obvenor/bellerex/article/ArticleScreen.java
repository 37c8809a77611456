package com.obvenor.bellerex.article;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;

import org.junit.Before;

import bellerex.obvenor.com.R;

/**
 * Base of the tests of the article screens: the app as it runs after its start (libraries set up,
 * as the launch does once the privacy policy is agreed), and what the tests look for on a screen.
 */
public abstract class ArticleScreen extends AppTestCase {

    @Before
    public void startedApp() {
        app().initLibraries();
    }

    /** Opens the article screen as the lists do and waits for the article and its bottom bar. */
    protected ArticleDetailActivity open(String articleId) {
        ArticleDetailActivity activity = start(ArticleDetailActivity.class, articleIntent(app(), articleId));
        waitUntil(() -> activity.currentFragment != null && activity.currentFragment.mArticle != null
                && activity.getSupportFragmentManager().findFragmentById(R.id.container3) != null
                && activity.getSupportFragmentManager().findFragmentById(R.id.container3).getView() != null);
        return activity;
    }

    protected Article server(String articleId) {
        return app().getApiService().getArticleDetail(articleId).blockingFirst();
    }

    /** The intent the app's lists and Navigator start the article screen with. */
    protected static Intent articleIntent(android.content.Context context, String articleId) {
        return new Intent(context, ArticleDetailActivity.class).putExtra("articleId", articleId);
    }

    /** The HTML the content view was last given. */
    protected static String html(WebView view) {
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    /** The first shown view under root whose text is the given one, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown dialog fragment of the given class in a fragment tree, or null. */
    protected static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return cls.cast(f);
            }
            T inner = f.isAdded() ? dialog(f.getChildFragmentManager(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
