/*
 * Builds the white home-section header that shows an ad gallery, a row of album sort tabs with
 * their album list, and option tiles that open other screens. The constructor inflates the layout
 * and binds views through ButterKnife. setData then fills the gallery from ads of type 1, builds
 * the tabs from the section's extra list and loads the first sort at once. Tapping a tab calls
 * back through SortSelectListener, which marks that tab selected in the navigator and reloads
 * rvAlbumList. Attaching to a window starts a looping pulse on ivClbdNew that detaching stops, and
 * observeLifecycle hands the gallery banner a lifecycle owner.
 */
package com.obvenor.bellerex.module.home.section.header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.model.AlbumSort;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.Section;
import com.obvenor.bellerex.di.AppContext;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.obvenor.bellerex.module.home.section.event.ArticleEventListActivity;
import com.obvenor.bellerex.module.library.LibraryActivity;
import com.obvenor.bellerex.widget.adlayout.AdBannerAdapter;
import com.obvenor.bellerex.widget.learning.LearningView;
import com.obvenor.bellerex.widget.learning.LearningViewHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.utils.ArrayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Keeps no data of its own between calls: each setData replaces the banner adapter and the tab
 * navigator, and the album adapter is replaced once its request returns.
 */
public class SectionHeaderView2 extends FrameLayout {

    @BindView(R.id.section_gallery)
    public FrameLayout mSectionGallery;
    @BindView(R.id.section_gallery_banner)
    public Banner      mSectionGalleryBanner;

    @BindView(R.id.indicator_albums)
    public MagicIndicator albumIndicator;
    @BindView(R.id.list_albums)
    public RecyclerView   rvAlbumList;

    /**
     * Target of clbdAnimator's pulse; scaling happens around the view's own pivot, so the layout
     * around it does not move.
     */
    @BindView(R.id.iv_section_option_clbd_new)
    public ImageView ivClbdNew;

    public SectionHeaderView2(@NonNull Context context) {
        this(context, null);
    }

    public SectionHeaderView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated children to this view itself, so that ButterKnife.bind(this) on
        // the next line can find every id the binding requires; binding before inflating would
        // make each required lookup throw.
        LayoutInflater.from(context).inflate(R.layout.section_header_view_2, this, true);
        ButterKnife.bind(this);
        setBackgroundColor(Color.WHITE);
    }

    public void showClbdTips() {
        // Runs on a later turn of the calling thread's looper, after work already queued there;
        // the attachment check covers the view leaving its window before the post runs.
        new Handler().post(() -> {
            Context context = getContext();

            // check page status
            if (!isAttachedToWindow()) {
                return;
            }

            // get anchor
            View anchor = findViewById(R.id.fl_section_option_clbd);
            if (anchor == null) {
                return;
            }

            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);

            Drawable imgArrow = ContextCompat.getDrawable(context, R.drawable.library_tips);
            int l = rect.left;
            // Places the arrow image above the anchor, level with its left edge: for rect.top 400
            // px, a drawable 60 px tall and 5 dp at 3x density (15 px), t = 400 - 60 - 15 = 325.
            int t = rect.top - imgArrow.getIntrinsicHeight() - Utils.dip2px(context, 5);

            // The cast needs the view to sit in an Activity, and LearningViewHelper both adds the
            // tip to that activity and removes it again.
            Activity activity = (Activity) context;
            LearningViewHelper learningViewHelper = new LearningViewHelper();
            LearningView.Builder builder = new LearningView.Builder(context);
            builder.setTarget(anchor);
            builder.setDrawable(imgArrow);
            builder.setOffset(l, t);
            builder.setInset(0, Utils.dip2px(context, 5));
            builder.setCornerRadius(Utils.dip2px(context, 15));

            View tipView = builder.build();
            // A tap anywhere on the tip removes it, using the same helper and activity that added
            // it.
            tipView.setOnClickListener(v -> learningViewHelper.removeView(activity, tipView));
            learningViewHelper.addView(activity, tipView);
        });
    }

    /**
     * Null until the first attach, which is why onDetachedFromWindow checks it; a new animator is
     * assigned on every attach.
     */
    public ObjectAnimator clbdAnimator;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh animator is built on each attach, so a view that is detached and attached again
        // does not reuse the cancelled one.
        clbdAnimator = createAnimator(ivClbdNew, 1.8f);
        // Restarting from onAnimationEnd loops the pulse with no end. The 1800 ms start delay
        // applies to every start, so each cycle is 1800 ms of rest plus the 600 ms pulse, 2400 ms
        // in all.
        clbdAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animation.start();
            }
        });
        clbdAnimator.setStartDelay(1800);
        clbdAnimator.start();
    }

    /**
     * A pulse: the view grows to scale times its size and back within 600 ms.
     */
    public static ObjectAnimator createAnimator(View view, float scale) {
        // With three values the keyframes fall at the start, the middle and the end, so for scale
        // 1.8f the view peaks at 1.8x after 300 ms and is back to 1x at 600 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scale, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scale, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.setDuration(600);
        return animator;
    }

    @Override
    public void onDetachedFromWindow() {
        if (clbdAnimator != null) {
            // The listeners are removed first because cancel() also reports onAnimationEnd; with
            // the restart listener still attached, that callback would start the pulse again on a
            // detached view.
            clbdAnimator.removeAllListeners();
            clbdAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.fl_section_option_clbd)
    public void clbd() {
        Context context = getContext();
        JAnalyticsInterface.onEvent(context, "section_option_jdsc");
        context.startActivity(new Intent(getContext(), LibraryActivity.class));
    }

    /**
     * The event is tracked even when Apps.isGuestModeWithModal stops the navigation. Context must
     * be an Activity.
     */
    @OnClick(R.id.fl_section_option_rzzz)
    public void rzzz() {
        Context context = getContext();
        JAnalyticsInterface.onEvent(context, "section_option_rzzz");
        if (!Apps.isGuestModeWithModal((Activity) context)) {
            context.startActivity(new Intent(getContext(), AuthorGuideActivity.class));
        }
    }

    /**
     * Same rule as rzzz: always tracked, and navigation is skipped when isGuestModeWithModal returns true.
     */
    @OnClick(R.id.fl_section_option_zwhd)
    public void zwhd() {
        Context context = getContext();
        JAnalyticsInterface.onEvent(context, "section_option_zwhd");
        if (!Apps.isGuestModeWithModal((Activity) context)) {
            context.startActivity(new Intent(getContext(), ArticleEventListActivity.class));
        }
    }

    @OnClick(R.id.tv_more_album)
    public void moreAlbum() {
        Context context = getContext();
        JAnalyticsInterface.onEvent(context, "section_more_album");
        getContext().startActivity(new Intent(getContext(), LibraryActivity.class));
    }

    public void setData(Section data) {
        List<Ads> galleryBanners = new ArrayList<>();
        List<Ads> messageBanners = new ArrayList<>();

        // Ads are split by getAdsType: type 1 goes to galleryBanners, type 2 to messageBanners and
        // any other type is dropped. A null or empty list leaves both lists empty.
        List<Ads> ads = data.getAds();
        if (!ArrayUtils.isEmpty(ads)) {
            for (Ads item : ads) {
                switch (item.getAdsType()) {
                    case 1:
                        galleryBanners.add(item);
                        break;
                    case 2:
                        messageBanners.add(item);
                        break;
                }
            }
        }

        if (!ArrayUtils.isEmpty(galleryBanners)) {
            mSectionGallery.setVisibility(VISIBLE);
            // The indicator, adapter and listener are set again on every call, so a second setData
            // replaces the previous gallery.
            mSectionGalleryBanner.setIndicator(new CircleIndicator(getContext()));
            mSectionGalleryBanner.setAdapter(
                    new AdBannerAdapter(galleryBanners, AdBannerAdapter.ImageType.HORIZONTAL2));
            mSectionGalleryBanner.setOnBannerListener((object, position) -> {
                JAnalyticsInterface.onEvent(getContext(), "section_banner_1");
                // The clicked object is the Ads item behind the page, and its target URL is handed
                // to Navigator.
                Ads ad = (Ads) object;
                Navigator.go(getContext(), ad.getTargetUrl());
            });
        } else {
            // INVISIBLE rather than GONE keeps the gallery's space in the layout when there are no
            // type-1 ads.
            mSectionGallery.setVisibility(INVISIBLE);
        }

        // The cast is unchecked: extra must hold AlbumSort items, or the failure shows only when
        // an element is read.
        List<AlbumSort> extra = (List<AlbumSort>) data.getExtra();
        if (!ArrayUtils.isEmpty(extra)) {
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            commonNavigator.setAdapter(
                    new AlbumTitleAdapter(extra, index -> {
                        commonNavigator.onPageSelected(index);
                        loadAlbums(extra.get(index));
                    }));
            albumIndicator.setNavigator(commonNavigator);

            LinearLayout titleContainer = commonNavigator.getTitleContainer();
            // With SHOW_DIVIDER_MIDDLE, div_10 is drawn only between titles, never before the
            // first or after the last.
            titleContainer.setDividerDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.div_10));
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            // Walks from the title container up to albumIndicator, but not into it, turning off
            // child and padding clipping at each level so tab content may draw past its parents'
            // bounds. The walk depends on albumIndicator being an ancestor of the container.
            ViewGroup viewGroup = titleContainer;
            do {
                viewGroup.setClipChildren(false);
                viewGroup.setClipToPadding(false);
                viewGroup = (ViewGroup) viewGroup.getParent();
            } while (viewGroup != albumIndicator);

            // Loads the first sort's albums right away; a null or empty extra skips the tabs and
            // leaves rvAlbumList as it was.
            loadAlbums(extra.get(0));
        }
    }

    /**
     * Each call starts its own request and installs a new HotAlbumAdapter when the page arrives on
     * the main thread, so while several requests are in flight the list shows whichever response
     * comes back last.
     */
    public void loadAlbums(AlbumSort sort) {
        ((AppContext) getContext().getApplicationContext()).getApiService()
                .getAlbums(sort.getSortId(), sort.getName(), 1, 1, 30)
                .observeOn(AndroidSchedulers.mainThread())
                .map(Pagination::getData)
                .subscribe(list -> rvAlbumList.setAdapter(new HotAlbumAdapter(list)));
    }

    /**
     * Only the gallery banner gets the owner; the pulse animation follows the view's attach and
     * detach instead.
     */
    public void observeLifecycle(LifecycleOwner owner) {
        mSectionGalleryBanner.addBannerLifecycleObserver(owner);
    }

    public static class TabTitleView extends SimplePagerTitleView {

        /**
         * Resolved once in the constructor and applied by onSelected and onDeselected.
         */
        public final int selectedBackgroundColor;
        public final int normalBackgroundColor;
        public final int selectedTextColor;
        public final int normalTextColor;

        public TabTitleView(Context context, String text) {
            super(context);
            selectedBackgroundColor = ContextCompat.getColor(context, R.color.green);
            normalBackgroundColor = ContextCompat.getColor(context, R.color.gray97);
            selectedTextColor = ContextCompat.getColor(context, R.color.white);
            normalTextColor = ContextCompat.getColor(context, R.color.gray60);

            setText(text);
            setTextSize(12);
            // The rounded shape is tinted rather than swapped, so a change of selection recolors
            // it without replacing the drawable.
            setBackgroundResource(R.drawable.shape_rect_radius_12);
        }

        // deselected state
        @Override
        public void onDeselected(int index, int totalCount) {
            super.onDeselected(index, totalCount);
            setTypeface(null, Typeface.NORMAL);
            setTextColor(normalTextColor);
            setBackgroundTintList(ColorStateList.valueOf(normalBackgroundColor));
        }

        // selected state
        @Override
        public void onSelected(int index, int totalCount) {
            super.onSelected(index, totalCount);
            // Bold text, the selected text color and a tint of the selected background color mark
            // the active sort.
            setTypeface(null, Typeface.BOLD);
            setTextColor(selectedTextColor);
            setBackgroundTintList(ColorStateList.valueOf(selectedBackgroundColor));
        }
    }

    /**
     * Supplies one TabTitleView per AlbumSort, in list order, to the CommonNavigator built in
     * setData.
     */
    public static class AlbumTitleAdapter extends CommonNavigatorAdapter {

        public final List<AlbumSort> sorts;
        public final SortSelectListener listener;

        public AlbumTitleAdapter(List<AlbumSort> sorts, SortSelectListener listener) {
            this.sorts = sorts;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return sorts.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            TabTitleView titleView = new TabTitleView(context, sorts.get(index).getName());
            // Only reports the index; the selection change and the album load happen in the
            // listener passed from setData.
            titleView.setOnClickListener(view -> listener.onSelect(index));
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Returning null draws no indicator, so the selected tab shows only through
            // TabTitleView's colors.
            return null;
        }
    }

    /**
     * Called on a tab tap with that tab's position in the sorts list.
     */
    public interface SortSelectListener {
        void onSelect(int index);
    }
}
