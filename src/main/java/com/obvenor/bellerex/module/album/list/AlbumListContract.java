/*
 * Pairs the album list view and its presenter: the presenter's loadData(refresh) leads to either
 * setData or setDataError on the view with the same refresh flag, so the view can handle a refresh
 * differently from a further load. The view also supplies fragment lifecycle events and a refresh
 * layout.
 */
package com.obvenor.bellerex.module.album.list;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface AlbumListContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        void setData(List<Album> data, boolean refresh);

        void setDataError(Throwable t, boolean refresh);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData(boolean refresh);
    }
}
