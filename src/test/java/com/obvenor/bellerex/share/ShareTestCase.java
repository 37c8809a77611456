package com.obvenor.bellerex.share;


import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.obvenor.bellerex.module.share.ActionMenuLinearLayout;
import com.obvenor.bellerex.AppTestCase;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cn.jiguang.share.android.api.JShareInterface;

/**
 * Tests of the share and action sheets. The screens that show them (article, album, book, label
 * and user pages) belong to other areas; a sheet is shown here over a plain screen as those pages
 * show it: new XActionSheetFragment(item).show(fragmentManager, tag), with the item the server
 * answered.
 */
public abstract class ShareTestCase extends AppTestCase {

    @Before
    public void noShareYet() throws ReflectiveOperationException {
        // The share SDK stand-in keeps the last share of the process; a new process has none.
        Field last = JShareInterface.class.getDeclaredField("lastShare");
        last.setAccessible(true);
        last.set(null, null);
    }

    protected static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
    }

    protected static <T extends DialogFragment> T show(AppCompatActivity host, T sheet) {
        sheet.show(host.getSupportFragmentManager(), "sheet");
        host.getSupportFragmentManager().executePendingTransactions();
        shadowIdle();
        return sheet;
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
    protected static void tapItem(ActionMenuLinearLayout row, int id) {
        View item = row.itemViews[row.getMenu().findItemIndex(id)];
        tap(item);
    }

    protected String text(int id) {
        return app().getString(id);
    }

    protected static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
