package com.obvenor.bellerex.share;


import android.content.Intent;
import android.view.View;

import com.obvenor.bellerex.article.ArticleScreen;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.share.ActionMenuLinearLayout;
import com.obvenor.bellerex.module.share.AlbumActionSheetFragment;
import com.obvenor.bellerex.module.share.ArticleActionSheetFragment;
import com.obvenor.bellerex.module.share.UserActionSheetFragment;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoFragment;

import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;
import cn.jiguang.share.android.api.JShareInterface;

/**
 * Tests of the share and action sheets, each opened as a user opens it: the "more" item of the
 * article, album or user screen's toolbar.
 */
public abstract class ShareTestCase extends ArticleScreen {

    @Before
    public void noShareYet() throws ReflectiveOperationException {
        // The share SDK stand-in keeps the last share of the process; a new process has none.
        Field last = JShareInterface.class.getDeclaredField("lastShare");
        last.setAccessible(true);
        last.set(null, null);
    }

    /** The article screen's "more" sheet. */
    protected static ArticleActionSheetFragment more(ArticleDetailActivity article) {
        tapMore(article);
        waitUntil(() -> dialog(article.getSupportFragmentManager(), ArticleActionSheetFragment.class) != null);
        return dialog(article.getSupportFragmentManager(), ArticleActionSheetFragment.class);
    }

    /** The album screen's "more" sheet. */
    protected AlbumActionSheetFragment albumMore(String albumId) {
        AlbumDetailActivity album = start(AlbumDetailActivity.class, new Intent(app(), AlbumDetailActivity.class).putExtra("albumId", albumId));
        waitUntil(() -> album.mAlbum != null);
        tapMore(album);
        waitUntil(() -> dialog(album.getSupportFragmentManager(), AlbumActionSheetFragment.class) != null);
        return dialog(album.getSupportFragmentManager(), AlbumActionSheetFragment.class);
    }

    /** The user screen, opened as the article lists open it. */
    protected UserInfoFragment user(String userId) {
        // The profile's label danmaku moves without end: frames come as the clock moves on.
        ShadowChoreographer.setPaused(true);
        UserInfoActivity activity = start(UserInfoActivity.class, new Intent(app(), UserInfoActivity.class).putExtra("userId", userId));
        UserInfoFragment profile = (UserInfoFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitUntil(() -> profile.viewModel != null && profile.viewModel.getUserLiveData().getValue() != null);
        return profile;
    }

    /** The user screen's "more" sheet. */
    protected static UserActionSheetFragment more(UserInfoFragment profile) {
        tapMore(profile.requireActivity());
        waitUntil(() -> dialog(profile.getChildFragmentManager(), UserActionSheetFragment.class) != null);
        return dialog(profile.getChildFragmentManager(), UserActionSheetFragment.class);
    }

    private static void tapMore(android.app.Activity screen) {
        tap(screen.findViewById(R.id.action_more));
    }

    /** The titles of a row's shown items, in order. */
    protected static List<String> titles(ActionMenuLinearLayout row) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < row.itemContainer.getChildCount(); i++) {
            titles.add(((com.obvenor.bellerex.module.share.ActionMenuItemView) row.itemContainer.getChildAt(i)).titleView.getText().toString());
        }
        return titles;
    }

    /** Taps the item of that id in the row. */
    public static void tapItem(ActionMenuLinearLayout row, int id) {
        View item = row.itemViews[row.getMenu().findItemIndex(id)];
        tap(item);
    }

    protected String text(int id) {
        return app().getString(id);
    }
}
