/*
 * Drives the first step of composing a post: a title field, a rich HTML editor, an optional book
 * card with the user's own star rating, a theme picker and a single attached video, all written
 * into an activity-scoped PublishBodyViewModel. Once the editor reports it is initialised, the
 * stored body is rendered into the views and the presenter is asked for the section's subtypes;
 * after that, edits, upload results and picker results flow back into the view model. Images and
 * the video exclude each other through the toolbar's enabled buttons. The next-step action
 * validates the body, screens the content with a word segmenter and a confirmation dialog, then
 * swaps in ArticleOptsFragment.
 */
package com.obvenor.bellerex.module.publisher.editor.edit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.core.math.MathUtils;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.textspan.RadiusBackgroundSpan;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.Section;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.extra.adapter.SelectableAdapter;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.media.gallery.core.IMedia;
import com.obvenor.bellerex.media.preview.ImagesPreviewActivity;
import com.obvenor.bellerex.media.preview.VideoPreviewActivity;
import com.obvenor.bellerex.module.article.detail.theme.ArticleThemeColors;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.gallery.cover.CoverVideoActivity;
import com.obvenor.bellerex.module.publisher.data.BookInfo;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.AutoHeightLayout;
import com.obvenor.bellerex.widget.GlideImageView;
import com.obvenor.bellerex.widget.menu.provider.ButtonActionProvider;
import com.obvenor.bellerex.widget.richeditor.ImageUploader;
import com.obvenor.bellerex.widget.richeditor.RichEditText;
import com.obvenor.bellerex.widget.richeditor.RichEditorToolBar;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.willy.ratingbar.ScaleRatingBar;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;
import org.jsoup.select.NodeFilter;
import org.jsoup.select.NodeTraversor;

import okhttp3.OkHttpClient;

import sj.keyboard.widget.SoftKeyboardSizeWatchLayout;

public class ArticleEditFragment extends BaseFragment<ArticleEditPresenter> implements ArticleEditView {

    @Inject
    public Lazy<ApiService> apiServiceProvider;
    /**
     * Supplies the HTTP client handed to the editor's ImageUploader; Lazy resolves it on the first
     * get() in applyPublishBody.
     */
    @Inject
    public Lazy<OkHttpClient> httpClientProvider;

    @BindView(R.id.root_view)
    public AutoHeightLayout rootView;
    @BindView(R.id.editor_divider)
    public View divider;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.rich_editor)
    public RichEditText richEditor;
    @BindView(R.id.iv_book_icon)
    public GlideImageView ivBookIcon;
    @BindView(R.id.tv_book_name)
    public TextView tvBookName;
    @BindView(R.id.rb_book_score)
    public ScaleRatingBar rbBookScore;
    @BindView(R.id.tv_book_score)
    public TextView tvBookScore;
    @BindView(R.id.tv_book_source)
    public TextView tvBookSource;
    @BindView(R.id.ll_book_info)
    public LinearLayout llBookInfo;
    @BindView(R.id.rv_editor_subtype)
    public RecyclerView rvSubTypes;
    @BindView(R.id.rv_theme_selector)
    public XRecyclerView rvThemeSelector;
    @BindView(R.id.rich_editor_toolbar)
    public RichEditorToolBar richEditorToolBar;
    @BindView(R.id.tv_input_counter)
    public TextView tvInputCounter;
    @BindView(R.id.video_container)
    public ViewGroup mVideoContainer;
    @BindView(R.id.iv_video_cover)
    public ImageView ivVideoCover;
    @BindView(R.id.iv_book_sole)
    public ImageView ivBookSole;
    @BindView(R.id.rb_book_rating)
    public ScaleRatingBar rbBookRating;
    @BindView(R.id.tv_book_rating)
    public TextView tvBookRating;
    /**
     * Evaluation labels indexed by star count minus one: a 3-star rating shows entry 2, so the
     * array needs at least as many entries as the rating bar has stars.
     */
    @BindArray(R.array.book_rating_eval)
    public String[] mRatingEval;
    @BindView(R.id.ll_video_progress)
    public LinearLayout llVideoProgress;
    @BindView(R.id.pb_video_progress)
    public ProgressBar pbVideoProgress;
    @BindView(R.id.tv_video_progress)
    public TextView tvVideoProgress;
    @BindView(R.id.tv_subtype)
    public TextView tvSubtype;

    /**
     * Obtained from the hosting activity's ViewModelProvider in onViewCreated, so every fragment
     * of that activity asking for PublishBodyViewModel reads and writes the same body.
     */
    public PublishBodyViewModel publishBodyViewModel;

    /**
     * The attached video's file on the device, which the preview plays and the cover is taken
     * from; the body holds its upload's object key.
     */
    public String videoPath;

    public ArticleEditFragment() {
        super(R.layout.fragment_article_edit);
    }

    /**
     * Routes the base fragment's loading states to a dialog built on this fragment's context.
     */
    @Override
    public <T> LoadingTransformer<T> bindToLoadingDialog() {
        return LoadingDialogTransformer.create(requireContext());
    }

    /**
     * Runs on each LiveData update of the body. The card's tag holds the id of the book last
     * bound, so the card is rebuilt only when a different book arrives; a null book leaves the
     * card as it is.
     */
    public final void onPublishBodyChanged(PublishBody publishBody) {
        BookInfo bookInfo = publishBody.getBookInfo();
        if (bookInfo != null && !bookInfo.getId().equals(llBookInfo.getTag())) {
            bindBookInfo(bookInfo);
        }
    }

    /**
     * Renders the stored body once the editor is initialised. The uploader is set before setHtml
     * so the loaded content has it available. The category id picks the activity title, hints and
     * extras: "2" also binds the book card, "3" also applies theme colours, and any other id
     * changes none of these. A body with a media URL shows its video cover and disables the image
     * button. Section loading is requested in every case, even with a null category id.
     */
    public final void applyPublishBody(PublishBody body) {
        etTitle.setText(body.getTitle());

        richEditor.setImageUploader(new ImageUploader(httpClientProvider.get()));
        richEditor.setHtml(formatEditorContent(body.getContent()));

        if (body.getCategoryId() != null) {
            switch (body.getCategoryId()) {
                case "2":
                    requireActivity().setTitle(R.string.publish_push);
                    etTitle.setHint("取一个吸引人的耽推标题…");
                    richEditor.setPlaceholder("用心的推荐与分享会收到更多的展示与互动噢…");

                    bindBookInfo(body.getBookInfo());
                    break;
                case "1":
                    requireActivity().setTitle(R.string.publish_works);
                    etTitle.setHint("最近在创作什么呢…");
                    richEditor.setPlaceholder("写下你最近在创作的内容吧…");
                    break;
                case "3":
                    requireActivity().setTitle(R.string.publish_blog);
                    etTitle.setHint("在想什么呢…");
                    richEditor.setPlaceholder("写写今天圈子里发生什么了吧…");

                    applyThemeColors(body);
                    break;
            }
        }

        if (!TextUtils.isEmpty(body.getMediaUrl())) {
            mVideoContainer.setVisibility(View.VISIBLE);
            ivVideoCover.setImageURI(UriUtils.parse(body.getCoverUrl()));

            richEditorToolBar.setImageButtonEnabled(false);
        } else {
            mVideoContainer.setVisibility(View.GONE);
        }
        presenter.loadSection(body.getCategoryId());

    }

    /**
     * Colours the title, divider, editor text and counter from the theme's font colour and the
     * root from its background resource; body.getTheme() and every clicked position index both
     * arrays, so they must stay within their length. Alpha 102 of 255 gives the title hint about
     * 40% opacity. A click stores the position in the body, marks that item selected and repeats
     * the same colouring for the new index.
     */
    public final void applyThemeColors(PublishBody body) {
        Context context = requireContext();
        Integer[] editorBg = ArticleThemeColors.getBackgrounds(context);
        Integer[] fontColors = ArticleThemeColors.getFontColors(context);

        etTitle.setTextColor(fontColors[body.getTheme()]);
        etTitle.setHintTextColor(ColorUtils.setAlphaComponent(fontColors[body.getTheme()], 102));
        divider.setBackgroundColor(fontColors[body.getTheme()]);

        richEditor.setEditorFontColor(fontColors[body.getTheme()]);
        tvInputCounter.setTextColor(fontColors[body.getTheme()]);

        rootView.setBackgroundResource(editorBg[body.getTheme()]);

        EditorThemeAdapter editorThemeAdapter = new EditorThemeAdapter(context);
        editorThemeAdapter.setSelected(body.getTheme(), true);

        rvThemeSelector.setVisibility(View.VISIBLE);
        rvThemeSelector.setItemAnimator(null);
        rvThemeSelector.addItemDecoration(new XDividerItemDecoration.Builder(context)
                .setOrientation(RecyclerView.HORIZONTAL)
                .setDividerColor(0, Utils.dip2px(context, 10))
                .build());
        rvThemeSelector.setAdapter(editorThemeAdapter);
        rvThemeSelector.setOnItemClickListener((parent, view, position, id) -> {
            JAnalyticsInterface.onEvent(getContext(), "article_edit_theme", String.valueOf(position));
            body.setTheme(position);

            editorThemeAdapter.setSelected(position, true);

            etTitle.setTextColor(fontColors[position]);
            etTitle.setHintTextColor(ColorUtils.setAlphaComponent(fontColors[position], 102));
            divider.setBackgroundColor(fontColors[position]);

            richEditor.setEditorFontColor(fontColors[position]);
            tvInputCounter.setTextColor(fontColors[position]);

            rootView.setBackgroundResource(editorBg[position]);
        });
    }

    /**
     * Fills the book card, or hides it for a null book. The tag records the bound id for
     * onPublishBodyChanged. The cover's palette colours the card background: the muted swatch
     * first, then the dark muted one, then a fixed colour when neither exists or no palette is
     * given.
     */
    public final void bindBookInfo(BookInfo bookInfo) {
        Context context = requireContext();
        if (bookInfo != null) {
            llBookInfo.setVisibility(View.VISIBLE);
            llBookInfo.setTag(bookInfo.getId());
            ivBookIcon.setImageLoadListener(new GlideImageView.ImageLoadListener() {
                @Override
                public void onPaletteGenerated(Palette palette) {
                    if (palette != null) {
                        Palette.Swatch swatch = palette.getMutedSwatch();
                        if (swatch == null) {
                            swatch = palette.getDarkMutedSwatch();
                        }
                        llBookInfo.setBackgroundColor(swatch != null ? swatch.getRgb() : 0xFF688C83);
                    } else {
                        llBookInfo.setBackgroundColor(0xFF688C83);
                    }
                }
            });
            ivBookIcon.setImageURI(UriUtils.parse(bookInfo.getCoverUrl()));
            tvBookName.setText(bookInfo.getName());

            // The book type is appended after the name as one span covering the whole string,
            // drawn by RadiusBackgroundSpan with sizes converted from dp.
            SpannableString spannableString = new SpannableString(bookInfo.getType());
            spannableString.setSpan(new RadiusBackgroundSpan(
                            Utils.dip2px(context, 8),
                            Utils.dip2px(context, 10),
                            Utils.dip2px(context, 4), Utils.dip2px(context, 2),
                            0xFFFFFFFF,
                            Utils.dip2px(context, .5f)),
                    0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvBookName.append(spannableString);
            // The score is clamped to 1..numStars and shown doubled with one decimal: a score of
            // 4.3 shows 8.6, and a score of 0 is raised to 1 and shows 2.0.
            float score = MathUtils.clamp(bookInfo.getScore(), 1, rbBookScore.getNumStars());
            tvBookScore.setText(new DecimalFormat("#.0").format(score * 2));
            rbBookScore.setRating(score);

            tvBookSource.setText(getString(R.string.book_source_review, bookInfo.getSource()));
            // The user's own rating is written back into this BookInfo as whole stars; nextStep
            // reads it to refuse a section "2" post rated 0. A positive rating labels the bar with
            // mRatingEval[rating - 1], and 0 clears the label.
            rbBookRating.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                bookInfo.setRating((int) rating);

                if (rating > 0) {
                    tvBookRating.setText(mRatingEval[(int) (rating - 1)]);
                } else {
                    tvBookRating.setText(null);
                }
            });

            // A saved rating is restored clamped to 1..the score bar's star count; a saved 0
            // leaves the rating bar untouched.
            if (bookInfo.getRating() > 0) {
                float selfRate = MathUtils.clamp(bookInfo.getRating(), 1, rbBookScore.getNumStars());
                rbBookRating.setRating(selfRate);
            }
        } else {
            llBookInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Handles every HTML change from the editor. Content that does not end in a closing p gets a
     * new p appended with the caret moved to the end, so the content keeps ending in a paragraph.
     * The HTML is then saved to the body, the count is recomputed in the background, and the video
     * button is enabled only while the editor holds no img.
     */
    public final void onEditorTextChanged(String text) {
        if (!text.endsWith("</p>")) {
            richEditor.appendTag("p");
            richEditor.moveToEnd();
        }

        publishBodyViewModel.setContent(text);
        refreshWordCount();

        if (hasEditorImage()) {
            richEditorToolBar.setVideoButtonEnabled(false);
        } else {
            richEditorToolBar.setVideoButtonEnabled(true);
        }
    }

    /**
     * Prepares stored HTML for the editor: empty or null content gives null; otherwise the body is
     * parsed, images are wrapped with delete buttons, a trailing empty paragraph may be added, and
     * only the body's inner HTML is returned.
     */
    public final String formatEditorContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Document document = Jsoup.parse(content);
        Element element = document.body();
        addImageDeleteButtons(element);
        ensureTrailingParagraph(element);
        return element.html();
    }

    // Wraps each image in a non-editable paragraph together with a delete button image.
    public final void addImageDeleteButtons(Element element) {
        // count is read once; replacing an img by its wrapper keeps the child count the same, so
        // the indexes stay valid.
        int count = element.childNodeSize();
        for (int i = 0; i < count; i++) {
            Node node = element.childNode(i);
            if ("img".equalsIgnoreCase(node.nodeName())) {
                // An img already carrying the img-del class means this content was already
                // processed, so the whole method returns and any later siblings are left as they
                // are.
                if ("img-del".equalsIgnoreCase(node.attr("class"))) {
                    return;
                }

                // When this element is a p whose only child is the img, the p itself becomes the
                // non-editable wrapper and the button goes before the image; the button adds a
                // child, but the cached count of 1 ends the loop.
                if (1 == count && "p".equalsIgnoreCase(element.tagName())) {
                    element.addClass("img-wrap");
                    element.attr("contenteditable", "false");
                    Element btn = new Element("img");
                    btn.addClass("img-del");
                    node.before(btn);
                } else {
                    // Otherwise a new wrapper p takes the image's place and receives the button at
                    // index 0 and the moved image at index 1.
                    Element p = new Element("p");
                    p.addClass("img-wrap");
                    p.attr("contenteditable", "false");
                    node.replaceWith(p);
                    Element btn = new Element("img");
                    btn.addClass("img-del");
                    p.insertChildren(0, btn);
                    p.insertChildren(1, node);
                }
            } else if (node instanceof Element) {
                Element e = (Element) node;
                // Elements whose class attribute is exactly book-quote are not searched, so images
                // inside them get no button.
                if ("book-quote".equals(e.className())) {
                    continue;
                }
                addImageDeleteButtons(e);
            }
        }
    }

    /**
     * Nothing is appended when the body holds no p at all. Otherwise, a last p that fails the hasText()
     * check gets a new p containing a br after it.
     */
    public final void ensureTrailingParagraph(Element body) {
        Elements elements = body.select("p");
        int size = elements.size();
        if (size > 0) {
            Element p = elements.get(size - 1);
            if (!p.hasText()) {
                p = new Element("p");
                p.insertChildren(0, new Element("br"));
                // The new paragraph is appended as the body's last child, not inside the last p
                // found.
                body.appendChild(p);
            }
        }
    }

    /**
     * False while the editor has no parsed element; otherwise true if any descendant holds
     * non-blank text.
     */
    public final boolean hasEditorText() {
        Element element = richEditor.getElement();
        return element != null && element.hasText();
    }

    /**
     * True when any img exists, which includes the img-del buttons added by addImageDeleteButtons.
     */
    public final boolean hasEditorImage() {
        Element element = richEditor.getElement();
        return element != null && element.selectFirst("img") != null;
    }

    /**
     * Cancels the pending count without interrupting it; the task notices through isCancelled() at
     * its next node. Only the newest task is kept, so a superseded count does not reach the
     * counter.
     */
    public final void refreshWordCount() {
        if (wordCountTask != null && !wordCountTask.isCancelled()) {
            wordCountTask.cancel(false);
        }
        wordCountTask = new WordCountTask(richEditor, tvInputCounter);
        wordCountTask.execute();
    }

    @OnClick(R.id.btn_editor_img)
    public void btnEditorImage(View v) {
        JAnalyticsInterface.onEvent(getContext(), "rich_editor_toolbar", getResources().getString(R.string.image));

        ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
        // Images already in the editor are passed by id as the picker's preselection, and the
        // picker allows up to 9.
        options.setSelectedIds(getImageIds());
        options.setMaxCount(9);
        ImagePicker.pick(this, options, new ImagePicker.MultipleCallback() {
            @Override
            public void onResult(IMedia[] images) {
                // Each picked item contributes its media id and path at the same index, which
                // onImagesUploaded pairs back up.
                List<Integer> imageIds = new ArrayList<>(images.length);
                List<String> urls = new ArrayList<>(images.length);
                for (int i = 0; i < images.length; i++) {
                    imageIds.add(images[i].getMediaId());
                    urls.add(images[i].getPath());
                }

                presenter.uploadImages(imageIds, urls);
            }
        });
    }

    @OnClick(R.id.btn_editor_video)
    public void btnEditorVideo(View v) {
        JAnalyticsInterface.onEvent(getContext(), "rich_editor_toolbar", getResources().getString(R.string.video));

        ImagePicker.ImagePickOptions options = new ImagePicker.ImagePickOptions();
        options.setMediaType(3);
        ImagePicker.pick(this, options, new ImagePicker.SingleCallback() {
            @Override
            public void onResult(IMedia video) {
                // The local path is kept in videoPath for preview and cover editing. The cover
                // frame is extracted synchronously on this thread; a null result leaves the cover
                // empty and is still passed to uploadCover.
                String videoUrl = video.getPath();
                videoPath = videoUrl;
                String coverImage = extractVideoFrame(getContext(), videoUrl);
                mVideoContainer.setVisibility(View.VISIBLE);
                ivVideoCover.setImageURI(coverImage == null ? null : Uri.fromFile(new File(coverImage)));
                // Disabling the image button keeps images and the video exclusive until
                // onVideoRemoved enables it again.
                richEditorToolBar.setImageButtonEnabled(false);

                presenter.uploadVideo(video.getMediaId(), videoUrl);
                presenter.uploadCover(video.getMediaId(), coverImage);
            }
        });
    }

    /**
     * Grabs a frame with getFrameAtTime() and writes it as a JPEG at quality 90 to a new
     * thumb_*.jpg temp file under Storage.getTempDir, returning its absolute path. Any failure,
     * including a null frame or a failed write, is printed and yields null; a failed write first
     * deletes the partial file. The retriever is released in every case.
     */
    public static String extractVideoFrame(Context context, String videoFilePath) {
        String videoFrame = null;
        MediaMetadataRetriever media = new MediaMetadataRetriever();

        try {
            media.setDataSource(videoFilePath);
            Bitmap bitmap = media.getFrameAtTime();
            File thumbFile = File.createTempFile("thumb_", ".jpg", Storage.getTempDir(context));
            try (FileOutputStream out = new FileOutputStream(thumbFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                thumbFile.delete();
                throw e;
            }
            videoFrame = thumbFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return videoFrame;
    }

    /**
     * Collects ids from the alt attribute of every element with class img-content, in document
     * order. A missing alt reads as an empty string in jsoup, which fails parseInt and is skipped
     * like any non-numeric value. A null editor or element gives an empty array.
     */
    public final int[] getImageIds() {
        List<Integer> ids = new ArrayList<>();
        if (richEditor != null) {
            Element content = richEditor.getElement();
            if (content != null) {
                Elements imgList = content.getElementsByClass("img-content");
                for (Element img : imgList) {
                    String id = img.attr("alt");
                    if (id != null) {
                        try {
                            ids.add(Integer.parseInt(id));
                        } catch (NumberFormatException ignored) {
                            // skip images whose alt is not a numeric id
                        }
                    }
                }
            }
        }
        int[] idArray = new int[ids.size()];
        for (int j = 0; j < idArray.length; j++) {
            idArray[j] = ids.get(j);
        }
        return idArray;
    }

    @OnClick(R.id.fl_video_frame)
    public void previewVideo() {
        // The local path wins; a body loaded with a media URL but no picked file falls back to
        // that URL, and with neither nothing opens.
        String videoPath = this.videoPath != null ? this.videoPath : publishBodyViewModel.getBody().getMediaUrl();
        if (videoPath != null) {
            Intent intent = new Intent(getContext(), VideoPreviewActivity.class);
            intent.putExtra("url", videoPath);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_exchange_bg)
    public void addImageCover() {
        // Same source choice as previewVideo. Request code 2 is the one onActivityResult matches
        // to take the chosen cover.
        String videoPath = this.videoPath != null ? this.videoPath : publishBodyViewModel.getBody().getMediaUrl();
        if (videoPath != null) {
            Intent intent = new Intent(getContext(), CoverVideoActivity.class);
            intent.putExtra("url", videoPath);
            startActivityForResult(intent, 2);
        }
    }

    @OnTextChanged(R.id.et_title)
    public void onTitleChanged(CharSequence s) {
        // The trimmed title goes to the body while the counter shows the untrimmed length over 30:
        // typing "  ab " stores "ab" and shows 5/30.
        publishBodyViewModel.setTitle(s.toString().trim());

        // Any running word count is cancelled and dropped so its result cannot replace the title
        // counter.
        if (wordCountTask != null) {
            wordCountTask.cancel(false);
            wordCountTask = null;
        }
        tvInputCounter.setText(String.format(Locale.getDefault(), "%d/%d", s.length(), 30));
    }

    @OnClick(R.id.iv_video_delete)
    public void onVideoRemoved() {
        // Clears the cover URL, media URL and local path together, so preview, cover editing and
        // the keyboard handler all see no video; both toolbar buttons are enabled again.
        publishBodyViewModel.setCoverUrl(null);
        publishBodyViewModel.setMediaUrl(null);
        videoPath = null;

        presenter.clearVideo();

        ivVideoCover.setImageDrawable(null);
        mVideoContainer.setVisibility(View.GONE);
        richEditorToolBar.setImageButtonEnabled(true);
        richEditorToolBar.setVideoButtonEnabled(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before any of them is configured below.
        ButterKnife.bind(this, view);

        richEditorToolBar.setEditText(richEditor);
        richEditorToolBar.setActionButtonEnabled(false);
        // HTML changes, image taps and intercepted pastes from the editor are routed to methods of
        // this fragment.
        richEditor.setOnTextChangedListener(this::onEditorTextChanged);
        richEditor.setOnImageClickListener(this::openImagePreview);
        richEditor.setOnPasteInterceptListener(this::setPlainTextContent);
        richEditor.setBackgroundColor(Color.argb(1, 255, 255, 255));

        // Activity scope shares the body with other fragments of the same activity; the observer
        // stops with the view's lifecycle.
        publishBodyViewModel = new ViewModelProvider(requireActivity()).get(PublishBodyViewModel.class);
        publishBodyViewModel.getBodyLiveData().observe(getViewLifecycleOwner(), this::onPublishBodyChanged);

        // The body is applied only when the editor's init listener fires, not directly here.
        richEditor.setOnInitListener(() -> applyPublishBody(publishBodyViewModel.getBody()));

        // Keyboard show and hide events from the resizing root drive onKeyboardVisibilityChanged.
        rootView.addOnResizeListener(new SoftKeyboardSizeWatchLayout.OnResizeListener() {
            @Override
            public void OnSoftPop(int height) {
                onKeyboardVisibilityChanged(true);
            }

            @Override
            public void OnSoftClose() {
                onKeyboardVisibilityChanged(false);
            }
        });
    }

    /**
     * While the keyboard is up, the book card and video container are hidden; on close each
     * returns only if the body still holds a book or a media URL, so a removed video stays hidden.
     * The toolbar is told of the change either way.
     */
    public final void onKeyboardVisibilityChanged(boolean visible) {
        if (visible) {
            if (publishBodyViewModel.getBody().getBookInfo() != null) {
                llBookInfo.setVisibility(View.GONE);
            }
            if (publishBodyViewModel.getBody().getMediaUrl() != null) {
                mVideoContainer.setVisibility(View.GONE);
            }
        } else {
            if (publishBodyViewModel.getBody().getBookInfo() != null) {
                llBookInfo.setVisibility(View.VISIBLE);
            }
            if (publishBodyViewModel.getBody().getMediaUrl() != null) {
                mVideoContainer.setVisibility(View.VISIBLE);
            }
        }

        richEditorToolBar.setKeyboardVisibleChanged(visible);
    }

    @OnFocusChange(R.id.et_title)
    public void titleFocusChanged(View v, boolean hasFocus) {
        // On focus the counter switches to the title's length over 30, e.g. 12/30.
        if (hasFocus) {
            tvInputCounter.setText(String.format(Locale.getDefault(), "%d/%d",
                    etTitle.getText().length(), 30));
        }
    }

    @OnFocusChange(R.id.rich_editor)
    public void richEditorFocusChanged(View v, boolean hasFocus) {
        // Toolbar actions work only while the editor has focus, and gaining focus switches the
        // counter back to the content count.
        if (hasFocus) {
            richEditorToolBar.setActionButtonEnabled(true);
            refreshWordCount();
        } else {
            richEditorToolBar.setActionButtonEnabled(false);
        }
    }

    /**
     * Reads the current body, then checks in order: a section "2" post with a book must carry a
     * rating above 0; the title must be non-empty; and at least one of an editor image, a media
     * URL or editor text must exist. The first failure shows a toast and returns, also moving
     * focus for the title and content cases.
     */
    public final void nextStep() {
        String title = publishBodyViewModel.getBody().getTitle();
        String textContent = publishBodyViewModel.getBody().getContent();
        String mediaUrl = publishBodyViewModel.getBody().getMediaUrl();
        String sectionId = publishBodyViewModel.getBody().getCategoryId();
        BookInfo bookInfo = publishBodyViewModel.getBody().getBookInfo();

        if ("2".equals(sectionId) && bookInfo != null && bookInfo.getRating() == 0) {
            ToastUtils.show(this, "请给此作品评分");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(this, R.string.please_input_article_title);
            etTitle.requestFocus();
        } else if (!hasEditorImage() && TextUtils.isEmpty(mediaUrl) && !hasEditorText()) {
            ToastUtils.show(this, R.string.please_input_article_content);
            richEditor.requestFocus();
        } else {
            Context context = requireContext();
            // Collect sensitive words in the content; ask the user to confirm before continuing
            Observable.fromCallable(() -> {
                // Runs on the io scheduler: each segment's substring of the stored content goes
                // into a set, so a repeated word is listed once; empty content gives an empty set.
                Set<String> wordSet = new HashSet<>();
                if (!TextUtils.isEmpty(textContent)) {
                    WordSegmenter segmenter = WordSegmenter.getInstance(context);
                    WordSegmenter.WordIterator it = segmenter.segment(textContent);
                    while (it.hasNext()) {
                        WordSegmenter.Word word = it.next();
                        wordSet.add(textContent.substring(word.start, word.end));
                    }
                }
                return wordSet;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .flatMap((Function<Set<String>, ObservableSource<Integer>>) wordSet -> {
                        // An empty set continues at once with action 1. Otherwise a non-cancelable
                        // dialog lists the words joined by commas, and its key listener consumes
                        // Back so only a button can close it: the positive button emits 0 and the
                        // negative emits 1.
                        if (wordSet.isEmpty()) {
                            return Observable.just(1);
                        }
                        return Observable.create(emitter -> {
                            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_sensitive_word_tips, null);
                            ((TextView) dialogView.findViewById(android.R.id.text2))
                                    .setText(TextUtils.join(",", wordSet));
                            new AlertDialog.Builder(requireContext())
                                    .setCancelable(false)
                                    .setTitle("温馨提示")
                                    .setView(dialogView)
                                    .setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK)
                                    .setPositiveButton("去修改", (dialog, which) -> {
                                        emitter.onNext(0);
                                        emitter.onComplete();
                                    }).setNegativeButton("仍要提交", (dialog, which) -> {
                                emitter.onNext(1);
                                emitter.onComplete();
                            }).show();
                        });
                    }).subscribe(action -> {
                // Only action 1 moves on: ArticleOptsFragment replaces the container with slide
                // animations and a back-stack entry, so Back returns to this editor;
                // commitAllowingStateLoss lets the commit go through even after state is saved.
                if (action == 1) {
                    requireFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,
                                    R.anim.slide_in_right, R.anim.slide_out_right)
                            .replace(R.id.container, new ArticleOptsFragment())
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
            });
        }
    }

    @Override
    public void onSectionLoaded(Section section) {
        String sectionId = section.getId();
        String subtype = publishBodyViewModel.getBody().getSubtype();
        if (!ArrayUtils.isEmpty(section.getLabels())) {
            // position ends at the last label whose name equals the body's current subtype, or -1
            // when none matches.
            int position = -1;
            List<String> subtypes = new ArrayList<>();
            for (int i = 0, n = section.getLabels().size(); i < n; i++) {
                Circle label = section.getLabels().get(i);
                subtypes.add(label.getCircleName());
                if (TextUtils.equals(label.getCircleName(), subtype)) {
                    position = i;
                }
            }

            rvSubTypes.setVisibility(View.VISIBLE);
            rvSubTypes.addItemDecoration(new XDividerItemDecoration.Builder(requireContext())
                    .setOrientation(RecyclerView.HORIZONTAL)
                    .setDividerColor(0, Utils.dip2px(requireContext(), 10))
                    .build());

            // Single-choice adapter over label names; a tap passes the opposite of the chip's
            // selected state, so a selected chip is deselected, and each tap logs an analytics
            // event named from the section id, e.g. editor_3_tab.
            SelectableAdapter subtypeAdapter = new SelectableAdapter<String>(R.layout.item_editor_subtype, subtypes, false) {
                @Override
                public boolean isSingleChoice() {
                    return true;
                }

                @Override
                public void onBindSelectableItem(BaseAdapter.BaseViewHolder holder, String item, boolean selectable, int position) {
                    TextView em = holder.getView(android.R.id.text1);
                    em.setText(item);
                    em.setOnClickListener(v -> {
                        setSelected(position, !v.isSelected());

                        String event = "editor_" + sectionId + "_tab";
                        JAnalyticsInterface.onEvent(requireContext(), event, item);
                    });
                }
            };
            // Selection changes write the chosen name into the body, or null when deselected.
            subtypeAdapter.setOnItemSelectedChangedListener((position1, selected) -> {
                if (selected) {
                    String subtype1 = (String) subtypeAdapter.getItem(position1);
                    publishBodyViewModel.setSubtype(subtype1);
                } else {
                    publishBodyViewModel.setSubtype(null);
                }
            });

            rvSubTypes.setAdapter(subtypeAdapter);
            if (position >= 0) {
                subtypeAdapter.setSelected(position, true);
            }
        } else {
            // A section without labels hides the chooser and leaves the body's subtype unchanged.
            rvSubTypes.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSectionError(Throwable e) {
    }

    @Override
    public void onImagesUploaded(List<Integer> imageIds, List<String> urls) {
        // Pairs ids and URLs by index up to the shorter list: 3 ids with 2 URLs insert 2 images,
        // each with its id as a string.
        int minLength = Math.min(imageIds.size(), urls.size());

        for (int i = 0; i < minLength; i++) {
            richEditor.insertImage(urls.get(i), String.valueOf(imageIds.get(i)));
        }
    }

    @Override
    public void onVideoUploadStarted() {
        // Shows the progress row that onVideoUploaded and onVideoUploadFailed hide again.
        llVideoProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUploadProgress(long curSize, long totalSize) {
        // The percentage uses long arithmetic before the cast: 5,000,000 of 20,000,000 bytes gives
        // 25. totalSize must be above 0, since the division throws on zero.
        int p = (int) (curSize * 100 / totalSize);
        tvVideoProgress.setText(String.format(Locale.getDefault(), "正在上传 %s/%s · 进度%d%%",
                FormatUtils.formatFileSize(curSize), FormatUtils.formatFileSize(totalSize), p));
        // The animated setProgress overload exists from API 24 (N); older devices jump straight to
        // the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pbVideoProgress.setProgress(p, true);
        } else {
            pbVideoProgress.setProgress(p);
        }
    }

    @Override
    public void onVideoUploaded(Integer mediaId, String mediaUrl) {
        // Stores the uploaded URL as the body's media URL, which nextStep and the keyboard handler
        // then see.
        llVideoProgress.setVisibility(View.GONE);
        publishBodyViewModel.setMediaUrl(mediaUrl);
    }

    @Override
    public void onVideoCleared() {

    }

    @Override
    public void onVideoUploadFailed(Throwable e) {
        // A failed upload resets everything through onVideoRemoved, so the local path, both URLs
        // and the toolbar buttons return to the no-video state.
        llVideoProgress.setVisibility(View.GONE);
        ToastUtils.show(this, "视频上传失败");
        onVideoRemoved();
    }

    @Override
    public void onCoverReady() {

    }

    @Override
    public void onCoverUploaded(Integer mediaId, String imageUrl) {
        // The uploaded cover URL replaces the locally extracted frame, both in the body and on
        // screen.
        publishBodyViewModel.setCoverUrl(imageUrl);
        ivVideoCover.setImageURI(UriUtils.parse(imageUrl));
    }

    @Override
    public void onCoverError(Throwable e) {

    }

    /**
     * Opens the preview with the tapped image's URL and the body's full image URL list; nothing
     * happens when no context is attached.
     */
    public final void openImagePreview(int index, String url, RectF rect) {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, ImagesPreviewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("urls", publishBodyViewModel.getBody().getImageUrls());
            startActivity(intent);
        }
    }

    /**
     * Turns pasted text into paragraphs: each line is trimmed and, if non-empty, becomes a p whose
     * text is escaped by Element.text, so "a\n\n  b " inserts two paragraphs, a and b. A paste of
     * only blank lines inserts nothing. A StringReader does not fail while open, so the
     * IOException branch only meets readLine's signature.
     */
    public final void setPlainTextContent(String text) {
        Elements textNodes = new Elements();

        try {
            BufferedReader br = new BufferedReader(new StringReader(text));

            String line;
            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (!TextUtils.isEmpty(line)) {
                    Element p = new Element("p");
                    p.text(line);
                    textNodes.add(p);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!textNodes.isEmpty()) {
            String html = textNodes.outerHtml();
            richEditor.insertHtml(html);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The next-step item uses a ButtonActionProvider whose own click listener, not the menu
        // item, starts nextStep.
        inflater.inflate(R.menu.publisher_next_step, menu);
        ButtonActionProvider actionProvider = (ButtonActionProvider) MenuItemCompat
                .getActionProvider(menu.findItem(R.id.action_next_step));
        actionProvider.setOnClickListener((v) -> {
            nextStep();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the cover chooser from addImageCover (request code 2); the result code is
        // not checked, so any returned intent with a url extra is applied. The cover is shown and
        // uploaded from the URI's path with media id 0.
        if (requestCode == 2 && data != null) {
            String coverImage = data.getStringExtra("url");
            if (coverImage != null) {
                Uri uri = UriUtils.parse(coverImage);
                if (uri != null) {
                    ivVideoCover.setImageURI(uri);
                    presenter.uploadCover(0, uri.getPath());
                }
            }
        }
    }

    /**
     * Counts editor text off the main thread and writes it to the counter. Weak references let the
     * editor and counter be collected while a task is pending; -1 marks a missing editor or a
     * cancelled run and is never shown.
     */
    public static class WordCountTask extends AsyncTask<String, Integer, Integer> {

        public WeakReference<RichEditText> editorRef;
        public WeakReference<TextView> counterRef;

        public WordCountTask(RichEditText editor, TextView counter) {
            editorRef = new WeakReference<>(editor);
            counterRef = new WeakReference<>(counter);
        }

        @Override
        public Integer doInBackground(String... edit) {
            // The varargs are not read; the count comes from the editor's parsed element.
            RichEditText editor = editorRef.get();
            if (editor == null) {
                return -1;
            }

            final AtomicInteger wordCount = new AtomicInteger();
            // The traversal stops as soon as the task is cancelled, checked on entering and on
            // leaving every node.
            NodeTraversor.filter(new NodeFilter() {
                @Override
                public FilterResult head(Node node, int depth) {
                    if (isCancelled()) {
                        return FilterResult.STOP;
                    }

                    if (node instanceof TextNode) {
                        String text = ((TextNode) node).text();

                        // Every letter or digit adds one, so the count is
                        // per character, not per word. For example, three qualifying characters in
                        // one text node add 3.
                        for (int i = 0, length = text.length(); i < length; i++) {
                            if (Character.isLetterOrDigit(text.charAt(i))) {
                                wordCount.incrementAndGet();
                            }
                        }
                    }
                    return FilterResult.CONTINUE;
                }

                @Override
                public FilterResult tail(Node node, int depth) {
                    if (isCancelled()) {
                        return FilterResult.STOP;
                    }
                    return FilterResult.CONTINUE;
                }
            }, editor.getElement());

            // A cancellation after the last node also yields -1.
            return isCancelled() ? -1 : wordCount.get();
        }

        @Override
        public void onPostExecute(Integer counter) {
            // Skips -1 and a counter view that has been collected.
            if (counter != -1) {
                TextView counterTv = counterRef.get();
                if (counterTv != null) {
                    counterTv.setText(String.valueOf(counter));
                }
            }
        }
    }

    /**
     * The latest count task; refreshWordCount replaces it, and onTitleChanged cancels it and sets
     * it to null.
     */
    public WordCountTask wordCountTask;
}
