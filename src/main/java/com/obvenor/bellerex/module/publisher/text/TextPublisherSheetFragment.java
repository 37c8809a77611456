/*
 * Final step of text publishing: shows the text sheet layout with a finish action in the options
 * menu. On finish, it checks that the publish body has a category id and at least one label, then
 * calls notifyPublished on the view model. The category is checked first, so when both are missing
 * only the category toast appears. Either failure stops the flow.
 */
package com.obvenor.bellerex.module.publisher.text;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;

import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import butterknife.ButterKnife;

import com.obvenor.bellerex.module.publisher.sheet.PublisherSheetFragment;
import com.obvenor.bellerex.widget.menu.provider.ButtonActionProvider;

import bellerex.obvenor.com.R;

/**
 * 文本发布面板
 */
public class TextPublisherSheetFragment extends PublisherSheetFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to run and add the finish action.
        setHasOptionsMenu(true);
        requireActivity().setTitle(R.string.publish_text);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view to the container.
        return inflater.inflate(R.layout.fragment_publisher_text_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.publisher_finish, menu);
        MenuItem item = menu.findItem(R.id.action_finish);
        ButtonActionProvider provider = (ButtonActionProvider) MenuItemCompat.getActionProvider(item);
        // The cast assumes the menu declares a ButtonActionProvider for this item. Its button runs
        // finish.
        provider.setOnClickListener(v -> finish());
    }

    /**
     * 完成
     */
    public final void finish() {
        String sectionId = bodyViewModel.getBody().getCategoryId();
        String[] labels = bodyViewModel.getBody().getLabels();
        if (TextUtils.isEmpty(sectionId)) {
            ToastUtils.show(this, R.string.select_one_category_at_least);
            return;
        }
        if (ArrayUtils.isEmpty(labels)) {
            ToastUtils.show(this, R.string.select_one_label_at_least);
            return;
        }
        // Reached only with a non-empty category id and a non-empty label array.
        bodyViewModel.notifyPublished();
    }
}
