/*
 * Hosts an article's comment list under two tabs, each backed by its own CommentListFragment that
 * is built on first use and then kept. The article id comes from the launching intent and is
 * copied into each fragment's arguments, where the fragment's dependency module reads it back.
 * Switching tabs hides the visible fragment and shows the chosen one in a single transaction, so
 * both lists keep their state, and mCurrentFragment tracks which one is visible. On state save
 * both fragments are stored by key, and on recreation they are looked up again instead of being
 * added a second time.
 */
package com.obvenor.bellerex.module.comment.list;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.base.BaseActivity;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 文章评论列表
 */
public class CommentListActivity extends BaseActivity<DefaultPresenter> {
    /**
     * Each method first asks PatchProxy whether a replacement is installed for it; if the result
     * isSupported, the replacement has already run and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Read once in onCreate, before any fragment is built; a missing extra leaves it null, and the
     * fragment's article-id factory then throws during injection.
     */
    private String mArticleId;
    private Handler mHandler = new Handler();
    private CommentListFragment mHottestListFragment;
    private CommentListFragment mNewestListFragment;
    /**
     * The fragment now shown. It is null until the first select, unless onCreate restored it;
     * replaceFragment hides it before showing the next one.
     */
    private CommentListFragment mCurrentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3995, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_top, 0);
        StatusBarUtils.setStatusBarColor(this, 0);
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);

        mArticleId = getIntent().getStringExtra("articleId");

        // On recreation the FragmentManager has already re-added the old fragments, so the
        // references are recovered by the keys written in onSaveInstanceState rather than built
        // again; the one not hidden becomes current, with the hottest list as the fallback.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            mHottestListFragment = (CommentListFragment) fm.getFragment(savedInstanceState, "hottest");
            mNewestListFragment = (CommentListFragment) fm.getFragment(savedInstanceState, "newest");
            mCurrentFragment = mNewestListFragment != null && !mNewestListFragment.isHidden() ? mNewestListFragment : mHottestListFragment;
        }

        // 评论Tab变化
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Only a selection switches lists; unselect and reselect do nothing, so tapping the
            // current tab leaves its fragment as it is.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 4003, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                    return;
                }
                select(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 需要弹出键盘时延迟触发点击内容
        if (getIntent().getBooleanExtra("showKeyboard", false)) {
            // The handler was created with the activity on the main thread, so clickContent runs
            // on that thread about half a second after onCreate.
            mHandler.postDelayed(this::clickContent, 500);
        }

        // 初始化选择第一个
        select(0);
    }

    /*选择Tab后切换Fragment：最热Tab使用order 1，最新Tab使用order 0*/
    private void select(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3996, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: the first visit to position 1 builds a fragment with order 0 and the current
        // article id, adds it and hides the hottest list; later visits reuse that same instance.
        // Positions other than 0 and 1 change nothing.
        switch (position) {
            case 0:
                if (mHottestListFragment == null) {
                    mHottestListFragment = createCommentListFragment(1);
                }
                replaceFragment(mHottestListFragment);
                break;
            case 1:
                if (mNewestListFragment == null) {
                    mNewestListFragment = createCommentListFragment(0);
                }
                replaceFragment(mNewestListFragment);
                break;
            default:
                break;
        }
    }

    /*CommentListFragment构造函数*/
    private CommentListFragment createCommentListFragment(int order) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(order)}, this, changeQuickRedirect, false, 3997, new Class[]{int.class}, CommentListFragment.class);
        if (result.isSupported) {
            return (CommentListFragment) result.result;
        }
        // The values go into arguments rather than fields so they survive the framework
        // re-creating the fragment; CommentListModule reads back these same two keys.
        CommentListFragment fragment = new CommentListFragment();
        Bundle args = new Bundle();
        args.putString("articleId", mArticleId);
        args.putInt("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    /*替换Fragment*/
    public void replaceFragment(CommentListFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 3998, new Class[]{CommentListFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Null only before the first switch.
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        }
        // Adding happens only once, so a reused fragment is never attached to the container twice.
        // If the fragment is already current, it is hidden and then shown in the same transaction
        // and stays visible.
        if (!fragment.isAdded()) {
            ft.add(R.id.container, fragment);
        }
        ft.show(fragment);
        ft.commit();
        // Set right after commit, which runs later, so mCurrentFragment already names the new
        // fragment before the transaction executes.
        mCurrentFragment = fragment;
    }

    /*关闭后退出动画*/
    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The exit animation has to be set right after super.finish to take effect; it pairs with
        // the slide-in set in onCreate.
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /*点击关闭*/
    @OnClick(R.id.iv_close)
    public void clickClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4000, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    /*点击内容*/
    @OnClick({R.id.et_content, R.id.btn_publish})
    public void clickContent() {
    }

    /*保存导航Fragment，防止引用丢失重复创建*/
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 4001, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        // putFragment accepts only fragments attached to this manager, so fragments not yet built
        // or not yet added are skipped. The keys must match the ones read in onCreate.
        if (mHottestListFragment != null && mHottestListFragment.isAdded()) {
            fm.putFragment(outState, "hottest", mHottestListFragment);
        }
        if (mNewestListFragment != null && mNewestListFragment.isAdded()) {
            fm.putFragment(outState, "newest", mNewestListFragment);
        }
        super.onSaveInstanceState(outState);
    }
}
