/*
 * Shows a privacy policy dialog that the user cannot dismiss except by agreeing or disagreeing;
 * its title and body come from the privacy policy HTML file among the app's assets. onCreate
 * parses that asset once with Jsoup into the title and message fields. onCreateDialog later passes
 * those fields and the two click listeners to an AlertDialog, then restyles the dialog's views.
 * The listeners are only read inside onCreateDialog, so the setters must be called before the
 * dialog is shown.
 */
package com.obvenor.bellerex.module.launch.splash.policy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obvenor.bellerex.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;

import bellerex.obvenor.com.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class PrivacyPolicyDialog extends DialogFragment {

    /**
     * Passed to the agree button when the dialog is built. It is kept neither in arguments nor in
     * saved state, so an instance recreated by the framework through its no-argument constructor
     * has it null.
     */
    public DialogInterface.OnClickListener positiveListener;

    public DialogInterface.OnClickListener negativeListener;

    public CharSequence title;
    public CharSequence message;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both stay null if opening or parsing fails. In that case title and message remain null,
        // and the dialog is built with no title or body.
        Document document = null;
        InputStream inputStream = null;
        try {
            inputStream = getResources().getAssets().open("html/privacy_policy.html");
            document = Jsoup.parse(inputStream, "utf-8", "");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the asset stream is released either way.
            IOUtils.close(inputStream);
        }
        if (document != null) {
            title = document.title();
            // Html.fromHtml turns the body markup into styled text that keeps its links as spans;
            // the message view later makes those spans clickable.
            CharSequence body = Html.fromHtml(document.body().html());
            message = body;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // Consume the back key so the dialog can only be closed through its buttons
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(false)
                .setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK)
                .setMessage(message)
                .setPositiveButton(R.string.agree, positiveListener)
                .setNegativeButton(R.string.disagree_and_exit, negativeListener)
                .show();
        // show() has already created the dialog, so the cancel and back-key rules set on the
        // builder are applied once more to the shown dialog itself.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        // This local title shadows the field. Views are looked up only after show() because the
        // AlertDialog's layout is not inflated before then. Each lookup is null-checked because
        // these ids belong to the AppCompat dialog layout.
        TextView title = dialog.findViewById(R.id.alertTitle);
        if (title != null) {
            title.setTextSize(17);
            title.setTextColor(ContextCompat.getColor(context, R.color.black15));
            title.setTypeface(null, Typeface.BOLD);
        }
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setTextSize(11);
            message.setTextColor(ContextCompat.getColor(context, R.color.gray40));
            message.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            // Without LinkMovementMethod, links in the converted HTML would be drawn but would not
            // respond to taps.
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextSize(14);
            positiveButton.setTypeface(null, Typeface.BOLD);
        }
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextSize(14);
            negativeButton.setTypeface(null, Typeface.BOLD);
        }
        // The same divider id is searched for inside both the title panel and the button panel,
        // and whichever one is found is hidden.
        View topPanel = dialog.findViewById(R.id.topPanel);
        if (topPanel != null) {
            View divider = topPanel.findViewById(R.id.titleDividerNoCustom);
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        }
        View buttonPanel = dialog.findViewById(R.id.buttonPanel);
        if (buttonPanel != null) {
            View divider = buttonPanel.findViewById(R.id.titleDividerNoCustom);
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
        }
        return dialog;
    }

    public void setNegativeClickListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveClickListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }
}
