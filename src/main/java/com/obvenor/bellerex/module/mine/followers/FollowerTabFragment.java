/*
 * Shows three follow lists, users, labels and albums, as pager tabs inside a fragment. It reuses
 * the favorites layout, so it binds the same indicator and pager ids. In onViewCreated it builds
 * the three child fragments, hands each the arguments this fragment received, attaches a fresh
 * adapter to the pager, links the indicator and then adds the pages in order.
 */
package com.obvenor.bellerex.module.mine.followers;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.mine.followers.album.FollowAlbumListFragment;
import com.obvenor.bellerex.module.mine.followers.label.FollowLabelListFragment;
import com.obvenor.bellerex.module.mine.followers.user.FollowUserListFragment;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

/**
 * 粉丝tab页
 */
public class FollowerTabFragment extends BaseFragment<DefaultPresenter> {

    @BindView(R.id.tab_pager_indicator)
    public ViewPagerIndicator tabPagerIndicator; // 选项tab
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public FollowerTabFragment() {
        super(R.layout.activity_favorite_list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Uses the child fragment manager so the page fragments are owned by this fragment and
        // follow its lifecycle, not the activity's.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager());

        Fragment userFragment = new FollowUserListFragment();
        Fragment labelFragment = new FollowLabelListFragment();
        Fragment albumFragment = new FollowAlbumListFragment();
        // All three receive the same Bundle instance, so a change one of them makes to its
        // arguments is seen by the others.
        userFragment.setArguments(getArguments());
        labelFragment.setArguments(getArguments());
        albumFragment.setArguments(getArguments());

        viewPager.setOffscreenPageLimit(3); // 预加载三页
        viewPager.setAdapter(pagerAdapter);
        tabPagerIndicator.setAdapter(new RoundNavigatorAdapter());
        tabPagerIndicator.setup(viewPager);

        pagerAdapter.addPage(getString(R.string.user), userFragment);
        pagerAdapter.addPage(getString(R.string.label), labelFragment);
        pagerAdapter.addPage(getString(R.string.album), albumFragment);
    }
}
