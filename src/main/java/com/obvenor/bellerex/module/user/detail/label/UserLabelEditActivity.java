/*
 * Lets the user pick up to ten labels, either typed into the search box or tapped from the hot
 * labels delivered through showHotLabels, and shows the picks in a tag layout where tapping one
 * removes it. Labels passed in the launching intent prefill the picks. On confirm, the type extra
 * decides where the picks go: back to the caller as a result, or to the presenter for saving.
 * finishEdit closes the screen either way.
 */
package com.obvenor.bellerex.module.user.detail.label;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.widget.TagLayout;

import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.module.label.LabelDeleteAdapter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class UserLabelEditActivity extends CommonBaseActivity<UserLabelEditContract.Presenter> implements
    UserLabelEditContract.View {

  @BindView(R.id.tl_choice_labels)
  public TagLayout tlChoiceLabels;
  @BindView(R.id.et_search_labels)
  public EditText etSearchLabels;
  @BindView(R.id.ll_hot_labels)
  public LinearLayout llHotLabels;
  @BindView(R.id.fl_hot_labels)
  public TagLayout flHotLabels;

  /**
   * Read from the launching intent's "type" extra; it is 0 when absent, which makes confirm return
   * the labels to the caller.
   */
  public int type;
  /**
   * Backs the chosen-label tag layout and is the only store of picked labels. getLabels and
   * containsLabel read it, and addLabel and the hot-label listener cap it at 10 entries.
   */
  public ArrayAdapter<String> labelAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_label_edit);
    ButterKnife.bind(this);

    type = getIntent().getIntExtra("type", 0);
    labelAdapter = new LabelDeleteAdapter(this);
    tlChoiceLabels.setAdapter(labelAdapter);

    // Tapping a chosen label removes it by value; ArrayAdapter.remove drops the first equal
    // string.
    tlChoiceLabels.setOnLabelClickListener((view, data, pos) -> labelAdapter.remove((String) data));

    String[] labels = getIntent().getStringArrayExtra("labels");
    // Prefills only when the caller passed labels; otherwise the picks start empty.
    if (!ArrayUtils.isEmpty(labels)) {
      labelAdapter.addAll(labels);
    }


    // Runs last, so any view callback from the presenter finds the views bound and the adapter
    // filled.
    presenter.start();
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
      // Type 0 hands the labels back to the caller, any other type saves them through the presenter
      if (type == 0) {
        finishEdit(1, labels);
      } else {
        presenter.saveLabels(labels);
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Copies the adapter's items in order and skips null or empty strings, so an adapter holding
   * ["a", "", "b"] yields {"a", "b"}.
   */
  public final String[] getLabels() {
    List<String> labels = new ArrayList<>();
    int count = labelAdapter.getCount();
    for (int i = 0; i < count; i++) {
      String item = labelAdapter.getItem(i);
      if (!TextUtils.isEmpty(item)) {
        labels.add(item);
      }
    }

    return labels.toArray(new String[0]);
  }

  @Override
  public void finishEdit(int resultCode, String[] labels) {
    if (resultCode == 1) {
      Intent data = new Intent();
      data.putExtra("labels", labels);
      setResult(Activity.RESULT_OK, data);
      finish();
    } else {
      finish();
    }
  }

  @OnEditorAction(R.id.et_search_labels)
  public boolean search(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      String keyword = etSearchLabels.getText().toString().trim();
      if (!TextUtils.isEmpty(keyword)) {
        addLabel(keyword);
        return true;
      }
    }
    return false;
  }

  @Override
  public void showHotLabels(List<String> labels) {
    ArrayAdapter<String> labelAdapter = new ArrayAdapter<>(this,
        R.layout.label_large, labels);
    flHotLabels.setAdapter(labelAdapter);
    flHotLabels.setOnLabelClickListener((view, data, pos) -> {
      // Same rule as addLabel: with 9 picks one more is accepted, and with 10 a toast is shown and
      // nothing is added.
      if (this.labelAdapter.getCount() < 10) {
        String label = (String) data;
        if (!containsLabel(label)) {
          this.labelAdapter.add(label);
        } else {
          ToastUtils.show(this, R.string.this_label_is_choice);
        }
      } else {
        ToastUtils.show(this, R.string.choose_up_three_labels);
      }
    });
  }

  public void addLabel(String label) {
    // Adds the label only while there are fewer than 10 picks and it is not already chosen. In
    // every case the search box is then cleared and unfocused, and the keyboard is hidden.
    if (labelAdapter.getCount() < 10) {
      if (!containsLabel(label)) {
        labelAdapter.add(label);
      } else {
        ToastUtils.show(this, R.string.this_label_is_choice);
      }
    } else {
      ToastUtils.show(this, R.string.choose_up_three_labels);
    }
    etSearchLabels.setText(null);
    etSearchLabels.clearFocus();
    AppUtils.hideSoftInput(this);
  }

  /**
   * Linear scan with exact, case-sensitive equals, so "Art" and "art" count as different labels.
   */
  public final boolean containsLabel(String keyword) {
    int count = labelAdapter.getCount();
    for (int i = 0; i < count; i++) {
      String item = labelAdapter.getItem(i);
      if (item != null && item.equals(keyword)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public <T> LoadingTransformer<T> bindToLoadingDialog() {
    return LoadingDialogTransformer.create(this);
  }
}
