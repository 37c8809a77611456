/*
 * Shows one user's display name with an optional tag and a level icon, using the views of
 * R.layout.user_name_layout. setUser fills them in a fixed order: the name, then a type tag from
 * setUserType, then a field tag only if no type tag was shown, then a level icon unless the type
 * is 10 or 11. The name comes from remarkStore when showRemarkName is true, so the store must be
 * injected before such a call.
 */
package com.obvenor.bellerex.widget.username;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obvenor.bellerex.data.local.RemarkStore;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.utils.Utils;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class UserNameLayout extends LinearLayout {

    @Inject
    public RemarkStore remarkStore;

    public TextView nameView;
    public TextView tagView;
    public ImageView levelView;

    /**
     * Defaults to true, so setUser reads remarkStore unless setRemarkName(false) is called first.
     */
    public boolean showRemarkName = true;

    public UserNameLayout(Context context) {
        this(context, null);
    }

    public UserNameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The layout must be inflated into this view before the three findViewById calls, or they
        // find nothing.
        inflate(context, R.layout.user_name_layout, this);

        nameView = findViewById(R.id.tv_user_name);
        tagView = findViewById(R.id.tv_user_tag);
        levelView = findViewById(R.id.iv_user_level);

        TypedArray ta = context.obtainStyledAttributes(attrs, com.obvenor.bellerex.R.styleable.UserNameLayout);
        // Index 0 is the first attribute of the UserNameLayout styleable; 0 means none was given,
        // and then the name keeps the text appearance from the layout.
        int appearance = ta.getResourceId(0, 0);
        ta.recycle();

        if (appearance != 0) {
            nameView.setTextAppearance(context, appearance);
        }

        // Right-to-left direction swaps the start and end sides for the children.
        setLayoutDirection(LAYOUT_DIRECTION_RTL);
        // Children may draw outside their own bounds and over this view's padding.
        setClipChildren(false);
        setClipToPadding(false);

        // remarkStore is only injected here. setUser with showRemarkName true needs it
        // set.
        if (context instanceof HasAndroidInjector) {
            ((HasAndroidInjector) context).androidInjector().inject(this);
        }
    }

    public void clearUserInfo() {
        // Only the name text is cleared; nameView keeps its current visibility, while both symbols
        // are hidden.
        nameView.setText(null);
        levelView.setVisibility(GONE);
        tagView.setVisibility(GONE);
    }

    /**
     * Get current name TextView text.
     */
    public CharSequence getText() {
        return nameView.getText();
    }

    /**
     * Set whether show remark name.
     */
    public void setRemarkName(boolean remarkEnable) {
        showRemarkName = remarkEnable;
    }

    /**
     * Set display user.
     */
    public void setUser(User user) {
        if (showRemarkName) {
            setUserName(remarkStore.getRemark(user.getUserId(), user.getNickname()));
        } else {
            setUserName(user.getNickname());
        }
        setUserType(user.getUserType());
        // setUserType has just run, so a tag that is not GONE means a type tag, and the field
        // does not replace it, whatever the visibility of the ancestors.
        if (tagView.getVisibility() == GONE) {
            setUserField(user.getField());
        }
        // For types 10 and 11 levelView is hidden.
        if (user.getUserType() == 10 || user.getUserType() == 11) {
            levelView.setVisibility(GONE);
        } else {
            setUserLevel(user.getLevel());
        }
    }

    /**
     * Set display user.
     */
    public void setUser(User.Simplify user) {
        // Same steps as setUser(User), for the User.Simplify model.
        if (showRemarkName) {
            setUserName(remarkStore.getRemark(user.getUserId(), user.getNickname()));
        } else {
            setUserName(user.getNickname());
        }
        setUserType(user.getUserType());
        if (tagView.getVisibility() == GONE) {
            setUserField(user.getField());
        }
        if (user.getUserType() == 10 || user.getUserType() == 11) {
            levelView.setVisibility(GONE);
        } else {
            setUserLevel(user.getLevel());
        }
    }

    /**
     * Set user extra symbol.
     */
    public void setUserField(String field) {
        Context context = getContext();
        // On a null or empty field the tag is hidden and its text and background are cleared, so
        // an earlier tag does not show again later.
        if (!TextUtils.isEmpty(field)) {
            tagView.setVisibility(VISIBLE);
            tagView.setText(field);
            tagView.setTextColor(ContextCompat.getColor(context, R.color.green));
            Drawable drawableTag = ContextCompat.getDrawable(context, R.drawable.user_tag_member);
            if (tagView.getBackground() != drawableTag) {
                tagView.setPadding(0, 0, 0, 0);
                tagView.setBackground(drawableTag);
            }
        } else {
            tagView.setVisibility(GONE);
            tagView.setText(null);
            tagView.setBackground(null);
        }
    }

    /**
     * Set user level symbol.
     */
    public void setUserLevel(int level) {
        // The array is read on every call and recycled at the end, whichever branch runs.
        TypedArray levelIcons = getContext().getResources().obtainTypedArray(R.array.levels_icon);
        // Levels start at 1: level 3 uses the icon at index 2, while level 0, a negative level or
        // one above the array length hides the icon.
        if (level > 0 && level <= levelIcons.length()) {
            levelView.setImageResource(levelIcons.getResourceId(level - 1, 0));
            levelView.setVisibility(VISIBLE);
        } else {
            levelView.setVisibility(GONE);
        }
        levelIcons.recycle();
    }

    /**
     * Set user name symbol.
     */
    public void setUserName(CharSequence name) {
        // On null or empty text the view is only hidden; its previous text stays.
        if (!TextUtils.isEmpty(name)) {
            nameView.setVisibility(VISIBLE);
            nameView.setText(name);
        } else {
            nameView.setVisibility(GONE);
        }
    }

    /**
     * Set user type symbol.
     */
    public void setUserType(int type) {
        Context context = getContext();
        // Only types -1, 10 and 11 show a tag; any other value hides it, which lets setUser show
        // the field instead.
        switch (type) {
            case -1:
                tagView.setVisibility(VISIBLE);
                tagView.setText(context.getString(R.string.author));
                tagView.setTextColor(ContextCompat.getColor(context, R.color.green));
                // The single-argument setTextSize uses scaled pixels.
                tagView.setTextSize(9);
                // A new outline is built on each call, with a 7 dp corner radius, a half dp green
                // stroke and a 28 by 14 dp size, each passed through Utils.dip2px.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(Utils.dip2px(context, 7));
                drawable.setStroke(Utils.dip2px(context, .5f),
                        ContextCompat.getColor(context, R.color.green));
                drawable.setSize(Utils.dip2px(context, 28), Utils.dip2px(context, 14));
                tagView.setPadding(0, 0, 0, 0);
                tagView.setBackground(drawable);
                break;
            case 10:
                tagView.setVisibility(VISIBLE);
                tagView.setText(context.getString(R.string.official));
                tagView.setTextColor(ContextCompat.getColor(context, R.color.white));
                Drawable drawableTag = ContextCompat.getDrawable(context, R.drawable.user_tag_admin);
                if (tagView.getBackground() != drawableTag) {
                    // Padding is reset to zero only when the background is replaced.
                    tagView.setPadding(0, 0, 0, 0);
                    tagView.setBackground(drawableTag);
                }
                break;
            // Type 11 differs from 10 only in its text; both use the admin background and white
            // text.
            case 11:
                tagView.setVisibility(VISIBLE);
                tagView.setText(context.getString(R.string.webmaster));
                tagView.setTextColor(ContextCompat.getColor(context, R.color.white));
                Drawable drawableAdmin = ContextCompat.getDrawable(context, R.drawable.user_tag_admin);
                if (tagView.getBackground() != drawableAdmin) {
                    tagView.setPadding(0, 0, 0, 0);
                    tagView.setBackground(drawableAdmin);
                }
                break;
            default:
                tagView.setVisibility(GONE);
                break;
        }
    }
}
