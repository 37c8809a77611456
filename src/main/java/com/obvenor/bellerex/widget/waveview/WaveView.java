/*
 * Overlay that shows a menu as a grid over a mask and opens or closes it with a circular reveal
 * centred on a pivot, while the grid's visible cells spring out of or back into that pivot. The
 * constructor inflates the layout and reads the menu resource, and onFinishInflate turns the
 * visible menu items into grid entries. Each layout resets the pivot, and the first one snaps the
 * view shut without animation. expand, shrink and toggle share the isExpanded state, and the
 * locked flag, held while a reveal AnimatorSet runs, makes expand and shrink return early.
 */
package com.obvenor.bellerex.widget.waveview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.R;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WaveView extends FrameLayout {
    public static final String TAG = "WaveView";

    private RecyclerView mGridView;
    private View mMask;

    /**
     * Starts true, but the first layout calls shrink, so the view is already closed before it is
     * first drawn.
     */
    private boolean isExpanded = true;
    private volatile boolean isStartup = false;
    /**
     * Set and cleared only by the listeners of the reveal AnimatorSets, between their start and
     * end callbacks.
     */
    private volatile boolean locked = false;

    /**
     * Read from index 0 of the WaveView styleable; it stays 0 when the attribute is absent, and
     * inflateMenu then logs and leaves the grid without an adapter.
     */
    private int menuResId;

    private int mWavePivotX;
    private int mWavePivotY;
    /**
     * Radius of the circle at the pivot where the reveal begins when opening and ends when
     * closing; 0 unless setWaveRadius is called.
     */
    private int mWaveRadius;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.wave_view, this, true);
        mGridView = findViewById(R.id.wave_grid_view);
        mMask = findViewById(R.id.wave_mask);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveView);
        menuResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflateMenu();
    }

    /**
     * Parses the menu into a temporary MenuBuilder only to collect its visible items, so hidden
     * items never reach the grid and the order follows getVisibleItems.
     */
    private void inflateMenu() {
        if (menuResId == 0) {
            Logger.t(TAG).e("Empty menu res.");
            return;
        }
        Context context = getContext();
        MenuBuilder wrappedMenu = new MenuBuilder(context);
        SupportMenuInflater supportMenuInflater = new SupportMenuInflater(context);
        supportMenuInflater.inflate(menuResId, wrappedMenu);
        List<WaveMenu> menuList = new ArrayList<>();
        for (MenuItemImpl item : wrappedMenu.getVisibleItems()) {
            menuList.add(new WaveMenu(item.getTitle(), item.getIcon()));
        }
        WaveItemAdapter adapter = new WaveItemAdapter(menuList);
        mGridView.setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The pivot is rebuilt on every layout: horizontal centre and bottom edge of this view, in
        // its own coordinates. This overrides setWavePivotX/Y. For example, a view 1080 wide and
        // 1920 tall gives a pivot of (540, 1920).
        mWavePivotX = (right - left) / 2;
        mWavePivotY = bottom - top;
        // The grid's item views have been laid out by super.onLayout, so this first shrink can
        // place them on the pivot.
        if (!isStartup) {
            isStartup = true;
            shrink(false);
        }
    }

    /**
     * Chooses by isExpanded, which expand and shrink update as soon as they are accepted rather
     * than when their animation finishes.
     */
    public final void toggle(boolean animate) {
        if (isExpanded) {
            shrink(animate);
        } else {
            expand(animate);
        }
    }

    /**
     * Returns without any change while locked; otherwise marks the view expanded and either runs
     * the cell springs and reveal together or snaps straight to the open state.
     */
    public final void expand(boolean animate) {
        if (locked) {
            Logger.t(TAG).d("Locked status, expand fail.");
            return;
        }
        Logger.t(TAG).d("Expand layout");
        isExpanded = true;
        if (animate) {
            startExpandAnimation();
            expandCircularReveal();
        } else {
            mGridView.setVisibility(VISIBLE);
            mMask.setVisibility(VISIBLE);
            List<View> visibleItemViews = getVisibleItemViews();
            if (visibleItemViews != null) {
                for (View v : visibleItemViews) {
                    // Clearing the translation and restoring full alpha undoes the offsets a
                    // non-animated shrink put on each cell.
                    v.setTranslationX(0f);
                    v.setTranslationY(0f);
                    v.setAlpha(1f);
                }
            }
        }
    }

    public final void shrink(boolean animate) {
        if (locked) {
            Logger.t(TAG).d("Locked status, shrink fail.");
            return;
        }

        Logger.t(TAG).d("Shrink layout");

        // The flag flips before any animation starts, so toggle already sees the closed state
        // while the close is still running.
        isExpanded = false;
        if (animate) {
            startShrinkAnimation();
            shrinkCircularReveal();
        } else {
            mGridView.setVisibility(INVISIBLE);
            mMask.setVisibility(INVISIBLE);
            List<View> visibleItemViews = getVisibleItemViews();
            if (visibleItemViews != null) {
                for (View v : visibleItemViews) {
                    // Each cell is offset by the vector from its centre to the pivot so it sits on
                    // the pivot; a cell centred at (270, 400) with pivot (540, 1920) moves by
                    // (270, 1520).
                    float vCenterX = (v.getLeft() + v.getRight()) / 2f;
                    float vCenterY = (v.getTop() + v.getBottom()) / 2f;
                    float deltaX = mWavePivotX - vCenterX;
                    float deltaY = mWavePivotY - vCenterY;
                    v.setTranslationX(deltaX);
                    v.setTranslationY(deltaY);
                    v.setAlpha(0f);
                }
            }
        }
    }

    /**
     * concatMap waits 80 ms before each cell after the previous one, so four visible cells start
     * their springs at about 80, 160, 240 and 320 ms; delay emits on RxJava's computation
     * scheduler, so observeOn moves the work back to the main thread.
     */
    private void startExpandAnimation() {
        List<View> visibleItemViews = getVisibleItemViews();
        if (visibleItemViews == null || visibleItemViews.isEmpty()) {
            return;
        }
        Observable.fromIterable(visibleItemViews)
                .concatMap(view -> Observable.just(view).delay(80, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .map(view -> {
                    float vCenterX = (view.getLeft() + view.getRight()) / 2f;
                    float vCenterY = (view.getTop() + view.getBottom()) / 2f;
                    final float deltaX = mWavePivotX - vCenterX;
                    final float deltaY = mWavePivotY - vCenterY;
                    // One animated value drives offset and fade together: at 1 the cell sits on
                    // the pivot and is transparent, at 0 it is in place and opaque; getValue
                    // reports 1, so each spring starts at the pivot and settles at 0.
                    return new SpringAnimation(
                            view,
                            new FloatPropertyCompat<View>("translation") {
                                @Override
                                public void setValue(View object, float value) {
                                    object.setTranslationX(deltaX * value);
                                    object.setTranslationY(deltaY * value);
                                    object.setAlpha(1 - value);
                                }

                                @Override
                                public float getValue(View object) {
                                    return 1f;
                                }
                            },
                            0
                    );
                })
                .subscribe(animation -> {
                    animation.setMinimumVisibleChange(DynamicAnimation.MIN_VISIBLE_CHANGE_SCALE);
                    // Low-bouncy damping lets cells swing slightly past their places before
                    // settling, and MIN_VISIBLE_CHANGE_SCALE matches a value that runs from 0 to
                    // 1.
                    animation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY);
                    animation.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
                    animation.start();
                });
    }

    private void expandCircularReveal() {
        // The end radius is the distance from the pivot to the view's origin; with the
        // bottom-centre pivot that is the farthest corner, so pivot (540, 1920) gives about
        // 1994.5.
        float endRadius = (float) Math.hypot(mWavePivotX, mWavePivotY);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mMask, "alpha", 0f, 1f);
        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(
                mGridView, mWavePivotX, mWavePivotY, mWaveRadius, endRadius);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, revealAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Grid and mask are INVISIBLE while closed, so they are shown as the reveal
                // starts; locked stays set until the 500 ms set ends.
                mGridView.setVisibility(VISIBLE);
                mMask.setVisibility(VISIBLE);
                locked = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                locked = false;
            }
        });
        animatorSet.setDuration(500).start();
    }

    /**
     * Mirrors the expand springs: getValue reports 0 and the final position is 1, so each cell
     * moves from its place to the pivot and fades out.
     */
    private void startShrinkAnimation() {
        List<View> visibleItemViews = getVisibleItemViews();
        if (visibleItemViews == null || visibleItemViews.isEmpty()) {
            return;
        }
        Observable.fromIterable(visibleItemViews)
                .concatMap(view -> Observable.just(view).delay(80, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .map(view -> {
                    float vCenterX = (view.getLeft() + view.getRight()) / 2f;
                    float vCenterY = (view.getTop() + view.getBottom()) / 2f;
                    final float deltaX = mWavePivotX - vCenterX;
                    final float deltaY = mWavePivotY - vCenterY;
                    return new SpringAnimation(
                            view,
                            new FloatPropertyCompat<View>("translation") {
                                @Override
                                public void setValue(View object, float value) {
                                    object.setTranslationX(deltaX * value);
                                    object.setTranslationY(deltaY * value);
                                    object.setAlpha(1 - value);
                                }

                                @Override
                                public float getValue(View object) {
                                    return 0f;
                                }
                            },
                            1f
                    );
                })
                .subscribe(animation -> {
                    animation.setMinimumVisibleChange(DynamicAnimation.MIN_VISIBLE_CHANGE_SCALE);
                    // No-bounce damping stops cells from overshooting past the pivot as they
                    // arrive.
                    animation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
                    animation.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
                    animation.start();
                });
    }

    /**
     * Shrinks the reveal from full coverage down to mWaveRadius while fading the mask out, then
     * hides grid and mask only at the end, so both stay drawn throughout.
     */
    private void shrinkCircularReveal() {
        float startRadius = (float) Math.hypot(mWavePivotX, mWavePivotY);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mMask, "alpha", 1f, 0f);
        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(
                mGridView, mWavePivotX, mWavePivotY, startRadius, mWaveRadius);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, revealAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                locked = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mGridView.setVisibility(INVISIBLE);
                mMask.setVisibility(INVISIBLE);
                locked = false;
            }
        });
        // With the 240 ms start delay, the clip begins once the first three staggered cell springs
        // have started moving inward.
        animatorSet.setStartDelay(240);
        animatorSet.setDuration(400).start();
    }

    /**
     * Collects the views for every position from first to last visible item inclusive; the cast
     * requires a GridLayoutManager, and a missing manager gives null, which callers treat as no
     * cells to move.
     */
    private List<View> getVisibleItemViews() {
        List<View> viewList = new ArrayList<>();
        GridLayoutManager layoutManager = (GridLayoutManager) mGridView.getLayoutManager();
        if (layoutManager == null) {
            Logger.t(TAG).e("Empty layout manager");
            return null;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        for (int i = first; i <= end; i++) {
            viewList.add(layoutManager.findViewByPosition(i));
        }
        return viewList;
    }

    public int getWavePivotX() {
        return mWavePivotX;
    }

    public void setWavePivotX(int wavePivotX) {
        mWavePivotX = wavePivotX;
    }

    public int getWavePivotY() {
        return mWavePivotY;
    }

    public void setWavePivotY(int wavePivotY) {
        mWavePivotY = wavePivotY;
    }

    public int getWaveRadius() {
        return mWaveRadius;
    }

    public void setWaveRadius(int waveRadius) {
        mWaveRadius = waveRadius;
    }

    /**
     * The grid's position within this view, including any translation, as View.getX reports it.
     */
    public float getContentX() {
        return mGridView.getX();
    }

    public float getContentY() {
        return mGridView.getY();
    }
}
