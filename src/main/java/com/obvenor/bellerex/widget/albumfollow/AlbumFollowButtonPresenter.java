/*
 * Drives an album follow button: takeView stores the view and registers on the EventBus, dropView
 * unregisters and clears it, and bindAlbumId must come before state calls. setState sends a follow
 * or unfollow request. On success it shows a toast on the main thread, records the state in
 * StatusSession and posts an AlbumFollowEvent. setState never touches the view itself. Every
 * registered presenter, the sender included, updates its view from that event when the album id
 * matches, so buttons for the same album stay in sync.
 */
package com.obvenor.bellerex.widget.albumfollow;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.obvenor.bellerex.utils.ToastUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumFollowButtonPresenter implements AlbumFollowButtonContract.Presenter {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = AlbumFollowButtonPresenter.class.getSimpleName();

    private Context mContext;

    private ApiService mApiService;

    private StatusSession mStatusSession;

    private AlbumFollowButtonContract.View mView;

    private String mAlbumId;

    /**
     * Package-private constructor used by AlbumFollowButtonPresenter_Factory; the album id stays
     * null until bindAlbumId.
     */
    @Inject
    AlbumFollowButtonPresenter(Context context, ApiService apiService, StatusSession statusSession) {
        mContext = context;
        mApiService = apiService;
        mStatusSession = statusSession;
    }

    @Override
    public void takeView(AlbumFollowButtonContract.View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6801, new Class[]{AlbumFollowButtonContract.View.class}, Void.TYPE).isSupported) {
            return;
        }

        mView = view;
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindAlbumId(String albumId) {
        mAlbumId = albumId;
    }

    @Override
    public boolean getState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6802, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        return mStatusSession.isAlbumFollowed(mAlbumId);
    }

    @Override
    public void setState(boolean followed) {
        if (PatchProxy.proxy(new Object[]{new Byte(followed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6803, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // TextUtils.isEmpty covers both null and empty, so an unbound presenter logs a warning and
        // sends nothing.
        if (TextUtils.isEmpty(mAlbumId)) {
            Log.w(TAG, "Empty album id");
            return;
        }

        if (followed) {
            // Follow passes 0 as the second argument and unfollow passes 1; callbacks move to the
            // main thread for the toast and the event post.
            mApiService.followAlbum(mAlbumId, 0).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 6808, new Class[]{NoResult.class}, Void.TYPE).isSupported) {
                    return;
                }

                ToastUtils.show(mContext, "收藏成功");
                // The session is written before posting, so any subscriber that calls getState
                // while handling the event already sees the new value.
                mStatusSession.setAlbumFollowed(mAlbumId, true);
                EventBus.getDefault().post(new AlbumFollowEvent(mAlbumId, true));
            });
        } else {
            mApiService.followAlbum(mAlbumId, 1).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 6807, new Class[]{NoResult.class}, Void.TYPE).isSupported) {
                    return;
                }

                ToastUtils.show(mContext, "已取消收藏");
                mStatusSession.setAlbumFollowed(mAlbumId, false);
                EventBus.getDefault().post(new AlbumFollowEvent(mAlbumId, false));
            });
        }
    }

    @Override
    public void dropView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6804, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        EventBus.getDefault().unregister(this);
        mView = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AlbumFollowEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6805, new Class[]{AlbumFollowEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // mView is null after dropView, and events for other albums are ignored; a matching change
        // is shown animated.
        if (mAlbumId != null && mAlbumId.equals(event.getAlbumId()) && mView != null) {
            mView.setState(event.isFollowed(), true);
        }
    }
}
