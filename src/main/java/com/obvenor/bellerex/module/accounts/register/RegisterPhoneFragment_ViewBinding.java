/*
 * Connects RegisterPhoneFragment to its layout. The constructor looks up each required view by id,
 * assigns the fragment's fields and attaches listeners that forward to onPhoneChanged, clearPhone,
 * clickNext and finishByUser. It keeps each listened view and the text watcher so that unbind can
 * detach them and null the fragment's fields. unbind may run only once after construction; a
 * second call throws.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RegisterPhoneFragment_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set to null by unbind and checked there as the marker that bindings were already cleared.
     */
    private RegisterPhoneFragment target;

    /**
     * These views are kept separately because unbind nulls the fragment's fields but still needs
     * the views to remove listeners.
     */
    private View etPhoneView;
    private TextWatcher etPhoneTextWatcher;
    private View ivClearPhoneView;
    private View btnNextView;
    private View ivBackView;

    public RegisterPhoneFragment_ViewBinding(final RegisterPhoneFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not a TextView; the quoted
        // text only names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onPhoneChanged'");
        target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        etPhoneView = view;
        // Only onTextChanged forwards, so onPhoneChanged receives the whole new text once per
        // edit; the before and after callbacks do nothing.
        etPhoneTextWatcher = new TextWatcher() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{sequence, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 2457, new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class).isSupported) {
                    return;
                }
                target.onPhoneChanged(sequence);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }


        };
        ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'clearPhone'");
        target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
        ivClearPhoneView = view;
        // The debouncing listener lets a quick double tap call clearPhone only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2458, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.clearPhone();
            }


        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickNext'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", FloatingActionButton.class);
        btnNextView = view;
        // Same debouncing applies to next, so one fast double tap sends a single checkPhoneExist
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2459, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.clickNext();
            }


        });
        // iv_back is bound only for its click, so the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'finishByUser'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2460, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                target.finishByUser();
            }


        });
    }

    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2456, new Class[0], void.class).isSupported) {
            return;
        }
        RegisterPhoneFragment target = this.target;
        // A second unbind finds target null and throws instead of detaching listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled first. The text watcher is then removed from etPhone before its
        // reference is dropped, so the removal still finds the same instance.
        target.tvTitle = null;
        target.etPhone = null;
        target.ivClearPhone = null;
        target.btnNext = null;

        ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
        etPhoneTextWatcher = null;
        etPhoneView = null;

        // Removing each click listener releases the anonymous listener that holds target.
        ivClearPhoneView.setOnClickListener(null);
        ivClearPhoneView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
