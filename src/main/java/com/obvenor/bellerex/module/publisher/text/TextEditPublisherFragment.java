/*
 * Runs the text-editing step of publishing: a title field and a rich HTML editor whose changes are
 * written into an activity-scoped PublishBodyViewModel. Saved content is loaded into the editor
 * only after the editor reports it is initialised, and formatContent first wraps each image in a
 * deletable paragraph and may append an empty paragraph. Book quotes go through
 * InsertBookSheetFragment, which writes quote HTML back into the editor, either automatically
 * after a delay when the body already carries a book or when an existing quote is tapped. The
 * next-step action validates title and content, then replaces this fragment with
 * TextPublisherSheetFragment on the back stack.
 */
package com.obvenor.bellerex.module.publisher.text;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.media.preview.ImagesPreviewActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.publisher.data.BookInfo;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.module.publisher.sheet.book.InsertBookSheetFragment;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.learning.LearningView;
import com.obvenor.bellerex.widget.learning.LearningViewHelper;
import com.obvenor.bellerex.widget.menu.provider.ButtonActionProvider;
import com.obvenor.bellerex.widget.richeditor.ImageUploader;
import com.obvenor.bellerex.widget.richeditor.RichEditText;
import com.obvenor.bellerex.widget.richeditor.RichEditorToolBar;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

import okhttp3.OkHttpClient;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;

/**
 * 文本编辑发布
 */
public class TextEditPublisherFragment extends BaseFragment<DefaultPresenter> {

    // 标题
    @BindView(R.id.et_title)
    public EditText etTitle;
    // 富文本编辑输入框
    @BindView(R.id.rich_editor)
    public RichEditText richEditor;
    // 富文本编辑工具栏
    @BindView(R.id.rich_editor_toolbar)
    public RichEditorToolBar richEditorToolBar;

    /**
     * 图片上传操作
     */
    @Inject
    public Lazy<OkHttpClient> httpClientProvider;

    /**
     * Asked through showPushTips(true) each time the editor gains focus, to decide whether the
     * one-time publish tip is still due.
     */
    @Inject
    public StatusSession mStatusSession;

    /**
     * 发布body
     */
    public PublishBodyViewModel viewModel;

    /**
     * The layout must contain et_title, rich_editor and rich_editor_toolbar, because all three are
     * bound in onViewCreated.
     */
    public TextEditPublisherFragment() {
        super(R.layout.fragment_publisher_text_edit);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the next-step item from onCreateOptionsMenu is not added.
        setHasOptionsMenu(true);
        requireActivity().setTitle(R.string.publish_text);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the listener setup below, because that setup dereferences the
        // bound views.
        ButterKnife.bind(this, view);
        richEditorToolBar.setEditText(richEditor);
        // 监听富文本编辑器值改变
        richEditor.setOnTextChangedListener(this::onEditorTextChanged);
        // 图片预览
        richEditor.setOnImageClickListener((id, src, rect) -> openImagePreview(id, src));
        // 编辑书籍笔记
        richEditor.setOnBookQuoteClickListener(this::editBookQuote);
        // 拦截粘贴的文本，按行转为段落
        richEditor.setOnPasteInterceptListener(this::onPasteText);
        // Scoped to the activity, so the instance outlives this fragment and is shared with any
        // fragment of the same activity that requests it this way. Body data is bound only from
        // the editor's init listener, because setHtml before initialisation would have nothing to
        // apply to.
        viewModel = new ViewModelProvider(requireActivity())
                .get(PublishBodyViewModel.class);
        // 富文本编辑器初始化完毕后再绑定数据
        richEditor.setOnInitListener(() -> bindBody(viewModel.getBody()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so viewModel is already set. Only a body with a non-empty
        // book id triggers the automatic quote insertion.
        BookInfo bookInfo = viewModel.getBody().getBookInfo();
        String bookId = bookInfo != null ? bookInfo.getId() : null;
        // 延时插入
        if (!TextUtils.isEmpty(bookId)) {
            // The 500 ms timer is bound to the fragment's lifecycle, and its callback runs on the
            // main thread. The sheet it opens starts with a score of 0.
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<Long>) aLong -> {
                        richEditor.focusEditor();
                        InsertBookSheetFragment insertBookSheetFragment = new InsertBookSheetFragment();
                        insertBookSheetFragment.bookId = bookId;
                        insertBookSheetFragment.score = 0.0F;
                        insertBookSheetFragment.setOnCompleteListener(book -> {
                            String html = RichEditorToolBar.createBookQuoteHtml(requireContext(), book);
                            if (!TextUtils.isEmpty(html)) {
                                richEditor.insertHtml(html);
                                richEditor.focusEditor();
                                // Scrolls as far down as the editor allows after the inserted
                                // quote.
                                richEditor.scrollTo(0, Integer.MAX_VALUE);
                            }
                        });
                        try {
                            // show throws IllegalStateException once the fragment manager has
                            // saved its state. The sheet is then simply not shown.
                            insertBookSheetFragment.show(getParentFragmentManager(), "insert_book");
                        } catch (IllegalStateException ignored) {
                        }
                    });
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.publisher_next_step, menu);
        MenuItem item = menu.findItem(R.id.action_next_step);
        // The cast assumes the menu declares a ButtonActionProvider for this item. Its button runs
        // publish.
        ButtonActionProvider provider = (ButtonActionProvider) MenuItemCompat.getActionProvider(item);
        provider.setOnClickListener(v -> publish());
    }

    /**
     * 监听标题
     */
    @OnTextChanged(R.id.et_title)
    public void onTitleChanged(CharSequence text) {
        // Every title change is stored, so publish reads the title from the view model, not from
        // etTitle.
        viewModel.setTitle(text.toString());
    }

    /**
     * RichEditText获取焦点，显示工具条
     */
    @OnFocusChange(R.id.rich_editor)
    public void richEditorFocusChanged(View v, boolean hasFocus) {
        // The toolbar is visible only while the editor has focus. Each time the editor gains
        // focus, the tip check is scheduled again.
        if (hasFocus) {
            richEditorToolBar.setVisibility(View.VISIBLE);
            scheduleTips();
        } else {
            richEditorToolBar.setVisibility(View.GONE);
        }
    }

    /**
     * 展示一次性发布小tips
     */
    public void scheduleTips() {
        Context context = getContext();
        // No tip is shown without a context or in guest mode.
        if (context == null) return;
        if (Apps.isGuestMode(context)) {
            return;
        }
        // The session decides whether the tip is still due. If it is, the tip appears after a 1 s
        // lifecycle-bound delay.
        if (mStatusSession.showPushTips(true)) {
            Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<Long>) aLong -> showPushTips());
        }
    }

    /**
     * 展示一次性发布的小tips
     */
    public final void showPushTips() {
        // If the toolbar was hidden during the delay, no tip is shown.
        if (richEditorToolBar.isShown()) {
            View target = richEditorToolBar.findViewById(R.id.btn_editor_push);
            // Posting defers the work until the target's layout has run, so getGlobalVisibleRect
            // reports its current on-screen position.
            target.post(() -> {
                Context context = target.getContext();
                if (context == null) return;
                Rect bounds = new Rect();
                target.getGlobalVisibleRect(bounds);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.publish_push_tips);
                LearningViewHelper helper = new LearningViewHelper();
                LearningView.Builder builder = new LearningView.Builder(context);
                builder.setTarget(target);
                builder.setDrawable(drawable);
                // The y offset is the button's top minus the drawable's height. For example, a top
                // of 1600 px and a 120 px drawable give 1480.
                builder.setOffset(0, bounds.top - drawable.getIntrinsicHeight());
                builder.setCornerRadius(Utils.dip2px(context, 15.0F));
                View view = builder.build();
                // Tapping the tip removes it. Both casts require the target's context to be an
                // Activity.
                view.setOnClickListener(v -> helper.removeView((Activity) context, view));
                helper.addView((Activity) context, view);
            });
        }
    }

    /**
     * 点击预览图片
     */
    public final void openImagePreview(int position, String url) {
        Context context = getContext();
        if (context == null) return;
        // The tapped url and the body's full image url list go to the preview as the extras "url"
        // and "urls".
        Intent intent = new Intent(context, ImagesPreviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("urls", viewModel.getBody().getImageUrls());
        startActivity(intent);
    }

    /**
     * 编辑书籍笔记
     */
    public final void editBookQuote(int position, String json) {
        if (!TextUtils.isEmpty(json) && getContext() != null) {
            // The quote payload is split on commas: "b42, 4.5" gives book id "b42" and score 4.5.
            // With fewer than two parts, nothing opens.
            String[] parts = TextUtils.split(json, ",");
            if (parts.length >= 2) {
                String bookId = parts[0].trim();
                float markScore = Float.parseFloat(parts[1].trim());
                // 编辑指定笔记
                InsertBookSheetFragment insertBookSheetFragment = new InsertBookSheetFragment();
                insertBookSheetFragment.bookId = bookId;
                insertBookSheetFragment.score = markScore;
                insertBookSheetFragment.setOnCompleteListener(book -> {
                    // The editor's current HTML is parsed again only when the sheet completes, so
                    // edits made while the sheet was open are kept.
                    Document document = Jsoup.parse(richEditor.getHtml());
                    ArrayList<Element> divs = document.getElementsByClass("book-quote");
                    // 找到指定的书籍笔记更新
                    if (position < divs.size()) {
                        Element div = divs.get(position);
                        RichEditorToolBar.updateBookQuote(requireContext(), div, book);
                        // Only the body's inner HTML is written back, not the html and head
                        // wrapper that Jsoup.parse adds.
                        richEditor.setHtml(document.body().html());
                    }
                });
                try {
                    insertBookSheetFragment.show(getParentFragmentManager(), "edit_book");
                } catch (IllegalStateException ignored) {
                }
            }
        }
    }

    /**
     * 监听富文本编辑器文本改变
     */
    public final void onEditorTextChanged(String text) {
        // Receives the editor's full HTML on every change.
        Log.d("TextEditor", text);
        // 如果光标所在行什么都没有，默认为普通的段落样式
        if (!richEditorToolBar.hasBlockStyle()
                && !richEditorToolBar.hasListStyle()
                && !text.endsWith("</p>")) {
            // When the caret's block has neither a block style nor a list style and the HTML does
            // not end in a closing p, the block is turned into a paragraph and focus is restored.
            richEditor.formatBlock("p");
            richEditor.focusEditor();
        }
        // Each change replaces the view model's content with the whole editor HTML.
        viewModel.setContent(text);
    }

    /**
     * 粘贴的文本按行拆分，每个非空行包裹为段落
     */
    public final void onPasteText(String clipText) {
        // Pasting "a", a blank line and "  b " yields two paragraphs, a and b: lines are trimmed,
        // blank ones are dropped, and text() escapes any markup in a line.
        Elements paragraphs = new Elements();
        BufferedReader reader = new BufferedReader(new StringReader(clipText));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!TextUtils.isEmpty(line)) {
                    Element p = new Element("p");
                    p.text(line);
                    paragraphs.add(p);
                }
            }
        } catch (IOException e) {
            // Reading from a StringReader over an in-memory string does not fail in practice. The
            // catch only satisfies the checked exception.
            e.printStackTrace();
        }
        // Nothing is inserted when every pasted line is blank.
        if (!paragraphs.isEmpty()) {
            String html = paragraphs.outerHtml();
            richEditor.insertHtml(html);
        }
    }

    /**
     * 绑定数据
     */
    public final void bindBody(PublishBody body) {
        // Setting the title text also fires onTitleChanged, which writes the same title back to
        // the view model.
        etTitle.setText(body.getTitle());
        // The lazily injected client is first resolved here.
        richEditor.setImageUploader(new ImageUploader(httpClientProvider.get()));
        richEditor.setHtml(formatContent(body.getContent()));
        richEditor.setEditorFontColor(0xFF111111);
        richEditor.setEditorFontSize(15);
        richEditor.setPlaceholder(getString(R.string.publish_content_hint));
    }

    /**
     * 下一步：校验标题和内容后进入发布面板
     */
    public final void publish() {
        // A title is always required. Content is required only when the body has no images, and
        // HTML such as "<p><br></p>", which has tags but no text, counts as empty.
        String title = viewModel.getBody().getTitle();
        String content = viewModel.getBody().getContent();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(this, R.string.please_input_article_title);
            etTitle.requestFocus();
            return;
        }
        if (ArrayUtils.isEmpty(viewModel.getBody().getImageUrls())) {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(this, R.string.please_input_article_content);
                return;
            }
            if (!Jsoup.parse(content).hasText()) {
                ToastUtils.show(this, R.string.please_input_article_content);
                return;
            }
        }
        // Going Back returns to this editor. commitAllowingStateLoss commits even after state has
        // been saved, where a plain commit would throw.
        requireFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
                .replace(R.id.container, new TextPublisherSheetFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * 处理编辑器里的图片，可删除
     */
    public final void wrapImages(Element parent) {
        // The child count is read once before the loop, and the loop walks direct children.
        int childrenSize = parent.childNodeSize();
        for (int i = 0; i < childrenSize; i++) {
            Node child = parent.childNode(i);
            if ("img".equalsIgnoreCase(child.nodeName())) {
                // An image already marked img-del ends the walk of this parent, so its later
                // siblings are not processed.
                if ("img-del".equalsIgnoreCase(child.attr("class"))) {
                    // 已经带有删除按钮，无需再处理
                    return;
                }
                // 父节点是只包含这张图的p标签
                if (1 == childrenSize && "p".equalsIgnoreCase(parent.tagName())) {
                    // A p holding only this image becomes the non-editable wrapper, and a delete
                    // image is placed before the original.
                    parent.addClass("img-wrap");
                    parent.attr("contenteditable", "false");
                    Element delete = new Element("img");
                    delete.addClass("img-del");
                    child.before(delete);
                } else {
                    // 用新的p标签包裹图片
                    Element p = new Element("p");
                    p.addClass("img-wrap");
                    p.attr("contenteditable", "false");
                    // The new p takes the image's place first. Then the delete image goes in at
                    // index 0 and the original image at index 1.
                    child.replaceWith(p);
                    Element delete = new Element("img");
                    delete.addClass("img-del");
                    p.insertChildren(0, delete);

                    p.insertChildren(1, child);
                }
            } else if (child instanceof Element) {
                Element element = (Element) child;
                // Book-quote blocks are skipped, so images inside a quote keep their markup.
                if (!"book-quote".equals(element.className())) {
                    wrapImages(element);
                }
            }
        }
    }

    /**
     * 确保发布的内容最后都有一个空行
     */
    public final void ensureTrailingParagraph(Element parent) {
        // select("p") lists every p under parent in document order, nested ones included, so the
        // last entry is the last p anywhere.
        ArrayList<Element> paragraphs = parent.select("p");
        int paragraphSize = paragraphs.size();
        if (paragraphSize > 0) {
            Element lastP = paragraphs.get(paragraphSize - 1);
            // A new <p><br></p> is added only when that last paragraph has no text. Content whose
            // last paragraph has text gets nothing.
            if (!lastP.hasText()) {
                Element newP = new Element("p");
                newP.insertChildren(0, new Element("br"));
                lastP.after(newP);
            }
        }
    }

    /**
     * 处理Html：图片都用p标签包裹（用以删除），末尾补一个空段落。
     */
    @Nullable
    public final String formatContent(String html) {
        // Null or empty HTML returns null without parsing.
        if (TextUtils.isEmpty(html)) {
            return null;
        }
        // Jsoup wraps any fragment in html and body. Working on body and returning its inner HTML
        // drops that wrapper.
        Element element = Jsoup.parse(html).body();
        wrapImages(element);
        ensureTrailingParagraph(element);
        return element.html();
    }
}
