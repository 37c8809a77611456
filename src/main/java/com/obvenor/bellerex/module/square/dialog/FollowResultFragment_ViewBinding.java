/*
 * Looks up the title and message TextViews in the inflated dialog view and assigns them to the
 * FollowResultFragment fields. ButterKnife.bind in onViewCreated reaches this class by name. Each
 * required lookup throws if its id is missing or the view has another type.
 */
package com.obvenor.bellerex.module.square.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class FollowResultFragment_ViewBinding implements Unbinder {

    @UiThread
    public FollowResultFragment_ViewBinding(FollowResultFragment target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_result_message, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        // This binding keeps no references to release.
    }
}
