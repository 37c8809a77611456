/*
 * Connects CardPushActivity to its layout. Each annotated field gets the view with its id, cast to
 * the field's type. The back, close, ok and home views get click listeners that call pushBack,
 * pushClose, pushOk and pushHome. The quoted strings only name the field and method in the error
 * ButterKnife raises when a view is missing or has the wrong type.
 */
package com.obvenor.bellerex.module.card;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.danmaku.DanmakuView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bellerex.obvenor.com.R;

/**
 * Needs the activity's content view to be set already; CardPushActivity calls ButterKnife.bind(this)
 * right after setContentView.
 */
public class CardPushActivity_ViewBinding implements Unbinder {
    /**
     * Binds everything in one pass from source, the activity's content view. A missing required id
     * throws here, inside ButterKnife.bind.
     */
    @UiThread
    public CardPushActivity_ViewBinding(CardPushActivity target, View source) {
        target.rvPushCards = Utils.findRequiredViewAsType(source, R.id.rv_push_cards, "field 'rvPushCards'", RecyclerView.class);
        target.llPushButtons = Utils.findRequiredViewAsType(source, R.id.ll_push_buttons, "field 'llPushButtons'", AbsoluteLayout.class);
        // One local is reused for each clickable id: the view is found once, cast into its field,
        // and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_push_back, "field 'ivPushBack' and method 'pushBack'");
        target.ivPushBack = Utils.castView(view, R.id.iv_push_back, "field 'ivPushBack'", ImageView.class);
        // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a
        // quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pushBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_push_close, "field 'ivPushClose' and method 'pushClose'");
        target.ivPushClose = Utils.castView(view, R.id.iv_push_close, "field 'ivPushClose'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pushClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_push_ok, "field 'ivPushOk' and method 'pushOk'");
        target.ivPushOk = Utils.castView(view, R.id.iv_push_ok, "field 'ivPushOk'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pushOk();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_push_home, "field 'tvPushHome' and method 'pushHome'");
        target.tvPushHome = Utils.castView(view, R.id.tv_push_home, "field 'tvPushHome'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pushHome();
            }
        });
        target.danmakuView = Utils.findRequiredViewAsType(source, R.id.danmaku_view, "field 'danmakuView'", DanmakuView.class);
    }

    /**
     * Empty, so the fields keep their views and the listeners stay attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
