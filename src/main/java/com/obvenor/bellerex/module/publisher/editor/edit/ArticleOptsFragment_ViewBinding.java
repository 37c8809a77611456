/*
 * Binds the options fragment's publish label and more-settings row, after the superclass binding
 * has bound the base sheet's views.
 */
package com.obvenor.bellerex.module.publisher.editor.edit;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obvenor.bellerex.module.publisher.sheet.PublisherSheetFragment_ViewBinding;

import bellerex.obvenor.com.R;

public class ArticleOptsFragment_ViewBinding extends PublisherSheetFragment_ViewBinding {
    @UiThread
    public ArticleOptsFragment_ViewBinding(ArticleOptsFragment target, View source) {
        // The superclass binding runs first, so the base sheet fields are set before these two.
        super(target, source);
        target.tvPublishLabel = Utils.findRequiredViewAsType(source, R.id.tv_publish_label, "field 'tvPublishLabel'", TextView.class);
        target.trMoreSettings = Utils.findRequiredViewAsType(source, R.id.tr_publish_more_settings, "field 'trMoreSettings'", TableRow.class);
    }
}
