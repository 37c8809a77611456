package com.obvenor.bellerex.module.album.choose;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Contract for the album picker. The View is also a lifecycle provider so requests can be bound to
 * the activity.
 */
public interface AddAlbumContract {

    interface Presenter extends BasePresenter<AddAlbumContract.View> {

        void loadData();
    }

    interface View extends BaseView<AddAlbumContract.Presenter>, LifecycleProvider<ActivityEvent> {

        void setData(List<Album> albumList);
    }
}
