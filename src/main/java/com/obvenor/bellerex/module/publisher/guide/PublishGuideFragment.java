/*
 * Shows a full-screen publish menu that opens as a circular reveal around a pivot point taken from
 * the arguments. It then springs three launch buttons out from that point one after another and
 * fades in a website address row. The reveal, the expand springs and the shrink springs all use
 * mPivotX/mPivotY, which are read in onViewCreated, so "pivotX" and "pivotY" must be in the
 * arguments by then. Each launch button logs an analytics event, starts PublisherActivity with a
 * type code plus the category and label arguments, and then notifies the dismiss listener.
 */
package com.obvenor.bellerex.module.publisher.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.publisher.draftbox.DraftBoxActivity;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PublishGuideFragment extends BaseFragment<DefaultPresenter> {
    @BindView(R.id.ll_website_url)
    LinearLayout llWebSite;
    @BindView(R.id.tv_website_url)
    TextView tvWebSite;
    @BindView(R.id.ll_launch_menu)
    LinearLayout llMenu;
    @BindView(R.id.tv_launch_teletext)
    TextView tvText;
    @BindView(R.id.tv_launch_video)
    TextView tvVideo;
    @BindView(R.id.tv_launch_image)
    TextView tvImage;
    @BindView(R.id.root_view)
    View rootView;

    /**
     * Pivot of the circular reveal on rootView and the point the buttons spring from and back to;
     * both stay 0 when there are no arguments.
     */
    private int mPivotX, mPivotY;

    /**
     * Set by the members injector before the view exists; it decides whether the policy dialog is
     * shown.
     */
    @Inject
    StatusSession mStatusSession;

    public PublishGuideFragment() {
        super(R.layout.fragment_publish_guide);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Only the host text is put into the format string; copyWebsiteUrl copies a separate full
        // URL that has a scheme.
        tvWebSite.setText(getString(R.string.Web_publishing_address, "www.site-portal.example"));
        Bundle arguments = getArguments();
        if (arguments != null) {
            mPivotX = arguments.getInt("pivotX");
            mPivotY = arguments.getInt("pivotY");
        }
        // 显示官网地址
        showWebSite();
        // 执行展开动画
        startExpandAnimation();
    }

    /**
     * concatMap delays each button by 60 ms after the previous one (image at 60, teletext at 120,
     * video at 180 ms). The delay runs off the main thread, hence observeOn before the views are
     * touched. Each spring drives a progress value from 1 down to its final position 0.
     */
    private void startExpandAnimation() {

        Observable.fromArray(tvImage, tvText, tvVideo)
                .concatMap(frameLayout -> Observable.just(frameLayout).delay(60, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .map((Function<TextView, SpringAnimation>) tv -> {
                    // 计算view的中心点
                    float centerX = (tv.getLeft() + tv.getRight()) / 2F;
                    float centerY = (tv.getTop() + tv.getBottom()) / 2F;
                    // The button centre is relative to llMenu; adding llMenu's left and top puts
                    // it in the same space as the pivot, so the two can be subtracted.
                    centerX += llMenu.getLeft();
                    centerY += llMenu.getTop();
                    // 到圆心的偏移
                    float targetX = mPivotX - centerX;
                    // Example: pivot (540, 1800) and button centre (200, 1200) give an offset of
                    // (340, 600); at progress 1 the button is moved by exactly that much and sits
                    // on the pivot.
                    float targetY = mPivotY - centerY;
                    // 创建动画
                    SpringAnimation anim = new SpringAnimation(tv,
                            new FloatPropertyCompat("translation") {
                                @Override
                                public float getValue(Object object) {
                                    // The spring reads its start value here, so every run starts
                                    // at progress 1: the button is on the pivot and fully
                                    // transparent.
                                    return 1F;
                                }

                                @Override
                                public void setValue(Object object, float value) {
                                    TextView tv = (TextView) object;
                                    // A hidden button is made visible on its first frame, in the
                                    // same call that moves it onto the pivot, so it never flashes
                                    // at its home position.
                                    if (tv.getVisibility() != View.VISIBLE) {
                                        tv.setVisibility(View.VISIBLE);
                                    }
                                    tv.setTranslationX(targetX * (value));
                                    tv.setTranslationY(targetY * (value));
                                    // Alpha is the inverse of progress; at 0.25 the button is 75%
                                    // opaque and three quarters of the way home.
                                    tv.setAlpha(1F - value);
                                }
                            }, 0);
                    return anim;
                })
                .subscribe(animation -> {
                    // MIN_VISIBLE_CHANGE_SCALE fits a 0..1 value rather than pixels. Low-bouncy
                    // damping lets each button overshoot its home slightly before it settles.
                    animation.setMinimumVisibleChange(DynamicAnimation.MIN_VISIBLE_CHANGE_SCALE);
                    animation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY);
                    animation.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
                    animation.start();
                });
    }

    /**
     * Fades the address row from 25% to full opacity over 400 ms after a 600 ms start delay, so it
     * follows the last button, which is emitted at 180 ms.
     */
    private void showWebSite() {
        // 显示动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(llWebSite, "alpha", 0.25f, 1f);
        animator.setDuration(400).setStartDelay(600);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The row stays hidden during the start delay; the policy check runs at the same
                // moment it appears.
                llWebSite.setVisibility(View.VISIBLE);
                showPublishPolicy();
            }
        });
        animator.start();
    }

    private void showPublishPolicy() {
        // isVisible skips the dialog if the fragment is no longer shown when the delayed fade
        // starts. The positive button has no listener, so it only closes the dialog.
        if (isVisible() && mStatusSession.showPublishPolicy(true)) {
            new AlertDialog.Builder(getContext())
                    .setView(R.layout.dialog_publish_policy)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }

    @Override
    public void onDestroyView() {
        // Starts the shrink before the superclass tears the view down, while the buttons' layout
        // positions can still be read.
        startShrinkAnimation();
        super.onDestroyView();
    }

    /**
     * Mirrors the expand animation with the same 60 ms stagger and offsets. Here the spring runs
     * from 0 to 1, carrying each button back onto the pivot while it fades out, with no bounce so
     * it does not overshoot.
     */
    private void startShrinkAnimation() {
        Observable.fromArray(tvImage, tvText, tvVideo)
                .concatMap(frameLayout -> Observable.just(frameLayout).delay(60, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .map((Function<TextView, SpringAnimation>) tv -> {
                    // 计算view的中心点
                    float centerX = (tv.getLeft() + tv.getRight()) / 2F;
                    float centerY = (tv.getTop() + tv.getBottom()) / 2F;
                    centerX += llMenu.getLeft();
                    centerY += llMenu.getTop();
                    // 到圆心的偏移
                    float targetX = mPivotX - centerX;
                    float targetY = mPivotY - centerY;
                    // 创建动画
                    SpringAnimation anim = new SpringAnimation(tv,
                            new FloatPropertyCompat("translation") {
                                @Override
                                public float getValue(Object object) {
                                    // Start progress 0 means the button is at home and fully
                                    // opaque.
                                    return 0F;
                                }

                                @Override
                                public void setValue(Object object, float value) {
                                    TextView tv = (TextView) object;
                                    // No visibility change is made here, because the expand
                                    // animation has already shown the buttons.
                                    tv.setTranslationX(targetX * value);
                                    tv.setTranslationY(targetY * value);
                                    tv.setAlpha(1F - value);
                                }
                            }, 1F);
                    return anim;
                })
                .subscribe(animation -> {
                    animation.setMinimumVisibleChange(DynamicAnimation.MIN_VISIBLE_CHANGE_SCALE);
                    animation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
                    animation.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
                    animation.start();
                });

    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // 动画时长
        int duration = 360;
        // hypot(width / 2, height) is the distance from the bottom centre of the screen to a top
        // corner; for a 1080x1920 screen it is hypot(540, 1920), about 1994 px.
        float maxRadius = (float) Math.hypot(AppUtils.getScreenWidth(getContext()) * 0.5f, AppUtils.getScreenHeight(getContext()));
        // On enter the circle grows from the pivot to maxRadius; otherwise the same circle shrinks
        // back to the pivot. Both take 360 ms, and transit and nextAnim are ignored.
        if (enter) {
            // 圆形揭露动画
            Animator anim = ViewAnimationUtils.createCircularReveal(rootView, mPivotX, mPivotY, 0f, maxRadius);
            anim.setDuration(duration);
            return anim;
        }
        // 圆形隐藏动画
        Animator anim = ViewAnimationUtils.createCircularReveal(rootView, mPivotX, mPivotY, maxRadius, 0f);
        anim.setDuration(duration);
        return anim;
    }

    @OnClick(R.id.tv_draft_box)
    public void launchDraftBox() {
        // Drafts opens without the category or label arguments; closing the menu is left to the
        // listener, which may be unset.
        startActivity(new Intent(getContext(), DraftBoxActivity.class));
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @OnClick(R.id.tv_launch_image)
    public void launchImage() {
        JAnalyticsInterface.onEvent(getContext(), "publish_type", getString(R.string.long_figure));
        // The code passed on is 5 here, 2 for teletext and 4 for video. The analytics value is a
        // localized string, so it follows the device language.
        startPublisher(5);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @OnClick(R.id.tv_launch_teletext)
    public void launchTeletext() {
        JAnalyticsInterface.onEvent(getContext(), "publish_type", getString(R.string.teletext));
        startPublisher(2);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @OnClick(R.id.tv_launch_video)
    public void launchVideo() {
        JAnalyticsInterface.onEvent(getContext(), "publish_type", getString(R.string.video));
        startPublisher(4);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @OnClick(R.id.copy)
    public void copyWebsiteUrl() {
        // The URL is copied as a Uri clip that includes its scheme, unlike the host-only text
        // shown in tvWebSite.
        Uri uri = Uri.parse("http://www.site-portal.example");

        ClipboardManager clipboard = (ClipboardManager)getActivity(). getSystemService(Service.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newUri(null,"官网链接",uri);
        // If there is no clipboard service nothing is copied, but the toast below is still shown.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clipData);
        }
        ToastUtils.show(this,R.string.link_copied_into_clipboard);
    }

    /**
     * The arguments are read again on every launch; any that are missing are passed as null
     * extras.
     */
    private void startPublisher(int articleType) {

        Bundle arguments = getArguments();
        String categoryId = null;
        String categoryName = null;
        String label = null;
        if (arguments != null) {
            categoryId = arguments.getString("categoryId");
            categoryName = arguments.getString("categoryName");
            label = arguments.getString("label");
        }

        Intent intent = new Intent(getContext(), PublisherActivity.class);
        intent.putExtra("articleType", articleType);
        // PublisherActivity reads "label" as a string array, which the editor takes as its labels.
        intent.putExtra("label", label == null ? null : new String[]{label});
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        startActivity(intent);
    }

    /**
     * Removes this fragment in its own transaction; commit() schedules the removal rather than
     * running it at once.
     */
    private void dismissInternal() {
        FragmentTransaction fragmentTransaction = requireFragmentManager().beginTransaction();
        fragmentTransaction.remove(PublishGuideFragment.this);
        fragmentTransaction.commit();
    }

    /**
     * Set by the host; every launch action checks it for null, so leaving it unset only skips the
     * notification.
     */
    private OnDismissListener onDismissListener;

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Called after a launch action or the drafts button has started its activity.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
