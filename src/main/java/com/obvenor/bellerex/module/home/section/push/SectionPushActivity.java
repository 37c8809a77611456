/*
 * Shows a ranked list of books for one dated push stage, under a header image and a date button
 * that opens SelectPushDateSheet. onCreate binds the views, builds the scroll-fraction adapters,
 * hooks the app bar offset to them and asks the presenter for the push at selectedTiming. The
 * presenter answers through showPush or onLoadFailed. The first successful response stores the
 * stage collection and picks its default stage, and later picks from the sheet change
 * selectedStage and selectedTiming and reload. As the app bar collapses, a fraction from 0 to 1
 * moves the toolbar and status bar from transparent over the image to opaque white with dark title
 * and icon.
 */
package com.obvenor.bellerex.module.home.section.push;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.common.listener.AppBarStateChangedListener;
import com.obvenor.bellerex.common.listener.UIScrollFractionManager;
import com.obvenor.bellerex.common.listener.PropertyFractionAdapter;
import com.obvenor.bellerex.common.listener.StatusBarThemeFractionAdapter;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.data.model.BookPush;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.widget.statusbar.FitStatusBarLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import java.util.Calendar;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class SectionPushActivity extends BaseActivity<SectionPushContract.Presenter>
        implements SectionPushContract.View {

    @BindView(R.id.fit_status_bar) public FitStatusBarLayout fitStatusBar;
    @BindView(R.id.appbar) public AppBarLayout appbar;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    @BindView(R.id.ll_push_info) public LinearLayout llRecommendInfo;
    @BindView(R.id.iv_push_bg) public ImageView ivPushBg;
    @BindView(R.id.refresh_layout) public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view) public XRecyclerView recyclerView;

    @BindView(R.id.fl_push_date) public FrameLayout flPushDate;
    @BindView(R.id.tv_push_date) public TextView tvPushDate;

    /**
     * Receives the 0..1 collapse fraction and passes it to the adapters added in
     * initPropertyFractionAdapters; it is null until that method runs.
     */
    public UIScrollFractionManager mUIScrollFractionManager;
    /**
     * Injected; the list view, showPush, onLoadFailed and onItemClick all share this one adapter,
     * so its positions match the list rows.
     */
    @Inject
    public ObjectAdapter<Book> adapter;

    /**
     * Set only by the first successful response, so later reloads keep the same stage choices;
     * while it is null the date button opens nothing.
     */
    public BookPush.StageCollection stageCollection;
    public BookPush.Stage selectedStage;
    /**
     * Timing of the selected stage, passed to every load; it is still 0 for the first load, before
     * any stage is known.
     */
    public long selectedTiming;

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        // Handed to the presenter so its loads are tied to refreshLayout's refresh state.
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The translucent status bar lets the header draw beneath it, and FitStatusBarLayout
        // supplies the background that later fades in.
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        setContentView(R.layout.activity_section_push);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initPropertyFractionAdapters();

        // This listener drives mUIScrollFractionManager, so initPropertyFractionAdapters must run before it is added.
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener());

        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this::onItemClick);

        // Only pull-to-refresh is enabled; a refresh reloads the currently selected stage, not the
        // default one.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> presenter.loadBookPush(selectedTiming));
        refreshLayout.setOnLoadMoreListener(layout -> presenter.loadBookPush(selectedTiming));
        refreshLayout.setRefreshHeader(new MaterialHeader(this));

        // The first load runs with selectedTiming still 0; showPush then fills in the default
        // stage.
        presenter.loadBookPush(selectedTiming);
    }

    /**
     * Each adapter maps the fraction to a value between a start and an end color through
     * ArgbEvaluator, so at 0.5 each property is halfway. The title goes from 0 (fully transparent)
     * to opaque black, both backgrounds from transparent white to opaque white, and the navigation
     * tint from white to black. Drawables are mutated first so the color change does not reach
     * other users of the same drawable state. Adapters are added only for drawables that exist.
     */
    public final void initPropertyFractionAdapters() {
        mUIScrollFractionManager = new UIScrollFractionManager();

        ArgbEvaluator evaluator = new ArgbEvaluator();
        mUIScrollFractionManager.add(new PropertyFractionAdapter(toolbar, "titleTextColor", evaluator, 0, 0xff000000));

        Drawable statusBarBkg = fitStatusBar.getStatusBarBackground();
        if (statusBarBkg != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter(statusBarBkg.mutate(), "color", evaluator, 0x00ffffff, 0xffffffff));
        }
        Drawable toolbarBkg = toolbar.getBackground();
        if (toolbarBkg != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter(toolbarBkg.mutate(), "color", evaluator, 0x00ffffff, 0xffffffff));
        }
        Drawable toolbarNav = toolbar.getNavigationIcon();
        if (toolbarNav != null) {
            mUIScrollFractionManager.add(new PropertyFractionAdapter(toolbarNav.mutate(), "tint", evaluator, 0xffffffff, 0xff000000));
        }

        mUIScrollFractionManager.add(new StatusBarThemeFractionAdapter(this, false));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow reports android.R.id.home; any other item is returned as not
        // handled.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @OnClick(R.id.fl_push_date)
    public void pushDate() {
        // The event is recorded even when no stages have loaded yet and no sheet opens.
        JAnalyticsInterface.onEvent(this, "section_push_date_picker");
        if (stageCollection != null) {
            SelectPushDateSheet sheet = new SelectPushDateSheet(stageCollection, selectedStage);
            sheet.setListener((stage) -> {
                // A null stage changes nothing; otherwise the label, the selection and the list
                // all move to the picked stage.
                if (stage != null) {
                    selectedStage = stage;
                    selectedTiming = stage.getTiming();
                    tvPushDate.setText(formatStageTitle(stage));
                    presenter.loadBookPush(selectedTiming);
                }
            });
            sheet.show(getSupportFragmentManager(), "date_sheet");
        }
    }

    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        // The book id comes from the adapter entry at the clicked position, and the detail screen
        // reads it from the "bookId" extra.
        intent.putExtra("bookId", adapter.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void showPush(BookPush push) {
        // The response replaces the whole list instead of being appended to it.
        if (!adapter.isEmpty()) {
            adapter.clear();
        }
        adapter.addAll(push.getBooks());

        ivPushBg.setImageURI(UriUtils.parse(push.getBackground()));

        // Only the first response sets up the date button; if the collection has no default stage
        // the button is hidden, so the sheet can't be opened.
        if (stageCollection == null) {
            stageCollection = push.getStages();
            BookPush.Stage stage = stageCollection.getDefault();
            if (stage != null) {
                selectedStage = stage;
                selectedTiming = stage.getTiming();

                flPushDate.setVisibility(View.VISIBLE);
                tvPushDate.setText(formatStageTitle(stage));
            } else {
                flPushDate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadFailed(Throwable throwable) {
        // A failed load empties the list, so the books of the previous stage don't stay under the
        // new date label.
        if (!adapter.isEmpty()) {
            adapter.clear();
        }
    }

    /**
     * Leaves out the year when the stage falls in the current year of the synced clock: a month-3
     * stage titled T gives "3月 T" in the current year and "Y年3月 T" for another year Y.
     */
    public final String formatStageTitle(BookPush.Stage stage) {
        Calendar calendar = Calendar.getInstance();
        // server time is in seconds
        calendar.setTimeInMillis(SyncTime.getInstance().getTime() * 1000L);
        if (calendar.get(Calendar.YEAR) == stage.getYear()) {
            return String.format(Locale.getDefault(), "%d月 %s",
                    stage.getMonth(),
                    stage.getTitle());
        } else {
            return String.format(Locale.getDefault(), "%d年%d月 %s",
                    stage.getYear(),
                    stage.getMonth(),
                    stage.getTitle());
        }
    }


    /**
     * Turns app bar offsets into the collapse fraction; the expanded and collapsed states pin it
     * to 0 and 1.
     */
    public class AppBarOffsetListener extends AppBarStateChangedListener {

        @Override
        public void onExpanded() {
            mUIScrollFractionManager.onScroll(0);
        }

        @Override
        public void onCollapsed() {
            mUIScrollFractionManager.onScroll(1);
        }

        @Override
        public void onOffsetChanged(int offset, int maxOffset) {
            // The fraction reaches 1 once the scroll covers the info block's height, not the full
            // app bar range: with a 300 px block, offset 150 gives 0.5 and offset 400 gives 1.
            // Before layout the height is 0, so maxOffset is used instead; if that is also 0,
            // offset 0 is not below it and the fraction is 1.
            int bound = llRecommendInfo.getHeight();
            if (bound == 0) {
                bound = maxOffset;
            }
            float fraction;
            if (offset < bound) {
                fraction = offset * 1f / bound;
            } else {
                fraction = 1;
            }
            mUIScrollFractionManager.onScroll(fraction);
        }

        /**
         * Nothing changes while idle, so the last fraction stays in effect.
         */
        public void onIdle() {
        }
    }
}
