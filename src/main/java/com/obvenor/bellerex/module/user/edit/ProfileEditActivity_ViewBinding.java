/*
 * Connects ProfileEditActivity's fields to the views in its layout and routes view events back to
 * the activity. The constructor looks up each required view by id under the given root, casts it,
 * and stores it in the activity's field. It then attaches a text watcher or a debounced click
 * listener whose only job is to call one activity method. Views that got a listener are also kept
 * in this object's fields, so unbind can detach exactly those listeners and then clear the
 * activity's view references. Build it after the layout is in place, and call unbind at most once.
 */
package com.obvenor.bellerex.module.user.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ProfileEditActivity_ViewBinding implements Unbinder {
    /**
     * Static, so one redirect covers every instance. Each method below asks PatchProxy first and
     * skips its own body when the call is reported as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ProfileEditActivity target;
    private View view81a;
    /**
     * The watcher object is kept because removeTextChangedListener only removes the identical
     * instance that was added.
     */
    private TextWatcher view81aTextWatcher;
    private View viewf02;
    private View view378;
    private View view533;
    private TextWatcher view533TextWatcher;
    private View view7bf;
    private View viewb03;

    public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
        // The decor view is the root of the whole window, so the content view must already be set
        // or the required lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source; the quoted text names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.et_personal_name, "field 'etPersonalName' and method 'onNicknameChanged'");
        // castView throws if the view found is not an EditText, so a changed view type in the
        // layout fails here, at binding time.
        target.etPersonalName = Utils.castView(view, R.id.et_personal_name, "field 'etPersonalName'", EditText.class);
        view81a = view;
        view81aTextWatcher = new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 6581, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Called on every change with the whole current text, not just the edited span;
                // after typing a third letter the activity gets all three letters, e.g. "Ann".
                target.onNicknameChanged(s);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view81aTextWatcher);
        // Bound for display only, with no listener, so this object keeps no field for it.
        target.tvPersonalNameLimit = Utils.findRequiredViewAsType(source, R.id.tv_personal_name_limit, "field 'tvPersonalNameLimit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_personal_gender, "field 'tvPersonalGender' and method 'selectGender'");
        target.tvPersonalGender = Utils.castView(view, R.id.tv_personal_gender, "field 'tvPersonalGender'", TextView.class);
        view7bf = view;
        // The debounced listener drops further clicks until the main thread has handled the
        // current one, so a quick double tap calls selectGender once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6582, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.selectGender();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_personal_birthday, "field 'tvPersonalBirthday' and method 'selectBirthday'");
        target.tvPersonalBirthday = Utils.castView(view, R.id.tv_personal_birthday, "field 'tvPersonalBirthday'", TextView.class);
        view378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6583, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.selectBirthday();
            }
        });
        // Same pattern as the name field: the watcher forwards each text change to
        // onUserIntroChanged and is kept so it can be removed later.
        view = Utils.findRequiredView(source, R.id.et_personal_info, "field 'etPersonalInfo' and method 'onUserIntroChanged'");
        target.etPersonalInfo = Utils.castView(view, R.id.et_personal_info, "field 'etPersonalInfo'", EditText.class);
        view533 = view;
        view533TextWatcher = new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 6584, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                target.onUserIntroChanged(s);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view533TextWatcher);
        target.tvPersonalInfoLimit = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_limit, "field 'tvPersonalInfoLimit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_personal_head, "field 'ivPersonalHead' and method 'changeAvatar'");
        target.ivPersonalHead = Utils.castView(view, R.id.iv_personal_head, "field 'ivPersonalHead'", ImageView.class);
        viewb03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6585, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.changeAvatar();
            }
        });
        target.flLabels = Utils.findRequiredViewAsType(source, R.id.fl_personal_labels, "field 'flLabels'", FlexboxLayout.class);
        // This view has a click method but no activity field, so viewf02 is the only reference
        // kept to it.
        view = Utils.findRequiredView(source, R.id.tv_add_personal_labels, "method 'addLabels'");
        viewf02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6586, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.addLabels();
            }
        });
    }

    /**
     * Detaches what the constructor attached. The listeners capture the activity through target,
     * so leaving them on the views would keep the activity reachable.
     */
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6580, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ProfileEditActivity target = this.target;
        // A second unbind finds target already null and throws, instead of touching views that
        // were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any cleanup, and the local copy is used from here on, so a repeated call
        // fails at the check above.
        this.target = null;

        target.etPersonalName = null;
        target.tvPersonalNameLimit = null;
        target.tvPersonalGender = null;
        target.tvPersonalBirthday = null;
        target.etPersonalInfo = null;
        target.tvPersonalInfoLimit = null;
        target.ivPersonalHead = null;
        target.flLabels = null;

        ((TextView) view81a).removeTextChangedListener(view81aTextWatcher);
        view81aTextWatcher = null;
        view81a = null;
        // Setting null replaces the debounced listener and drops its captured activity reference.
        view7bf.setOnClickListener(null);
        view7bf = null;
        view378.setOnClickListener(null);
        view378 = null;
        ((TextView) view533).removeTextChangedListener(view533TextWatcher);
        view533TextWatcher = null;
        view533 = null;
        viewb03.setOnClickListener(null);
        viewb03 = null;
        viewf02.setOnClickListener(null);
        viewf02 = null;
    }
}
