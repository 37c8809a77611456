/*
 * End-to-end Robolectric tests of publishing: the chooser and its policy dialog, the article
 * editor, the options page with its bottom sheets, the result page, and image and video uploads
 * from the device gallery. Results are checked against the server through the API service and, for
 * media, by downloading the served files with fetch. The static helpers at the end are shared with
 * DraftTest and drive the editor in order: openEditor fires the page-loaded callback, type feeds
 * HTML through the editor's JavaScript interface and waits for the view model, nextStep and
 * clickMenu press toolbar action buttons, sheet waits for a child fragment by tag, and clickItem
 * taps a row.
 */
package com.obvenor.bellerex.publisher;

import com.obvenor.bellerex.AppTestCase;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.Menu;
import android.view.View;
import android.webkit.URLUtil;

import com.google.android.exoplayer2.Player;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.media.DeviceMedia;
import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.media.preview.VideoPreviewActivity;
import com.obvenor.bellerex.module.gallery.cover.CoverVideoActivity;
import com.obvenor.bellerex.module.gallery.preview.LongFigureEditActivity;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.obvenor.bellerex.module.category.detail.CategoryDetailActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleEditFragment;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleOptsFragment;
import com.obvenor.bellerex.module.publisher.result.PublishResultActivity;
import com.obvenor.bellerex.module.publisher.sheet.album.SelectAlbumSheetFragment;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleOptsMoreFragment;
import com.obvenor.bellerex.module.publisher.sheet.copyright.SelectCopyrightSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.label.SelectLabelsSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.payment.SelectPaymentSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.scope.SelectScopeSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.time.PickTimeSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.time.SelectTimeSheetFragment;
import com.obvenor.bellerex.ShadowFileImageDecoder;
import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.utils.BundleUtils;
import com.obvenor.bellerex.widget.menu.provider.ButtonActionProvider;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import bellerex.obvenor.com.R;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PublishTest extends AppTestCase {

    @Test
    public void publishButtonOpensChooserThenEditorAfterPolicy() {
        signIn("13800000001", "bellerex1");
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        // The publish button on the main screen opens the chooser activity.
        main.ivPublish.performClick();
        PublisherActivity chooser = (PublisherActivity) next(main);

        // Choosing works shows the policy dialog, tagged "policy_tag", before any editor opens.
        tap(chooser.findViewById(R.id.ll_publish_works));
        waitUntil(() -> chooser.getSupportFragmentManager().findFragmentByTag("policy_tag") != null);
        DialogFragment policy = (DialogFragment) chooser.getSupportFragmentManager().findFragmentByTag("policy_tag");
        // Accepting the policy starts the editor.
        tap(policy.getDialog().findViewById(R.id.btn_ok));

        ArticleEditActivity editor = (ArticleEditActivity) next(chooser);
        assertTrue(chooser.isFinishing());
        // The editor opened from the chooser has category "1".
        assertEquals("1", editor.bodyViewModel.getBody().getCategoryId());

        // A category's circular menu hands the category's label on to the editor.
        CategoryDetailActivity category = start(CategoryDetailActivity.class, new Intent(app(), CategoryDetailActivity.class)
                .putExtra("categoryId", "1").putExtra("label", "摄影"));
        // The category's publish button adds a menu fragment tagged "publish"; the test waits for
        // its view before tapping one of its entries.
        tap(category.findViewById(R.id.btn_publish));
        waitUntil(() -> category.getSupportFragmentManager().findFragmentByTag("publish") != null
                && category.getSupportFragmentManager().findFragmentByTag("publish").getView() != null);
        tap(category.getSupportFragmentManager().findFragmentByTag("publish").getView().findViewById(R.id.tv_launch_teletext));
        // The tap starts an intermediate activity first, and the editor is started from that one,
        // hence the two next calls.
        ArticleEditActivity labelled = (ArticleEditActivity) next(next(category));
        assertArrayEquals(new String[]{"摄影"}, labelled.bodyViewModel.getBody().getLabels());
    }

    @Test
    public void writeTextArticleAndPublishWithAlbumAndLabel() {
        signIn("13800000001", "bellerex1");
        ArticleEditActivity editor = openEditor("1");
        ArticleEditFragment edit = editFragment(editor);
        edit.etTitle.setText("春天的信");
        type(edit, "<p>花开了，风也软了。</p>");

        ArticleOptsFragment opts = nextStep(editor);

        // The album row opens a child sheet tagged "add_album".
        tap(opts.getView().findViewById(R.id.tr_publish_album));
        SelectAlbumSheetFragment albums = (SelectAlbumSheetFragment) sheet(opts, "add_album");
        waitUntil(() -> albums.adapter.size() > 1);
        // Taps the second row of the sheet, the one whose album has id "1".
        clickItem(albums.recyclerView, 1);
        assertEquals("1", editor.bodyViewModel.getBody().getAlbumId());

        pickLabel(opts, "读书");

        clickMenu(editor, R.id.action_finish);
        waitUntil(editor::isFinishing);
        PublishResultActivity result = (PublishResultActivity) next(editor);
        // This account's result page shows child 1 of the switcher; the reader in
        // editorRefusesEmptyTitleOrContentAndOptionsWantALabel sees child 0.
        assertEquals(1, result.viewSwitcher.getDisplayedChild());

        // The detail returned by latest carries the album and labels checked below.
        Article article = latest("10001");
        assertEquals("春天的信", article.getTitle());
        assertEquals(2, article.getType());
        assertArrayEquals(new String[]{"读书"}, article.getLabels());
        assertEquals("1", article.getAlbum().getId());
    }

    @Test
    public void goingBackFromTheOptionsBeforeTheirTipShowsKeepsTheEditorRunning() {
        signIn("13800000001", "bellerex1");
        // Frames come only as the clock moves on, so the back press lands before the tip is due.
        ShadowChoreographer.setPaused(true);
        // The editor is opened after frames are paused, so its options page opens under the paused
        // frames as well.
        ArticleEditActivity editor = openEditor("1");
        ArticleEditFragment edit = editFragment(editor);
        edit.etTitle.setText("春天的信");
        type(edit, "<p>花开了，风也软了。</p>");
        ArticleOptsFragment opts = nextStep(editor);

        // The first-run tip of the options is due 600 ms after they opened.
        editor.onBackPressed();
        // The options view is gone once the back press has been handled.
        waitUntil(() -> opts.getView() == null);
        // 600 ms of main-looper time pass, so a tip due at that time has run if it was still
        // scheduled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The editor fragment is still the current page.
        assertTrue(current(editor) instanceof ArticleEditFragment);
    }

    /** Next step, one label, publish; the result page follows. */
    static void publishWithLabel(ArticleEditActivity editor, String label) {
        ArticleOptsFragment opts = nextStep(editor);
        pickLabel(opts, label);
        clickMenu(editor, R.id.action_finish);
        waitUntil(editor::isFinishing);
        // A publish that succeeds finishes the editor and starts the result page.
        assertTrue(next(editor) instanceof PublishResultActivity);
    }

    /**
     * A fresh OkHttpClient downloads the URL; the test fails unless the status is 200, and
     * try-with-resources closes the response after the whole body has been read into memory.
     */
    static byte[] fetch(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }

    /**
     * Counts only the first page of up to 100, so 101 articles would be counted as 100.
     */
    int articleCount(String userId) {
        return app().getApiService().getUserArticles(1, 100, userId).blockingFirst().getData().size();
    }

    /** The newest article of the user, as the server now serves it. */
    Article latest(String userId) {
        // The first id on the first page of 20 is taken as the newest; its detail is then fetched
        // so the checks read the fields the detail call serves.
        String id = app().getApiService().getUserArticles(1, 20, userId).blockingFirst().getData().get(0).getId();
        return app().getApiService().getArticleDetail(id).blockingFirst();
    }

    @Test
    public void editorRefusesEmptyTitleOrContentAndOptionsWantALabel() {
        app().initLibraries();
        signIn("13800000002", "bellerex2");
        int before = articleCount("10002");
        // Opens the editor in category "3".
        ArticleEditActivity editor = openEditor("3");
        ArticleEditFragment edit = editFragment(editor);

        // With neither title nor content, the title check fires first.
        clickMenu(editor, R.id.action_next_step);
        assertEquals(app().getString(R.string.please_input_article_title), ShadowToast.getTextOfLatestToast());
        edit.etTitle.setText("只有标题");
        clickMenu(editor, R.id.action_next_step);
        assertEquals(app().getString(R.string.please_input_article_content), ShadowToast.getTextOfLatestToast());
        // A refused next step keeps the editor as the current page.
        assertTrue(current(editor) instanceof ArticleEditFragment);

        type(edit, "<p>今天圈子里下雨了</p>");
        ArticleOptsFragment opts = nextStep(editor);
        clickMenu(editor, R.id.action_finish);
        // Publishing without a label is refused with a toast.
        assertEquals(app().getString(R.string.select_one_label_at_least), ShadowToast.getTextOfLatestToast());

        // At most ten labels.
        tap(opts.getView().findViewById(R.id.tr_publish_label));
        SelectLabelsSheetFragment labels = (SelectLabelsSheetFragment) sheet(opts, "add_labels");
        // Eleven adds: the first ten are kept and the eleventh raises the limit toast, so the
        // sheet ends with 10 labels.
        for (int i = 1; i <= 11; i++) {
            labels.addLabel("标签" + i);
        }
        assertEquals(app().getString(R.string.choose_up_three_labels), ShadowToast.getTextOfLatestToast());
        assertEquals(10, labels.labelAdapter.getLabels().length);
        tap(labels.getView().findViewById(R.id.btn_ensure));

        // A reader is offered the free option only.
        tap(opts.getView().findViewById(R.id.tr_publish_payment));
        // For this reader account the payment sheet shows only the free option.
        SelectPaymentSheetFragment payment = (SelectPaymentSheetFragment) sheet(opts, "payment");
        assertEquals(View.VISIBLE, payment.getView().findViewById(R.id.rb_payment_free).getVisibility());
        assertEquals(View.GONE, payment.getView().findViewById(R.id.rb_payment_50).getVisibility());
        assertEquals(View.GONE, payment.rgPayment2.getVisibility());
        // The sheet is closed without a choice, so the article stays free.
        payment.close();

        assertEquals(before, articleCount("10002"));
        clickMenu(editor, R.id.action_finish);
        waitUntil(editor::isFinishing);
        // This time the publish reaches the server and adds exactly one article.
        assertEquals(before + 1, articleCount("10002"));
        assertEquals(10, latest("10002").getLabels().length);

        // A reader's result page names them and offers to become an author.
        PublishResultActivity result = (PublishResultActivity) next(editor);
        assertEquals(0, result.viewSwitcher.getDisplayedChild());
        // The author name is loaded after the page opens, so the test waits for it.
        waitUntil(() -> "阿青".equals(result.tvAuthorName.getText().toString()));
        // The author-settle row opens the author guide.
        tap(result.llAuthorSettle);
        assertTrue(next(result) instanceof AuthorGuideActivity);
        result.onBackPressed();
        // A back press does not finish the result page.
        assertFalse(result.isFinishing());
        // The finish item is passed to onOptionsItemSelected straight from the shadow's options
        // menu.
        result.onOptionsItemSelected(shadowOf(result).getOptionsMenu().findItem(R.id.action_finish));
        Intent main = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Tab 3 is the Mine tab, the same index openMine in MineTest uses.
        assertEquals(3, main.getIntExtra("tab", 0));
    }

    @Test
    public void authorSetsPriceCopyrightScopeAndTime() {
        signIn("13800000004", "bellerex4");
        ArticleEditActivity editor = openEditor("1");
        ArticleEditFragment edit = editFragment(editor);
        edit.etTitle.setText("山川手记");
        type(edit, "<p>付费的山川。</p><p>后半段。</p>");
        ArticleOptsFragment opts = nextStep(editor);

        pickLabel(opts, "旅行");

        tap(opts.getView().findViewById(R.id.tr_publish_payment));
        SelectPaymentSheetFragment payment = (SelectPaymentSheetFragment) sheet(opts, "payment");
        // The 100-coin option updates the payment row's summary once the sheet has closed.
        tap(payment.getView().findViewById(R.id.rb_payment_100));
        waitUntil(() -> opts.tvPayment.getText().toString().equals(app().getString(R.string.unlock_coins, 100)));

        // More settings replaces the options page in the container, so the test waits for the new
        // current fragment.
        tap(opts.getView().findViewById(R.id.tr_publish_more_settings));
        waitUntil(() -> current(editor) instanceof ArticleOptsMoreFragment && current(editor).getView() != null);
        ArticleOptsMoreFragment more = (ArticleOptsMoreFragment) current(editor);
        tap(more.getView().findViewById(R.id.tr_publish_copyright));
        SelectCopyrightSheetFragment copyright = (SelectCopyrightSheetFragment) sheet(more, "copyright");
        clickItem(copyright.recyclerView, 1);
        tap(more.getView().findViewById(R.id.tr_publish_region));
        SelectScopeSheetFragment scope = (SelectScopeSheetFragment) sheet(more, "scope");
        // Scope row 1 becomes scope 1 and its label is shown in the region row.
        clickItem(scope.recyclerView, 1);
        tap(more.getView().findViewById(R.id.tr_publish_time));
        SelectTimeSheetFragment time = (SelectTimeSheetFragment) sheet(more, "time");
        // Time row 2 opens a nested time-picker sheet inside the time sheet.
        clickItem(time.recyclerView, 2);
        PickTimeSheetFragment pick = (PickTimeSheetFragment) sheet(time, "pick_time");
        // Index 1 is the entry after today on the date wheel, which index 0 shows in
        // aScheduledTimeOnAnEarlierDayIsKeptAsTodayAtItsHour.
        pick.wvDate.setCurrentIndex(1);
        tap(pick.getView().findViewById(R.id.tv_time_ensure));
        // Idling lets the picker's result reach the time sheet before that sheet is closed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        time.close();
        assertEquals("仅自己可见", more.tvRegionRight.getText().toString());
        // The OK item returns from more settings to the options page.
        more.onOptionsItemSelected(shadowOf(editor).getOptionsMenu().findItem(R.id.action_ok));
        waitUntil(() -> current(editor) instanceof ArticleOptsFragment && current(editor).getView() != null);

        // Seconds, the unit the article's timing is compared in.
        long now = System.currentTimeMillis() / 1000;
        clickMenu(editor, R.id.action_finish);
        waitUntil(editor::isFinishing);
        Article article = latest("10004");
        assertEquals("山川手记", article.getTitle());
        assertEquals(100, article.getUnlockCoins());
        assertEquals(2, article.getCopyright());
        assertEquals(1, article.getScope());
        // The scheduled time is more than an hour after the publish tap.
        assertTrue(article.getTiming() > now + 3600);
    }

    @Test
    public void aScheduledTimeOnAnEarlierDayIsKeptAsTodayAtItsHour() {
        signIn("13800000004", "bellerex4");
        ArticleEditActivity editor = openEditor("1");
        // A draft scheduled for 9:30 yesterday, reopened today: the date wheel shows today.
        Calendar time = Calendar.getInstance();
        // Starts from SyncTime, in seconds, turned into milliseconds for Calendar.
        time.setTimeInMillis(SyncTime.getInstance().getTime() * 1000);
        time.add(Calendar.DAY_OF_MONTH, -1);
        time.set(Calendar.HOUR_OF_DAY, 9);
        time.set(Calendar.MINUTE, 30);
        PickTimeSheetFragment pick = new PickTimeSheetFragment();
        // The picker's "data" argument is in seconds.
        pick.setArguments(BundleUtils.of("data", time.getTimeInMillis() / 1000));
        // A one-element array lets the listener lambda hand back the chosen date.
        Date[] picked = new Date[1];
        pick.setOnSelectListener(date -> picked[0] = date);
        pick.show(editor.getSupportFragmentManager(), "pick_time");
        waitUntil(() -> pick.getView() != null);
        // Index 0 of the date wheel is today, even though the given time was yesterday.
        assertEquals(0, pick.wvDate.getCurrentIndex());

        tap(pick.getView().findViewById(R.id.tv_time_ensure));
        // Moving the calendar forward one day gives today at 9:30, the value the picker must
        // return; both sides are formatted to minutes so seconds do not matter.
        time.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertEquals(format.format(time.getTime()), format.format(picked[0]));
    }

    @Test
    public void imageArticleFromTheGalleryIsUploadedAndServedBack() throws Exception {
        DeviceMedia.install();
        // The device gallery holds one 300 by 200 image.
        File photo = DeviceMedia.addImage(app(), "sea.png", 300, 200);
        signIn("13800000001", "bellerex1");
        ArticleEditActivity editor = openEditor("1");
        ArticleEditFragment edit = editFragment(editor);
        edit.etTitle.setText("海边");

        tap(edit.richEditorToolBar.btnEditorImg);
        GalleryActivity gallery = (GalleryActivity) next(editor);
        waitUntil(() -> gallery.mediaAdapter.getItemCount() == 1);
        clickItem(gallery.mediaListView, 0);
        tap(gallery.commitButton);
        // Hands the gallery's result back to the editor, which then uploads the image.
        returnResult(editor, gallery);

        // The uploaded image goes into the editor page; the page then reports its content.
        waitUntil(() -> String.valueOf(shadowOf(edit.richEditor).getLastEvaluatedJavascript()).contains("RE.insertImage"));
        // Splitting on single quotes yields the first quoted argument at index 1; for
        // RE.insertImage('U', ...) that is U, the uploaded URL.
        String url = shadowOf(edit.richEditor).getLastEvaluatedJavascript().split("'")[1];
        // The reported HTML wraps the uploaded image with its delete control, as the page would.
        type(edit, "<p>潮水退了</p><p class=\"img-wrap\" contenteditable=\"false\"><img class=\"img-del\">"
                + "<img class=\"img-content\" src=\"" + url + "\" alt=\"1\"></p><p><br></p>");
        publishWithLabel(editor, "摄影");

        Article article = latest("10001");
        assertEquals(2, article.getType());
        // The article's images list holds only the uploaded URL.
        assertArrayEquals(new String[]{url}, article.getImages());
        // The served file is byte for byte the local photo.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(url));
    }

    @Test
    @Config(shadows = ShadowFileImageDecoder.class)
    public void videoArticleUploadsThroughTheMediaClientAndIsServedBack() throws Exception {
        DeviceMedia.install();
        File clip = DeviceMedia.addVideo(app(), "clip.mp4", 60_000);
        signIn("13800000001", "bellerex1");
        ArticleEditActivity editor = openEditor("1");
        ArticleEditFragment edit = editFragment(editor);
        edit.etTitle.setText("一段浪");

        attachTheClip(editor, edit);

        // The media URL is set once the upload has finished.
        waitUntil(() -> editor.bodyViewModel.getBody().getMediaUrl() != null);
        assertEquals(View.VISIBLE, edit.mVideoContainer.getVisibility());
        assertEquals(View.GONE, edit.llVideoProgress.getVisibility());
        assertTrue(edit.tvVideoProgress.getText().toString().contains("100%"));
        // While a video is attached the image button is disabled.
        assertFalse(edit.richEditorToolBar.btnEditorImg.isEnabled());

        // The attached video plays, and a frame of it becomes the cover.
        tap(edit.getView().findViewById(R.id.fl_video_frame));
        VideoPreviewActivity preview = (VideoPreviewActivity) next(editor);
        // The preview plays the local file, not the uploaded copy.
        assertEquals(clip.getAbsolutePath(), preview.url);
        waitUntil(() -> preview.player.getPlaybackState() == Player.STATE_READY);
        tap(edit.getView().findViewById(R.id.btn_exchange_bg));
        CoverVideoActivity cover = (CoverVideoActivity) next(editor);
        // The cover picker waits for more than one frame and a preview drawable before OK is
        // pressed.
        waitUntil(() -> cover.adapter.getItemCount() > 1 && cover.ivPreview.getDrawable() != null);
        clickMenu(cover, R.id.action_ok);
        waitUntil(cover::isFinishing);
        returnResult(editor, cover);
        // The chosen cover is uploaded, and the body then holds a network URL for it.
        waitUntil(() -> URLUtil.isNetworkUrl(editor.bodyViewModel.getBody().getCoverUrl()));
        publishWithLabel(editor, "电影");

        Article article = latest("10001");
        // Type 4 is what a video article reads back as.
        assertEquals(4, article.getType());
        // The served video is byte for byte the local clip.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), fetch(article.getMediaUrl()));
        assertTrue(fetch(article.getCoverUrl()).length > 0);
    }

    @Test
    public void anEmptyClipIsRefusedByTheUploadAndTheArticleWantsContent() throws Exception {
        DeviceMedia.install();
        File clip = DeviceMedia.addVideo(app(), "broken.mp4", 30_000);
        // Opening a FileOutputStream on the clip truncates it to zero bytes.
        new FileOutputStream(clip).close();
        signIn("13800000001", "bellerex1");
        ArticleEditActivity editor = openEditor("1");
        ArticleEditFragment edit = editFragment(editor);
        edit.etTitle.setText("坏掉的视频");

        attachTheClip(editor, edit);

        // Hidden progress means the upload attempt has ended.
        waitUntil(() -> edit.llVideoProgress.getVisibility() == View.GONE);
        assertEquals(null, editor.bodyViewModel.getBody().getMediaUrl());
        clickMenu(editor, R.id.action_next_step);
        // With the video refused and no text, the next step asks for content.
        assertEquals(app().getString(R.string.please_input_article_content), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLongFigureRowDeletedAfterAnotherRemovesItsOwnImage() {
        LongFigureEditActivity sort = start(LongFigureEditActivity.class, new Intent(app(), LongFigureEditActivity.class)
                .putExtra("urls", new String[]{"file:///sdcard/1.jpg", "file:///sdcard/2.jpg", "file:///sdcard/3.jpg"}));
        // Deleting row 0 leaves images 2 and 3, which are now rows 0 and 1.
        clickItem(sort.recyclerView, 0, R.id.iv_image_delete);
        // The third image, now the second row.
        clickItem(sort.recyclerView, 1, R.id.iv_image_delete);
        // Only image 2 is left, so each delete removed the image on its own row.
        assertArrayEquals(new String[]{"file:///sdcard/2.jpg"}, sort.getUrls());
    }

    @Test
    public void aClipWithoutABitrateIsUploaded() throws Exception {
        DeviceMedia.install();
        File clip = DeviceMedia.addVideo(app(), "plain.mp4", 30_000);
        // Its container names no bitrate.
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, null);
        // The container's bitrate is cleared before the clip is attached.
        signIn("13800000001", "bellerex1");
        ArticleEditActivity editor = openEditor("1");
        ArticleEditFragment edit = editFragment(editor);

        attachTheClip(editor, edit);

        waitUntil(() -> edit.llVideoProgress.getVisibility() == View.GONE);
        // The upload still succeeds and sets a media URL.
        assertNotNull(editor.bodyViewModel.getBody().getMediaUrl());
        assertTrue(edit.tvVideoProgress.getText().toString().contains("100%"));
    }

    /** Picks the device's one clip in the gallery that the editor's video button opens. */
    static void attachTheClip(ArticleEditActivity editor, ArticleEditFragment edit) {
        // The video button opens the gallery.
        tap(edit.richEditorToolBar.btnEditorVid);
        GalleryActivity gallery = (GalleryActivity) next(editor);
        // The gallery holds exactly one item, so position 0 is the clip.
        waitUntil(() -> gallery.mediaAdapter.getItemCount() == 1);
        clickItem(gallery.mediaListView, 0);
        tap(gallery.commitButton);
        returnResult(editor, gallery);
    }

    /**
     * Starts the editor in the given category, waits for its edit fragment, then fires the
     * page-loaded callback the editor waits for.
     */
    static ArticleEditActivity openEditor(String categoryId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArticleEditActivity.class);
        intent.putExtra("categoryId", categoryId);
        ArticleEditActivity editor = start(ArticleEditActivity.class, intent);
        ArticleEditFragment edit = editFragment(editor);
        // The editor page has loaded (a WebView page does not run here).
        shadowOf(edit.richEditor).getWebViewClient().onPageFinished(edit.richEditor, "file:///android_asset/richeditor/editor.html");
        return editor;
    }

    /**
     * Waits for the edit fragment to be current and to have its view, then returns it.
     */
    static ArticleEditFragment editFragment(ArticleEditActivity editor) {
        waitUntil(() -> current(editor) instanceof ArticleEditFragment && current(editor).getView() != null);
        return (ArticleEditFragment) current(editor);
    }

    /** What the editor page reports after the user typed. */
    static void type(ArticleEditFragment edit, String html) {
        // Calls the page's JavaScript callback directly with the HTML.
        edit.richEditor.javascriptInterface.onTextChanged(html);
        // Waits until the view model holds exactly this content, so later steps read the new text.
        waitUntil(() -> html.equals(edit.publishBodyViewModel.getBody().getContent()));
    }

    /** "Next step" from the text: the options page. */
    static ArticleOptsFragment nextStep(ArticleEditActivity editor) {
        // The next-step button is pressed through clickMenu.
        clickMenu(editor, R.id.action_next_step);
        waitUntil(() -> current(editor) instanceof ArticleOptsFragment && current(editor).getView() != null);
        return (ArticleOptsFragment) current(editor);
    }

    /** The label row of the options page: one label added in its sheet. */
    static void pickLabel(ArticleOptsFragment opts, String label) {
        tap(opts.getView().findViewById(R.id.tr_publish_label));
        SelectLabelsSheetFragment labels = (SelectLabelsSheetFragment) sheet(opts, "add_labels");
        // Adds the label through the sheet's own method instead of typing it, and the ensure
        // button then applies it.
        labels.addLabel(label);
        tap(labels.getView().findViewById(R.id.btn_ensure));
    }

    /**
     * The fragment in the editor's container, which changes as the user moves between pages.
     */
    static Fragment current(ArticleEditActivity editor) {
        return editor.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void clickMenu(Activity activity, int itemId) {
        // Idling first lets a pending menu rebuild finish before the menu is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Menu menu = shadowOf(activity).getOptionsMenu();
        ((ButtonActionProvider) MenuItemCompat.getActionProvider(menu.findItem(itemId))).button.performClick();
        // Idling afterwards runs the click's effects before the caller checks them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the host has added a child fragment with this tag and that fragment has a view,
     * then returns it.
     */
    static Fragment sheet(Fragment host, String tag) {
        waitUntil(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null
                && host.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return host.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * NO_ID means the whole row is tapped.
     */
    public static void clickItem(RecyclerView list, int position) {
        clickItem(list, position, View.NO_ID);
    }

    /** Taps the row at the position (of the list's own adapter), or the row's view of that id. */
    public static void clickItem(RecyclerView list, int position, int viewId) {
        // The row at this adapter position; with NO_ID the row itself is tapped, otherwise its
        // child view with that id.
        View row = row(list, position);
        tap(viewId == View.NO_ID ? row : row.findViewById(viewId));
    }
}
