/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsToolBarView (no registry serves it), written from
 * the app's callers: a scrolling row of tab buttons, one per emoticon set, showing the set's icon;
 * a tap reports the set. Subclasses reach the button row as field f and the button list as field c.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import sj.keyboard.data.PageSetEntity;
import sj.keyboard.utils.imageloader.ImageBase;

public class EmoticonsToolBarView extends RelativeLayout {

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }

    /** The row of tab buttons. */
    protected LinearLayout f;
    /** The tab buttons, each tagged with its set's uuid. */
    protected ArrayList<View> c = new ArrayList<>();
    private final HorizontalScrollView scrollView;
    private OnToolBarItemClickListener onToolBarItemClickListener;

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        f = new LinearLayout(context);
        f.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(f, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Adds a tab button for the set. */
    public void addToolItemView(final PageSetEntity pageSetEntity) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        int padding = size / 5;
        ImageView button = new ImageView(getContext());
        button.setPadding(padding, padding, padding, padding);
        button.setScaleType(ImageView.ScaleType.FIT_CENTER);
        button.setTag(pageSetEntity.getUuid());
        ImageBase.displayImage(pageSetEntity.getIconUri(), button);
        button.setOnClickListener(v -> {
            if (onToolBarItemClickListener != null) onToolBarItemClickListener.onToolBarItemClick(pageSetEntity);
        });
        f.addView(button, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        c.add(button);
    }

    /** Same as addToolItemView. */
    public void addToolButton(PageSetEntity pageSetEntity) {
        addToolItemView(pageSetEntity);
    }

    /** Marks the button of the set with this uuid and scrolls it into view. */
    public void setToolBtnSelect(String uuid) {
        for (View button : c) {
            boolean selected = uuid != null && uuid.equals(button.getTag());
            button.setBackgroundColor(selected ? Color.argb(40, 0, 0, 0) : Color.TRANSPARENT);
            if (selected) scrollView.smoothScrollTo(button.getLeft(), 0);
        }
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        this.onToolBarItemClickListener = listener;
    }
}
