/*
 * Screen where the user builds a list of labels, optionally with one of three categories, and
 * returns them to the caller. The intent extras type, categoryId, categoryName and labels decide
 * which sections show and seed the state. Labels come from typed text confirmed with the Done key,
 * from search results the presenter passes to setSearchLabels after each query, or from hot labels
 * passed to setHotLabels; every add path refuses new labels once 10 are chosen. The chosen labels
 * live only in choiceAdapter, and the OK menu item validates them for type 0 and returns them with
 * the category as the activity result.
 */
package com.obvenor.bellerex.module.label.choose;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.label.LabelDeleteAdapter;
import com.obvenor.bellerex.module.label.LabelUtils;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.widget.TagLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class AddLabelsActivity extends CommonBaseActivity<AddLabelsContract.Presenter>
        implements AddLabelsContract.View {

    @BindView(R.id.ll_choice_category)
    public LinearLayout llChoiceCategory;
    @BindView(R.id.tv_choice_category)
    public TextView tvChoiceCategory;
    @BindView(R.id.fl_choice_labels)
    public TagLayout flChoiceLabels;
    @BindView(R.id.et_search_labels)
    public EditText etSearchLabels;
    @BindView(R.id.rv_search_labels)
    public XRecyclerView rvSearchLabels;
    @BindView(R.id.fl_hot_labels)
    public TagLayout flHotLabels;
    @BindView(R.id.ll_hot_labels)
    public LinearLayout llHotLabels;
    @BindView(R.id.ll_label_category)
    public LinearLayout llLabelCategory;

    /**
     * Chosen labels in display order; getLabels, isLabelChosen and both 10-label checks read it.
     */
    public ArrayAdapter<String> choiceAdapter;
    @Inject
    public SearchLabelAdapter searchAdapter;
    public String categoryName = null;
    /**
     * "0" marks no category; rechooseCategory restores it and the OK check rejects it for type 0.
     */
    public String categoryId = "0";
    /**
     * 0 shows every section and validates on OK, 1 hides both category rows, and 2 also hides hot
     * labels; other values keep the full layout but skip the OK check.
     */
    public int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_labels);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, which assigns flChoiceLabels.
        choiceAdapter = new LabelDeleteAdapter(this);
        flChoiceLabels.setAdapter(choiceAdapter);

        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            llChoiceCategory.setVisibility(View.GONE);
            llLabelCategory.setVisibility(View.GONE);
        } else if (type == 2) {
            llChoiceCategory.setVisibility(View.GONE);
            llLabelCategory.setVisibility(View.GONE);
            llHotLabels.setVisibility(View.GONE);
        }
        // Overwrites the "0" default; a missing extra gives null, which the OK check treats the
        // same as "0".
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        // A preset category shows the chosen-category row even when type 1 or 2 hid it above.
        if (!TextUtils.isEmpty(categoryName)) {
            llChoiceCategory.setVisibility(View.VISIBLE);
            tvChoiceCategory.setText(categoryName);
            llLabelCategory.setVisibility(View.GONE);
        }

        String[] labels = getIntent().getStringArrayExtra("labels");
        if (!ArrayUtils.isEmpty(labels)) {
            // Seeded labels are added without the 10-label, duplicate or category-label checks.
            choiceAdapter.addAll(labels);
        }

        rvSearchLabels.setAdapter(searchAdapter);
        rvSearchLabels.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Goes through addLabel, so the category-label, limit and duplicate checks apply to search
        // results too.
        rvSearchLabels.setOnItemClickListener((recyclerView, itemView, position, id) ->
                addLabel(searchAdapter.get(position).getCircleName()));
        // Stays hidden until onSearch sees a non-blank query.
        rvSearchLabels.setVisibility(View.GONE);
        presenter.loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_labels, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_ok) {
            String[] labels = getLabels();
            // Only type 0 requires a category and a label; other types may return an empty array
            // and a null or "0" category.
            if (type == 0) {
                if (TextUtils.isEmpty(categoryId) || categoryId.equals("0")) {
                    ToastUtils.show(this, R.string.select_one_category_at_least);
                    // Returning false keeps the screen open so the user can correct the choice.
                    return false;
                } else if (ArrayUtils.isEmpty(labels)) {
                    ToastUtils.show(this, R.string.select_one_label_at_least);
                    return false;
                }
            }
            Intent data = new Intent();
            data.putExtra("categoryId", categoryId);
            data.putExtra("categoryName", categoryName);
            // Blank entries have already been dropped by getLabels.
            data.putExtra("labels", labels);
            setResult(RESULT_OK, data);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setHotLabels(List<String> list) {
        // The hot-label adapter and its click listener are replaced on each call.
        flHotLabels.setAdapter(new ArrayAdapter<>(this, R.layout.label_large, list));
        flHotLabels.setOnLabelClickListener((view, data, position) -> {
            // Hot labels are capped at 10 and not duplicated, but they skip the
            // LabelUtils.isCategoryLabel check that addLabel applies.
            if (choiceAdapter.getCount() < 10) {
                String label = (String) data;
                if (!isLabelChosen(label)) {
                    choiceAdapter.add(label);
                } else {
                    ToastUtils.show(this, R.string.this_label_is_choice);
                }
            } else {
                ToastUtils.show(this, R.string.choose_up_three_labels);
            }
        });
    }

    @OnTextChanged(R.id.et_search_labels)
    public void onSearch(CharSequence s) {
        // Trimmed, so a whitespace-only query hides the results and sends no search.
        String query = s.toString().trim();
        if (query.length() > 0) {
            rvSearchLabels.setVisibility(View.VISIBLE);
            // A search is requested on every text change with a non-blank query, filtered by the
            // current categoryId.
            presenter.searchData(query, categoryId);
        } else {
            rvSearchLabels.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSearchLabels(List<Circle> list) {
        // Clearing first makes the new list replace the previous results instead of extending
        // them.
        if (!searchAdapter.isEmpty()) {
            searchAdapter.clear();
        }
        searchAdapter.addAll(list);
    }

    @OnEditorAction(R.id.et_search_labels)
    public boolean search(TextView v, int actionId, KeyEvent event) {
        // Other editor actions return false so the default IME handling still runs; blank text
        // also falls through.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String label = etSearchLabels.getText().toString().trim();
            if (!TextUtils.isEmpty(label)) {
                addLabel(label);
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.tv_re_choose)
    public void rechooseCategory() {
        // Returns to the no-category state, so a type 0 OK is refused until a category is picked
        // again.
        categoryId = "0";
        categoryName = null;
        tvChoiceCategory.setText(null);
        llChoiceCategory.setVisibility(View.GONE);
        llLabelCategory.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_category_cl)
    public void chooseChanliang() {
        // Each category button sets a fixed id and the matching string as the name; the id is what
        // search and the result use.
        categoryId = "1";
        categoryName = getString(R.string.clq);
        llChoiceCategory.setVisibility(View.VISIBLE);
        tvChoiceCategory.setText(R.string.clq);
        llLabelCategory.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_category_ca)
    public void chooseChunai() {
        categoryId = "2";
        categoryName = getString(R.string.caq);
        llChoiceCategory.setVisibility(View.VISIBLE);
        tvChoiceCategory.setText(R.string.caq);
        llLabelCategory.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_category_xy)
    public void chooseXianyu() {
        categoryId = "3";
        categoryName = getString(R.string.xyq);
        categoryId = "3";
        llChoiceCategory.setVisibility(View.VISIBLE);
        tvChoiceCategory.setText(R.string.xyq);
        llLabelCategory.setVisibility(View.GONE);
    }

    /**
     * Linear scan with exact, case-sensitive equality; null entries never match.
     */
    public final boolean isLabelChosen(String label) {
        int count = choiceAdapter.getCount();
        for (int i = 0; i < count; i++) {
            String chosenLabel = choiceAdapter.getItem(i);
            if (chosenLabel != null && chosenLabel.equals(label)) {
                return true;
            }
        }
        return false;
    }

    public void addLabel(String label) {
        // Category labels are refused first, before the limit and duplicate checks.
        if (LabelUtils.isCategoryLabel(this, label)) {
            ToastUtils.show(this, R.string.this_label_cannot_choice);
        } else if (choiceAdapter.getCount() < 10) {
            if (!isLabelChosen(label)) {
                choiceAdapter.add(label);
            } else {
                ToastUtils.show(this, R.string.this_label_is_choice);
            }
        } else {
            ToastUtils.show(this, R.string.choose_up_three_labels);
        }
        // Runs after every outcome, refused or not; clearing the text fires onSearch with an empty
        // query, which hides the results list.
        searchAdapter.clear();
        etSearchLabels.setText(null);
        etSearchLabels.clearFocus();
        AppUtils.hideSoftInput(this);
    }

    /**
     * Keeps order and skips null or empty entries, so 3 chosen labels with one empty give an array
     * of 2.
     */
    public final String[] getLabels() {
        List<String> list = new ArrayList<>();
        int count = choiceAdapter.getCount();
        for (int i = 0; i < count; i++) {
            String label = choiceAdapter.getItem(i);
            if (!TextUtils.isEmpty(label)) {
                list.add(label);
            }
        }
        return list.toArray(new String[list.size()]);
    }
}
