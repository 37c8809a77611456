/*
 * Provides the chat input bar: an editor, a record button, and two panels in funcLayout, where key
 * -1 is the emoticon pager and key -2 is the camera, image and video actions. The host registers
 * listeners, and the bar forwards send, emoticon, attachment and recording events to them. It
 * keeps the soft keyboard and the panels in step: soft-keyboard callbacks from AutoHeightLayout
 * show or hide funcLayout, and every close goes through hideKeyboard, which closes both and resets
 * the face and action icons. The panels must be inflated before ButterKnife.bind, because several
 * bound views and click targets live inside them.
 */
package com.obvenor.bellerex.module.message.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTouch;

import com.obvenor.bellerex.widget.recordbutton.LCIMRecordButton;

import java.util.ArrayList;

import bellerex.obvenor.com.R;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.EmoticonsToolBarView;
import sj.keyboard.widget.FuncLayout;

import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class ChatEmoticonsKeyboard extends AutoHeightLayout {

    @BindView(R.id.btnVoice)
    public ImageButton btnVoice;
    @BindView(R.id.et_chat)
    public EmoticonsEditText etContent;
    @BindView(R.id.btnRecord)
    public LCIMRecordButton btnRecord;
    @BindView(R.id.btnFace)
    public ImageButton btnFace;
    @BindView(R.id.btnAction)
    public ImageButton btnAction;
    @BindView(R.id.rlEditBar)
    public ViewSwitcher swtContent;
    public FuncLayout funcLayout;
    public View btnStore;
    //emoticon
    @BindView(R.id.emoticons_indicator)
    public EmoticonsIndicatorView mIndicator;
    @BindView(R.id.emoticons_toolbar)
    public XEmoticonsToolBarView mTabBar;
    @BindView(R.id.emoticons_pager)
    public EmoticonsFuncView mFuncView;

    /**
     * Set when the editor's own back handler has just hidden the panel, so the next BACK key event
     * reaching this layout is swallowed once instead of being handled again.
     */
    public boolean ignoreBack = false;
    public OnSoftKeyboardStateChangedListener keyboardStateListener;
    public OnActionListener actionListener;
    public EmoticonClickListener emoticonClickListener;
    /**
     * Reused for each touch hit test so dispatchTouchEvent allocates nothing.
     */
    public Rect visibleRect = new Rect();

    public ChatEmoticonsKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.chat_emoticons_keyboard, this, true);
        funcLayout = findViewById(R.id.func_layout);

        //emoticon
        View emotionView = inflater.inflate(R.layout.chat_emoticons_emotion, null);
        // The keys -1 and -2 are the same values btnFace and btnAction toggle and updateIcons
        // matches on.
        funcLayout.addFuncView(-1, emotionView);
        btnStore = emotionView.findViewById(R.id.btn_store);

        //action
        View actionsView = inflater.inflate(R.layout.chat_emoticons_actions, null);
        funcLayout.addFuncView(-2, actionsView);

        // Binding comes after both panels are added, so the emoticon views and the action_camera,
        // action_image and action_video click targets inside them can be found.
        ButterKnife.bind(this);

        // Both setups use bound views, so they must follow the bind call.
        setupBackKey();
        initListeners();
    }

    public ImageButton getBtnAction() {
        return btnAction;
    }

    public ImageButton getBtnFace() {
        return btnFace;
    }

    public ImageButton getBtnVoice() {
        return btnVoice;
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return mFuncView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return mIndicator;
    }

    public EmoticonsToolBarView getEmoticonsToolBarView() {
        return mTabBar;
    }

    public EmoticonsEditText getEtChat() {
        return etContent;
    }

    public FuncLayout getFuncLayout() {
        return funcLayout;
    }

    public void setupBackKey() {
        // Back pressed inside the editor while the panel is showing closes everything and arms
        // ignoreBack for the event that reaches dispatchKeyEvent next.
        etContent.setOnBackKeyClickListener(() -> {
            if (funcLayout.isShown()) {
                ignoreBack = true;
                hideKeyboard();
            }
        });
    }

    public final void initListeners() {
        setupFuncView();
        setupRecordListener();
    }

    public final void setupRecordListener() {
        btnRecord.setRecordEventListener(new LCIMRecordButton.RecordEventListener() {
            @Override
            public void onRecordCanceled() {
            }

            @Override
            public void onRecordFinished(String audioPath, int milliseconds) {
                if (actionListener != null) {
                    actionListener.onRecordFinished(audioPath, milliseconds);
                }
            }
        });
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener l) {
        funcLayout.addOnKeyBoardListener(l);
    }

    public final void setupFuncView() {
        // Keeps three views in step: page changes in the pager select the matching tab and move
        // the indicator, a tab click jumps the pager to its set, and a panel switch updates the
        // button icons.
        mFuncView.setOnIndicatorListener(new EmoticonsFuncView.OnEmoticonsPageViewListener() {
            @Override
            public void emoticonSetChanged(PageSetEntity pageSetEntity) {
                mTabBar.setToolBtnSelect(pageSetEntity.getUuid());
            }

            @Override
            public void playTo(int position, PageSetEntity pageSetEntity) {
                mIndicator.playTo(position, pageSetEntity);
            }

            @Override
            public void playBy(int position, int turn, PageSetEntity pageSetEntity) {
                mIndicator.playBy(position, turn, pageSetEntity);
            }
        });
        mTabBar.setOnToolBarItemClickListener(pageSetEntity -> mFuncView.setCurrentPageSet(pageSetEntity));
        funcLayout.setOnFuncChangeListener(this::updateIcons);
    }

    public void setAdapter(PageSetAdapter adapter) {
        mFuncView.setAdapter(adapter);
        refreshTabs();
    }

    /**
     * Rebuilds the tab bar from the adapter's page sets, in order. With no adapter the tabs are
     * left as they are; with a null list they are only cleared.
     */
    public void refreshTabs() {
        PageSetAdapter pageSetAdapter = (PageSetAdapter) mFuncView.getAdapter();
        if (pageSetAdapter != null) {
            mTabBar.clearViews();
            ArrayList<PageSetEntity> list = pageSetAdapter.getPageSetEntityList();
            if (list != null) {
                for (PageSetEntity pageSetEntity : list) {
                    mTabBar.addToolItemView(pageSetEntity);
                }
            }
        }
    }

    public void setEmoticonClickListener(EmoticonClickListener l) {
        emoticonClickListener = l;
    }

    @OnTouch(R.id.et_chat)
    public boolean touchEditor(View view, MotionEvent motionEvent) {
        // Makes the editor focusable on the first touch. Returning false lets the editor still
        // handle the touch itself, placing the cursor and opening the keyboard.
        if (!view.isFocused()) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
        }
        return false;
    }

    @OnEditorAction({R.id.et_chat})
    public boolean sendContent(TextView textView, int action, KeyEvent keyEvent) {
        // The IME send key is turned into an EMOTICONS_SEND click with a null emoticon. It is
        // consumed even when no listener is set.
        if (action == EditorInfo.IME_ACTION_SEND) {
            if (emoticonClickListener != null) {
                emoticonClickListener.onEmoticonClick(null, EmoticonsKeyboardHelper.EMOTICONS_SEND, true);
            }
            return true;
        }
        return false;
    }

    @OnClick({R.id.btnVoice})
    public void btnVoice() {
        // Child 0 is paired with opening the soft keyboard on the editor, child 1 with closing it.
        // The button icon is swapped to match each time.
        if (swtContent.getDisplayedChild() == 0) {
            swtContent.setDisplayedChild(1);
            btnVoice.setImageResource(R.drawable.nim_message_input_keyboard);
            hideKeyboard();
        } else {
            swtContent.setDisplayedChild(0);
            btnVoice.setImageResource(R.drawable.nim_message_input_voice_normal);
            EmoticonsKeyboardUtils.openSoftKeyboard(etContent);
        }
    }

    @OnClick({R.id.btnFace})
    public void btnFace() {
        toggleFuncLayout(-1);
    }

    @OnClick({R.id.btnAction})
    public void btnAction() {
        toggleFuncLayout(-2);
    }

    @OnClick({R.id.action_camera})
    public void sendCameraAction() {
        if (actionListener != null) {
            actionListener.onCameraClick();
        }
    }

    @OnClick({R.id.action_image})
    public void sendImageAction() {
        if (actionListener != null) {
            actionListener.onImageClick();
        }
    }

    @OnClick({R.id.action_video})
    public void sendVideoAction() {
        if (actionListener != null) {
            actionListener.onVideoClick();
        }
    }

    public void setOnActionListener(OnActionListener l) {
        actionListener = l;
    }

    public void setOnSoftKeyboardStateChangedListener(OnSoftKeyboardStateChangedListener l) {
        keyboardStateListener = l;
    }

    public void toggleFuncLayout(int key) {
        // Opening or switching a panel always brings back the text editor and hides the record
        // button. The panel toggle is told whether the soft keyboard is up so it can switch
        // between the two.
        etContent.setVisibility(VISIBLE);
        btnRecord.setVisibility(GONE);
        funcLayout.toggleFuncView(key, isSoftKeyboardPop(), etContent);
    }

    public void setFuncViewHeight(int height) {
        // Assumes funcLayout sits in a RelativeLayout, since its params are cast to that type.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) funcLayout.getLayoutParams();
        params.height = height;
        funcLayout.setLayoutParams(params);
    }

    public void hideKeyboard() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        funcLayout.hideAllFuncView();
        // Integer.MIN_VALUE matches neither panel key, so both buttons fall back to their default
        // icons.
        updateIcons(Integer.MIN_VALUE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // BACK is consumed once after ignoreBack was armed, or to close an open panel. Otherwise
        // it passes on, so the activity can handle it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (ignoreBack) {
                ignoreBack = false;
                return true;
            }

            if (funcLayout.isShown()) {
                hideKeyboard();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press inside child 1, compared in screen coordinates against its global visible rect,
        // closes the keyboard and panels. The touch is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isTouchInside(getChildAt(1), (int) ev.getRawX(), (int) ev.getRawY())) {
            hideKeyboard();
        }
        return super.dispatchTouchEvent(ev);
    }

    public final boolean isTouchInside(View view, int x, int y) {
        view.getGlobalVisibleRect(visibleRect);
        return visibleRect.contains(x, y);
    }

    // Focus is not taken while the activity is in full screen mode
    @Override
    public void requestChildFocus(View child, View focused) {
        if (!EmoticonsKeyboardUtils.isFullScreen((Activity) getContext())) {
            super.requestChildFocus(child, focused);
        }
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // In full screen this returns false without asking the parent class to take focus.
        return !EmoticonsKeyboardUtils.isFullScreen((Activity) getContext()) && super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void OnSoftPop(int height) {
        // When the soft keyboard opens, funcLayout is made visible, the icons reset and the
        // listener hears true; ChatActivity then scrolls to the last message.
        super.OnSoftPop(height);
        funcLayout.setVisibility(true);
        updateIcons(Integer.MIN_VALUE);
        if (keyboardStateListener != null) {
            keyboardStateListener.onSoftKeyboardStateChanged(true);
        }
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // If funcLayout.isOnlyShowSoftKeyboard() is true, everything is hidden. Otherwise the icons follow the panel
        // still open.
        if (funcLayout.isOnlyShowSoftKeyboard()) {
            hideKeyboard();
        } else {
            updateIcons(funcLayout.getCurrentFuncKey());
        }
        if (keyboardStateListener != null) {
            keyboardStateListener.onSoftKeyboardStateChanged(false);
        }
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        // Forwards the new keyboard height so the panel area can match it.
        funcLayout.updateHeight(height);
    }

    public final void updateIcons(int funcKey) {
        // The button of the open panel shows the keyboard icon: -2 changes btnAction, -1 changes
        // btnFace. Any other value restores both default icons.
        switch (funcKey) {
            case -2:
                btnFace.setImageResource(R.drawable.message_input_emotion);
                btnAction.setImageResource(R.drawable.message_input_keyboard);
                break;
            case -1:
                btnFace.setImageResource(R.drawable.message_input_keyboard);
                btnAction.setImageResource(R.drawable.message_input_plus);
                break;
            default:
                btnFace.setImageResource(R.drawable.message_input_emotion);
                btnAction.setImageResource(R.drawable.message_input_plus);
                break;
        }
    }

    /**
     * Implemented by ChatActivity, which turns each callback into a pick, a capture or a send
     * through its presenter.
     */
    public interface OnActionListener {
        void onImageClick();

        void onCameraClick();

        void onVideoClick();

        void onRecordFinished(String audioPath, int milliseconds);
    }

    public interface OnSoftKeyboardStateChangedListener {
        void onSoftKeyboardStateChanged(boolean shown);
    }

}
