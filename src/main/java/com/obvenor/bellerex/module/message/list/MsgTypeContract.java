/*
 * Declares the view and presenter roles for a paged message list: the presenter requests pages and
 * reports each result or error back through the view, which also supplies the bindings the request
 * is composed with.
 */
package com.obvenor.bellerex.module.message.list;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.jiguang.push.Message;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface MsgTypeContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {
        /**
         * refresh is true when the data is page one after a reset, and false when it is the
         * following page.
         */
        void setData(List<Message> data, boolean refresh);

        void setDataError(Throwable e, boolean refresh);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 加载数据
         *
         * @param refresh 是否刷新
         */
        void loadData(boolean refresh);
    }
}
