/*
 * Supplies the three fixed pages of a ViewPager guide. instantiateItem inflates the layout for a
 * position, adds it to the container and returns the view itself as the page key. That is why
 * isViewFromObject compares by identity and destroyItem removes that same object. The last page
 * wires its start button to the listener set through setOnClickListener.
 */
package com.obvenor.bellerex.module.launch.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obvenor.bellerex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GuidePagerAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read only when page 2 is instantiated, so it must be set before that page is created. A
     * later change does not reach a page that is already built.
     */
    private View.OnClickListener onClickListener;

    public GuidePagerAdapter() {
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // Fixed at three, matching cases 0 to 2 in instantiateItem.
        return 3;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object passed in is the View that instantiateItem returned, so reference equality
        // identifies the page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 4258, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        View view;
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        switch (position) {
            case 0:
                // attachToRoot is false, so layout parameters come from the container while
                // attaching stays explicit through addView below.
                view = inflater.inflate(R.layout.guide_banner_1, container, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.guide_banner_2, container, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.guide_banner_3, container, false);
                break;
            default:
                // Unreachable while getCount returns 3, since ViewPager asks only for positions
                // below the count.
                throw new IllegalArgumentException("Invalid view type");
        }
        // Only the last page has the start button
        if (position == 2) {
            ImageButton startButton = view.findViewById(R.id.btn_start);
            // With a null listener, tapping the button does nothing.
            startButton.setOnClickListener(onClickListener);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // A supported PatchProxy result skips removing the view.
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 4259, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        container.removeView((View) object);
    }
}
