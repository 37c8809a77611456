/*
 * Builds the loading dialog's view in code, with no layout file: an 80 dp square frame with a
 * rounded, translucent dark background and a 40 dp indeterminate spinner centred in it. The
 * constructor sets the window features that must be fixed before any content exists. onCreate()
 * then builds the views and makes the window itself invisible.
 */
package com.obvenor.bellerex.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;

import com.obvenor.bellerex.utils.Utils;

/**
 * Modal loading indicator: a spinner on a dark rounded square in the middle of the screen. The back
 * key dismisses it; touches outside do not.
 */
public class LoadingDialog extends AppCompatDialog {

    public LoadingDialog(Context context) {
        super(context);
        // A window feature has to be requested before setContentView(), which only runs later, in
        // onCreate().
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int size = Utils.dip2px(context, 80.0F);

        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(Utils.dip2px(context, 8.0F));

        FrameLayout content = new FrameLayout(context);
        content.setBackground(background);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int barSize = Utils.dip2px(context, 40.0F);
        content.addView(progressBar, new FrameLayout.LayoutParams(barSize, barSize, Gravity.CENTER));
        setContentView(content, new FrameLayout.LayoutParams(size, size));

        Window window = getWindow();
        if (window != null) {
            // The transparent window background and zero dim leave only the rounded square
            // visible, without darkening the screen behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.0F);
        }
    }
}
