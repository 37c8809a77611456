/*
 * Binds Article items to rows of the item_article_single layout and shows each one as a numbered
 * title. The Object overload casts the item and forwards to the Article overload, which writes
 * into the row's tv_article_name view. The selected flag is passed along but does not affect the
 * text.
 */
package com.obvenor.bellerex.module.album.add;

import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.adapter.SelectableAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Locale;

public class SingleArticleAdapter extends SelectableAdapter {
  public static ChangeQuickRedirect changeQuickRedirect;

  public SingleArticleAdapter() {
    super(R.layout.item_article_single);
  }

  @Override
  public void onBindViewHolder(BaseAdapter.BaseViewHolder holder,
      Object item,
      boolean selected,
      int position) {
    // The boolean is boxed as a Byte holding 1 or 0, and the position as an Integer, so all four
    // arguments fit the Object array given to PatchProxy.
    if (PatchProxy.isSupport(new Object[]{holder, item, new Byte(selected ? (byte) 1 : (byte) 0), new Integer(position)}, this, changeQuickRedirect, false, 2527, new Class[]{BaseAdapter.BaseViewHolder.class, Object.class, Boolean.TYPE, Integer.TYPE}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{holder, item, new Byte(selected ? (byte) 1 : (byte) 0), new Integer(position)}, this, changeQuickRedirect, false, 2527, new Class[]{BaseAdapter.BaseViewHolder.class, Object.class, Boolean.TYPE, Integer.TYPE}, void.class);

      return;
    }
    // An item that is not an Article makes this cast throw ClassCastException.
    onBindViewHolder(holder, (Article) item, selected, position);
  }

  /**
   * Numbering starts at 1: position 0 with the title "Intro" shows "1. Intro". The default locale
   * formats the number, and a null title prints as "null".
   */
  public void onBindViewHolder(BaseAdapter.BaseViewHolder holder,
      Article item,
      boolean selected,
      int position) {
    if (PatchProxy.isSupport(new Object[]{holder, item, new Byte(selected ? (byte) 1 : (byte) 0), new Integer(position)}, this, changeQuickRedirect, false, 2526, new Class[]{BaseAdapter.BaseViewHolder.class, Article.class, Boolean.TYPE, Integer.TYPE}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{holder, item, new Byte(selected ? (byte) 1 : (byte) 0), new Integer(position)}, this, changeQuickRedirect, false, 2526, new Class[]{BaseAdapter.BaseViewHolder.class, Article.class, Boolean.TYPE, Integer.TYPE}, void.class);

      return;
    }
    ((TextView) holder.getView(R.id.tv_article_name)).setText(
        String.format(Locale.getDefault(), "%d. %s", position + 1, item.getTitle()));
  }
}
