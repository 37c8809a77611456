/*
 * Part of the JMessage stand-in (vendor IM SDK, no registry serves it), written from the app's callers.
 * The device's IM store: users (name, password, nickname), messages and what each user has read,
 * kept in memory and in the file jmessage/store under the app's files dir (loaded by init).
 */
package cn.jpush.im.android.api.model;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ImStore {
    private static final ImStore INSTANCE = new ImStore();

    private static final class Data implements Serializable {
        final Map<String, String> passwords = new HashMap<>();
        final Map<String, UserInfo> users = new HashMap<>();
        final List<Message> messages = new ArrayList<>();
        final Map<String, Integer> readUpTo = new HashMap<>();
        int lastId;
    }

    private Data data = new Data();
    private File file;
    private String currentUser;

    private ImStore() {
    }

    public static ImStore get() {
        return INSTANCE;
    }

    /** Loads the store kept under the app's files dir (empty when there is none); nobody is signed in. */
    public synchronized void load(Context context) {
        File dir = new File(context.getFilesDir(), "jmessage");
        dir.mkdirs();
        file = new File(dir, "store");
        data = new Data();
        currentUser = null;
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                data = (Data) in.readObject();
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                data = new Data();
            }
        }
    }

    private void save() {
        if (file == null) return;
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(data);
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        file.delete();
        tmp.renameTo(file);
    }

    public synchronized String currentUser() {
        return currentUser;
    }

    public synchronized void setCurrentUser(String userName) {
        currentUser = userName;
    }

    public synchronized boolean hasUser(String userName) {
        return data.passwords.containsKey(userName);
    }

    public synchronized boolean checkPassword(String userName, String password) {
        return Objects.equals(data.passwords.get(userName), password);
    }

    public synchronized void addUser(String userName, String password) {
        data.passwords.put(userName, password);
        data.users.put(userName, new UserInfo(userName, null));
        save();
    }

    public synchronized UserInfo user(String userName) {
        return userName == null ? null : data.users.get(userName);
    }

    public synchronized void setNickname(String userName, String nickname) {
        UserInfo user = data.users.get(userName);
        if (user != null) {
            user.setNickname(nickname);
            save();
        }
    }

    /** Stores the message (giving it its id) and returns it. */
    public synchronized Message add(Message message) {
        message.id = ++data.lastId;
        if (message.status == cn.jpush.im.android.api.enums.MessageStatus.created
                || message.status == cn.jpush.im.android.api.enums.MessageStatus.send_fail) {
            message.status = Objects.equals(message.fromID, currentUser)
                    ? cn.jpush.im.android.api.enums.MessageStatus.send_success
                    : cn.jpush.im.android.api.enums.MessageStatus.receive_success;
        }
        data.messages.add(message);
        save();
        return message;
    }

    /** A message from this user to the signed-in one, not yet stored. */
    public synchronized Message incoming(String fromUser, cn.jpush.im.android.api.content.MessageContent content) {
        return new Message(fromUser, currentUser, content);
    }

    private static boolean between(Message m, String a, String b) {
        return (Objects.equals(m.fromID, a) && Objects.equals(m.targetID, b))
                || (Objects.equals(m.fromID, b) && Objects.equals(m.targetID, a));
    }

    synchronized List<Message> messages(String owner, String target, boolean newestFirst, int offset, int limit) {
        List<Message> all = new ArrayList<>();
        if (owner != null) {
            for (Message m : data.messages) if (between(m, owner, target)) all.add(m);
        }
        if (newestFirst) Collections.reverse(all);
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = Math.min(from + Math.max(limit, 0), all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    synchronized int unread(String owner, String target) {
        if (owner == null) return 0;
        int readUpTo = data.readUpTo.getOrDefault(owner + "\n" + target, 0);
        int count = 0;
        for (Message m : data.messages) {
            if (Objects.equals(m.fromID, target) && Objects.equals(m.targetID, owner) && m.id > readUpTo) count++;
        }
        return count;
    }

    synchronized void markRead(String owner, String target) {
        if (owner == null) return;
        data.readUpTo.put(owner + "\n" + target, data.lastId);
        save();
    }

    /** The signed-in user's conversations, the latest first. */
    public synchronized List<Conversation> conversations() {
        Map<String, Conversation> byTarget = new LinkedHashMap<>();
        if (currentUser != null) {
            for (int i = data.messages.size() - 1; i >= 0; i--) {
                Message m = data.messages.get(i);
                String other = currentUser.equals(m.fromID) ? m.targetID
                        : currentUser.equals(m.targetID) ? m.fromID : null;
                if (other != null && !byTarget.containsKey(other)) byTarget.put(other, new Conversation(currentUser, other));
            }
        }
        return new ArrayList<>(byTarget.values());
    }

    public synchronized int allUnread() {
        int count = 0;
        for (Conversation c : conversations()) count += unread(currentUser, c.targetId);
        return count;
    }
}
