/*
 * Lets the user pick interest labels from two lists and saves them. The first list holds the fixed
 * InterestLabelAdapter2 set; the second is filled by showLabels after presenter.start. save merges
 * the selections of both and asks the presenter to follow them. proceed then either calls
 * InterestActivity.nextStep or returns RESULT_OK and finishes, depending on isSkip. isSkip also
 * decides whether an empty choice may be skipped.
 */
package com.obvenor.bellerex.module.launch.interest.label;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.extra.adapter.SelectableAdapter;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.launch.interest.InterestActivity;
import com.obvenor.bellerex.widget.itemdecoration.SpacingBetweenItemDecoration;

import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class InterestLabelFragment extends BaseFragment<InterestLabelContract.Presenter> implements InterestLabelContract.View {

    @BindView(R.id.btn_save)
    public Button btnSave;
    @BindView(R.id.rv_labels_1)
    public RecyclerView rvLabelList;
    @BindView(R.id.rv_labels_2)
    public RecyclerView rvLabelList2;
    /**
     * Comes from the intent's "is_skip" extra and defaults to true when it is absent. True means
     * nextStep and allows skipping; false means finish with a result and requires a label.
     */
    public boolean isSkip;

    public InterestLabelFragment() {
        super(R.layout.fragment_interest_label);
    }

    @Override
    public void showLabels(List<String> data) {
        // Each call replaces the second list's adapter, dropping earlier selections there.
        SelectableAdapter<String> adapterRv2 = new InterestLabelAdapter();
        adapterRv2.addAll(data);
        rvLabelList2.setAdapter(adapterRv2);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Both lists get the same decoration, with 16 dp converted to pixels for the current
        // display.
        rvLabelList.addItemDecoration(new SpacingBetweenItemDecoration(3, Utils.dip2px(requireContext(), 16.0F), false));
        rvLabelList2.addItemDecoration(new SpacingBetweenItemDecoration(3, Utils.dip2px(requireContext(), 16.0F), false));
        rvLabelList.setAdapter(new InterestLabelAdapter2());
        // isSkip is read before presenter.start so that the callbacks and save already see it.
        isSkip = requireActivity().getIntent().getBooleanExtra("is_skip", true);
        presenter.start();
    }

    @OnClick(R.id.btn_save)
    public void save() {
        List<String> labels = new ArrayList<>();
        // Selections from the fixed list come first, then those from the loaded list; a label
        // chosen in both appears twice.
        labels.addAll(getSelectedLabels((InterestLabelAdapter) rvLabelList.getAdapter()));
        labels.addAll(getSelectedLabels((InterestLabelAdapter) rvLabelList2.getAdapter()));
        if (!ArrayUtils.isEmpty(labels)) {
            presenter.followLabels(labels.toArray(new String[0]));
        } else {
            if (isSkip) {
                InterestActivity activity = (InterestActivity) getActivity();
                if (activity != null) {
                    activity.nextStep();
                }
            } else {
                // When isSkip is false, saving with nothing selected only shows a toast and stays
                // on the screen.
                ToastUtils.show(this, R.string.select_one_label_at_least);
            }
        }
    }

    @Override
    public void proceed(int followLabelCount) {
        if (isSkip) {
            InterestActivity activity = (InterestActivity) getActivity();
            if (activity != null) {
                activity.nextStep();
            }
        } else {
            // When isSkip is false, the caller gets RESULT_OK and this screen closes.
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }

    /**
     * Collects the selected labels in position order. A null adapter, such as the second list
     * before showLabels, gives an empty list.
     */
    public final List<String> getSelectedLabels(InterestLabelAdapter adapter) {
        List<String> list = new ArrayList<>();
        if (adapter != null) {
            int count = adapter.size();
            for (int i = 0; i < count; i++) {
                if (adapter.isSelected(i)) {
                    list.add(adapter.get(i));
                }
            }
        }
        return list;
    }
}
