package com.obvenor.bellerex.label;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.module.label.choose.AddLabelsActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;

public class AddLabelsTest extends AppTestCase {

    /** Labels for an album (as the album editor opens the picker): search, pick, type, remove, with the checks the picker makes. */
    @Test
    public void pickLabelsForAnAlbum() {
        signIn("13800000001", "bellerex1");
        AddLabelsActivity picker = start(AddLabelsActivity.class, new Intent(app(), AddLabelsActivity.class)
                .putExtra("labels", new String[]{"读书"}).putExtra("type", 1));
        assertEquals(View.GONE, picker.llLabelCategory.getVisibility());
        assertEquals(1, picker.choiceAdapter.getCount());
        waitUntil(() -> picker.flHotLabels.getChildCount() > 0);

        // Searching shows the matching labels; tapping one picks it and clears the search.
        picker.etSearchLabels.setText("摄");
        assertEquals(View.VISIBLE, picker.rvSearchLabels.getVisibility());
        waitUntil(() -> picker.searchAdapter.size() == 1);
        assertEquals("摄影", picker.searchAdapter.get(0).getCircleName());
        picker.rvSearchLabels.measure(0, 0);
        picker.rvSearchLabels.layout(0, 0, 1080, 1000);
        picker.rvSearchLabels.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertArrayEquals(new String[]{"读书", "摄影"}, picker.getLabels());
        assertEquals("", picker.etSearchLabels.getText().toString());
        assertEquals(View.GONE, picker.rvSearchLabels.getVisibility());

        // A typed new label is added on Done; a category name and a label already picked are refused.
        type(picker, "海边");
        type(picker, picker.getString(R.string.clq));
        assertEquals(picker.getString(R.string.this_label_cannot_choice), ShadowToast.getTextOfLatestToast());
        type(picker, "读书");
        assertEquals(picker.getString(R.string.this_label_is_choice), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{"读书", "摄影", "海边"}, picker.getLabels());

        // A hot label is picked with a tap; its cross removes a picked one.
        String hot = (String) picker.flHotLabels.getAdapter().getItem(2);
        assertEquals("音乐", hot);
        picker.flHotLabels.getChildAt(2).performClick();
        assertEquals(hot, picker.getLabels()[3]);
        picker.flChoiceLabels.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{"摄影", "海边", hot}, picker.getLabels());

        // Ten at most.
        for (int i = 0; i < 8; i++) {
            type(picker, "标签" + i);
        }
        assertEquals(10, picker.getLabels().length);
        assertEquals(picker.getString(R.string.choose_up_three_labels), ShadowToast.getTextOfLatestToast());

        picker.onOptionsItemSelected(new RoboMenuItem(R.id.action_ok));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertArrayEquals(picker.getLabels(), shadowOf(picker).getResultIntent().getStringArrayExtra("labels"));
    }

    /** The picker opened for a category (type 0) needs a category and a label before OK. */
    @Test
    public void categoryPickerNeedsCategoryAndLabel() {
        AddLabelsActivity picker = start(AddLabelsActivity.class, new Intent(app(), AddLabelsActivity.class));
        assertEquals(View.VISIBLE, picker.llLabelCategory.getVisibility());
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.action_ok));
        assertEquals(picker.getString(R.string.select_one_category_at_least), ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.iv_category_ca).performClick();
        assertEquals(View.VISIBLE, picker.llChoiceCategory.getVisibility());
        assertEquals(picker.getString(R.string.caq), picker.tvChoiceCategory.getText().toString());
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.action_ok));
        assertEquals(picker.getString(R.string.select_one_label_at_least), ShadowToast.getTextOfLatestToast());
        type(picker, "读书");
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.action_ok));
        assertEquals("2", shadowOf(picker).getResultIntent().getStringExtra("categoryId"));
    }

    /** Typing a label and pressing Done on the keyboard. */
    private static void type(AddLabelsActivity picker, String label) {
        picker.etSearchLabels.setText(label);
        picker.etSearchLabels.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
