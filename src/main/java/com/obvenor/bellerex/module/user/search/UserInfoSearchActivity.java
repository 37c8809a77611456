/*
 * Searches within one user's content. When the keyboard search action fires, a keyword (the typed
 * text, or the hint if the field is blank) reveals the tabs and pager and goes into
 * SearchKeyViewModel. An observer on that view model hands the keyword to the presenter. The
 * presenter reports back through onSearchCountsLoaded, which publishes the result to the
 * activity-scoped SearchResultViewModel, where the page fragments read it, and writes the counts
 * into both tab titles. Views are bound in onCreate before any of these callbacks can run.
 */
package com.obvenor.bellerex.module.user.search;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.search.SearchKeyViewModel;
import com.obvenor.bellerex.module.search.result.SearchResult;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;

import java.util.Locale;

import bellerex.obvenor.com.R;

/**
 * 用户作品搜索
 */
public class UserInfoSearchActivity extends BaseActivity<UserInfoSearchContract.Presenter> implements UserInfoSearchContract.View {

    @BindView(R.id.iv_clear_keywords)
    public ImageView ivClearKeywords;

    @BindView(R.id.et_input_keywords)
    public EditText etKeywords;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.tv_search_tips)
    public TextView tvSearchTips;

    public UserInfoSearchPagerAdapter pagerAdapter;
    /**
     * Activity-scoped holder of the current keyword; each value set by showSearchResults reaches
     * the observer registered in onCreate.
     */
    public SearchKeyViewModel searchKeyViewModel;
    /**
     * Scoped to this activity, so fragments that fetch it through requireActivity() get this same
     * instance and see each result set here.
     */
    public SearchResultViewModel searchResultViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_user_info_search);
        ButterKnife.bind(this);
        // Both pages search inside the works of the user of extra "userId".
        pagerAdapter = new UserInfoSearchPagerAdapter(this, getSupportFragmentManager(), getIntent().getStringExtra("userId"));
        viewPager.setAdapter(pagerAdapter);
        // With saving disabled, the pager does not save or restore its own state (current page,
        // adapter state) when the activity is recreated.
        viewPager.setSaveEnabled(false);
        // Tab texts come from the adapter's getPageTitle, so the tabs show the bare titles until
        // updateTabTitles adds the counts.
        tabLayout.setupWithViewPager(viewPager);


        searchKeyViewModel = new ViewModelProvider(this).get(SearchKeyViewModel.class);
        // Lifecycle-bound observer: keywords are forwarded to the presenter only while this
        // activity is active, and it is removed when the activity is destroyed.
        searchKeyViewModel.getKeywords().observe(this, keywords -> {
            presenter.searchKeywords(keywords);
        });;

        searchResultViewModel = new ViewModelProvider(this).get(SearchResultViewModel.class);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void onSearchCountsLoaded(SearchResult result) {
        searchResultViewModel.setResults(result);
        updateTabTitles(result);
    }

    /**
     * Position 0 is the works page and position 1 the album page, matching the adapter's order.
     * For 1234 articles, the first tab reads the works string, a space, then
     * FormatUtils.formatAmount(1234). A missing tab is skipped rather than failing.
     */
    public final void updateTabTitles(SearchResult result) {
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.works), FormatUtils.formatAmount(result.getArticleCount())));
        }
        tab = tabLayout.getTabAt(1);
        if (tab != null) {
            tab.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.album), FormatUtils.formatAmount(result.getAlbumCount())));
        }
    }

    @OnClick(R.id.tv_search_cancel)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.iv_clear_keywords)
    public void clearKeywords() {
        etKeywords.setText(null);
    }

    @OnEditorAction(R.id.et_input_keywords)
    public boolean search(TextView textView, int actionId, KeyEvent event) {
        // Only the search action is handled and consumed by returning true. Any other action
        // returns false, so the TextView's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 开始搜索
            CharSequence keywords = etKeywords.getText();
            if (keywords != null && TextUtils.getTrimmedLength(keywords) > 0) {
                showSearchResults(keywords.toString().trim());
            } else {
                // Blank input falls back to the hint. A hint of "  cats " fills the field with
                // "cats", moves the cursor to index 4 and searches "cats". If the hint is blank
                // too, nothing is searched, but the action is still consumed.
                CharSequence hint = etKeywords.getHint();
                if (hint != null && TextUtils.getTrimmedLength(hint) > 0) {
                    String keyword = hint.toString().trim();
                    etKeywords.setText(keyword);
                    etKeywords.setSelection(keyword.length());
                    showSearchResults(keyword);
                }
            }
            return true;
        }
        return false;
    }

    @OnTextChanged(R.id.et_input_keywords)
    public void keywordsChanged(CharSequence keywords) {
        // Whitespace-only text still counts as non-empty here, so the clear button shows for it.
        if (TextUtils.isEmpty(keywords)) {
            ivClearKeywords.setVisibility(View.GONE);
        } else {
            ivClearKeywords.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The keyboard is hidden and the result views are shown before the keyword is published, so
     * the tabs are already visible when the presenter's counts arrive.
     */
    public void showSearchResults(String keywords) {
        AppUtils.hideSoftInput(this);
        tvSearchTips.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        searchKeyViewModel.setKeywords(keywords);
    }
}
