/*
 * Fills the fragment's three view fields from the given root by id and routes the home button's
 * clicks through a debouncing listener to the fragment's btnHome method. A missing view, or one of
 * the wrong type, makes the lookup fail with the quoted field description.
 */
package com.obvenor.bellerex.module.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

public class CardPushCompleteFragment_ViewBinding implements Unbinder {

    @UiThread
    public CardPushCompleteFragment_ViewBinding(CardPushCompleteFragment target, View source) {
        target.ivCircular = Utils.findRequiredViewAsType(source, R.id.iv_card_circular, "field 'ivCircular'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'tvTime'", TextView.class);
        // The home button is looked up once and serves both the field and the click listener.
        View view3 = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'btnHome'");
        target.btnHome = Utils.castView(view3, R.id.btn_home, "field 'btnHome'", Button.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnHome();
            }
        });
    }

    public void unbind() {
    }

}
