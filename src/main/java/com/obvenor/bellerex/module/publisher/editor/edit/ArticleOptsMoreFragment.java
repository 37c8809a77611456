package com.obvenor.bellerex.module.publisher.editor.edit;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.module.publisher.sheet.copyright.SelectCopyrightSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.scope.SelectScopeSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.time.SelectTimeSheetFragment;

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import bellerex.obvenor.com.R;

public class ArticleOptsMoreFragment extends BaseFragment<DefaultPresenter> {

    @BindView(R.id.tv_publish_region) public TextView tvRegion;  // 发布范围：选择项标题
    @BindView(R.id.tv_publish_region_right) public TextView tvRegionRight;  // 发布范围：选择的值
    @BindView(R.id.tv_publish_time) public TextView tvTime; // 发布时间：选择项标题
    @BindView(R.id.tv_publish_time_right) public TextView tvTimeRight; // 发布时间：选择的值
    @BindView(R.id.tv_publish_copyright) public TextView tvCopyright; // 版权归属：选择项标题
    @BindView(R.id.tv_publish_copyright_right) public TextView tvCopyrightRight; // 版权归属：选择的值
    @BindView(R.id.switch_publish_allow_save) public Switch swtAllowSave; // 允许保存图片
    @BindView(R.id.switch_publish_allow_copy) public Switch swtAllowCopy; // 允许复制文字

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for PublishBodyViewModel gets this same instance and body.
     */
    public PublishBodyViewModel viewModel;
    /**
     * Activity title saved when the view is created, so onDestroyView can put it back after this
     * screen has replaced it.
     */
    public CharSequence originalTitle;

    public ArticleOptsMoreFragment() {
        super(R.layout.fragment_article_opts_more);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        originalTitle = requireActivity().getTitle();
        requireActivity().setTitle("更多设置");

        viewModel = (new ViewModelProvider(requireActivity())).get(PublishBodyViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // updateViews never touches views that are no longer bound. LiveData also delivers the
        // current body at once if one is already set.
        viewModel.getBodyLiveData().observe(getViewLifecycleOwner(), this::updateViews);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework never calls onCreateOptionsMenu for this fragment, and the
        // confirm action would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.publisher_ensure, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_ok) {
            // Leaving the screen is all that confirm does, because the values were already written
            // to the view model as they changed. Popping also reaches onDestroyView, which
            // restores the title.
            requireFragmentManager().popBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        requireActivity().setTitle(originalTitle);
        super.onDestroyView();
    }

    /**
     * Maps each field of the body onto its row. It runs again for every LiveData emission, so each
     * step sets a value outright rather than adding to what is shown.
     */
    public final void updateViews(PublishBody body) {

        // 文章标签
        ObjectAdapter adapter = new RichLabelAdapter();
        // Labels are copied into a new list, so reversing does not reorder the body's own array:
        // for {"a","b","c"} the adapter receives c, b, a. An array that ArrayUtils reports as
        // empty leaves the list empty.
        List<String> labels = new ArrayList<>();
        String[] keywords = body.getLabels();
        if (!ArrayUtils.isEmpty(keywords)) {
            labels.addAll(Arrays.asList(keywords));
            // labels要反转一下
            Collections.reverse(labels);
        }
        adapter.addAll(labels);

        // 发布时间
        if (body.getTime() > 0) {
            // Only a positive time is formatted as month-day hour:minute through TimeUtils; zero
            // or a negative value is shown as publish immediately.
            tvTimeRight.setText(TimeUtils.timestamp2BeijingTime(body.getTime(), "M-d HH:mm"));
        } else {
            tvTimeRight.setText("立即发布");
        }

        // 发布范围
        if (body.getScope() != 1) {
            // Scope 1 is the only value shown as visible to self only; 0 and any other value fall
            // through to visible to everyone.
            tvRegionRight.setText("所有人可见");
        } else {
            tvRegionRight.setText("仅自己可见");
        }

        // 版权归属
        switch (body.getCopyright()) {
            case 1:
                tvCopyrightRight.setText(R.string.author_copyright_2);
                break;
            case 2:
                tvCopyrightRight.setText(R.string.author_copyright_3);
                break;
            default:
                tvCopyrightRight.setText(R.string.author_copyright_1);
                break;
        }

        // 操作许可
        swtAllowSave.setChecked(!body.isDisallowSaveImg());
        swtAllowCopy.setChecked(!body.isDisallowCopyText());
    }

    @OnClick(R.id.tr_publish_copyright)
    public void trPublishCopyright() {
        // The fragment reads no result from the sheet it opens; any change reaches this screen
        // only through the view model observer.
        SelectCopyrightSheetFragment fragment = new SelectCopyrightSheetFragment();
        fragment.show(getChildFragmentManager(), "copyright");
    }

    @OnClick(R.id.tr_publish_region)
    public void trPublishRegion() {
        SelectScopeSheetFragment fragment = new SelectScopeSheetFragment();
        fragment.show(getChildFragmentManager(), "scope");
    }

    @OnClick(R.id.tr_publish_time)
    public void trPublishTime() {
        SelectTimeSheetFragment fragment = new SelectTimeSheetFragment();
        fragment.show(getChildFragmentManager(), "time");
    }

    @OnCheckedChanged(R.id.switch_publish_allow_save)
    public void allowSaveStateChanged(CompoundButton buttonView, boolean isChecked) {
        // 用户把[允许保存图片]打开时（true）,[不允许保存图片]禁用设置应该是false
        viewModel.setDisallowSaveImg(!isChecked);
    }

    @OnCheckedChanged(R.id.switch_publish_allow_copy)
    public void allowCopyStateChanged(CompoundButton buttonView, boolean isChecked) {
        // 用户把[允许复制文字]打开时（true）,[不允许复制文字]禁用设置应该是false
        viewModel.setDisallowCopyText(!isChecked);
    }
}
