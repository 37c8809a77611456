/*
 * Shows a three-page swipeable intro and then opens either the login or the main screen. Each page
 * stacks a foreground image over a background image. onCreate binds the ViewPager and reads the
 * "type" extra before attaching ImagePagerAdapter, which builds each page when the pager asks for
 * it and adds a tap listener to it. A tap moves to the next page with animation. A tap on the last
 * page calls startMainActivity, which uses the stored type to pick the destination and finishes
 * this activity.
 */
package com.obvenor.bellerex.module.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.main.MainActivity;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call, so nothing may use it
     * earlier.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private int mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        ButterKnife.bind(this);

        // A missing extra gives 0, which sends the end of the guide to login rather than to the
        // main screen.
        mType = getIntent().getIntExtra("type", 0);

        viewPager.setAdapter(new ImagePagerAdapter());
    }

    class ImagePagerAdapter extends PagerAdapter {
        /**
         * Both arrays are indexed by page position, so they must each hold as many entries as
         * getCount returns (3); adding a page needs an entry in each array.
         */
        final int[] fgResIds = {R.drawable.guide_fg_1, R.drawable.guide_fg_2, R.drawable.guide_fg_3};
        final int[] bgResIds = {R.drawable.guide_bg_1, R.drawable.guide_bg_2, R.drawable.guide_bg_3};

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own root view, because instantiateItem returns the inflated
            // view as the key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // attachToRoot is false because the view is added to the container explicitly below;
            // passing true would try to add it twice.
            View view = inflater.inflate(R.layout.guide_image, container, false);
            ((ImageView) view.findViewById(R.id.foreground)).setImageResource(fgResIds[position]);
            ((ImageView) view.findViewById(R.id.background)).setImageResource(bgResIds[position]);
            view.setOnClickListener(v -> {
                // With 3 pages, a tap on position 0 or 1 moves to 1 or 2, and only a tap on
                // position 2 ends the guide.
                if (position < getCount() - 1) {
                    viewPager.setCurrentItem(position + 1, true);
                } else {
                    startMainActivity();
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added, which keeps the container's
            // children in step with the pages the pager holds.
            container.removeView((View) object);
        }
    }

    private void startMainActivity() {
        // Type 0, the default, opens LoginActivity and any other value opens MainActivity; both
        // branches finish so back does not return to the guide.
        if (mType == 0) {
            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
            finish();
        } else {
            startActivity(new Intent(GuideActivity.this, MainActivity.class));
            finish();
        }
    }
}
