/*
 * Attaches IncomeInfoActivity's toolbar field to the Toolbar with id toolbar under the source
 * view; a missing or differently typed view makes the required lookup throw.
 */
package com.obvenor.bellerex.module.author.detail.info;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class IncomeInfoActivity_ViewBinding implements Unbinder {
    @UiThread
    public IncomeInfoActivity_ViewBinding(IncomeInfoActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {

    }
}
