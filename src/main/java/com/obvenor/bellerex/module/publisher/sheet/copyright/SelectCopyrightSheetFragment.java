package com.obvenor.bellerex.module.publisher.sheet.copyright;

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

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.Arrays;

import bellerex.obvenor.com.R;

public class SelectCopyrightSheetFragment extends BottomSheetBaseFragment<DefaultPresenter> {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    public SelectCopyrightAdapter adapter;
    public PublishBodyViewModel viewModel;

    @OnClick(R.id.iv_copyright_close)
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
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_copyright_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // 版权 adapter
        adapter = new SelectCopyrightAdapter();
        // Items appear in the order 1, 2, 0. The click handler reads the code from the item rather
        // than from the position, so reordering this list keeps the saved value correct.
        adapter.addAll(Arrays.asList(1, 2, 0));
        recyclerView.setAdapter(adapter);
        // The listener reads viewModel at click time. The field is assigned a few lines below
        // within this same call, before any click can be delivered.
        recyclerView.setOnItemClickListener((parent, view1, position, id) -> {
            adapter.setSelected(position, true);
            int copyrightType = adapter.getItem(position);
            viewModel.setCopyright(copyrightType);
            dismissAllowingStateLoss();
        });
        // With no item animator, changing the selection redraws the rows without a change
        // animation.
        recyclerView.setItemAnimator(null);

        viewModel = new ViewModelProvider(requireActivity()).get(PublishBodyViewModel.class);
        selectCopyright(viewModel.getBody());
    }

    public final void selectCopyright(PublishBody body) {
        int count = adapter.size();
        for (int i = 0; i < count; i++) {
            int copyright = adapter.getItem(i);
            if (copyright == body.getCopyright()) {
                adapter.setSelected(i, true);
                break;
            }
        }
    }
}
