/*
 * A layout that joins a comment edit box with an emoji panel and keeps the panel in step with the
 * soft keyboard. The constructor inflates the layout, registers the emoji page as the panel under
 * key -1, binds the views, and only then wires the back key and the pager, tab bar and indicator
 * listeners, which need the bound fields. The keyboard pop and close callbacks inherited from
 * AutoHeightLayout show or hide the panel and report visibility to an optional listener. The back
 * key handler and dispatchKeyEvent share the backKeyHandled flag, so one back press that closes
 * the panel is not also passed up.
 */
package com.obvenor.bellerex.module.comment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTouch;

import com.obvenor.bellerex.module.message.chat.XEmoticonsToolBarView;
import com.obvenor.bellerex.widget.CommentEditText;

import java.util.ArrayList;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;

import bellerex.obvenor.com.R;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.FuncLayout;

import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class CommentEmoticonsKeyboard extends AutoHeightLayout {

    @BindView(R.id.func_view)
    public EmoticonsFuncView mFuncView;
    @BindView(R.id.indicator)
    public EmoticonsIndicatorView mIndicator;
    @BindView(R.id.tab_bar)
    public XEmoticonsToolBarView mTabBar;
    @BindView(R.id.et_comment_edit)
    public CommentEditText etContent;
    @BindView(R.id.iv_comment_emoji)
    public ImageView btnFace;
    public EmoticonClickListener emoticonClickListener;
    public SoftKeyboardStateListener softKeyboardStateListener;
    public FuncLayout funcLayout;
    /**
     * Set when the edit text's back listener has already hidden the panel; dispatchKeyEvent then
     * swallows the next BACK event that reaches this layout and clears the flag.
     */
    public boolean backKeyHandled = false;

    public CommentEmoticonsKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this layout makes the inflated children its own, so the findViewById call
        // below and ButterKnife.bind can find them.
        inflater.inflate(R.layout.comment_emoticons_keyboard, this, true);

        funcLayout = findViewById(R.id.func_layout);
        // The emoji page is inflated without a parent because FuncLayout adds it; key -1 is the
        // same key btnFace passes to showFuncLayout.
        View emotion = inflater.inflate(R.layout.comment_emoticons_emotion, null);
        funcLayout.addFuncView(-1, emotion);

        // Binding must come before initBackKey and initListeners, which read etContent, mFuncView,
        // mTabBar and mIndicator; funcLayout is looked up by hand because it has no binding
        // annotation.
        ButterKnife.bind(this);

        initBackKey();
        initListeners();
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener l) {
        funcLayout.addOnKeyBoardListener(l);
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        // The panel area is made visible when the keyboard opens, and the listener is told after
        // the base class has handled the change.
        funcLayout.setVisibility(true);
        onFuncKeyChanged(Integer.MIN_VALUE);
        if (softKeyboardStateListener != null) {
            softKeyboardStateListener.onSoftKeyboardStateChanged(true);
        }
    }

    @Override
    public void onSoftKeyboardHeightChanged(final int keyBoardHeight) {
        // The panel takes the measured keyboard height as its own height.
        funcLayout.updateHeight(keyBoardHeight);
    }

    @OnClick(R.id.iv_comment_emoji)
    public void btnFace() {
        JAnalyticsInterface.onEvent(getContext(), "article_comment_face_icon");
        showFuncLayout(-1);
    }

    /**
     * The edit box is made visible first, then FuncLayout decides what to show for this key based
     * on whether the soft keyboard is currently up.
     */
    public void showFuncLayout(int key) {
        etContent.setVisibility(VISIBLE);
        funcLayout.toggleFuncView(key, isSoftKeyboardPop(), etContent);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // If only the keyboard was showing, closing it hides everything; otherwise a panel stays
        // open and its key is reported.
        if (funcLayout.isOnlyShowSoftKeyboard()) {
            hideEmoticons();
        } else {
            onFuncKeyChanged(funcLayout.getCurrentFuncKey());
        }
        if (softKeyboardStateListener != null) {
            softKeyboardStateListener.onSoftKeyboardStateChanged(false);
        }
    }

    public final void onFuncKeyChanged(int key) {
    }

    /**
     * 隐藏软键盘和表情框
     */
    public void hideEmoticons() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        funcLayout.hideAllFuncView();
        onFuncKeyChanged(Integer.MIN_VALUE);
    }

    public void initBackKey() {
        etContent.setOnBackKeyClickListener(() -> {
            // Only acts while the panel is on screen; otherwise the back press passes through
            // untouched.
            if (funcLayout.isShown()) {
                backKeyHandled = true;
                hideEmoticons();
            }
        });
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return mFuncView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return mIndicator;
    }

    public FuncLayout getFuncLayout() {
        return funcLayout;
    }

    public void refreshTabBar() {
        // Rebuilds one tab button per page set in the adapter's list, in list order; with no
        // adapter yet the old buttons are left as they are.
        PageSetAdapter adapter = (PageSetAdapter) mFuncView.getAdapter();
        if (adapter != null) {
            mTabBar.clearViews();
            ArrayList<PageSetEntity> pageSetEntities = adapter.getPageSetEntityList();
            if (pageSetEntities != null) {
                for (PageSetEntity entity : pageSetEntities)
                    mTabBar.addToolButton(entity);
            }
        }
    }

    public final void initListeners() {
        // Page changes in the emoji pager select the matching tab by UUID and move the page
        // indicator to the current position.
        mFuncView.setOnIndicatorListener(new EmoticonsFuncView.OnEmoticonsPageViewListener() {
            @Override
            public void emoticonSetChanged(PageSetEntity pageSetEntity) {
                mTabBar.setToolBtnSelect(pageSetEntity.getUuid());
            }

            @Override
            public void playTo(int i, PageSetEntity entity) {
                mIndicator.playTo(i, entity);
            }

            @Override
            public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
                mIndicator.playBy(oldPosition, newPosition, pageSetEntity);
            }

        });

        // Tapping a tab jumps the pager to that page set, which completes the loop between tab bar
        // and pager.
        mTabBar.setOnToolBarItemClickListener(pageEntity ->
                mFuncView.setCurrentPageSet(pageEntity));

        funcLayout.setOnFuncChangeListener(this::onFuncKeyChanged);
    }

    @OnEditorAction(R.id.et_comment_edit)
    public boolean sendContent(TextView view, int actionId, KeyEvent event) {
        // The IME send key reaches the emoticon listener as a click with a null emoticon and type
        // -2; returning true consumes the action even when no listener is set.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (emoticonClickListener != null) {
                emoticonClickListener.onEmoticonClick(null, -2, true);
            }
            return true;
        }
        return false;
    }

    public void setAdapter(PageSetAdapter adapter) {
        // The tab bar is refreshed right after the adapter changes, so the tabs always match the
        // adapter's page sets.
        mFuncView.setAdapter(adapter);
        refreshTabBar();
    }

    public void setEmoticonClickListener(EmoticonClickListener emoticonClickListener) {
        this.emoticonClickListener = emoticonClickListener;
    }

    public void setFuncViewHeight(int height) {
        // Assumes the panel's parent is a RelativeLayout; any other parent makes this cast throw a
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) funcLayout.getLayoutParams();
        params.height = height;
        funcLayout.setLayoutParams(params);
    }

    public void setOnSoftKeyboardStateChangedListener(SoftKeyboardStateListener l) {
        this.softKeyboardStateListener = l;
    }

    @OnTouch(R.id.et_comment_edit)
    public boolean touchEditor(View v, MotionEvent event) {
        // Focus is enabled on the first touch; returning false lets the edit text handle the touch
        // itself, such as moving the cursor.
        if (!v.isFocused()) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Case: back from the edit text already closed the panel, so this event is eaten once
            // and the flag is reset.
            if (backKeyHandled) {
                backKeyHandled = false;
                return true;
            }
            // Case: the panel is open, so back closes it instead of leaving the screen.
            if (funcLayout.isShown()) {
                hideEmoticons();
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardStateChanged(boolean visible);
    }
}
