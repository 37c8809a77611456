/*
 * Shows the community screen by inflating its layout and adds no fields or logic beyond
 * BaseFragment.
 */
package com.obvenor.bellerex.module.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.base.BaseFragment;

import javax.inject.Inject;

public class CommunityFragment extends BaseFragment {

    @Inject
    CommunityFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_community, container, false);
    }
}
