package com.obvenor.bellerex.module.card;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obvenor.bellerex.widget.danmaku.DanmakuView;

import d.b.b;
import d.b.d_2;

import bellerex.obvenor.com.R;

/**
 * Needs the activity's content view to be set already; CardPushActivity calls ButterKnife.a(this)
 * right after setContentView.
 */
public class CardPushActivity_ViewBinding implements Unbinder {
    @UiThread
    public CardPushActivity_ViewBinding(CardPushActivity target, View source) {
        // The list, the button bar and the danmaku view get no click handler.
        target.rvPushCards = d_2.c(source, R.id.rv_push_cards, "field 'rvPushCards'", RecyclerView.class);
        target.llPushButtons = d_2.c(source, R.id.ll_push_buttons, "field 'llPushButtons'", AbsoluteLayout.class);
        View view;
        // Each clickable view is looked up once and used both for the field and for its listener,
        // so the field and the handler always share one view.
        view = d_2.a(source, R.id.iv_push_back, "field 'ivPushBack' and method 'pushBack'");
        target.ivPushBack = d_2.a(view, R.id.iv_push_back, "field 'ivPushBack'", ImageView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.pushBack();
            }
        });
        view = d_2.a(source, R.id.iv_push_close, "field 'ivPushClose' and method 'pushClose'");
        target.ivPushClose = d_2.a(view, R.id.iv_push_close, "field 'ivPushClose'", ImageView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.pushClose();
            }
        });
        view = d_2.a(source, R.id.iv_push_ok, "field 'ivPushOk' and method 'pushOk'");
        target.ivPushOk = d_2.a(view, R.id.iv_push_ok, "field 'ivPushOk'", ImageView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.pushOk();
            }
        });
        view = d_2.a(source, R.id.tv_push_home, "field 'tvPushHome' and method 'pushHome'");
        target.tvPushHome = d_2.a(view, R.id.tv_push_home, "field 'tvPushHome'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.pushHome();
            }
        });
        target.danmakuView = d_2.c(source, R.id.danmaku_view, "field 'danmakuView'", DanmakuView.class);
    }
}
