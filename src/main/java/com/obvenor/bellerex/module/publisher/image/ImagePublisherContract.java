/*
 * Defines the presenter and view roles for image publishing. The presenter starts image choice,
 * and the view inserts a chosen image path, exposes its child fragment manager and lifecycle
 * events.
 */
package com.obvenor.bellerex.module.publisher.image;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

public interface ImagePublisherContract {

    interface Presenter extends BasePresenter<View> {

        void chooseImage();

    }

    /**
     * Being a lifecycle provider of fragment events lets the presenter tie its work to the view's
     * fragment lifecycle.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

        FragmentManager getChildFragmentManager();

        /**
         * 插入图片
         *
         * @param url 图像路径
         */
        void insertImage(String url);

    }
    
}
