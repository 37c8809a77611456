/*
 * A toolbar view that inflates its buttons from a layout, binds them with ButterKnife, and drives
 * the RichEditText given to setEditText. The link and mention buttons collect a label and an href,
 * one from a bottom sheet and one from a user-picker activity, then insert a link into the editor.
 * The keyboard button toggles the soft input. Static helpers build or rewrite the HTML of
 * book-note blocks with jsoup. The view's context has to be an AppCompatActivity for the link
 * sheet.
 */
package com.obvenor.bellerex.widget.richeditor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.math.MathUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.DummyFragment;
import com.obvenor.bellerex.module.mine.credit.CreditUserListActivity;
import com.obvenor.bellerex.module.publisher.sheet.href.InsertLinkSheetFragment;

import bellerex.obvenor.com.R;

import org.jsoup.nodes.Element;

public class RichEditorToolBar extends LinearLayout {

    /**
     * Null until setEditText is called; every editor action checks it, so the toolbar can be used
     * before it is attached.
     */
    @Nullable
    public RichEditText editText;

    @BindView(R.id.btn_editor_img)
    public ImageButton btnEditorImg;
    @BindView(R.id.btn_editor_video)
    public ImageButton btnEditorVid;
    @BindView(R.id.btn_editor_link)
    public ImageButton btnEditorLink;
    @BindView(R.id.btn_editor_credit)
    public ImageButton btnEditorCredit;
    @BindView(R.id.btn_editor_keyboard)
    public ImageButton btnEditorKeyboard;

    public RichEditorToolBar(Context context) {
        this(context, null);
    }

    public RichEditorToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.rich_editor_toolbar, this, true);
        // Binding must come after inflation because the buttons are looked up among this view's
        // children; until then the button fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Only the four insert buttons change; the keyboard button keeps its state.
     */
    public void setActionButtonEnabled(boolean enabled) {
        btnEditorImg.setEnabled(enabled);
        btnEditorVid.setEnabled(enabled);
        btnEditorLink.setEnabled(enabled);
        btnEditorCredit.setEnabled(enabled);
    }

    public void setImageButtonEnabled(boolean enabled) {
        btnEditorImg.setEnabled(enabled);
    }

    public void setVideoButtonEnabled(boolean enabled) {
        btnEditorVid.setEnabled(enabled);
    }

    /**
     * Passing true shows the keyboard-down icon, and false shows the keyboard-up icon.
     */
    public void setKeyboardVisibleChanged(boolean visible) {
        if (visible) {
            btnEditorKeyboard.setImageResource(R.drawable.editor_keyboard_down);
        } else {
            btnEditorKeyboard.setImageResource(R.drawable.editor_keyboard_up);
        }
    }

    public void setEditText(RichEditText editText) {
        this.editText = editText;
    }

    /**
     * Whether the caret's line is a p, h1-h6, blockquote or pre, as the editor last reported.
     */
    public boolean hasBlockStyle() {
        // Reads a flag that the editor page sets through the JavaScript bridge, so it stays false
        // until the page has reported.
        return editText != null && editText.javascriptInterface.blockStyle;
    }

    /**
     * Whether the caret is in a list item, as the editor last reported.
     */
    public boolean hasListStyle() {
        return editText != null && editText.javascriptInterface.listStyle;
    }

    /**
     * A book note for the editor: a non-editable div of class "book-quote" whose data-book is
     * "bookId,score", which the editor page hands back when the note is tapped.
     */
    public static String createBookQuoteHtml(Context context, Book book) {
        // The div is detached and only its outer HTML is returned.
        Element div = new Element("div");
        updateBookQuote(context, div, book);
        return div.outerHtml();
    }

    /**
     * Rewrites the note in place for the book: data-book, title, author and rating text.
     */
    public static void updateBookQuote(Context context, Element div, Book book) {
        String[] ratingEval = context.getResources().getStringArray(R.array.book_rating_eval);
        // Maps the score onto a rating text. With five texts, a score of 3.7 clamps to 3.7 and
        // casts to 3, which gives index 2. A score of 0.4 clamps to 1, giving index 0, and 9
        // clamps to 5, giving index 4.
        int rating = (int) MathUtils.clamp(book.getScore(), 1.0F, ratingEval.length);
        // empty() drops the old children, so rewriting an existing note replaces its text instead
        // of appending to it. data-book keeps the raw, unclamped score.
        div.empty().addClass("book-quote").attr("contenteditable", "false")
                .attr("data-book", book.getId() + "," + book.getScore());
        div.appendElement("p").text(book.getTitle());
        // The author line is left out when the author is null or empty.
        if (!TextUtils.isEmpty(book.getAuthor())) {
            div.appendElement("p").text(context.getString(R.string.author) + "：" + book.getAuthor());
        }
        div.appendElement("p").text(ratingEval[rating - 1]);
    }

    @OnClick(R.id.btn_editor_link)
    public void btnEditorLink(View view) {
        JAnalyticsInterface.onEvent(getContext(), "rich_editor_toolbar", getResources().getString(R.string.link));

        // The cast throws ClassCastException unless the context is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        InsertLinkSheetFragment fragment = new InsertLinkSheetFragment();
        // The sheet gives (label, href), while insertLink takes (href, label), so the order is
        // swapped on the next call.
        fragment.setOnCompleteListener((label, href) -> {
            if (editText != null) {
                editText.insertLink(href, label);
            }
        });
        fragment.show(activity.getSupportFragmentManager(), "insert_link");
    }

    @OnClick(R.id.btn_editor_credit)
    public void btnEditorCredit(View view) {
        JAnalyticsInterface.onEvent(getContext(), "rich_editor_toolbar", "AT");

        Intent intent = new Intent(getContext(), CreditUserListActivity.class);
        // Request code 1. The callback ignores the request and result codes and acts on any
        // non-null result data.
        DummyFragment.startForResult(getContext(), intent, 1,
                new DummyFragment.ResultCallback() {
                    @Override
                    public void onResult(int requestCode, int resultCode, @Nullable Intent resultData) {
                        if (resultData != null) {
                            String userId = resultData.getStringExtra("userId");
                            String userName = resultData.getStringExtra("userName");
                            // The user id becomes the last path segment of the profile link. For
                            // example, id 42 and name Ann give the label "@Ann".
                            String href = "http://www.richlink.example/indexs/baseInfo/" + userId;
                            String label = "@" + userName;
                            if (editText != null) {
                                editText.insertLink(href, label);
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.btn_editor_keyboard)
    public void btnEditorKeyboard(View view) {
        // getSystemService may return null, hence the check before use.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Shows the soft input with no flags, or hides it with HIDE_NOT_ALWAYS, so input the
            // user opened explicitly is not hidden.
            imm.toggleSoftInputFromWindow(view.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setFetchVideoCallback(FetchVideoCallback callback) {
    }

    public interface FetchVideoCallback {
    }
}
