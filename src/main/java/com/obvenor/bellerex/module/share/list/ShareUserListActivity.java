/*
 * Hosts a ShareUserListFragment under a search box. The intent's extras are copied into the
 * fragment's arguments. Each text change shows or hides the cancel button and passes the text to
 * the fragment's search. Cancel clears the box, and that change runs the same path with an empty
 * string.
 */
package com.obvenor.bellerex.module.share.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

public class ShareUserListActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.et_search_input)
    public EditText etInput;

    @BindView(R.id.tv_search_cancel)
    public TextView tvCancel;

    public ShareUserListFragment listFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_user_list);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        listFragment = new ShareUserListFragment();
        if (extras != null) {
            // The fragment gets its own copy of the extras; with no extras it gets no arguments at
            // all.
            listFragment.setArguments(new Bundle(extras));
        }
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction()
                .replace(R.id.fragment_container, listFragment)
                .commitAllowingStateLoss();
    }

    @OnTextChanged(R.id.et_search_input)
    public void onInputChanged(CharSequence s) {
        // An empty string hides the cancel button but is still passed to search below, so clearing
        // the box reloads the list with an empty keyword.
        if (!TextUtils.isEmpty(s)) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
        listFragment.search(s.toString());
    }

    @OnClick(R.id.tv_search_cancel)
    public void cancel() {
        // Setting empty text fires the text watcher, which runs onInputChanged and so hides the
        // button and reruns the search.
        etInput.setText("");
    }
}
