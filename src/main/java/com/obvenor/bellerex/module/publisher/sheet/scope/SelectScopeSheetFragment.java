/*
 * Bottom sheet that lets the user choose who can see a post and stores the choice as the scope in
 * the activity-scoped PublishBodyViewModel. Its list holds the values 0 and 1. Tapping one marks
 * it selected, writes that value to the view model and closes the sheet. When the view is created,
 * the current scope from the view model is preselected.
 */
package com.obvenor.bellerex.module.publisher.sheet.scope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.Arrays;

import bellerex.obvenor.com.R;

public class SelectScopeSheetFragment extends BottomSheetBaseFragment<DefaultPresenter> {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;
    public SelectScopeAdapter adapter;
    public PublishBodyViewModel viewModel;

    @OnClick(R.id.iv_scope_close)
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
        return inflater.inflate(R.layout.fragment_select_scope_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        adapter = new SelectScopeAdapter();
        adapter.addAll(Arrays.asList(0, 1));
        recyclerView.setAdapter(adapter);
        // The listener reads viewModel, which is only assigned further down. This works because
        // clicks can only arrive after onViewCreated has returned.
        recyclerView.setOnItemClickListener((parent, itemView, position, id) -> {
            adapter.setSelected(position, true);

            Integer item = adapter.get(position);
            viewModel.setScope(item);

            dismissAllowingStateLoss();
        });
        recyclerView.setItemAnimator(null);

        viewModel = new ViewModelProvider(requireActivity()).get(PublishBodyViewModel.class);
        // The restore has to follow addAll, because it searches the adapter's items.
        restoreScope(viewModel.getBody());
    }

    /**
     * Selects the first list position whose value equals body's scope; for example, scope 1
     * selects position 1. If no value matches, the selection is left unchanged.
     */
    public final void restoreScope(PublishBody body) {
        final int n = adapter.size();
        for (int i = 0; i < n; i++) {
            if (adapter.get(i) == body.getScope()) {
                adapter.setSelected(i, true);
                break;
            }
        }
    }
}
