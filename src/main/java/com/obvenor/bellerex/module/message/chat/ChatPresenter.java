/*
 * Drives a one-to-one chat screen on top of the JMessage IM SDK. It pages the stored messages of
 * one Conversation into the view, forwards incoming messages from that conversation's peer, and
 * sends text, image, video, voice and prebuilt content. It also keeps a local blacklist in step
 * with a server call. takeView must run before loadData or any send, since results go to mView,
 * and dropView unregisters the event receiver and clears the view. Paging state lives in mOffset,
 * which advances only after a page has been delivered.
 */
package com.obvenor.bellerex.module.message.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VideoContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.message.adapter.IMMessage;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.FilenameUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class ChatPresenter implements ChatContract.Presenter {
    private ChatContract.View mView;

    private Context mContext;

    private ApiService mApiService;
    private Preferences mPreferences;
    private StatusSession mStatusSession;

    /**
     * May be null; loadData, onEvent and each send method check it and then load an empty list or
     * do nothing.
     */
    private Conversation mConversation;
    /**
     * Oldest message known when the presenter is built; isNoMoreData compares page ends against
     * it, and null means paging is always reported as finished.
     */
    private Message mOldestMessage;

    /**
     * Position, counted from the newest message, of the next page to load; a refresh resets it and
     * each delivered page raises it by mLimit, e.g. 0, 20, 40.
     */
    private int mOffset;
    private final int mLimit = 20;

    /**
     * Package-private, so it is reached through injection or ChatPresenter_Factory; it only stores
     * its arguments, and conversation and oldestMessage may be null.
     */
    @Inject ChatPresenter(
            Context context,
            ApiService apiService,
            Preferences preferences,
            StatusSession statusSession,
            Conversation conversation,
            Message oldestMessage) {
        mContext = context;
        mApiService = apiService;
        mPreferences = preferences;
        mStatusSession = statusSession;
        mConversation = conversation;
        mOldestMessage = oldestMessage;
    }

    @Override
    public String getConversationId() {
        // The target id is the peer's user id, the same value onEvent matches against a message's
        // getFromID.
        return mConversation != null ? mConversation.getTargetId() : null;
    }

    @Override
    public Conversation getConversation() {
        return mConversation;
    }

    @Override
    public void takeView(ChatContract.View view) {
        mView = view;

        // Registers this object so the SDK delivers MessageEvent to onEvent; dropView undoes it,
        // so each takeView needs a matching dropView.
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    public void loadData(final boolean isRefresh) {
        // A refresh restarts from the newest page; otherwise the offset left by the last
        // successful load is used.
        if (isRefresh) {
            mOffset = 0;
        }

        Observable.fromCallable(new Callable<List<Message>>() {
            @Override
            public List<Message> call() {
                List<Message> msgList;
                if (mConversation != null) {
                    // Opening a page marks the conversation read by clearing its unread count
                    // before the messages are fetched.
                    mConversation.resetUnreadCount();
                    msgList = mConversation.getMessagesFromNewest(mOffset, mLimit);
                } else {
                    msgList = new ArrayList<>();
                }
                return msgList;
            }
        }).map(new Function<List<Message>, List<IMMessage>>() {
            @Override
            public List<IMMessage> apply(List<Message> messages) {
                List<IMMessage> list = new ArrayList<>();
                for (Message msg : messages) {
                    IMMessage imMessage = IMMessage.create(mContext, msg);
                    // Inserting each wrapped message at index 0 reverses the order the SDK
                    // returned, so with messages returned newest first the view gets the page
                    // oldest first and list.get(0) is the oldest of the page.
                    list.add(0, imMessage);
                }
                return list;
            }
        }).subscribeOn(Schedulers.io())
                .compose(mView.<List<IMMessage>>bindToLifecycle())
                .compose(mView.<List<IMMessage>>bindToRefreshLayout())
                .subscribe(new Consumer<List<IMMessage>>() {
                    @Override
                    public void accept(List<IMMessage> list) {
                        mView.setData(list, isRefresh, isNoMoreData(list));
                        // The offset moves only here, so a failed page is retried at the same
                        // offset on the next load; after two successful loads with mLimit 20, the
                        // next one starts at 40.
                        mOffset += mLimit;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors go to the shared handler first, then to the view together with
                        // the refresh flag the load started with.
                        ThrowableHandler.handle(throwable);
                        mView.setDataError(throwable, isRefresh);
                    }
                });

        // Runs on the calling thread right after the load is started, without waiting for it, and
        // on every loadData call; each clipboard item that carries a URI makes the view show one
        // link dialog, so two such items give two dialogs.
        ClipboardManager clipboard =
                (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); ++i) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        mView.showLinkDialog(uri.toString());
                    }
                }
            }
        }
    }

    /**
     * Reports the end of history when no oldest message is known, when the page is empty, or when
     * the first entry of the reversed page has the same id as mOldestMessage; e.g. a full page of
     * 20 whose first entry is the oldest message still counts as the last page.
     */
    private boolean isNoMoreData(List<IMMessage> list) {
        if (mOldestMessage == null) {
            return true;
        }
        if (ArrayUtils.isEmpty(list)) {
            return true;
        }
        return list.get(0).second.getId() == mOldestMessage.getId();
    }

    // Called by JMessageClient for incoming messages
    public void onEvent(MessageEvent event) {
        // With no conversation the event is dropped before any unread count is touched.
        if (mConversation == null) {
            return;
        }
        // This runs before the filters below, so an event from another chat or another sender also
        // clears this conversation's unread count.
        mConversation.resetUnreadCount();
        final Message message = event.getMessage();
        // Only single (one-to-one) messages whose sender id equals the conversation's target id
        // are shown; group messages and other senders are ignored.
        if (message.getTargetType() != ConversationType.single) {
            return;
        }
        if (!TextUtils.equals(message.getFromID(), mConversation.getTargetId())) {
            return;
        }
        // Wrapping happens on the thread that delivered the event; only the view update is moved
        // to the main thread.
        Observable.just(message)
                .map(new Function<Message, IMMessage>() {
                    @Override
                    public IMMessage apply(Message msg) {
                        return IMMessage.create(mContext, msg);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IMMessage>() {
                    @Override
                    public void accept(IMMessage msg) {
                        mView.receiveMessage(msg);
                    }
                });
    }

    /**
     * Like the other send methods, it does nothing without a conversation, builds and sends the
     * message on the io scheduler, and passes the wrapped message to receiveMessage on the main
     * thread so the user's own message shows up in the list.
     */
    @Override public void sendTextMessage(final String text) {
        if (mConversation != null) {
            Observable.fromCallable(new Callable<IMMessage>() {
                @Override
                public IMMessage call() {
                    TextContent content = new TextContent(text);
                    // Every outgoing content carries the current account id under the extra key
                    // fromUserId.
                    content.setStringExtra("fromUserId", mPreferences.getAccountId());
                    Message msg = mConversation.createSendMessage(content);
                    JMessageClient.sendMessage(msg);
                    return IMMessage.create(mContext, msg);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<IMMessage>() {
                        @Override
                        public void accept(IMMessage msg) {
                            mView.receiveMessage(msg);
                        }
                    });
        }
    }

    @Override public void sendImageMessage(final String path) {
        if (mConversation != null) {
            Observable.fromCallable(new Callable<IMMessage>() {
                @Override
                public IMMessage call() {
                    // The format passed along with the image file is the extension FilenameUtils
                    // takes from the path.
                    ImageContent content =
                            new ImageContent(new File(path), FilenameUtils.getExtension(path));
                    content.setStringExtra("fromUserId", mPreferences.getAccountId());
                    Message msg = mConversation.createSendMessage(content);
                    JMessageClient.sendMessage(msg);
                    return IMMessage.create(mContext, msg);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<IMMessage>() {
                        @Override
                        public void accept(IMMessage msg) {
                            mView.receiveMessage(msg);
                        }
                    });
        }
    }

    @Override public void sendVideoMessage(final String path, final int duration) {
        if (mConversation != null) {
            Observable.fromCallable(new Callable<IMMessage>() {
                @Override
                public IMMessage call() throws Exception {
                    // A frame at the retriever's default time serves as the thumbnail; the finally
                    // block releases the retriever even when setDataSource throws, and that
                    // exception then ends the stream as an error.
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    Bitmap thumbnail;
                    try {
                        mmr.setDataSource(path);
                        thumbnail = mmr.getFrameAtTime();
                    } finally {
                        mmr.release();
                    }
                    VideoContent content = new VideoContent(
                            thumbnail,
                            FilenameUtils.getExtension(path),
                            new File(path),
                            null,
                            duration);
                    content.setStringExtra("fromUserId", mPreferences.getAccountId());
                    Message msg = mConversation.createSendMessage(content);
                    JMessageClient.sendMessage(msg);
                    return IMMessage.create(mContext, msg);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<IMMessage>() {
                        @Override
                        public void accept(IMMessage msg) {
                            mView.receiveMessage(msg);
                        }
                    });
        }
    }

    @Override public void sendAudioMessage(final String path, final int duration) {
        if (mConversation != null) {
            Observable.fromCallable(new Callable<IMMessage>() {
                @Override public IMMessage call() {
                    VoiceContent content = new VoiceContent(new File(path), duration);
                    content.setStringExtra("fromUserId", mPreferences.getAccountId());
                    Message msg = mConversation.createSendMessage(content);
                    JMessageClient.sendMessage(msg);
                    return IMMessage.create(mContext, msg);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<IMMessage>() {
                        @Override
                        public void accept(IMMessage msg) {
                            mView.receiveMessage(msg);
                        }
                    });
        }
    }

    @Override public void sendMessage(final MessageContent content) {
        if (mConversation != null) {
            // Unlike the other send methods, the extra is written into the caller's content object
            // on the calling thread before the stream is built.
            content.setStringExtra("fromUserId", mPreferences.getAccountId());
            Observable.fromCallable(new Callable<IMMessage>() {
                @Override
                public IMMessage call() {
                    Message msg = mConversation.createSendMessage(content);
                    JMessageClient.sendMessage(msg);
                    return IMMessage.create(mContext, msg);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<IMMessage>() {
                        @Override
                        public void accept(IMMessage msg) {
                            mView.receiveMessage(msg);
                        }
                    });
        }
    }

    @Override public void addToBlacklist(String username) {
        // The local list is updated first, so isInBlacklist reflects the change at once; a failed
        // request undoes it. The response is not used.
        mStatusSession.addToBlacklist(username);
        // 0 adds the user to the blacklist
        mApiService.addToBlacklist(username, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, throwable -> mStatusSession.removeFromBlacklist(username));
    }

    @Override public void removeFromBlacklist(String username) {
        // Mirrors addToBlacklist: the entry is removed locally first and put back if the request
        // fails.
        mStatusSession.removeFromBlacklist(username);
        // 1 removes the user from the blacklist
        mApiService.addToBlacklist(username, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, throwable -> mStatusSession.addToBlacklist(username));
    }

    /**
     * Answers from the local StatusSession only, so it already reflects changes whose server
     * request is still pending.
     */
    @Override public boolean isInBlacklist(String username) {
        return mStatusSession.isInBlacklist(username);
    }

    @Override public void dropView() {
        // Undoes the registration made in takeView, so the SDK stops calling onEvent on this
        // presenter.
        JMessageClient.unRegisterEventReceiver(this);

        mView = null;
    }
}
