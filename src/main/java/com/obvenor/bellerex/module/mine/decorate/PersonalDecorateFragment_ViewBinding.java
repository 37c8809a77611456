/*
 * Butter Knife binding that assigns the fragment's recycler_view to its recyclerView field,
 * throwing if the id is missing or not an XRecyclerView; unbind releases nothing.
 */
package com.obvenor.bellerex.module.mine.decorate;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class PersonalDecorateFragment_ViewBinding implements Unbinder {
    @UiThread
    public PersonalDecorateFragment_ViewBinding(PersonalDecorateFragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(
                source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
