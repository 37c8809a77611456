/*
 * Bottom navigation bar inflated from expandable_navigation_view, with four selectable tabs and a
 * publish button. A tab click clears selected and activated state on all four tabs, sets both on
 * the clicked one and reports its view id to the listener. The publish button only reports its id.
 * After construction a posted click on the home tab makes it the starting tab.
 */
package com.obvenor.bellerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import bellerex.obvenor.com.R;

/**
 * 可拓展的导航条
 */
public class ExpandableNavigationView extends FrameLayout {
    public LinearLayout homeTab;
    public LinearLayout squareTab;
    public FrameLayout publishTab;
    public LinearLayout messageTab;
    public LinearLayout mineTab;
    public OnItemClickListener onItemClickListener;

    public ExpandableNavigationView(Context context) {
        this(context, null);
    }

    public ExpandableNavigationView(Context context,
                                    @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The layout must hold views with these ids and matching types, or the lookups below fail
        // with a cast or null error.
        LayoutInflater.from(context).inflate(R.layout.expandable_navigation_view, this, true);

        homeTab = findViewById(R.id.homepage);
        squareTab = findViewById(R.id.square);
        messageTab = findViewById(R.id.message);
        mineTab = findViewById(R.id.mine);
        publishTab = findViewById(R.id.publish);

        homeTab.setOnClickListener(this::onTabClick);
        squareTab.setOnClickListener(this::onTabClick);
        messageTab.setOnClickListener(this::onTabClick);
        mineTab.setOnClickListener(this::onTabClick);
        // Publish clicks skip onTabClick, so the selected tab stays as it was.
        publishTab.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v.getId());
            }
        });

        // Posted rather than run now, so a listener set right after construction also receives the
        // initial home click.
        post(() -> homeTab.performClick());
    }

    public void onTabClick(View v) {
        homeTab.setSelected(false);
        homeTab.setActivated(false);
        squareTab.setSelected(false);
        squareTab.setActivated(false);
        messageTab.setSelected(false);
        messageTab.setActivated(false);
        mineTab.setSelected(false);
        mineTab.setActivated(false);
        // Any id outside the four tabs leaves all of them cleared but is still reported.
        switch (v.getId()) {
            case R.id.homepage:
                homeTab.setSelected(true);
                homeTab.setActivated(true);
                break;
            case R.id.square:
                squareTab.setSelected(true);
                squareTab.setActivated(true);
                break;
            case R.id.message:
                messageTab.setSelected(true);
                messageTab.setActivated(true);
                break;
            case R.id.mine:
                mineTab.setSelected(true);
                mineTab.setActivated(true);
                break;
            default:
                break;
        }
        // With no listener set, clicks only change the tab state.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v.getId());
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(@IdRes int itemId);
    }
}
