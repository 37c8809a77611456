package com.obvenor.bellerex.module.message;

import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.common.loading.BlacklistTransformerFactory;
import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.MsgCount;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.message.adapter.IMConversation;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Message tab presenter: the unread counts of the notification categories from the server, and
 * the IM conversations kept on this device, without those of blacklisted users. Call the loads
 * only between takeView and dropView.
 */
public class MessagePresenter implements BasePresenter<MessagePresenter.View> {

    public interface View extends LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        void setMessageCount(MsgCount msgCount);

        void setConversations(List<IMConversation> conversations);
    }

    private Context mContext;
    private ApiService mApiService;
    private StatusSession mStatusSession;
    private View mView;

    @Inject
    MessagePresenter(Context context, ApiService apiService, StatusSession statusSession) {
        mContext = context;
        mApiService = apiService;
        mStatusSession = statusSession;
    }

    @Override
    public void takeView(View view) {
        mView = view;
    }

    public void loadMessageCount() {
        mApiService.getMessageCount()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgCount -> mView.setMessageCount(msgCount), ThrowableHandler::handle);
    }

    /**
     * Reads the conversation list on an io thread; each conversation is paired with the cached
     * profile of its target user.
     */
    public void loadConversations() {
        Observable.fromCallable(() -> {
            List<IMConversation> list = new ArrayList<>();
            List<Conversation> conversations = JMessageClient.getConversationList();
            if (conversations != null) {
                for (Conversation conversation : conversations) {
                    list.add(IMConversation.create(mContext, conversation));
                }
            }
            return list;
        }).subscribeOn(Schedulers.io())
                .compose(new BlacklistTransformerFactory(mStatusSession::getBlacklist).ofConversations())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(conversations -> mView.setConversations(conversations), ThrowableHandler::handle);
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
