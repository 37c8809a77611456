/*
 * Lists the editor's theme icons for single choice, each item being a drawable resource id
 * supplied by ArticleThemeColors.getThemeIcons. The selection state arrives from SelectableAdapter
 * as isSelected, and onBindSelectableItem uses it to show or hide a check mark over the icon.
 */
package com.obvenor.bellerex.module.publisher.editor.edit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;

import com.obvenor.bellerex.module.article.detail.theme.ArticleThemeColors;

import bellerex.obvenor.com.R;

public class EditorThemeAdapter extends SelectableAdapter<Integer> {

    public EditorThemeAdapter(Context context) {
        super(R.layout.item_editor_theme, ArticleThemeColors.getThemeIcons(context), false);
    }

    @Override
    public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, Integer item, boolean isSelected, int position) {
        ImageView ivIcon = holder.getView(R.id.iv_theme_icon);
        ivIcon.setImageResource(item);

        ImageView ivChecked = holder.getView(R.id.iv_theme_checked);
        if (isSelected) {
            ivChecked.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check mark's space, so the icon does not shift
            // when the selection changes.
            ivChecked.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isSingleChoice() {
        // Returning true limits the selection to one theme at a time.
        return true;
    }
}
