/*
 * Wires UserInfoSearchActivity to a layout. The constructor looks up each required view, assigns
 * it to the activity's field, and attaches listeners that forward editor actions, text changes and
 * clicks to the activity's methods. It keeps the views that received listeners so unbind can
 * detach them later. unbind may run only once, because it clears target and a second call throws.
 */
package com.obvenor.bellerex.module.user.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import bellerex.obvenor.com.R;

public class UserInfoSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private UserInfoSearchActivity target;
    private TextView keywordsView;
    /**
     * The exact watcher instance is kept because removeTextChangedListener in unbind needs that
     * same object to detach it.
     */
    public TextWatcher keywordsTextWatcher;
    private View clearKeywordsView;

    @UiThread
    public UserInfoSearchActivity_ViewBinding(final UserInfoSearchActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the two methods, so the error raised for a
        // missing view says what needed it.
        view = Utils.findRequiredView(source, R.id.et_input_keywords, "field 'etKeywords', method 'search', and method 'keywordsChanged'");
        target.etKeywords = Utils.castView(view, R.id.et_input_keywords, "field 'etKeywords'", EditText.class);
        keywordsView = (TextView) view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The returned boolean tells the TextView whether the action was consumed, so
                // search decides whether default handling runs.
                return target.search(textView, actionId, event);
            }
        });
        // Only onTextChanged forwards anything; it passes the field's full current text, so
        // keywordsChanged sees every edit, including setText(null) from clearKeywords.
        keywordsTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.keywordsChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(keywordsTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_clear_keywords, "field 'ivClearKeywords' and method 'clearKeywords'");
        target.ivClearKeywords = Utils.castView(view, R.id.iv_clear_keywords, "field 'ivClearKeywords'", ImageView.class);
        clearKeywordsView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // clears the keywords once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearKeywords();
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvSearchTips = Utils.findRequiredViewAsType(source, R.id.tv_search_tips, "field 'tvSearchTips'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The bindings are marked cleared before any field is touched, so a repeated call fails at
        // the null check above.
        UserInfoSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the activity stop holding its views after unbinding.
        target.etKeywords = null;
        target.ivClearKeywords = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvSearchTips = null;

        ((TextView) keywordsView).setOnEditorActionListener(null);
        ((TextView) keywordsView).removeTextChangedListener(keywordsTextWatcher);
        keywordsTextWatcher = null;
        keywordsView = null;
        clearKeywordsView.setOnClickListener(null);
        clearKeywordsView = null;
    }
}
