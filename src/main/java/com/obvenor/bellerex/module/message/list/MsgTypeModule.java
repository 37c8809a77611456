/*
 * Binds the message-list presenter and supplies two fragment-scoped values: the message type read
 * from the fragment's arguments, and an adapter picked by that type. The type value feeds both the
 * adapter choice and the presenter's constructor.
 */
package com.obvenor.bellerex.module.message.list;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.jiguang.push.Message;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MsgTypeModule {

    @FragmentScoped
    @Binds
    abstract MsgTypeContract.Presenter bindMsgTypePresenter(MsgTypePresenter msgTypePresenter);

    @Provides
    @FragmentScoped
    static int provideMsgType(MsgTypeFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // A missing arguments bundle and a missing "type" key both give 0, which selects
        // MsgType0Adapter below.
        return arguments != null ? arguments.getInt("type", 0) : 0;
    }

    @Provides
    @FragmentScoped
    static ObjectAdapter<Message> provideAdapter(int msgType, ApiService apiService, DaoSession daoSession,
                                                 Preferences preferences) {
        // Types 0 and 3 and any other value, such as 7 or -1, fall to MsgType0Adapter. It is the
        // only adapter built with preferences.
        switch (msgType) {
            case 1:
                return new MsgType1Adapter();
            case 2:
                return new MsgType2Adapter();
            case 4:
                return new MsgType4Adapter();
            case 0:
            case 3:
            default:
                return new MsgType0Adapter(preferences);
        }
    }

}
