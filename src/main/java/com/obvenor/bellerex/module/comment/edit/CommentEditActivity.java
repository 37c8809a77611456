/*
 * Runs a full-screen composer for a top-level comment on an article or a reply to a comment, with
 * a draft kept in CommentDraftCache under articleId and commentId. The EditText collects typed
 * text, inline emoticon codes, [gif]...[/gif] markers and @-credits with link spans. An optional
 * picked image's Uri rides in the preview ImageView's tag. sendText turns the text into HTML for
 * the presenter, whose sendSuccess or sendError callback closes the screen or shows a toast. Every
 * finish call saves or clears the draft, and currentGuide is shared by the tip chain and the
 * keyboard listener so that a keyboard change removes an open tip.
 */
package com.obvenor.bellerex.module.comment.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.Emoticon;
import com.obvenor.bellerex.common.emoji.EmojiManager;
import com.obvenor.bellerex.common.floatwindow.ActivityWindowManager;
import com.obvenor.bellerex.common.loading.LoadingDialogTransformer;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.comment.draft.CommentDraftCache;
import com.obvenor.bellerex.module.comment.event.CommentEvent;
import com.obvenor.bellerex.module.comment.view.CommentEmoticonsHelper;
import com.obvenor.bellerex.extra.textspan.InnerURLSpan;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.base.DummyFragment;
import com.obvenor.bellerex.module.comment.view.CommentEmoticonsKeyboard;
import com.obvenor.bellerex.module.message.adapter.TinyEmoticonsAdapter;
import com.obvenor.bellerex.module.mine.credit.CreditUserListActivity;
import com.obvenor.bellerex.widget.learning.LearningView;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;

import bellerex.obvenor.com.R;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;

import sj.keyboard.adpater.PageSetAdapter;

import sj.keyboard.interfaces.EmoticonClickListener;

/**
 * Implements EmoticonClickListener so the attached emoticon keyboard reports its clicks to
 * onEmoticonClick.
 */
public class CommentEditActivity extends BaseActivity<CommentEditContract.Presenter> implements
    CommentEditContract.View, EmoticonClickListener<Emoticon> {

  @BindView(R.id.em_keyboard)
  public CommentEmoticonsKeyboard emKeyboard;
  @BindView(R.id.et_comment_edit)
  public EditText etEdit;
  @BindView(R.id.iv_comment_edit)
  public ImageView ivEdit;
  @BindView(R.id.iv_comment_img)
  public ImageView ivCommentImg;
  @BindView(R.id.rv_comment_emoji)
  public XRecyclerView rvEmoji;

  public CommentEmoticonsHelper emoticonHelper;
  @Inject
  public Preferences mPreferences;
  public TinyEmoticonsAdapter emoticonAdapter;
  public PageSetAdapter emoticonPageAdapter;

  /**
   * Read from the launching intent in onCreate; a null commentId means a top-level comment, and
   * articleId with commentId forms the draft key.
   */
  public String articleId;
  public String commentId;
  public String userName;
  @Inject
  public StatusSession mStatusSession;
  /**
   * Tip overlay now on screen, or null; cleared by its own click and by any soft-keyboard state
   * change.
   */
  public View currentGuide;

  public static void start(Activity activity, String articleId) {
    start(activity, articleId, null, null);
  }

  /**
   * Starts for result with request code 996, so the caller gets RESULT_OK only after sendSuccess;
   * a null commentId and userName give a top-level comment with no reply hint.
   */
  public static void start(Activity activity, String articleId, String commentId, String userName) {
    Intent intent = new Intent(activity, CommentEditActivity.class);
    intent.putExtra("articleId", articleId);
    intent.putExtra("commentId", commentId);
    intent.putExtra("userName", userName);
    activity.startActivityForResult(intent, 996);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Zero enter animation, matched by the zero exit animation in finish.
    overridePendingTransition(0, 0);
    StatusBarUtils.setStatusBarColor(this, 0);
    setContentView(R.layout.activity_comment_edit);

    ButterKnife.bind(this);

    // Get parameters
    Intent intent = getIntent();
    articleId = intent.getStringExtra("articleId");
    commentId = intent.getStringExtra("commentId");
    userName = intent.getStringExtra("userName");

    // With no draft, a reply gets a hint naming the user; otherwise the draft is restored and the
    // cursor goes to its end.
    CharSequence draft = CommentDraftCache.getInstance().get(articleId, commentId);
    if (TextUtils.isEmpty(draft)) {
      if (!TextUtils.isEmpty(userName)) {
        etEdit.setHint("回复 " + userName + "：");
      }
    } else {
      etEdit.setText(draft);
      etEdit.setSelection(draft.length());
    }

    XDividerItemDecoration.Builder decorationBuilder = new XDividerItemDecoration.Builder(this);
    decorationBuilder.setDividerRes(R.drawable.div_20);
    decorationBuilder.setOrientation(XDividerItemDecoration.HORIZONTAL);
    rvEmoji.addItemDecoration(decorationBuilder.build());
    // Strip of GIF emoticons from the "bean" set; a tap inserts a gif marker and logs the
    // emoticon's code.
    emoticonAdapter = new TinyEmoticonsAdapter(this, EmojiManager.getInstance().parseEmoticonData(this, "bean"));
    rvEmoji.setAdapter(emoticonAdapter);
    rvEmoji.setOnItemClickListener((parent, itemView, position, id) -> {
      Emoticon emoticon = emoticonAdapter.getItem(position);
      insertGifEmoticon(emoticon);
      JAnalyticsInterface.onEvent(this, "article_comment_emoticon", emoticon.getCode());
    });

    emoticonHelper = new CommentEmoticonsHelper(this);
    emoticonHelper.attach(emKeyboard, true, true);
    emoticonHelper.setEmoticonClickListener(this);
    // Fires on opening and on closing alike, so any open tip is removed either way.
    emKeyboard.setOnSoftKeyboardStateChangedListener(isOpen -> {
      if (currentGuide != null) {
        new ActivityWindowManager(this).removeView(currentGuide);
        currentGuide = null;
      }
    });
    JAnalyticsInterface.onEvent(this, "article_comment_edit");

    // The guide tips run only when the session call returns true.
    if (mStatusSession.showCommentEditGuide(true)) {
      showTips();
    }

    // The image button is made visible only for a current user of level 5 or above.
    User.Simplify user = BaseArticleDetailFragment.getCurrentUser(this, mPreferences);
    if (user != null && user.getLevel() >= 5) {
      ivCommentImg.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public <T> LoadingTransformer<T> bindToLoadingDialog() {
    return LoadingDialogTransformer.create(this);
  }

  @Override
  public void sendError(Throwable error) {
    ToastUtils.show(this, R.string.send_comment_fail);
  }

  @Override
  public void onEmoticonClick(Emoticon emoticon, int type, boolean isDelBtn) {
    // Type 1 inserts a gif marker, 0 inserts the plain code at the cursor, -1 fakes a delete key
    // press and release so the EditText erases as a backspace would, and -2 sends; other types do
    // nothing.
    switch (type) {
      case 1:
        insertGifEmoticon(emoticon);
        break;
      case 0:
        int index = etEdit.getSelectionStart();
        Editable editable = etEdit.getText();
        editable.insert(index, emoticon.getCode());
        break;
      case -1:
        etEdit.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        etEdit.onKeyUp(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        break;
      case -2:
        sendText();
        break;
    }
  }

  /**
   * 插入Gif表情
   */
  public void insertGifEmoticon(Emoticon emoticon) {
    // A null emoticon is ignored; code "x" inserts "[gif]x[/gif]" at the selection start without
    // replacing selected text.
    if (emoticon != null) {
      int index = etEdit.getSelectionStart();
      StringBuilder builder = new StringBuilder();
      builder.append("[gif]").append(emoticon.getCode()).append("[/gif]");
      Editable editable = etEdit.getText();
      editable.insert(index, builder);
    }
  }

  @Override
  public void sendSuccess(Comment comment) {
    // Emptying the field first makes the finish below remove the draft instead of saving text
    // already sent.
    etEdit.setText(null);
    ToastUtils.show(this, R.string.send_comment_success);
    // The event carries articleId and commentId so listeners can place the new comment.
    EventBus.getDefault().post(new CommentEvent(articleId, commentId, comment));
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onDraftLoaded(String draft) {
    // Replaces the whole text; a null or empty draft clears the field and skips setSelection.
    etEdit.setText(draft);
    if (!TextUtils.isEmpty(draft)) {
      etEdit.setSelection(draft.length());
    }
  }

  @OnClick(R.id.iv_comment_credit)
  public void creditUser() {
    // Opens the user list with request code 1 through DummyFragment; null data, as on cancel,
    // leaves the text unchanged.
    DummyFragment.startForResult(this, new Intent(this, CreditUserListActivity.class), 1,
      new DummyFragment.ResultCallback() {
      @Override
      public void onResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data != null) {
          String userId = data.getStringExtra("userId");
          String userName = data.getStringExtra("userName");
          // Builds "@name" spanned by a profile link from userId; EXCLUSIVE_EXCLUSIVE keeps text
          // typed after it out of the link, and it is appended at the end, not at the cursor.
          String link = "http://www.community.example/indexs/baseInfo/" + userId;
          String credit = "@" + userName;
          SpannableString spannable = new SpannableString(credit);
          spannable.setSpan(new InnerURLSpan(link), 0, credit.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          etEdit.append(spannable);
        }
      }
    });
  }

  @OnClick(R.id.iv_comment_img)
  public void pickImage() {
    ImagePicker.pick(this, null, new ImagePicker.ImagePickerCallback() {
      @Override
      public void onResult(Uri uri) {
        // sendText reads this tag as the image to upload; the preview's parent container is shown.
        ivEdit.setTag(uri);
        ivEdit.setImageURI(uri);
        ((ViewGroup)ivEdit.getParent()).setVisibility(View.VISIBLE);
      }

      @Override
      public void onCancel() {

      }
    });
  }

  @OnClick(R.id.iv_comment_delete)
  public void deleteImage() {
    // Clearing the tag drops the image from the next send and hides the preview container.
    ivEdit.setTag(null);
    ivEdit.setImageURI(null);
    ((ViewGroup)ivEdit.getParent()).setVisibility(View.GONE);
  }

  @OnClick(R.id.btn_comment_send)
  public void sendText() {
    Uri imgUri = (Uri) ivEdit.getTag();
    Editable editable = etEdit.getText();
    // Sending is refused only when trimmed text is empty and no image is set, so an image-only
    // comment goes with empty HTML.
    if (TextUtils.getTrimmedLength(editable) <= 0 && imgUri == null) {
      ToastUtils.show(this, R.string.please_input_comment_content);
      return;
    }
    // Html.toHtml wraps text in p elements; jsoup removes them and html() returns their inner HTML
    // joined by newlines, dropping the p tags.
    String html = Jsoup.parse(Html.toHtml(editable)).body().select("p").remove().html();
    if (commentId == null) {
      presenter.send(html, articleId, null, imgUri);
    } else {
      presenter.send(html, articleId, commentId, imgUri);
    }
  }

  @OnClick(R.id.iv_comment_biu)
  public void randomMsg() {
    JAnalyticsInterface.onEvent(this, "article_comment_biu");
    // The presenter fetches the message; this screen only logs the tap.
    presenter.loadRandomMessage();
  }

  /**
   * Also bound to the dimmed background, so a tap outside closes the composer.
   */
  @OnClick(R.id.masked)
  @Override
  public void finish() {
    Editable contents = etEdit.getText();
    // Non-empty text is stored as the draft, and empty text deletes any stale draft for this key.
    if (!TextUtils.isEmpty(contents)) {
      CommentDraftCache.getInstance().put(articleId, commentId, contents);
    } else {
      CommentDraftCache.getInstance().remove(articleId, commentId);
    }
    super.finish();
    overridePendingTransition(0, 0);
  }

  @OnEditorAction(R.id.et_comment_edit)
  public boolean search(TextView v, int actionId, KeyEvent event) {
    // Only the IME send action is handled and consumed; others return false for default handling.
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      sendText();
      return true;
    }
    return false;
  }

  /**
   * targets and drawables are indexed by index, while offsets and insets hold x,y pairs at 2*index
   * and 2*index+1; clicking a tip removes it and shows the next until the last.
   */
  public final void showTipAt(final int index, View[] targets, Drawable[] drawables, int[] offsets,
                         int[] insets) {
    final ActivityWindowManager guideOverlay = new ActivityWindowManager(this);
    LearningView.Builder builder = new LearningView.Builder(this);
    builder.setTarget(targets[index]);
    builder.setDrawable(drawables[index]);
    builder.setOffset(offsets[index * 2], offsets[index * 2 + 1]);
    builder.setInset(insets[index * 2], insets[index * 2 + 1]);
    builder.setCornerRadius(Utils.dip2px(this, 15f));
    currentGuide = builder.build();
    currentGuide.setOnClickListener(v -> {
      guideOverlay.removeView(currentGuide);
      currentGuide = null;
      if (index < targets.length - 1) {
        showTipAt(index + 1, targets, drawables, offsets, insets);
      }
    });
    guideOverlay.addView(currentGuide);
  }

  public final void showTips() {
    // An 800 ms delay on the current thread's looper lets layout finish so getGlobalVisibleRect
    // gives real positions; it is skipped if the activity is finishing.
    new Handler().postDelayed(() -> {
      if (isFinishing()) return;
      View[] targets = new View[]{
          findViewById(R.id.iv_comment_biu),
          findViewById(R.id.iv_comment_emoji)
      };
      Drawable[] drawables = new Drawable[]{
          ContextCompat.getDrawable(this, R.drawable.comment_edit_tips1),
          ContextCompat.getDrawable(this, R.drawable.comment_edit_tips2)
      };
      Rect rect0 = new Rect();
      targets[0].getGlobalVisibleRect(rect0);
      Rect rect1 = new Rect();
      targets[1].getGlobalVisibleRect(rect1);
      // Tip one sits 8dp from the right edge with its bottom 8dp above the random button, for
      // example x = 1080 - 600 - 24 = 456 at 3x density, and tip two sits 8dp from the left above
      // the emoji button.
      int[] offsets = new int[]{
          AppUtils.getScreenWidth(this) - drawables[0].getIntrinsicWidth() - Utils.dip2px(this, 8f),
          rect0.top - drawables[0].getIntrinsicHeight() - Utils.dip2px(this, 8f),
          Utils.dip2px(this, 8f),
          rect1.top - drawables[1].getIntrinsicHeight() - Utils.dip2px(this, 8f)
      };
      // Inset pairs are -8dp on both axes for the first tip and -10 px for the second.
      int dot = -Utils.dip2px(this, 8f);
      int step = -10;
      int[] insets = new int[]{
          dot, dot,
          step, step
      };
      showTipAt(0, targets, drawables, offsets, insets);
    }, 800L);
  }
}
