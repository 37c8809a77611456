/*
 * Contract between a follow button view, which shows a followed flag with optional animation, and
 * a presenter that binds an album id, reads the stored state and requests changes.
 */
package com.obvenor.bellerex.widget.albumfollow;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;

public interface AlbumFollowButtonContract {

    interface View extends BaseView<Presenter> {

        void setState(boolean followed, boolean animate);
    }

    interface Presenter extends BasePresenter<View> {

        void bindAlbumId(String albumId);

        boolean getState();

        void setState(boolean followed);
    }
}
