/*
 * Hosts the search screen: changes in a keyword box swap fragments inside one container. It starts
 * with the home fragment, lays the keyword log fragment over it while the user types, and replaces
 * both with a result fragment when a search runs. The result fragment depends on the injected
 * categoryId: when it is empty the general result fragment is used, otherwise the category article
 * fragment, which is given the keywords and category in its arguments. Each search hides the
 * keyboard, goes on the back stack, is saved through the presenter and is posted to
 * SearchKeyViewModel. Back first closes the log, then pops results, then leaves.
 */
package com.obvenor.bellerex.module.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.search.home.SearchHomeFragment;
import com.obvenor.bellerex.module.search.log.SearchLogFragment;
import com.obvenor.bellerex.module.search.result.SearchResultFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleResultFragment;

import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

public class SearchActivity extends BaseActivity<SearchContract.Presenter> implements SearchContract.View {

    @BindView(R.id.et_input_keywords)
    public EditText etKeywords;
    @BindView(R.id.iv_clear_keywords)
    public ImageView ivClearKeywords;

    @Inject
    public SearchLogFragment logFragment;
    @Inject
    public SearchHomeFragment homeFragment;
    /**
     * Built only on the first search that needs them; each Lazy then returns the same instance,
     * which is why showSearchResult checks whether the fragment is already added.
     */
    @Inject
    public Lazy<SearchResultFragment> resultFragment;
    @Inject
    public Lazy<SearchArticleResultFragment> articleResultFragment;
    @Inject
    @Named("categoryId")
    public String categoryId;

    /**
     * Set just before a setText done in code so that the next text change skips the log overlay;
     * onKeywordsChanged clears it on that change.
     */
    public boolean ignoreKeywordChange = false;
    public SearchKeyViewModel keyViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // The caller's suggested keyword becomes the hint, which search falls back to when the box
        // is blank.
        String hint = getIntent().getStringExtra("keywords");
        etKeywords.setHint(hint);

        SearchKeyViewModel keyViewModel = new ViewModelProvider(this).get(SearchKeyViewModel.class);
        this.keyViewModel = keyViewModel;

        // commitAllowingStateLoss, used for every transaction here, lets the change go through
        // even after state has been saved, but the change is not kept if the activity is later
        // restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, homeFragment)
                .commitAllowingStateLoss();

        presenter.loadData();
    }

    @OnEditorAction(R.id.et_input_keywords)
    public boolean search(TextView textView, int actionId, KeyEvent event) {
        // Only the search IME action is handled; returning false leaves other actions to default
        // handling. Typed text wins after trimming, e.g. "  cat " searches "cat". If the box is
        // blank, a non-blank hint such as "news" is copied into it, the cursor goes to the end and
        // "news" is searched. If both are blank, the action is still consumed but nothing happens.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            CharSequence keywords = etKeywords.getText();
            if (null != keywords && TextUtils.getTrimmedLength(keywords) > 0) {
                showSearchResult(keywords.toString().trim());
            } else {
                CharSequence hint = etKeywords.getHint();
                if (null != hint && TextUtils.getTrimmedLength(hint) > 0) {
                    String text = hint.toString().trim();
                    // This setText is not guarded by ignoreKeywordChange, so the log overlay is
                    // shown first and then replaced by showSearchResult.
                    etKeywords.setText(text);
                    etKeywords.setSelection(text.length());
                    showSearchResult(text);
                }
            }
            return true;
        }
        return false;
    }

    @OnTextChanged(value = R.id.et_input_keywords, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onKeywordsChanged(CharSequence s) {
        // Per the binding, this runs before keywordsChanged on each change, so keywordsChanged
        // sees the flag already consumed.
        if (!ignoreKeywordChange) {
            if (TextUtils.isEmpty(s)) {
                // 搜索内容为空 返回至主页
                if (logFragment.isVisible()) {
                    // An emptied box hides the log but does not remove it, so the content beneath
                    // it shows again.
                    getSupportFragmentManager().beginTransaction()
                            .hide(logFragment)
                            .commitAllowingStateLoss();
                }
            } else {
                // 输入文本变化 展示搜索记录页
                logFragment.setKeyword(s.toString());

                // The log is added over the container's current content the first time, and only
                // shown after that.
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                if (!logFragment.isAdded()) {
                    transaction.add(R.id.container, logFragment);
                }
                transaction.show(logFragment);

                // No commit is made while the activity is finishing. executePendingTransactions
                // applies the change at once, so isAdded and isVisible are accurate by the next
                // keystroke.
                if (!isFinishing()) {
                    transaction.commitAllowingStateLoss();
                    fm.executePendingTransactions();
                }
            }
        } else {
            ignoreKeywordChange = false;
        }
    }

    @OnTextChanged(value = R.id.et_input_keywords, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void keywordsChanged(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            ivClearKeywords.setVisibility(View.GONE);
        } else {
            ivClearKeywords.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If etKeywords is null, only the search runs. An empty keywords string still sets the box but
     * starts no search.
     */
    public void setKeywordsAndSearch(String keywords) {
        if (null != etKeywords) {
            // 如果输入框不为空
            ignoreKeywordChange = true;
            etKeywords.setText(keywords);
            etKeywords.setSelection(keywords.length());
        }

        if (!TextUtils.isEmpty(keywords)) {
            showSearchResult(keywords);
        }
    }

    public void showSearchResult(String keywords) {
        AppUtils.hideSoftInput(this);
        // The choice is made again on every call, but each branch reuses its single Lazy instance
        // across searches.
        Fragment fragment = TextUtils.isEmpty(categoryId) ? resultFragment.get() : articleResultFragment.get();
        if (fragment instanceof SearchArticleResultFragment) {
            // A search started from a category lists that category's articles; the fragment reads
            // the keywords and the category id from its arguments.
            Bundle args = new Bundle();
            args.putString("keywords", keywords);
            args.putString("categoryId", categoryId);
            fragment.setArguments(args);
            if (fragment.isAdded()) {
                ((SearchArticleResultFragment) fragment).presenter.loadData(true);
            }
        }
        // replace takes the home and log fragments out of the container; addToBackStack lets Back
        // bring them back.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();

        // The keyword is stored through the presenter and also posted for anything observing
        // SearchKeyViewModel.
        presenter.saveKeywords(keywords);
        keyViewModel.setKeywords(keywords);
    }

    @Override
    public void switchTipText(String keywords) {
        etKeywords.setHint(keywords);
    }

    @Override
    public void setData() {
    }

    @OnClick(R.id.iv_clear_keywords)
    public void clearKeywords() {
        // Clearing fires the watchers with empty text, which hides the log and the clear icon.
        etKeywords.setText(null);
    }

    @OnClick(R.id.tv_search_cancel)
    public void cancel() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Here the log is removed rather than hidden; onKeywordsChanged adds it again on the next
        // typed text.
        if (logFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction()
                    .remove(logFragment)
                    .commitAllowingStateLoss();
            return;
        } else {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
                return;
            }
        }
        super.onBackPressed();
    }
}
