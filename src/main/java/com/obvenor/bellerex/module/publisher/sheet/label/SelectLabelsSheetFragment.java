/*
 * Lets the user build a list of labels by typing, picking a search result or tapping a hot label,
 * then saves the list to the activity-scoped publish view model on confirm. Typed text triggers a
 * presenter search whose results come back through showSearchResults, and hot labels come back
 * through showHotLabels after loadHotLabels. All three input routes end in addLabel, which refuses
 * duplicates and a full list and then resets the search box. The view model's live data also feeds
 * the chosen list, so each body update replaces what is shown.
 */
package com.obvenor.bellerex.module.publisher.sheet.label;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.label.LabelDeleteAdapter;
import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.module.label.choose.SearchLabelAdapter;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.module.publisher.sheet.tags.SelectLabelsPresenter;
import com.obvenor.bellerex.module.publisher.sheet.tags.SelectLabelsView;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

/**
 * Label picker of the publisher: search, hot labels and the chosen labels (at most 10).
 */
public class SelectLabelsSheetFragment extends BottomSheetBaseFragment<SelectLabelsPresenter>
        implements SelectLabelsView {

    @BindView(R.id.fl_choice_labels)
    public TagLayout mLabelList;

    @BindView(R.id.et_search_labels)
    public EditText etSearchLabels;

    @BindView(R.id.rv_search_labels)
    public XRecyclerView mSearchList;

    @BindView(R.id.ll_hot_labels)
    public LinearLayout llHotLabels;

    @BindView(R.id.fl_hot_labels)
    public TagLayout flHotLabels;

    /**
     * Its body seeds the chosen labels, and ensure() writes them back to it.
     */
    public PublishBodyViewModel viewModel;
    /**
     * Holds the labels currently chosen; ensure() saves exactly its contents.
     */
    public LabelDeleteAdapter labelAdapter;
    public SearchLabelAdapter searchAdapter;

    @OnTextChanged(value = R.id.et_search_labels, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onSearch(CharSequence text) {
        String s = text.toString().trim();
        if (s.length() > 0) {
            mSearchList.setVisibility(View.VISIBLE);
            presenter.searchLabels(s, null);
        } else {
            mSearchList.setVisibility(View.GONE);
        }
    }

    @OnEditorAction(R.id.et_search_labels)
    public boolean search(TextView textView, int actionId, KeyEvent event) {
        // Only the keyboard's done action adds the typed text as a label. Returning false for
        // other actions or blank text leaves the default handling to the system.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String s = etSearchLabels.getText().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                addLabel(s);
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.iv_label_close)
    public void close() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_ensure)
    public void ensure() {
        // At least one label is required; an empty list keeps the sheet open and shows a toast.
        if (ArrayUtils.isEmpty(labelAdapter.getLabels())) {
            ToastUtils.show(this, R.string.select_one_label_at_least);
            return;
        }

        viewModel.setLabels(labelAdapter.getLabels());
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
        return inflater.inflate(R.layout.fragment_select_labels_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        labelAdapter = new LabelDeleteAdapter(requireContext());
        searchAdapter = new SearchLabelAdapter();

        // 搜索的 adapter
        mSearchList.setAdapter(searchAdapter);
        mSearchList.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayout.VERTICAL));
        // Picking a result adds the circle's name as a label; addLabel also clears the results and
        // the input.
        mSearchList.setOnItemClickListener((parent, itemView, position, id) -> {
            AppUtils.hideSoftInput(requireActivity());
            Circle circle = searchAdapter.getItem(position);
            addLabel(circle.getCircleName());
        });
        mSearchList.setVisibility(View.GONE);

        // 所选标签的 adapter
        mLabelList.setAdapter(labelAdapter);
        // Hides the chosen-label row once its last label is removed; addLabel or showLabels shows
        // it again.
        labelAdapter.setOnRemoveListener((index, label) -> {
            if (labelAdapter.getCount() == 0) {
                mLabelList.setVisibility(View.GONE);
            }
        });

        viewModel = new ViewModelProvider(requireActivity()).get(PublishBodyViewModel.class);
        // Observed with the view lifecycle, so updates stop when the view is destroyed; each
        // emitted body goes through showLabels.
        viewModel.getBodyLiveData().observe(getViewLifecycleOwner(), this::bindLabels);

        // Requested last, after the views and adapters that its callbacks and addLabel use are in
        // place.
        presenter.loadHotLabels();
    }

    public final void bindLabels(PublishBody body) {
        showLabels(body.getLabels());
    }

    /**
     * A non-empty array replaces the adapter's contents. A null or empty array only hides the row
     * and leaves the adapter as it was.
     */
    public final void showLabels(String[] labels) {
        if (!ArrayUtils.isEmpty(labels)) {
            mLabelList.setVisibility(View.VISIBLE);
            labelAdapter.clear();
            labelAdapter.addAll(labels);
        } else {
            mLabelList.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the label only when fewer than 10 are chosen and it is not already present, using an
     * exact, case-sensitive match. Example: with 10 labels chosen, an 11th is refused with a
     * toast. In every case the search results, input text and focus are reset and the keyboard is
     * hidden.
     */
    public final void addLabel(String label) {
        String[] labels = labelAdapter.getLabels();

        if (labels.length < 10) {
            if (!containsLabel(labels, label)) {
                mLabelList.setVisibility(View.VISIBLE);
                labelAdapter.add(label);
            } else {
                ToastUtils.show(this, R.string.this_label_is_choice);
            }
        } else {
            ToastUtils.show(this, R.string.choose_up_three_labels);
        }

        searchAdapter.clear();
        // Clearing the text fires onSearch with empty text, which hides the result list.
        etSearchLabels.setText(null);
        etSearchLabels.clearFocus();
        AppUtils.hideSoftInput(requireActivity());
    }

    @Override
    public void showHotLabels(List<String> topics) {
        // The tag adapter receives an array copied from topics, while the click handler below
        // reads the original list by position.
        flHotLabels.setAdapter(new RichLabelAdapter(requireContext(), new ArrayList<>(topics).toArray(new String[0])));
        flHotLabels.setOnLabelClickListener((tagView, text, position) -> {
            // Strips every @ and # before adding the label. Example: "#travel" becomes "travel".
            String key = topics.get(position).replaceAll("[@#]", "");
            addLabel(key);
        });
    }

    /**
     * A null array or a null entry never matches; because equals is used, a null label never
     * matches either.
     */
    public static boolean containsLabel(String[] labels, String label) {
        if (labels != null) {
            final int length = labels.length;
            for (int i = 0; i < length; i++) {
                if (labels[i] != null && labels[i].equals(label)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void showSearchResults(List<Circle> items) {
        // Replaces the old results rather than appending, so each search shows only its own
        // results.
        if (!searchAdapter.isEmpty()) {
            searchAdapter.clear();
        }
        searchAdapter.addAll(items);
    }
}
