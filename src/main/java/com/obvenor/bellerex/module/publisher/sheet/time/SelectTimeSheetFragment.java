/*
 * Bottom sheet for choosing between publishing now and at a scheduled time. The choice is kept in
 * the activity-scoped PublishBodyViewModel as a time in seconds, where 0 means now. Picking the
 * first item stores 0 and hides the time row. Picking the second item shows the row, stores
 * selectedTime and opens a nested PickTimeSheetFragment, whose confirmed date is stored in turn.
 * The sheet observes the view model's body LiveData and redraws its selection and time row through
 * applyPublishBody.
 */
package com.obvenor.bellerex.module.publisher.sheet.time;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.utils.BundleUtils;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.Arrays;

import bellerex.obvenor.com.R;

public class SelectTimeSheetFragment extends BottomSheetBaseFragment<DefaultPresenter> {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    public SelectTimeAdapter adapter;
    public PublishBodyViewModel viewModel;
    /**
     * Scheduled time in seconds, 0 when none is set. It is shared by the item click, the picker
     * callback and applyPublishBody.
     */
    public long selectedTime;
    public View footerView;
    public TextView timeText;

    @OnClick(R.id.iv_time_close)
    public void close() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_time_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        adapter = new SelectTimeAdapter();
        adapter.addAll(Arrays.asList(0, 1));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener((parent, itemView, position, id) -> {
            adapter.setSelected(position, true);
            if (position == 0) {
                footerView.setVisibility(View.GONE);
                viewModel.setTime(0);
            } else {
                footerView.setVisibility(View.VISIBLE);
                // Choosing scheduled with no time yet defaults to the current time from SyncTime.
                if (selectedTime == 0) {
                    selectedTime = SyncTime.getInstance().getTime();
                }
                viewModel.setTime(selectedTime);
                showTimePicker();
            }
        });
        recyclerView.setItemAnimator(null);

        // The time row is inflated after the click listener above is set; the listener only uses
        // it on a later tap. It is added to the list as a header under the key time_selector.
        footerView = LayoutInflater.from(getContext())
                                   .inflate(R.layout.item_time_choose_footer, recyclerView, false);
        footerView.setOnClickListener(v -> showTimePicker());

        timeText = footerView.findViewById(R.id.tv_time);
        // Shows the current time until a positive time arrives through applyPublishBody.
        timeText.setText(TimeUtils.timestamp2BeijingTime(SyncTime.getInstance().getTime(), "yyyy年M月d日 HH:mm"));

        recyclerView.addHeaderView(footerView, "time_selector");

        viewModel = new ViewModelProvider(requireActivity()).get(PublishBodyViewModel.class);
        // Because the observer is bound to the view's lifecycle owner, updates stop once the
        // sheet's view is destroyed.
        viewModel.getBodyLiveData().observe(getViewLifecycleOwner(), this::applyPublishBody);
    }

    public final void showTimePicker() {
        PickTimeSheetFragment fragment = new PickTimeSheetFragment();
        // The picker reads this seconds value under the same key and treats 0 as the current time.
        fragment.setArguments(BundleUtils.of("data", selectedTime));
        fragment.setOnSelectListener(date -> {
            // Date.getTime() is in milliseconds, so dividing by 1000 keeps selectedTime in
            // seconds.
            selectedTime = date.getTime() / 1000;
            viewModel.setTime(selectedTime);
        });
        // Shown with the child fragment manager, so the picker is nested inside this sheet.
        fragment.show(getChildFragmentManager(), "pick_time");
    }

    /**
     * A positive time selects the scheduled item, formats the time into the row and shows the row.
     * Zero or less selects publish-now and hides the row.
     */
    public final void applyPublishBody(PublishBody body) {
        selectedTime = body.getTime();
        if (selectedTime > 0) {
            adapter.setSelected(1, true);
            timeText.setText(TimeUtils.timestamp2BeijingTime(body.getTime(), "yyyy年M月d日 HH:mm"));
            footerView.setVisibility(View.VISIBLE);
        } else {
            adapter.setSelected(0, true);
            footerView.setVisibility(View.GONE);
        }
    }
}
