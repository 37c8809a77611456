/*
 * Extends the album list view contract with one setTotalSize callback for a total count.
 */
package com.obvenor.bellerex.module.user.detail.albums;

import com.obvenor.bellerex.module.album.list.AlbumListContract;

public class UserAlbumListContract {

    public interface View extends AlbumListContract.View {

        void setTotalSize(int totalSize);
    }
}
