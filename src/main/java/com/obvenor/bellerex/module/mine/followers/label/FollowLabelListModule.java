/*
 * Supplies the followed-labels fragment with a user id read from its arguments, a list adapter and
 * a presenter binding, all marked with the fragment scope annotation. The presenter binding
 * depends on the named user id supplied here.
 */
package com.obvenor.bellerex.module.mine.followers.label;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.label.list.LabelListContract;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger bindings of FollowLabelListFragment: the user whose follows are listed comes from its arguments.
 */
@dagger.Module
public abstract class FollowLabelListModule {

    @FragmentScoped
    @Provides
    @Named("userId")
    static String provideUserId(FollowLabelListFragment fragment) {
        // A missing bundle and a missing "userId" key both end in the empty string, so this method
        // never returns null and the null check around it passes.
        Bundle arguments = fragment.getArguments();
        String userId = arguments != null ? arguments.getString("userId") : null;
        return userId != null ? userId : "";
    }

    /**
     * Callers see only the generic ObjectAdapter<Circle>, not the concrete FollowLabelListAdapter
     * type.
     */
    @FragmentScoped
    @Provides
    static ObjectAdapter<Circle> provideLabelListAdapter() {
        return new FollowLabelListAdapter();
    }

    /**
     * Requests for LabelListContract.Presenter resolve to FollowLabelListPresenter.
     */
    @FragmentScoped
    @Binds
    abstract LabelListContract.Presenter bindFollowLabelListPresenter(FollowLabelListPresenter presenter);
}
