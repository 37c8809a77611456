/*
 * Bridges an audio detail screen and a bound playback service. takeView binds to the service. When
 * the connection arrives, the presenter registers itself for play-state callbacks, hands the
 * view's player control to the binder and calls bind(). dropView undoes this before unbinding.
 * initPlayer separately starts the service with the article id, image URL and media URL as extras.
 * Playback calls go through the binder and do nothing, or report false, until it is connected, and
 * play-state callbacks become startPlay or stopPlay on the attached view.
 */
package com.obvenor.bellerex.module.article.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.module.article.detail.audio.AudioService;
import com.obvenor.bellerex.module.article.detail.audio.AudioStateChangedListener;

import javax.inject.Inject;
import javax.inject.Named;

public class AudioDetailPresenter implements AudioDetailContract.Presenter, AudioStateChangedListener {
    AudioDetailContract.View mView;

    private String mArticleId;
    private String mImageUrl;
    private String mMediaUrl;

    /**
     * Null before onServiceConnected and after onServiceDisconnected, which is why each playback
     * method checks it first.
     */
    private AudioService.AudioServiceBinder mAudioServiceBinder;
    private ServiceConnection mAudioServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mAudioServiceBinder = (AudioService.AudioServiceBinder) binder;
            mAudioServiceBinder.addAudioStateChangedListener(AudioDetailPresenter.this);
            if (mView != null) {
                mAudioServiceBinder.setPlayerControl(mView.getPlayerControl());
            }
            // Called last, once the listener and the player control are in place.
            mAudioServiceBinder.bind();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mAudioServiceBinder.removeAudioStateChangedListener(AudioDetailPresenter.this);
            mAudioServiceBinder = null;
            // Detaching the player keeps the control from driving a player whose service link is
            // gone.
            if (mView != null) {
                mView.getPlayerControl().setPlayer(null);
            }
        }
    };

    @Inject
    AudioDetailPresenter(@Named("articleId") String articleId,
                         @Named("imageUrl") String imageUrl,
                         @Named("url") String url) {

        this.mArticleId = articleId;
        this.mImageUrl = imageUrl;
        this.mMediaUrl = url;
    }

    @Override
    public String getArticleId() {
        return mArticleId;
    }

    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public String getMediaUrl() {
        return mMediaUrl;
    }

    @Override
    public void takeView(AudioDetailContract.View view) {
        mView = view;
        // The view must be an attached Fragment: any other view fails the cast, and a detached
        // fragment yields a null context. BIND_AUTO_CREATE creates the service if it is not
        // running.
        Context context = ((Fragment) mView).getContext();
        context.bindService(new Intent(context, AudioService.class), mAudioServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void dropView() {
        if (mAudioServiceBinder != null) {
            // Without an article id, playback is paused on leaving the screen; with one, it keeps
            // going after unbinding.
            if (TextUtils.isEmpty(mArticleId)) {
                mAudioServiceBinder.pause();
            }
            mAudioServiceBinder.removeAudioStateChangedListener(this);
            mAudioServiceBinder.unbind();
        }
        ((Fragment) mView).getContext().unbindService(mAudioServiceConnection);
        mView = null;
    }

    @Override
    public void initPlayer(Context context) {
        // Only http or https URLs start the service; for example, a null or file: URL returns
        // here.
        if (!URLUtil.isNetworkUrl(mMediaUrl)) {
            return;
        }
        Intent intent = new Intent(context, AudioService.class);
        intent.putExtra("articleId", mArticleId);
        intent.putExtra("imageUrl", mImageUrl);
        intent.putExtra("url", mMediaUrl);
        context.startService(intent);
    }

    @Override
    public void resumePlayer() {
        if (mAudioServiceBinder != null) {
            mAudioServiceBinder.play();
        }
    }

    @Override
    public void pausePlayer() {
        if (mAudioServiceBinder != null) {
            mAudioServiceBinder.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mAudioServiceBinder != null && mAudioServiceBinder.isPlaying();
    }

    @Override
    public void playStateChanged(boolean playWhenReady) {
        if (playWhenReady) {
            if (mView != null) {
                mView.startPlay();
            }
        } else {
            if (mView != null) {
                mView.stopPlay();
            }
        }
    }
}
