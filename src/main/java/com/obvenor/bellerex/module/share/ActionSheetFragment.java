/*
 * Base bottom sheet for action lists: it applies the bottom sheet theme, inflates a layout with a
 * cancel button and an action container, and leaves filling the container to the subclass through
 * populateActions.
 */
package com.obvenor.bellerex.module.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

public abstract class ActionSheetFragment extends BottomSheetBaseFragment<DefaultPresenter> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_action_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // dismissAllowingStateLoss does not throw when the host's state has already been saved,
        // unlike dismiss.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        // Called on every view creation, after the cancel button is wired, so a subclass must add
        // its rows anew each time.
        populateActions(view.findViewById(R.id.ll_action_container));
    }

    public abstract void populateActions(LinearLayout actionContainer);

}
