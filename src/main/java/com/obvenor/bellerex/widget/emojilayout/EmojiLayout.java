/*
 * A panel that combines tabs, a view flipper with one or two emoji grids, a backspace button and a
 * send button. In the two-argument constructor, it inflates its layout, links tab choices to
 * flipper pages, and sends grid clicks and button presses to listeners that can be set at any
 * time. Each click handler reads the listener field when it fires, so listeners set after
 * construction still work. The one-argument constructor inflates nothing and leaves every view
 * field null.
 */
package com.obvenor.bellerex.widget.emojilayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.common.emoji.EmojiManager;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

public class EmojiLayout extends LinearLayout {
    private ViewFlipper viewFlipper;
    private TabLayout emojiTabs;
    private XRecyclerView commonEmojiGrid;
    private XRecyclerView extraEmojiGrid;
    private ImageButton btnBackspace;
    private Button btnSend;

    private CommonEmojiAdapter mCommonAdapter;
    private ExtraEmojiAdapter mExtraAdapter;

    private OnItemClickListener onItemClickListener;
    private ActionEventListener actionEventListener;

    public interface OnItemClickListener {
        void onItemClick(EmojiManager.Emoji emoji, boolean common);
    }

    public EmojiLayout(Context context) {
        super(context);
    }

    public EmojiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.EmojiLayout);
        // Reads the first attribute of the EmojiLayout styleable by index, with a default of true.
        // It controls whether the second tab and grid are set up.
        final boolean showExtraIcon = t.getBoolean(0, true);
        t.recycle();

        // Inflates into this layout, so the findViewById calls below search the inflated children.
        View.inflate(context, R.layout.emoji_layout, this);

        viewFlipper = findViewById(R.id.view_flipper);
        emojiTabs = findViewById(R.id.emoji_tabs);

        // The listener is added before any tab exists. When TabLayout auto-selects the first tab
        // added, this callback already runs. At that point the grid fields are still null, so
        // neither comparison matches.
        emojiTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Flipping only when the other grid is showing keeps the flipper from
                        // wrapping around if a tab is selected twice in a row.
                        if (viewFlipper.getCurrentView() == extraEmojiGrid) {
                            viewFlipper.showPrevious();
                        }
                        break;
                    case 1:
                        if (viewFlipper.getCurrentView() == commonEmojiGrid) {
                            viewFlipper.showNext();
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab order must match the order of the flipper's children: position 0 is the common grid
        // and position 1 is the extra grid.
        emojiTabs.addTab(emojiTabs.newTab().setIcon(R.drawable.ic_emoji));

        commonEmojiGrid = findViewById(R.id.common_emoji_grid);
        mCommonAdapter = new CommonEmojiAdapter(context);
        commonEmojiGrid.setAdapter(mCommonAdapter);
        commonEmojiGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                // The common flag is true here and false for the extra grid, so the listener can
                // tell which adapter the emoji came from.
                onItemClickListener.onItemClick(mCommonAdapter.get(position), true);
            }
        });

        // When this is false, only one tab exists and extraEmojiGrid stays null, so the tab-1
        // branch is never reached.
        if (showExtraIcon) {
            emojiTabs.addTab(emojiTabs.newTab().setIcon(R.drawable.ic_extra_emoj));
            extraEmojiGrid = findViewById(R.id.extra_emoji_grid);
            // Loads the "fantastic" package from storage instead of from drawables.
            mExtraAdapter = new ExtraEmojiAdapter(context, "fantastic");
            extraEmojiGrid.setAdapter(mExtraAdapter);
            extraEmojiGrid.setOnItemClickListener((parent, view, position, id) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mExtraAdapter.get(position), false);
                }
            });
        }

        btnBackspace = findViewById(R.id.btn_backspace);
        btnBackspace.setOnClickListener(v -> {
            if (actionEventListener != null) {
                actionEventListener.backspace();
            }
        });

        btnSend = findViewById(R.id.btn_send);
        btnSend.setOnClickListener(v -> {
            if (actionEventListener != null) {
                actionEventListener.send();
            }
        });
    }

    /**
     * Can be called at any time, and passing null turns off grid click callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setActionEventListener(ActionEventListener actionEventListener) {
        this.actionEventListener = actionEventListener;
    }

    /**
     * Callbacks for the two action buttons; each one fires only while a listener is set.
     */
    public interface ActionEventListener {
        void backspace();

        void send();
    }
}
