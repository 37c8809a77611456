/*
 * Shows the user's favorites in a swipeable pager with a tab indicator. The injected adapter and
 * fragments must be set before onCreate uses them. onCreate binds the views, attaches the adapter
 * to the pager, links the indicator to the pager and then adds the pages, so the card list is tab
 * 0 and the works list tab 1.
 */
package com.obvenor.bellerex.module.mine.favorite;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.mine.favorite.album.FavoriteAlbumListFragment;
import com.obvenor.bellerex.module.mine.favorite.article.FavoriteArticleListFragment;
import com.obvenor.bellerex.module.mine.favorite.book.MyFavoriteBookListFragment;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class MyFavoriteListActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.tab_pager_indicator)
    public ViewPagerIndicator tabPagerIndicator; // Pager Indicator
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * onCreate calls addPage on this adapter, so it must be injected before onCreate runs.
     */
    @Inject
    public FragmentPagerAdapter pagerAdapter; // 选项卡Adapter
    @Inject
    public MyFavoriteBookListFragment bookFragment; // 收藏的名片列表
    @Inject
    public FavoriteArticleListFragment articleFragment; // 收藏的作品列表
    @Inject
    public FavoriteAlbumListFragment albumFragment; // 收藏的专辑列表

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorite_list);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        viewPager.setOffscreenPageLimit(3); // 预加载三页
        viewPager.setAdapter(pagerAdapter);
        tabPagerIndicator.setAdapter(new RoundNavigatorAdapter());
        tabPagerIndicator.setup(viewPager);

        pagerAdapter.addPage(getString(R.string.card), bookFragment);
        pagerAdapter.addPage(getString(R.string.works), articleFragment);
    }
}
