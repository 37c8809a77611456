/*
 * Defines how the search screen's view and presenter work together. The presenter loads data and
 * saves keywords. The view sets the input hint text, shows data, and exposes activity lifecycle
 * events through LifecycleProvider so subscriptions can be tied to them.
 */
package com.obvenor.bellerex.module.search;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * @description: 搜索契约接口
 */
public interface SearchContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {

        /**
         * 设置输入框显示文字
         *
         * @param keywords 显示文字
         */
        void switchTipText(String keywords);

        void setData();

    }

    interface Presenter extends BasePresenter<SearchContract.View> {

        /**
         * 读取数据
         */
        void loadData();

        /**
         * 保存关键字
         *
         * @param keyword 关键字
         */
        void saveKeywords(String keyword);

    }
}
