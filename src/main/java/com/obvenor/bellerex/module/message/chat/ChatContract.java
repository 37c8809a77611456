/*
 * Declares both halves of the chat screen's view-presenter pair. The View receives loaded, sent
 * and received messages and their errors. The Presenter loads pages, sends each kind of message
 * and manages a blacklist. Both sides exchange IMMessage wrappers, while the Presenter also
 * exposes the underlying Conversation and its id. The View supplies loading, refresh and lifecycle
 * providers so presenter work can be tied to activity events.
 */
package com.obvenor.bellerex.module.message.chat;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.model.Conversation;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.obvenor.bellerex.module.message.adapter.IMMessage;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface ChatContract {

    interface View extends BaseView<Presenter>, LoadingDialogProvider,
            RefreshLayoutProvider, LifecycleProvider<ActivityEvent> {
        /**
         * isRefresh echoes the flag passed to loadData. noMore says that no older page can be
         * requested any more.
         */
        void setData(List<IMMessage> list, boolean isRefresh, boolean noMore);

        /**
         * Failure counterpart of setData; isRefresh tells which kind of load failed.
         */
        void setDataError(Throwable throwable, boolean isRefresh);

        void sendMessageSuccess(IMMessage imMessage);

        void sendMessageFailed(Throwable throwable);

        void receiveMessage(IMMessage imMessage);

        void showLinkDialog(String link);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The flag is handed back to the View through setData or setDataError.
         */
        void loadData(boolean isRefresh);

        Conversation getConversation();

        String getConversationId();

        /**
         * General send for prepared content. The typed helpers below take raw text, file paths and
         * durations instead.
         */
        void sendMessage(MessageContent content);

        void sendTextMessage(String text);

        void sendImageMessage(String filePath);

        void sendAudioMessage(String filePath, int duration);

        void sendVideoMessage(String filePath, int duration);

        void removeFromBlacklist(String username);

        void addToBlacklist(String username);

        boolean isInBlacklist(String username);
    }

}
