/*
 * Works as a single-field text editor launched for a result. The caller's extras set the title,
 * initial text, hint, line counts and an optional length limit. A positive maxLength installs an
 * input filter and a "typed/limit" counter, which the bound text-change handler keeps current.
 * Confirming from the menu returns the text under "data" with RESULT_OK, which ProfileEditActivity
 * reads in onActivityResult.
 */
package com.obvenor.bellerex.module.accounts.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.module.base.CommonBaseActivity;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import java.util.Locale;

import bellerex.obvenor.com.R;

public class ProfileEditSubActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(android.R.id.edit)
    public EditText etEditor;
    @BindView(android.R.id.text1)
    public TextView tvLength;

    /**
     * Stays 0 when no positive limit is passed, and textChanged treats that as having no counter
     * to update.
     */
    public int maxLength;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit_sub);
        ButterKnife.bind(this);

        Intent it = getIntent();
        String title = it.getStringExtra("title");
        String text = it.getStringExtra("text");
        String hint = it.getStringExtra("hint");
        int lines = it.getIntExtra("lines", 1);
        int maxLines = it.getIntExtra("maxLines", 1);
        // The -1 default means no limit; any value of 0 or less hides the counter.
        int maxLength = it.getIntExtra("maxLength", -1);

        if (maxLength > 0) {
            this.maxLength = maxLength;
            etEditor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            tvLength.setVisibility(View.VISIBLE);
            // The counter starts at 0 even when initial text follows. setText below fires
            // textChanged through the watcher that binding attached, which corrects it: "Alice"
            // with a limit of 12 shows 5/12.
            tvLength.setText(String.format(Locale.getDefault(), "%d/%d", 0, maxLength));
        } else {
            tvLength.setVisibility(View.GONE);
        }
        // Runs after the filter is installed, so initial text longer than the limit is cut to it.
        etEditor.setText(text);
        etEditor.setHint(hint);
        etEditor.setLines(lines);
        etEditor.setMaxLines(maxLines);

        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_edit_sub, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @OnTextChanged({android.R.id.edit})
    public void textChanged(CharSequence s) {
        if (maxLength > 0) {
            tvLength.setText(String.format(Locale.getDefault(), "%d/%d", s.length(), maxLength));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_ok:
                Intent it = new Intent();
                // The returned text is whatever the editor holds, already capped by the length
                // filter.
                it.putExtra("data", etEditor.getText().toString());
                setResult(RESULT_OK, it);
                finish();
                return true;
        }
        // Leaving by any other route sets no result, so the caller's onActivityResult ignores it.
        return super.onOptionsItemSelected(item);
    }
}
