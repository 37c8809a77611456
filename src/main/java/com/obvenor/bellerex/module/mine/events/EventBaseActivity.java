/*
 * Hosts an event list under a toolbar whose look follows the list's scroll. onCreate binds the
 * views, enables the up arrow and fills animators in initColorAnimations. It then adds an
 * EventBaseFragment whose scroll listener turns total vertical scroll into a fraction from 0 to 1
 * and passes it to animators.onScroll. At 0 the toolbar is see-through, with a white arrow over
 * the background image; at 1 it is white, with a black title and arrow, and the image is faded
 * out.
 */
package com.obvenor.bellerex.module.mine.events;

import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;

import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.listener.StatusBarThemeFractionAdapter;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.StatusBarUtils;

import bellerex.obvenor.com.R;

public class EventBaseActivity extends BaseActivity<DefaultPresenter> {

    @BindView(R.id.fit_status_bar)
    public FitStatusBarLayout fitStatusBar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.background)
    public ImageView ivBackground;

    /**
     * Filled by initColorAnimations and driven by the scroll listener in onCreate; it stays null
     * until initColorAnimations runs.
     */
    public UIScrollFractionManager animators;

    public final void initColorAnimations() {
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        animators = new UIScrollFractionManager();

        // 标题; Title
        animators.add(new PropertyFractionAdapter(toolbar, "titleTextColor",
                argbEvaluator,
                Color.TRANSPARENT,
                Color.BLACK));

        // 返回箭头; Back Arrow
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource; the same holds for the other mutate() calls
            // below.
            animators.add(new PropertyFractionAdapter(navigationIcon.mutate(), "tint",
                    argbEvaluator,
                    Color.WHITE,
                    Color.BLACK));
        }

        // Toolbar背景; Toolbar Background
        Drawable toolbarBg = toolbar.getBackground();
        if (toolbarBg != null) {
            // Starting from 0x00FFFFFF rather than transparent black keeps the RGB channels white,
            // so ArgbEvaluator changes only alpha and the bar never passes through grey.
            animators.add(new PropertyFractionAdapter(toolbarBg.mutate(), "color",
                    argbEvaluator,
                    0x00FFFFFF,
                    Color.WHITE));
        }

        // FitStatusBarLayout
        Drawable fitStatusBarBg = fitStatusBar.getStatusBarBackground();
        if (fitStatusBarBg != null) {
            animators.add(new PropertyFractionAdapter(fitStatusBarBg.mutate(), "color",
                    argbEvaluator,
                    0x00FFFFFF,
                    Color.WHITE));
        }

        // Background Image
        Drawable backgroundDrawable = ivBackground.getDrawable();
        if (backgroundDrawable != null) {
            // Alpha is an int, so IntEvaluator is used; the image fades from 255 to 0, the value
            // of Color.TRANSPARENT.
            animators.add(new PropertyFractionAdapter(backgroundDrawable.mutate(), "alpha",
                    new IntEvaluator(),
                    255,
                    Color.TRANSPARENT));
        }

        animators.add(new StatusBarThemeFractionAdapter(this, false));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);

        setContentView(R.layout.activity_event_base);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Runs after the up arrow is enabled so toolbar.getNavigationIcon() can return it; called
        // earlier, the icon may be null and the arrow would not be animated.
        initColorAnimations();

        EventBaseFragment fragment = new EventBaseFragment();

        // The fragment's RecyclerView does not exist yet, so the fragment keeps the listener and
        // attaches it once its view is created.
        fragment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public boolean headerFull;
            public float scrollOffset;
            public final int maxScrollDistance = Utils.dip2px(getApplicationContext(), 160.0F);

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the change since the last callback, so the sum tracks total scroll from
                // the top; with maxScrollDistance of 480 px, an offset of 120 gives fraction 0.25.
                scrollOffset += dy;
                if (scrollOffset == 0) {
                    headerFull = false;
                    animators.onScroll(0F);
                } else if (scrollOffset < maxScrollDistance) {
                    headerFull = false;
                    animators.onScroll(scrollOffset / maxScrollDistance);
                } else {
                    // Past the limit, headerFull makes onScroll(1F) run only once until the offset
                    // drops back below it.
                    if (!headerFull) {
                        headerFull = true;
                        animators.onScroll(1F);
                    }
                }
            }
        });

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, fragment)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
