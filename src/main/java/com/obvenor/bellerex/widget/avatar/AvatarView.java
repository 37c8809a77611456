/*
 * A fixed-size square view that stacks an avatar image under a larger decorative frame image, both
 * inflated from a layout. The side length comes from the first attribute of the AvatarView
 * styleable and defaults to 60dp. onMeasure forces the avatar to that size and the frame to five
 * thirds of it. Because the frame is larger than the view, clipping is turned off on this view and
 * its parent when attached, so the frame can draw past the bounds. setAvatarUrl and setAvatarFrame
 * record their values and load the images by URI.
 */
package com.obvenor.bellerex.widget.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.utils.UriUtils;
import com.obvenor.bellerex.utils.Utils;

import dagger.android.HasAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class AvatarView extends FrameLayout {

    public ImageView avatarImage;
    public ImageView frameImage;
    public String avatarUrl;
    public int frameId;
    public int avatarSize;

    @Inject
    public DaoSession mDaoSession;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (context instanceof HasAndroidInjector) {
            ((HasAndroidInjector) context).androidInjector().inject(this);
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.avatar_view, this, true);
        avatarImage = contentView.findViewById(R.id.avatar);
        frameImage = contentView.findViewById(R.id.frame);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.obvenor.bellerex.R.styleable.AvatarView);
        // Index 0 is the first attribute declared in the AvatarView styleable; dip2px converts the
        // 60dp default to pixels for the device.
        avatarSize = typedArray.getDimensionPixelSize(0,
                Utils.dip2px(context, 60.0F));
        typedArray.recycle();
    }

    public ImageView getAvatarView() {
        return avatarImage;
    }

    public int getFrameId() {
        return frameId;
    }

    public ImageView getFrameView() {
        return frameImage;
    }

    public String getUrl() {
        return avatarUrl;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setClipChildren(false);
        setClipToPadding(false);
        // The frame overflows this view, so the parent must also stop clipping, or the overflow
        // would be cut off there.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).setClipChildren(false);
            ((ViewGroup) getParent()).setClipToPadding(false);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(avatarSize, avatarSize);

        int avatarSpec = MeasureSpec.makeMeasureSpec(avatarSize, MeasureSpec.EXACTLY);
        // The frame side is avatarSize * 5 / 3 in integer math. A 90px avatar gets a 150px frame,
        // and a 100px avatar gets 166px because the division truncates.
        int frameSpec = MeasureSpec.makeMeasureSpec(avatarSize * 5 / 3, MeasureSpec.EXACTLY);
        avatarImage.measure(avatarSpec, avatarSpec);
        frameImage.measure(frameSpec, frameSpec);
    }

    public void setAvatarFrame(int frameId) {
        this.frameId = frameId;
        // Only positive ids build a frame URI from the id; zero or a negative id clears the frame
        // image.
        if (frameId > 0) {
            Uri frameUri = UriUtils.parse(String.format(Locale.getDefault(),
                    "http://avatars.example/webroot/img/app/avatarStyle/%d.png", frameId));
            frameImage.setImageURI(frameUri);
        } else {
            frameImage.setImageURI((Uri) null);
        }
    }

    public void setAvatarUrl(String url) {
        avatarUrl = url;
        avatarImage.setImageURI(UriUtils.parse(url));
    }
}
