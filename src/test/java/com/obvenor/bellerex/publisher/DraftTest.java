/*
 * Robolectric tests of article drafts: the editor's autosave, the save prompt on leaving, the
 * draft box that reopens and deletes drafts, and drafts kept for each account. drafts() reads the
 * DraftDao table through the app's DaoSession, oldest saved first, so index 0 is the earliest row.
 * The autosave test replaces RxJava's computation scheduler with a TestScheduler, so its 30 s
 * timer fires only when advanceTimeBy moves the clock, and resetClock undoes that after every
 * test. Editor steps reuse PublishTest's static helpers, which must run in order: openEditor,
 * editFragment, type, then nextStep.
 */
package com.obvenor.bellerex.publisher;

import com.obvenor.bellerex.AppTestCase;
import static com.obvenor.bellerex.publisher.PublishTest.editFragment;
import static com.obvenor.bellerex.publisher.PublishTest.nextStep;
import static com.obvenor.bellerex.publisher.PublishTest.pickLabel;
import static com.obvenor.bellerex.publisher.PublishTest.openEditor;
import static com.obvenor.bellerex.publisher.PublishTest.clickItem;
import static com.obvenor.bellerex.publisher.PublishTest.clickMenu;
import static com.obvenor.bellerex.publisher.PublishTest.current;
import static com.obvenor.bellerex.publisher.PublishTest.sheet;
import static com.obvenor.bellerex.publisher.PublishTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.data.local.DraftDao;
import com.obvenor.bellerex.data.model.Draft;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.draftbox.DraftBoxActivity;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleEditFragment;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleOptsFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import bellerex.obvenor.com.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class DraftTest extends AppTestCase {

    /**
     * A virtual clock whose time moves only through advanceTimeBy; JUnit makes a new test instance
     * per test method, so each test gets a fresh clock.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetClock() {
        // Removes the scheduler handler, so later tests in the same JVM run their timers on real
        // computation threads and not on a clock nobody advances.
        RxJavaPlugins.reset();
    }

    private List<Draft> drafts() {
        // Ascending SavedTime order puts the oldest draft at index 0.
        return app().getDaoSession().getDraftDao().queryBuilder().orderAsc(DraftDao.Properties.SavedTime).list();
    }

    @Test
    public void editorSavesDraftsWhichTheDraftBoxReopensAndDeletes() {
        // The editor's 30 s autosave runs on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The scheduler handler is installed before the editor opens, so the autosave timer is
        // created on the test clock.
        signIn("13800000002", "bellerex2");
        ArticleEditActivity editor = openEditor("1");
        ArticleEditFragment edit = editFragment(editor);

        // Nothing written yet: the autosave keeps no empty draft.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        // Advancing the clock fires the timer; idling the main looper then runs anything it posted
        // to the main thread before the table is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, drafts().size());

        edit.etTitle.setText("没写完的信");
        type(edit, "<p>第一段</p>");
        // The second 30 s tick, with a title and content now present, saves a draft and shows the
        // autosave toast.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app().getString(R.string.toast_save_article_auto), ShadowToast.getTextOfLatestToast());
        assertEquals("没写完的信", drafts().get(0).getPublishBody().getTitle());

        // Leaving asks whether to keep the draft; Save opens the draft box.
        type(edit, "<p>第一段</p><p>第二段</p>");
        // Back pressed on the editor shows an AlertDialog whose positive button keeps the draft.
        editor.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        // Still a single row: saving after the autosave replaces the earlier draft instead of
        // adding a second one.
        assertEquals(1, drafts().size());
        assertEquals("<p>第一段</p><p>第二段</p>", drafts().get(0).getPublishBody().getContent());

        DraftBoxActivity box = (DraftBoxActivity) next(editor);
        waitUntil(() -> box.adapter.size() == 1);
        assertEquals("没写完的信", box.adapter.get(0).getTitle());
        // Tapping a row opens that draft in a new editor, and the box finishes.
        clickItem(box.recyclerView, 0);
        ArticleEditActivity reopened = (ArticleEditActivity) next(box);
        assertTrue(box.isFinishing());
        ArticleEditFragment edit2 = editFragment(reopened);
        // The page-loaded callback is fired by hand so the editor fills its fields from the draft.
        shadowOf(edit2.richEditor).getWebViewClient().onPageFinished(edit2.richEditor, "file:///android_asset/richeditor/editor.html");
        assertEquals("没写完的信", edit2.etTitle.getText().toString());
        // The reopened body keeps the draft's id, so a later save writes to the same row.
        assertEquals(drafts().get(0).getId(), reopened.bodyViewModel.getBody().getId());

        // Deleting it from the box empties the box.
        reopened.finish();
        DraftBoxActivity box2 = start(DraftBoxActivity.class, new android.content.Intent(app(), DraftBoxActivity.class));
        waitUntil(() -> box2.adapter.size() == 1);
        // Taps the delete icon of row 0; the adapter and the table are both checked at once
        // without a wait step.
        clickItem(box2.recyclerView, 0, R.id.iv_article_delete);
        assertEquals(0, box2.adapter.size());
        assertEquals(0, drafts().size());
    }

    @Test
    public void aPublishThatCannotReachTheServerIsKeptAsADraft() {
        signIn("13800000001", "bellerex1");
        ArticleEditActivity editor = openEditor("1");
        ArticleEditFragment edit = editFragment(editor);
        edit.etTitle.setText("断网时写的");
        type(edit, "<p>信号不好</p>");
        ArticleOptsFragment opts = nextStep(editor);
        pickLabel(opts, "生活");

        // The network is gone when the user taps publish.
        String server = System.getProperty("bellerex.backend");
        // Loopback port 1 makes the publish request fail to connect.
        System.setProperty("bellerex.backend", "http://127.0.0.1:1");
        try {
            clickMenu(editor, R.id.action_finish);
            // showedToast matches any toast shown so far, not just the latest one, since the
            // network error toast is also shown.
            waitUntil(() -> ShadowToast.showedToast(app().getString(R.string.toast_save_article_force)));
        } finally {
            // The property is restored in finally so later tests reach the real backend even if
            // the wait fails.
            System.setProperty("bellerex.backend", server);
        }
        assertTrue(ShadowToast.showedToast("网络异常"));
        // The editor stays open after the work is kept as a draft.
        assertTrue(!editor.isFinishing());
        assertEquals("断网时写的", drafts().get(0).getPublishBody().getTitle());
    }

    @Test
    public void draftsBelongToTheirAccount() {
        signIn("13800000002", "bellerex2");
        ArticleEditActivity editor = openEditor("1");
        ArticleEditFragment edit = editFragment(editor);
        edit.etTitle.setText("阿青的草稿");
        type(edit, "<p>只给自己看</p>");
        editor.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Switches to another account; its draft box must not list the draft saved above.
        signIn("13800000003", "bellerex3");
        DraftBoxActivity box = start(DraftBoxActivity.class, new android.content.Intent(app(), DraftBoxActivity.class));
        // The test waits for the empty page state, which the box reaches once its load has
        // finished.
        waitUntil(() -> box.pageStateLayout.state == PageStateLayout.VIEW_EMPTY);
        assertEquals(0, box.adapter.size());
    }

    @Test
    public void aDraftDeletedAfterAnEarlierOneRemovesItsOwnRow() {
        signIn("13800000002", "bellerex2");
        // Three drafts are inserted straight into the table, each with a random id, type 2 and the
        // current account's id.
        for (String title : new String[]{"一稿", "二稿", "三稿"}) {
            PublishBody body = new PublishBody();
            body.setId(UUID.randomUUID().toString());
            body.setType(2);
            body.setTitle(title);
            app().getDaoSession().getDraftDao().insert(new Draft(body.getId(), body, System.currentTimeMillis(), app().getPreference().getAccountId()));
        }
        DraftBoxActivity box = start(DraftBoxActivity.class, new android.content.Intent(app(), DraftBoxActivity.class));
        waitUntil(() -> box.adapter.size() == 3);
        // The last row's title is kept, since it is the only draft that should remain.
        String last = box.adapter.get(2).getTitle();
        // Deleting row 0 shifts the other rows up by one position.
        clickItem(box.recyclerView, 0, R.id.iv_article_delete);
        // The second draft, now the first row.
        clickItem(box.recyclerView, 0, R.id.iv_article_delete);
        // Only the remaining draft is left, both in the table and in the adapter, so each tap
        // removed the row it was on.
        assertEquals(last, drafts().get(0).getPublishBody().getTitle());
        assertEquals(1, box.adapter.size());
        assertEquals(last, box.adapter.get(0).getTitle());
    }

    @Test
    public void aReopenedDraftKeepsOneDeleteButtonOnItsImage() {
        signIn("13800000002", "bellerex2");
        PublishBody body = new PublishBody();
        body.setId(UUID.randomUUID().toString());
        body.setType(2);
        body.setCategoryId("1");
        body.setTitle("一张图");
        body.setContent("<p><img class=\"img-content\" src=\"http://media-host.example/a.png\" alt=\"1\"></p>");
        ArticleEditActivity editor = start(ArticleEditActivity.class, new android.content.Intent(app(), ArticleEditActivity.class).putExtra("data", body));
        ArticleEditFragment edit = editFragment(editor);
        // The page-loaded callback makes the editor load the body's content, including its image.
        shadowOf(edit.richEditor).getWebViewClient().onPageFinished(edit.richEditor, "file:///android_asset/richeditor/editor.html");
        // The page reports back the content it was given; Save keeps it as the draft.
        type(edit, edit.richEditor.getHtml());
        editor.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DraftBoxActivity box = (DraftBoxActivity) next(editor);
        waitUntil(() -> box.adapter.size() == 1);
        clickItem(box.recyclerView, 0);
        ArticleEditFragment edit2 = editFragment((ArticleEditActivity) next(box));
        shadowOf(edit2.richEditor).getWebViewClient().onPageFinished(edit2.richEditor, "file:///android_asset/richeditor/editor.html");
        // The reopened draft has one delete control for its single image, not two.
        assertEquals(1, edit2.richEditor.getElement().getElementsByClass("img-del").size());
    }
}
