/*
 * Verification-code input built from a row of single-digit EditText boxes, all created once in the
 * constructor from styled attributes. A shared TextWatcher moves focus to the first empty box
 * after each entry and, once every box holds a digit, joins them, hands the code to the
 * CompleteListener and disables the boxes. The delete key sends focus back to the last filled box.
 * onMeasure spreads the boxes evenly over the width by recomputing the horizontal gap, and
 * onLayout places them left to right with that gap.
 */
package com.obvenor.bellerex.widget.vcodeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvenor.bellerex.R;

/**
 * 自适应大小的组合输入框
 *
 */
public class VCodeView extends ViewGroup {

  private static final String TAG = "VCodeView";

  /**
   * 输入框个数
   */
  private int mBoxSize = 4;

  /**
   * 输入框宽
   */
  private int mBoxWidth = 120;

  /**
   * 输入框高
   */
  private int mBoxHeight = 120;

  /**
   * 输入框水平间距
   */
  private int mBoxHPadding = 14;

  /**
   * 输入框垂直间距
   */
  private int mBoxVPadding = 14;

  /**
   * 输入框背景
   */
  private Drawable mBoxBackground;

  private CompleteListener completeListener;

  public VCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VCodeView);
    // Attributes are read by their index in R.styleable.VCodeView. Defaults are 4 boxes, 120 px
    // boxes, zero gaps and no background.
    mBoxSize = ta.getInt(3, 4);
    mBoxWidth = (int) ta.getDimension(5, mBoxWidth);
    mBoxHeight = (int) ta.getDimension(2, mBoxHeight);
    mBoxHPadding = (int) ta.getDimension(1, 0);
    mBoxVPadding = (int) ta.getDimension(4, 0);
    mBoxBackground = ta.getDrawable(0);
    ta.recycle();

    // Must run after the attributes are read, since box count, size, gaps and background all come
    // from them.
    initViews();
  }

  /**
   * 初始化输入框
   */
  private void initViews() {
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Emptying a box also reaches afterTextChanged; the length check ignores it, so only an
        // entered digit moves focus or commits.
        if (s.length() != 0) {
          //让焦点向后移
          focus();
          checkAndCommit();
        }
      }
    };

    OnKeyListener onKeyListener = new OnKeyListener() {
      @Override
      public synchronized boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
          //退格删除文字后让焦点向前移
          backFocus();
        }
        // Returning false leaves the key unconsumed, so the EditText still handles the delete
        // itself.
        return false;
      }
    };

    // All boxes share one watcher and one key listener, so both act on the whole row rather than
    // on the box that fired. The margins set below are not used in placement: onLayout positions
    // boxes from mBoxHPadding and mBoxVPadding.
    for (int i = 0; i < mBoxSize; i++) {
      EditText et = new EditText(getContext());
      LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(mBoxWidth, mBoxHeight);
      param.bottomMargin = mBoxVPadding;
      param.topMargin = mBoxVPadding;
      param.leftMargin = mBoxHPadding;
      param.rightMargin = mBoxHPadding;
      param.gravity = Gravity.CENTER;
      et.setOnKeyListener(onKeyListener);
      et.setBackground(mBoxBackground);
      et.setTextColor(Color.BLACK);
      et.setLayoutParams(param);
      et.setGravity(Gravity.CENTER);
      // Keeps every box at zero or one character, which focus, backFocus and checkAndCommit rely
      // on.
      et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
      et.setInputType(InputType.TYPE_CLASS_NUMBER);
      et.setId(i);
      et.setEms(1);
      et.addTextChangedListener(textWatcher);
      addView(et, i);
    }
  }

  /**
   * 输入框让焦点向前移
   */
  private void backFocus() {
    int count = getChildCount();
    EditText editText;
    // Scans from the right so focus lands on the rightmost filled box with the cursor after its
    // digit; if no box is filled, focus stays where it is.
    for (int i = count - 1; i >= 0; i--) {
      editText = (EditText) getChildAt(i);
      if (editText.getText().length() == 1) {
        editText.requestFocus();
        editText.setSelection(1);
        break;
      }
    }
  }

  /**
   * 让焦点向后移
   */
  private void focus() {
    int count = getChildCount();
    EditText editText;
    // If every box is filled, no box matches and focus does not move.
    for (int i = 0; i < count; i++) {
      editText = (EditText) getChildAt(i);
      if (editText.getText().length() < 1) {
        editText.requestFocus();
        break;
      }
    }
  }

  private void checkAndCommit() {
    StringBuilder code = new StringBuilder();

    boolean complete = true;

    // Stops at the first empty box: four boxes holding 1, 2, empty, 4 count as incomplete, and no
    // callback fires.
    for (int i = 0; i < mBoxSize; i++) {
      EditText editText = (EditText) getChildAt(i);
      String s = editText.getText().toString();
      if (s.length() == 0) {
        complete = false;
        break;
      } else {
        code.append(s);
      }
    }
    Log.d(TAG, "checkAndCommit:" + code.toString());
    if (complete && completeListener != null) {
      completeListener.onComplete(code.toString());
      // Input stays blocked after a commit until setEnabled(true) is called.
      setEnabled(false);
    }
  }

  /**
   * 设置输入框内容
   *
   * @param text 验证码
   */
  public void setText(String text) {

    if (TextUtils.isEmpty(text)) {
      clearInput();
      return;
    }

    char[] chars = text.toCharArray();

    // A previous code is cleared first, so onComplete fires once, with the new code alone.
    clearInput();
    // Extra characters are dropped: "123456" into 4 boxes gives "1234". Boxes past the text length
    // stay empty.
    int length = Math.min(chars.length, mBoxSize);

    int i = 0;
    // Each setText fires the watcher, so focus advances and the code commits as soon as the last
    // box fills; "1234" into 4 boxes calls onComplete with "1234".
    while (i < length) {
      EditText editText = (EditText) getChildAt(i);
      editText.setText(chars[i] + "");
      i++;
    }
  }

  /**
   * 清除输入
   */
  public void clearInput() {
    // The watcher ignores the emptied text, so clearing never commits; it also leaves boxes
    // disabled if a commit disabled them.
    int i = 0;
    while (i < mBoxSize) {
      EditText editText = (EditText) getChildAt(i);
      editText.setText(null);
      editText.clearFocus();
      i++;
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Only the boxes change state; super is not called, so this view's own enabled flag is
    // unchanged.
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      getChildAt(i).setEnabled(enabled);
    }
  }

  public void setOnCompleteListener(CompleteListener completeListener) {
    this.completeListener = completeListener;
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LinearLayout.LayoutParams(getContext(), attrs);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    if (width == LayoutParams.MATCH_PARENT) {
      width = getScreenWidth();
    }
    Log.d(getClass().getName(), "onMeasure width " + width);

    int childCount = getChildCount();

    int i = 0;
    while (i < childCount) {
      View childView = getChildAt(i);
      measureChild(childView, widthMeasureSpec, heightMeasureSpec);
      i++;
    }

    // With no boxes, the size set by super.onMeasure stands.
    if (childCount > 0) {

      View childView = getChildAt(0);
      int childWidth = childView.getMeasuredWidth();

      if (width != LayoutParams.WRAP_CONTENT) {
        // Overwrites the gap read from attributes. Width 600 with four 120 px boxes gives (600 -
        // 480) / 5 = 24, so the row measures 480 + 5 * 24 = 600; width 400 gives -16, and the
        // boxes overlap.
        mBoxHPadding = (width - childWidth * childCount) / (childCount + 1);
      }

      int childHeight = childView.getMeasuredHeight();
      int measureWidth = childWidth * childCount + mBoxHPadding * (childCount + 1);
      // Height is one box plus the vertical gap above and below it.
      int measureHeight = childHeight + mBoxVPadding * 2;
      setMeasuredDimension(resolveSize(measureWidth, widthMeasureSpec),
          resolveSize(measureHeight, heightMeasureSpec));
    }
  }

  private int getScreenWidth() {
    return getResources().getDisplayMetrics().widthPixels;
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    int childCount = getChildCount();
    int i = 0;
    while (i < childCount) {
      View child = getChildAt(i);
      child.setVisibility(VISIBLE);
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      // Box i starts at gap + i * (box width + gap); with gap 24 and width 120, box 2 starts at 24
      // + 2 * 144 = 312.
      int left = mBoxHPadding + (childWidth + mBoxHPadding) * i;
      child.layout(left, mBoxVPadding, left + childWidth, mBoxVPadding + childHeight);
      i++;
    }
  }

  /**
   * Receives the digits of all boxes joined in box order.
   */
  public interface CompleteListener {

    void onComplete(String vcode);

  }

}
