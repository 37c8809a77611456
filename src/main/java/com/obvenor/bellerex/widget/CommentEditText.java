/*
 * Comment input that turns a pasted link into a tagged token. onTextContextMenuItem routes the
 * paste action to pasteClipboardLink. When that method finds a URI, or link-like text, in the
 * first clipboard item, it appends a '#...#' text carrying an InnerURLSpan and consumes the
 * action; otherwise the normal paste runs.
 */
package com.obvenor.bellerex.widget;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.obvenor.bellerex.extra.textspan.InnerURLSpan;
import com.obvenor.bellerex.utils.RegexUtils;

import sj.keyboard.widget.EmoticonsEditText;

@SuppressLint("AppCompatCustomView")
public class CommentEditText extends EmoticonsEditText {

    public CommentEditText(Context context) {
        super(context);
    }

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && pasteClipboardLink()) {
            return true;
        }
        return super.onTextContextMenuItem(id);
    }

    public final boolean pasteClipboardLink() {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) return false;
        ClipData clipData = clipboardManager.getPrimaryClip();

        // Any false return lets onTextContextMenuItem fall back to the stock paste.
        if (clipData == null || clipData.getItemCount() <= 0) return false;

        CharSequence label = clipData.getDescription().getLabel();
        ClipData.Item clipItem = clipData.getItemAt(0);
        Uri uri = clipItem.getUri();
        if (uri == null) {
            final String clipboardText = clipItem.coerceToText(getContext()).toString().trim();
            // Plain text counts as a link only if its trimmed form passes RegexUtils.isLinkUrl.
            if (RegexUtils.isLinkUrl(clipboardText)) {
                uri = Uri.parse(clipboardText);
            }
        }
        if (uri != null) {
            String text;
            // Example: a clip labelled 'Docs' gives '#Docs#'; an empty label, or one equal to the
            // URI text, gives the fixed link title instead.
            if (TextUtils.isEmpty(label) || label.toString().trim().equals(uri.toString())) {
                text = "#网页链接#";
            } else {
                text = "#" + label + "#";
            }

            SpannableString spannableString = new SpannableString(text);
            // The span covers the whole token, hash signs included, and holds the URI string.
            spannableString.setSpan(new InnerURLSpan(uri.toString()), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // append adds the token at the end of the text, not at the cursor or over a selection.
            append(spannableString);
            return true;
        }
        return false;
    }
}
