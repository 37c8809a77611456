/*
 * Binds the publish-guide fragment's views and click handlers to a layout, and releases them
 * again. The constructor looks up each view by id, stores it in the fragment's fields, and
 * attaches a debounced click listener that forwards to the matching fragment method. The five
 * clickable views are also kept here so that unbind() can detach their listeners later. unbind()
 * may run only once per binding: it clears the fragment's view fields and the listeners, then
 * drops its own references.
 */
package com.obvenor.bellerex.module.publisher.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PublishGuideFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fragment whose fields this binding fills. It is nulled by unbind(), which is how a second
     * unbind call is detected.
     */
    private PublishGuideFragment target;

    /**
     * Clickable views kept only so unbind() can remove their listeners. The draft-box and copy
     * views have no matching fragment field.
     */
    private View tvImageView;
    private View tvTextView;
    private View tvVideoView;
    private View tvDraftBoxView;
    private View btnWebsiteCopyView;

    /**
     * Performs all lookups at construction time. A required view missing from the source layout
     * makes ButterKnife throw, and the quoted description names the field or method in that error.
     */
    public PublishGuideFragment_ViewBinding(final PublishGuideFragment target, View source) {
        this.target = target;

        // rootView and llMenu are bound as fields only and get no click handler.
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_launch_menu, "field 'llMenu'", LinearLayout.class);
        View view;
        // The same view reference serves both the field cast and the listener, so the lookup runs
        // once per clickable view.
        view = Utils.findRequiredView(source, R.id.tv_launch_image, "field 'tvImage' and method 'launchImage'");
        target.tvImage = Utils.castView(view, R.id.tv_launch_image, "field 'tvImage'", TextView.class);
        tvImageView = view;
        // The debouncing base class ignores further clicks that arrive right after one it has
        // already handled, so a quick double tap triggers launchImage once.
        tvImageView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                // When the redirect reports the call as handled, the click returns here and the
                // fragment method below is not called. Each of the five handlers starts with the
                // same check.
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 5223, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                target.launchImage();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_launch_teletext, "field 'tvText' and method 'launchTeletext'");
        target.tvText = Utils.castView(view, R.id.tv_launch_teletext, "field 'tvText'", TextView.class);
        tvTextView = view;
        tvTextView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 5224, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                target.launchTeletext();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_launch_video, "field 'tvVideo' and method 'launchVideo'");
        target.tvVideo = Utils.castView(view, R.id.tv_launch_video, "field 'tvVideo'", TextView.class);
        tvVideoView = view;
        tvVideoView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 5225, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                target.launchVideo();
            }
        });

        target.llWebSite = Utils.findRequiredViewAsType(source, R.id.ll_website_url, "field 'llWebSite'", LinearLayout.class);
        target.tvWebSite = Utils.findRequiredViewAsType(source, R.id.tv_website_url, "field 'tvWebSite'", TextView.class);

        // The draft-box view is bound only for its click and never stored on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_draft_box, "method 'launchDraftBox'");
        tvDraftBoxView = view;
        tvDraftBoxView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 5226, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                target.launchDraftBox();
            }
        });

        // The copy button, like the draft box, exists only to forward clicks to copyWebsiteUrl.
        view = Utils.findRequiredView(source, R.id.btn_website_copy, "method 'copyWebsiteUrl'");
        btnWebsiteCopyView = view;
        btnWebsiteCopyView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 5227, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                target.copyWebsiteUrl();
            }
        });
    }

    /**
     * Detaches everything attached in the constructor, so the fragment and its views can be
     * released.
     */
    @Override
    public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5222, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PublishGuideFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call fails at the check above.
        this.target = null;

        target.rootView = null;
        target.llMenu = null;
        target.tvImage = null;
        target.tvText = null;
        target.tvVideo = null;
        target.llWebSite = null;
        target.tvWebSite = null;

        // Listeners are removed before the references are dropped. Otherwise the views would keep
        // the anonymous listeners, which hold the fragment.
        tvImageView.setOnClickListener(null);
        tvImageView = null;
        tvTextView.setOnClickListener(null);
        tvTextView = null;
        tvVideoView.setOnClickListener(null);
        tvVideoView = null;
        tvDraftBoxView.setOnClickListener(null);
        tvDraftBoxView = null;
        btnWebsiteCopyView.setOnClickListener(null);
        btnWebsiteCopyView = null;
    }
}
