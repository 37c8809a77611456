package com.obvenor.bellerex.jiguang.im;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import app.base.core.data.im.AccountSession;
import app.base.core.data.im.ConversationDao;
import app.base.core.data.im.ImManager;
import app.base.core.data.im.MessageDao;
import app.base.core.util.ServerTimeManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Map;

/**
 * Conversation stored in a local database through the message and conversation DAOs that ImManager
 * holds. Outgoing messages are built from the signed-in user and stamped with server time.
 * updateMessage then stores each one and writes this conversation's summary back to the database.
 * Reads refresh each sender's avatar and name from ImManager.findUser and save name changes.
 * Voice, video, file and custom messages are rejected with an AssertionError.
 */
public class JConversationImpl extends JConversation {
    public AccountSession accountSession;
    public MessageDao messageDao;
    public ConversationDao conversationDao;

    /**
     * Reads ImManager's static session and database, so ImManager must be set up before any
     * conversation is built.
     */
    public JConversationImpl() {
        accountSession = ImManager.accountSession;
        conversationDao = ImManager.database.conversationDao();
        messageDao = ImManager.database.messageDao();
    }

    /**
     * Returns null when no user is signed in, and every create method then returns null as well.
     */
    private JMessage createMessage() {
        JUser user = accountSession.getCurrentUser();
        if (user != null) {
            JMessage message = new JMessageImpl();
            message.direct = JMessageDirect.send;
            message.targetId = targetId;
            message.fromId = user.getUid();
            message.fromName = user.getName();
            message.avatar = user.getAvatar();
            message.ctime = ServerTimeManager.getInstance().currentTime();
            return message;
        }
        return null;
    }

    /**
     * The summary fields change in memory before the insert. If the insert returns -1, they stay
     * changed, but the conversation row is not updated.
     */
    private boolean updateMessage(JMessage message) {
        latestType = message.contentType;
        // Relies on the content's toString for the preview text, so content must be set before
        // this call.
        latestText = message.content.toString();
        latestDate = message.ctime;
        avatar = message.avatar;
        if (messageDao.insert(id, message) != -1) {
            conversationDao.update(this);
            return true;
        }
        return false;
    }

    @WorkerThread
    @Override
    public List<JMessage> getAllMessage(int page, int size) {
        // The offset is page * size, so page 2 with size 20 skips 40 rows and returns up to 20
        // more, in the DAO's order.
        List<JMessage> messages = messageDao.query(id, size, page * size);
        if (!messages.isEmpty()) {
            for (JMessage message : messages) {
                JUser user = ImManager.findUser(message.fromId);
                if (user != null) {
                    // The avatar is refreshed only on the returned object. A changed name is also
                    // written back, so the stored row follows the user's current name.
                    message.avatar = user.avatar;
                    if (!TextUtils.equals(message.fromName, user.name)) {
                        message.fromName = user.name;
                        messageDao.update(id, message);
                    }
                }
            }
        }
        return messages;
    }

    @WorkerThread
    @Override
    public JMessage getMessage(Integer msgId) {
        // Looks the message up by both its id and this conversation's id, so a message from
        // another conversation is not returned.
        JMessage message = messageDao.get(msgId, id);
        if (message != null) {
            JUser user = ImManager.findUser(message.fromId);
            if (user != null) {
                message.avatar = user.avatar;
                if (!TextUtils.equals(message.fromName, user.name)) {
                    message.fromName = user.name;
                    messageDao.update(id, message);
                }
            }
        }
        return message;
    }

    @WorkerThread
    @Override
    public boolean deleteMessage(Integer msgId) {
        // True only when at least one row was deleted, so a missing id gives false.
        return messageDao.delete(msgId, id) > 0;
    }

    @WorkerThread
    @Override
    public boolean deleteAllMessage() {
        // An empty conversation gives false, even though nothing is left.
        return messageDao.deleteAll(id) > 0;
    }

    @WorkerThread
    @Override
    public JMessage createTextMessage(String text) {
        // Returns null if no user is signed in or the insert fails, so callers must check the
        // result.
        JMessage message = createMessage();
        if (message != null) {
            message.contentType = JMessageType.text;
            message.content = new JTextMessageContent(text);
            if (updateMessage(message))
                return message;
        }
        return null;
    }

    @Override
    public JMessage createImageMessage(String filepath, String extra) {
        JMessage message = createMessage();
        if (message != null) {
            message.contentType = JMessageType.image;
            // filepath and extra are stored as given, and no file is read here.
            message.content = new JImageMessageContent(filepath, extra);
            if (updateMessage(message))
                return message;
        }
        return null;
    }

    @Override
    public JMessage createVoiceMessage(File filepath, int length) throws FileNotFoundException {
        // AssertionError is an Error, so callers that catch only Exception will not catch it; the
        // same holds for the next three methods.
        throw new AssertionError("Unsupported operations");
    }

    @Override
    public JMessage createVideoMessage(File file, int duration) throws FileNotFoundException {
        throw new AssertionError("Unsupported operations");
    }

    @Override
    public JMessage createFileMessage(File file, String title) throws FileNotFoundException {
        throw new AssertionError("Unsupported operations");
    }

    @Override
    public JMessage createCustomMessage(Map<? extends String, ? extends String> data) {
        throw new AssertionError("Unsupported operations");
    }

    @Override
    public JMessage createShareMessage(String title, String desc, String imageUrl,
                                       String targetUrl, String targetType, String targetId) {
        JMessage message = createMessage();
        if (message != null) {
            message.contentType = JMessageType.share;
            // targetId here is the shared item's id, and the conversation's own targetId field is
            // unaffected.
            message.content = new JShareMessageContent(title, desc, imageUrl, targetUrl, targetType, targetId);
            if (updateMessage(message))
                return message;
        }
        return null;
    }

    @Override
    public boolean resetUnreadCount() {
        // Only a conversation that already exists is reset. unreadCnt is zeroed in memory before
        // the save, so it stays 0 even if save returns -1.
        if (conversationDao.exists(id)){
            unreadCnt = 0;
            if (conversationDao.save(this) != -1) {
                return true;
            }
        }
        return false;
    }

}
