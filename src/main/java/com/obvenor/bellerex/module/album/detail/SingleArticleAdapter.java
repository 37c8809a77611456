/*
 * Binds Article items to the single-article row layout in a selectable list, numbers the rows from
 * 1 and shows each row's checkbox only while edit mode is on.
 */
package com.obvenor.bellerex.module.album.detail;

import android.view.View;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Locale;

public class SingleArticleAdapter extends SelectableAdapter<Article> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Edit-mode flag, read on each bind to set checkbox visibility.
   */
  private boolean editable;

  public SingleArticleAdapter() {
    super(R.layout.item_article_single);
  }

  public void setEditable(boolean editable) {
    // The boolean is boxed as a Byte holding 1 or 0 before it is passed to the patch check.
    if (PatchProxy.proxy(new Object[]{new Byte(editable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2682, new Class[]{boolean.class}, Void.TYPE).isSupported) {
      return;
    }
    this.editable = editable;

    // Rebinds every row so that checkboxes already on screen appear or hide; without this, visible
    // rows keep their old visibility until they are rebound.
    notifyDataSetChanged();
  }

  public boolean isEditable() {
    return editable;
  }

  @Override
  public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, Article data, boolean selected,

      int position) {
    if (PatchProxy.proxy(new Object[]{holder, data, new Byte(selected ? (byte) 1 : (byte) 0), new Integer(position)}, this, changeQuickRedirect, false, 2683, new Class[]{BaseAdapter.BaseViewHolder.class, Article.class, boolean.class, int.class}, Void.TYPE).isSupported) {
      return;
    }
    holder.getView(R.id.checkbox).setVisibility(editable ? View.VISIBLE : View.GONE);

    TextView nameTv = holder.getView(R.id.tv_article_name);
    // Position is zero-based, so position 4 with the title "Intro" shows "5. Intro"; the default
    // locale controls how the number is formatted.
    nameTv.setText(String.format(Locale.getDefault(), "%d. %s", position + 1, data.getTitle()));
  }
}
