package com.obvenor.bellerex.module.album.create;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Contract between the album creation screen and its presenter: the presenter loads an album by id
 * or submits one, and answers through setData and createAlbumResult. The view also exposes its
 * activity lifecycle so requests can be bound to it.
 */
public interface CreateAlbumContract {
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {
        void setData(Album album);

        void createAlbumResult(boolean success);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData(String id);

        void createAlbum(Album album);
    }
}
