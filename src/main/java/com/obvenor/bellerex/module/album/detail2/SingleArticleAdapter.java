/*
 * Lists album articles with a numbered title and checkbox selection. In edit mode the checkboxes
 * are shown. Changing the mode rebinds every row, so all checkboxes appear or hide at once.
 */
package com.obvenor.bellerex.module.album.detail2;

import android.view.View;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;

import java.util.Locale;

import bellerex.obvenor.com.R;

public class SingleArticleAdapter extends SelectableAdapter<Article> {

  /**
   * Read during binding. Change it through setEditMode so that visible rows are refreshed.
   */
  public boolean editMode;

  public SingleArticleAdapter() {
    super(R.layout.item_article_single);
  }

  public void setEditMode(boolean editMode) {
    this.editMode = editMode;
    notifyDataSetChanged();
  }

  public boolean isEditMode() {
    return editMode;
  }

  @Override
  public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, Article item, boolean selected, int position) {
    // The checkbox uses AppCompat's checkbox id and is visible only in edit mode. The selected
    // argument is not read here.
    holder.getView(androidx.appcompat.R.id.checkbox).setVisibility(editMode ? View.VISIBLE : View.GONE);

    TextView tvArticleName = holder.getView(R.id.tv_article_name);
    // The album index is zero-based, so +1 gives the shown number. For example, index 0 with title
    // Intro gives "1. Intro".
    tvArticleName.setText(String.format(Locale.getDefault(), "%d. %s",
        item.getIndexInAlbum() + 1, item.getTitle()));
  }
}
