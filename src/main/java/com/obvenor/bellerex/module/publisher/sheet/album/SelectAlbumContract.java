package com.obvenor.bellerex.module.publisher.sheet.album;

import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * Contract of the album sheet of the publisher: lists the current account's albums.
 */
public interface SelectAlbumContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent> {

        void showAlbums(List<Album> albums);
    }

    interface Presenter extends BasePresenter<View> {

        void loadAlbums();
    }
}
