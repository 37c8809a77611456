/*
 * Drives a one-to-one chat after signing in with messaging. It covers sending text, an emoticon
 * and a picked image, failed and cancelled camera use, and replies arriving. It also covers
 * reporting and blocking the other user and sending an image shared from the web. Messages are
 * checked both in the chat's adapter and in the messaging client's conversation for the other
 * user's id. Results of started activities are fed back through the activity's shadow, so each
 * test plays the part of the gallery or camera, and clickSheetItem taps rows of the sheet opened
 * from the More menu.
 */
package com.obvenor.bellerex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obvenor.bellerex.media.gallery.bean.Media;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.module.share.ShareData;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

public class ChatTest extends MessageTestCase {

    @Test
    public void chatSendsTextEmojiAndImageAndShowsReplies() throws Exception {
        signInWithIm("13800000001", "bellerex1");
        // Opened as the Message tab and the user page open it: "chatId" = the other user's id.
        ChatActivity chat = start(ChatActivity.class, new Intent(app(), ChatActivity.class).putExtra("chatId", "10002"));
        // The title names the other user once that user has loaded, so chatUser must be set first.
        waitUntil(() -> chat.chatUser != null);
        assertEquals("与阿青聊天", chat.getTitle().toString());

        // Blank input is not sent.
        chat.emKeyboard.getEtChat().setText("   ");
        chat.emKeyboard.getEtChat().onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Sending only whitespace must not add a message; the idle gives any send time to show up
        // before the count is checked.
        idle(java.time.Duration.ofMillis(500));
        assertEquals(0, chat.adapter.size());

        // A face from the emoticon panel goes into the text, then the text is sent.
        chat.emKeyboard.getEtChat().setText("早上好");
        // Puts the caret after the three characters, so the face code is appended to them.
        chat.emKeyboard.getEtChat().setSelection(3);
        chat.emKeyboard.btnFace.performClick();
        // The emoticon panel builds its views on layout; without it there is no face view to find.
        layout(chat.emKeyboard.getFuncLayout());
        // The first text1 view with text is a face, and its text is the code that the tap inserts.
        View face = find(chat.emKeyboard.getFuncLayout(), v -> v.getId() == android.R.id.text1 && ((TextView) v).length() > 0);
        String code = ((TextView) face).getText().toString();
        ((View) face.getParent()).performClick();
        chat.emKeyboard.getEtChat().onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> chat.adapter.size() == 1);
        // A sent message clears the input.
        assertEquals("", chat.emKeyboard.getEtChat().getText().toString());
        // The conversation for the same user id shows what was actually sent: the text followed by
        // the face code.
        Conversation conversation = Conversation.createSingleConversation("10002");
        assertEquals("早上好" + code, conversation.getLatestText());

        // An image from the gallery.
        File png = new File(app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 40x30 PNG, so the image message can read its width from the file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.emKeyboard.btnAction.performClick();
        // Opens the action panel; the image action inside it starts the gallery for a result.
        idle(java.time.Duration.ofMillis(100));
        chat.emKeyboard.findViewById(R.id.btn_action_image).performClick();
        idle(java.time.Duration.ofMillis(100));
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        Media media = new Media();
        media.setMediaPath(png.getAbsolutePath());
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(media);
        // Returns a one-item "data" list holding the PNG's path, in the shape the gallery returns.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("data", picked));
        waitUntil(() -> chat.adapter.size() == 2);
        Message image = conversation.getLatestMessage();
        assertEquals(png.getAbsolutePath(), ((ImageContent) image.getContent()).getLocalPath());
        // The width is taken from the image: 40 px, as written.
        assertEquals(40, ((ImageContent) image.getContent()).getWidth());

        // No camera app on this device: the camera action says so and sends nothing.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        idle(java.time.Duration.ofMillis(100));
        chat.emKeyboard.findViewById(R.id.btn_action_camera).performClick();
        idle(java.time.Duration.ofMillis(100));
        assertEquals(app().getString(R.string.open_camera_failure), ShadowToast.getTextOfLatestToast());
        // Still two messages, because the failed camera sent nothing.
        assertEquals(2, chat.adapter.size());

        // A reply arrives while the chat is open: it is shown and counts as read.
        JMessageClient.deliverMessage("10002", new TextContent("好啊"));
        waitUntil(() -> chat.adapter.size() == 3);
        // The open chat marks the incoming message as read.
        waitUntil(() -> conversation.getUnReadMsgCnt() == 0);
        // Rows are bound only on layout, which makes the message bodies readable.
        layout(chat.recyclerView);
        List<String> bodies = new ArrayList<>();
        for (int i = 0; i < chat.recyclerView.getChildCount(); i++) {
            TextView body = chat.recyclerView.getChildAt(i).findViewById(R.id.tv_msg_body);
            // Rows without a text body, such as the image, are skipped.
            if (body != null) bodies.add(body.getText().toString());
        }
        // The collected bodies are used as the failure message, showing what was on screen.
        assertTrue(bodies.toString(), bodies.contains("好啊"));
        assertTrue(bodies.toString(), bodies.contains("早上好" + code));
    }

    @Test
    public void blockingClosesTheChatAndHidesItsConversation() {
        signInWithIm("13800000001", "bellerex1");
        // Two conversations exist before the chat opens; only one of them will be blocked.
        JMessageClient.deliverMessage("10002", new TextContent("在吗"));
        JMessageClient.deliverMessage("10004", new TextContent("照片收到了"));
        ChatActivity chat = start(ChatActivity.class, new Intent(app(), ChatActivity.class).putExtra("chatId", "10002"));
        waitUntil(() -> chat.chatUser != null);

        // More -> Report opens the complaint form about this user.
        chat.onOptionsItemSelected(chat.toolbar.getMenu().findItem(R.id.action_more));
        clickSheetItem(R.string.complain);
        Intent complain = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShareComplainActivity.class.getName(), complain.getComponent().getClassName());
        // The complaint form gets type 1 and the other user's id in the articleId extra.
        assertEquals(1, complain.getIntExtra("type", 0));
        assertEquals("10002", complain.getStringExtra("articleId"));

        // More -> Block, cancelled first (nothing changes), then confirmed.
        chat.onOptionsItemSelected(chat.toolbar.getMenu().findItem(R.id.action_more));
        clickSheetItem(R.string.add_blacklist);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling the confirmation leaves the chat open.
        idle(java.time.Duration.ofMillis(100));
        assertFalse(chat.isFinishing());
        chat.onOptionsItemSelected(chat.toolbar.getMenu().findItem(R.id.action_more));
        clickSheetItem(R.string.add_blacklist);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(java.time.Duration.ofMillis(100));
        // Confirming the block closes the chat.
        assertTrue(chat.isFinishing());
        // The block reaches the API asynchronously, so the blacklist is polled until it holds the
        // one entry.
        waitUntil(() -> app().getApiService().getBlacklist().blockingFirst().getData().size() == 1);
        assertEquals("10002", app().getApiService().getBlacklist().blockingFirst().getData().get(0).get("targetUserId"));

        // The Message tab lists the other conversation only.
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("tab", 2));
        waitUntil(() -> main.messageFragment.mAdapter.size() == 1);
        // The blocked user's conversation is hidden, and the other one remains.
        assertEquals("10004", main.messageFragment.mAdapter.get(0).getConversation().getTargetId());
    }

    /** The camera opened from the chat and closed without a photo: nothing is sent. */
    @Test
    public void cancelledCameraSendsNothing() {
        signInWithIm("13800000001", "bellerex1");
        ChatActivity chat = start(ChatActivity.class, new Intent(app(), ChatActivity.class).putExtra("chatId", "10002"));
        waitUntil(() -> chat.chatUser != null);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "camera.example.Capture";
        // Registers a fake camera activity so the capture intent resolves and the chat starts it.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);

        chat.emKeyboard.btnAction.performClick();
        idle(java.time.Duration.ofMillis(100));
        chat.emKeyboard.findViewById(R.id.btn_action_camera).performClick();
        idle(java.time.Duration.ofMillis(100));
        ShadowActivity.IntentForResult capture = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Cancelling returns no data.
        shadowOf(chat).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        idle(java.time.Duration.ofMillis(500));
        assertNull(Conversation.createSingleConversation("10002").getLatestMessage());
        assertEquals(0, chat.adapter.size());
        // No JPEG is left in the temp dir, so a cancelled capture leaves no file behind.
        assertEquals(0, Storage.getTempDir(app()).listFiles((dir, name) -> name.endsWith(".jpg")).length);
    }

    /** A shared picture from the web arrives with the chat and goes out as that image. */
    @Test
    public void sharedWebImageIsSentAsTheImage() {
        signInWithIm("13800000001", "bellerex1");
        ShareData share = new ShareData();
        share.setType(2);
        // The PNG is served by the test backend at 1080x720, which the width check below relies
        // on.
        share.setImageUrl(backend.baseUrl() + "/media/img/sea-1-1080x720.png");
        ChatActivity chat = start(ChatActivity.class, new Intent(app(), ChatActivity.class).putExtra("chatId", "10002").putExtra("data", share));
        // The shared image is sent when the chat opens, with no user action.
        waitUntil(() -> chat.adapter.size() == 1);
        assertEquals(1080, ((ImageContent) Conversation.createSingleConversation("10002").getLatestMessage().getContent()).getWidth());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row of the open bottom sheet that shows this text. */
    private static void clickSheetItem(int textRes) {
        // Only the most recent dialog is searched, so the sheet must be the last dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        String text = sheet.getContext().getString(textRes);
        // The first AdapterView in the sheet holds its rows, and each item is a MenuItem.
        AdapterView<?> list = find(sheet.getWindow().getDecorView(), v -> v instanceof AdapterView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()))) {
                // No row view is passed; the click reaches the list's item click handling with the
                // position and id.
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                idle(java.time.Duration.ofMillis(100));
                return;
            }
        }
        // Fails the test when no row carries the text.
        throw new AssertionError("no sheet item " + text);
    }
}
