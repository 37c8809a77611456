/*
 * Drives the label manage screens end to end under Robolectric. It signs in and waits for the
 * followed list and the list of all labels to load. Then it follows one label from its row, opens
 * the sub screen through the options menu, reorders the grid by calling its ItemTouchHelper
 * callback directly, and deletes one label through its confirmation dialog. Finally it hands a
 * result back so the first screen reloads. Server state is checked with blocking ApiService calls,
 * and local order and follow state through the StatusSession. The helpers lay the lists out before
 * looking up view holders, and idle the main looper after clicks so posted work runs before
 * assertions.
 */
package com.obvenor.bellerex.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.circle.manage.CircleManageActivity;
import com.obvenor.bellerex.module.circle.manage.manage.CircleManageSubActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class CircleManageTest extends AppTestCase {

    /** Follow a label from the list of all, then in the manage screen reorder and remove followed labels. */
    @Test
    public void followReorderAndRemoveLabels() throws Exception {
        // Signing in before the screen starts means its first load already sees this account's
        // followed labels.
        signIn("13800000002", "bellerex2");
        // Nothing in the app starts this screen any more; it takes no extras.
        CircleManageActivity manage = start(CircleManageActivity.class, new Intent(app(), CircleManageActivity.class));
        RecyclerView rvAdded = manage.findViewById(R.id.rv_circle_added);
        RecyclerView rvCommon = manage.findViewById(R.id.rv_circle_common);
        ObjectAdapter<Circle> added = adapter(rvAdded);
        ObjectAdapter<Circle> common = adapter(rvCommon);
        // Both lists load asynchronously, so their sizes are polled rather than read right after
        // start. The counts of two followed labels and five labels overall come from the seeded
        // data, and every index used below depends on them.
        waitUntil(() -> added.size() == 2 && common.size() == 5);

        // Follow 音乐 (index 2 of all labels) with its row's button: it joins the followed labels.
        assertEquals("音乐", common.get(2).getCircleName());
        // The row at index 2 is checked by name on the line above, so a change in the seeded order
        // fails on that name instead of tapping the wrong row.
        tapInRow(rvCommon, 2, R.id.btn_circle_follow);
        waitUntil(() -> added.size() == 3);
        // The newly followed label is appended, so it lands at index 2, after the two labels
        // already followed.
        assertEquals("音乐", names(added).get(2));
        // following() asks the server, so this checks that the follow was sent, not only that the
        // local list changed.
        assertTrue(following().contains("音乐"));
        // Followed, the row's button is disabled.
        assertFalse(rowView(rvCommon, 2, R.id.btn_circle_follow).isEnabled());

        // A RoboMenuItem carrying the action id runs the same handler a toolbar tap would, without
        // needing an inflated menu.
        manage.onOptionsItemSelected(new RoboMenuItem(R.id.action_manage));
        // next() yields the activity the manage screen started; the cast fails if the menu item
        // opened anything else.
        CircleManageSubActivity sub = (CircleManageSubActivity) next(manage);
        RecyclerView grid = sub.findViewById(R.id.recycler_view);
        ObjectAdapter<Circle> chosen = adapter(grid);
        waitUntil(() -> chosen.size() == 3);
        // The sub screen lists the followed labels in the same order as the manage screen, with
        // the new one last.
        assertEquals(List.of("摄影", "读书", "音乐"), names(chosen));

        // Drag 音乐 to the front: the new order is kept.
        move(grid, 2, 1);
        // Each onMove reports one swap of neighbours, as a drag does. So 2→1 gives [摄影, 音乐, 读书],
        // and then 1→0 gives [音乐, 摄影, 读书].
        move(grid, 1, 0);
        assertEquals(List.of("音乐", "摄影", "读书"), names(chosen));
        // The new order is already stored in the status session after the moves, before the done
        // action is pressed.
        assertArrayEquals(new String[]{"音乐", "摄影", "读书"}, app().getStatusSession().getOrderLabels());

        // Remove 摄影: asked first, then unfollowed on the server.
        tapInRow(grid, 1, R.id.iv_circle_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handler and the adapter removal run before the grid is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("音乐", "读书"), names(chosen));
        // The unfollow reaches the server asynchronously, so it is polled rather than asserted at
        // once.
        waitUntil(() -> !following().contains("摄影"));

        // Done: the manage screen reloads the followed labels in the new order.
        sub.onOptionsItemSelected(new RoboMenuItem(R.id.action_ok));
        // Robolectric does not route activity results by itself. So the result is delivered by
        // hand below, using the intent the manage screen started for a result.
        assertTrue(sub.isFinishing());
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        // The reload fetches the labels again: two remain, in the order set in the grid.
        waitUntil(() -> added.size() == 2);
        assertEquals(List.of("音乐", "读书"), names(added));
        assertFalse(app().getStatusSession().isLabelFollowed("摄影"));
    }

    /**
     * The cast is unchecked for the element type; only a non-ObjectAdapter fails, with a
     * ClassCastException here.
     */
    @SuppressWarnings("unchecked")
    private static ObjectAdapter<Circle> adapter(RecyclerView list) {
        return (ObjectAdapter<Circle>) list.getAdapter();
    }

    /**
     * Names are read in adapter order, so comparing against a List checks order as well as
     * content.
     */
    private static List<String> names(ObjectAdapter<Circle> adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.size(); i++) {
            names.add(adapter.get(i).getCircleName());
        }
        return names;
    }

    /**
     * Only the first page of at most 20 followed labels is fetched, blocking until it arrives; a
     * label beyond that page would not be seen.
     */
    private List<String> following() {
        List<String> names = new ArrayList<>();
        for (Circle c : app().getApiService().getFollowingCircleList(1, 20).blockingFirst().getData()) {
            names.add(c.getCircleName());
        }
        return names;
    }

    /**
     * Measuring and laying the list out in a 1080 by 4000 pixel box gives view holders to the rows
     * that fit. A position without a holder makes findViewHolderForAdapterPosition return null,
     * and the lookup then throws.
     */
    private static View rowView(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Idling after the click lets handlers the click posted run before the caller asserts.
     */
    private static void tapInRow(RecyclerView list, int position, int id) {
        rowView(list, position, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One step of a drag as the screen's ItemTouchHelper reports it. */
    private static void move(RecyclerView list, int from, int to) throws Exception {
        // The list is laid out first so that view holders exist for both positions passed to
        // onMove.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        ItemTouchHelper helper = null;
        // An attached ItemTouchHelper is also an item decoration, so it is found among them; the
        // last one found wins. With none, helper stays null and field.get below throws.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        // mCallback is a private field of the androidx ItemTouchHelper, reached by reflection. If
        // the library renames it, getDeclaredField throws NoSuchFieldException.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        // Calling onMove skips the touch gesture; the screen's own callback does the swap in its
        // adapter.
        callback.onMove(list, list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(to));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
