/*
 * Shows a bottom sheet built in code: a white vertical column holding the item's title and
 * description, read back from the fragment arguments, and two tappable rows for WeChat Pay and
 * Alipay. Callers set the two listeners, then call show() with the texts. Each row first dismisses
 * the sheet and then runs its listener if one is set.
 */
package com.obvenor.bellerex.widget.payment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvenor.bellerex.utils.Utils;

/**
 * Payment sheet for one item: its name and description, then a choice between WeChat Pay and
 * Alipay. Choosing closes the sheet and calls that way's listener.
 */
public class PaymentDialog extends BottomSheetDialogFragment {

    /**
     * The listeners live only in fields, not in the arguments, so a sheet that the FragmentManager
     * recreates has none, and its rows just close it.
     */
    private View.OnClickListener wxpayListener;
    private View.OnClickListener alipayListener;

    public void setWxpayListener(View.OnClickListener listener) {
        wxpayListener = listener;
    }

    public void setAlipayListener(View.OnClickListener listener) {
        alipayListener = listener;
    }

    public void show(FragmentManager manager, String title, String desc) {
        // The texts go into the arguments rather than fields so that they survive the fragment
        // being recreated. setArguments() has to come before show() adds the fragment.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("desc", desc);
        setArguments(args);
        show(manager, "payment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = Utils.dip2px(context, 16.0F);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);

        Bundle args = getArguments();
        // With no arguments, or with a missing key, the TextView gets null and shows nothing.
        TextView titleView = createText(context, args != null ? args.getString("title") : null, 16, Color.BLACK);
        content.addView(titleView);
        TextView descView = createText(context, args != null ? args.getString("desc") : null, 13, Color.GRAY);
        descView.setPadding(0, Utils.dip2px(context, 4.0F), 0, padding);
        content.addView(descView);

        content.addView(createButton(context, "微信支付", v -> {
            // dismissAllowingStateLoss() does not throw if the activity's state has already been
            // saved, so a late tap still closes the sheet.
            dismissAllowingStateLoss();
            if (wxpayListener != null) wxpayListener.onClick(v);
        }));
        content.addView(createButton(context, "支付宝支付", v -> {
            dismissAllowingStateLoss();
            if (alipayListener != null) alipayListener.onClick(v);
        }));
        return content;
    }

    private static TextView createText(Context context, CharSequence text, int sizeSp, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        return textView;
    }

    private static TextView createButton(Context context, CharSequence text, View.OnClickListener listener) {
        TextView button = createText(context, text, 15, Color.BLACK);
        button.setGravity(Gravity.CENTER);
        // The 48 dp minimum keeps each row a comfortable touch target, even though it holds a
        // single line of text.
        button.setMinHeight(Utils.dip2px(context, 48.0F));
        button.setOnClickListener(listener);
        return button;
    }
}
