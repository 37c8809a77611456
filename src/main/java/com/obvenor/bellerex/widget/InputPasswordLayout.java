/*
 * Shows a four-character code entry. An EditText receives the typed text, and a watcher copies
 * each character into one of four TextViews while blanking the fields past the text's length. When
 * the text reaches exactly four characters, the registered listener receives the trimmed text.
 * getPassword and clear act on that same EditText, so clear() also blanks every field through the
 * watcher.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import bellerex.obvenor.com.R;

/**
 * 密码输入框
 */
public class InputPasswordLayout extends FrameLayout {

    /**
     * May stay null; afterTextChanged checks it before calling.
     */
    public OnPasswordFinishListener listener;
    public TextView[] fieldViews = new TextView[4];
    public EditText inputField;

    public InputPasswordLayout(Context context) {
        this(context, null);
    }

    public InputPasswordLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.input_password_layout, this, true);

        for (int i = 0; i < fieldViews.length; i++) {
            Resources resources = getResources();
            // Ids are looked up by name at runtime, so the inflated layout must define tv_field_1
            // through tv_field_4; getIdentifier returns 0 for a name it cannot find.
            int id = resources.getIdentifier("tv_field_" + (i + 1), "id", context.getPackageName());
            fieldViews[i] = findViewById(id);
        }

        inputField = findViewById(R.id.et_input_field);
        // The watcher is attached only after fieldViews is filled, because its callbacks write
        // into those views.
        inputField.addTextChangedListener(new PasswordTextWatcher());
    }

    public String getPassword() {
        return inputField.getText().toString().trim();
    }

    public void clear() {
        inputField.setText("");
    }

    public void setOnPasswordFinishListener(OnPasswordFinishListener listener) {
        this.listener = listener;
    }

    public interface OnPasswordFinishListener {
        void onPasswordFinish(String password);
    }

    public class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            final Editable editable = inputField.getText();
            // Moves the cursor to the end before each edit, so new characters are appended after
            // the existing ones rather than inserted at a tapped position.
            Selection.setSelection(editable, editable.length());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            final int length = s.length();
            // Example: the text "12" puts '1' in field 0 and '2' in field 1, and blanks fields 2
            // and 3.
            if (length > 0) {
                for (int i = 0; i < fieldViews.length; i++) {
                    if (i < length) {
                        for (int j = 0; j < length; j++) {
                            char c = s.charAt(j);
                            fieldViews[j].setText(String.valueOf(c));
                        }
                    } else {
                        fieldViews[i].setText("");
                    }
                }
            } else {
                for (int i = 0; i < fieldViews.length; i++) {
                    fieldViews[i].setText("");
                }
            }

            // Fires only when the length equals the field count, e.g. on the fourth character. A
            // later clear() runs this watcher again with length zero, which blanks every field
            // without firing.
            if (s.length() == fieldViews.length && listener != null) {
                listener.onPasswordFinish(s.toString().trim());
            }
        }
    }
}
