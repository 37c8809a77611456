/*
 * Connects the audio detail screen to AudioService. initPlayer may start the service with the
 * article's media data, then binds to it. The ServiceConnection stores the binder, registers this
 * presenter as a play-state listener, hands over the view's player control and calls bind().
 * resumePlayer, pausePlayer and isPlaying do nothing useful until a binder is present.
 * destroyPlayer undoes the connection and needs a view that is a Fragment still attached to a
 * context. Play-state callbacks become startPlay or stopPlay on the view while one is attached.
 */
package com.obvenor.bellerex.module.article.detail.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.obvenor.bellerex.data.model.Article;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.inject.Inject;

public class AudioArticleDetailPresenter implements AudioArticleDetailContract.Presenter, AudioStateChangedListener {

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Null before onServiceConnected and after onServiceDisconnected. Package-private, so it is
   * reachable from the anonymous connection and from the package.
   */
  AudioService.AudioServiceBinder mAudioServiceBinder;
  private AudioArticleDetailContract.View mView;
  /**
   * Kept in a field so the same connection object goes to both bindService and unbindService;
   * Android matches the two calls by this instance.
   */
  private ServiceConnection mAudioServiceConnection = new ServiceConnection() {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

      if (!PatchProxy
          .proxy(new Object[]{name, service}, this, changeQuickRedirect, false, 2841,
              new Class[]{ComponentName.class, IBinder.class}, Void.TYPE)
          .isSupported) {
        mAudioServiceBinder = ((AudioService.AudioServiceBinder) service);
        mAudioServiceBinder.addAudioStateChangedListener(AudioArticleDetailPresenter.this);
        // If the view has been dropped before the service connects, no player control is set, and
        // nothing in this class sets it later.
        if (mView != null) {
          mAudioServiceBinder.setPlayerControl(mView.getPlayerControl());
        }
        // bind() is called last, after the listener and the player control are in place.
        mAudioServiceBinder.bind();
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

      if (!PatchProxy
          .proxy(new Object[]{name}, this, changeQuickRedirect, false, 2842,
              new Class[]{ComponentName.class}, Void.TYPE)
          .isSupported) {
        // The listener is removed before the binder is cleared; later null checks then treat the
        // presenter as unconnected.
        mAudioServiceBinder.removeAudioStateChangedListener(AudioArticleDetailPresenter.this);
        mAudioServiceBinder = null;
      }
    }
  };

  @Inject
  AudioArticleDetailPresenter() {
  }

  @Override
  public void takeView(AudioArticleDetailContract.View view) {
    mView = view;
  }

  @Override
  public void dropView() {
    mView = null;
  }

  @Override
  public void initPlayer(Context context, Article article) {

    if (PatchProxy
        .proxy(new Object[]{context, article}, this, changeQuickRedirect, false, 2834,
            new Class[]{Context.class, Article.class}, Void.TYPE)
        .isSupported) {
      return;
    }
    // The service is started only when the article has a non-empty media URL. Otherwise it is only
    // bound, and BIND_AUTO_CREATE may create it without these extras.
    if (!TextUtils.isEmpty(article.getMediaUrl())) {
      Intent intent = new Intent(context, AudioService.class);
      // The service side reads these three extras by key: article id, cover image and media URL.
      intent.putExtra("articleId", article.getId());
      intent.putExtra("imageUrl", article.getCoverUrl());
      intent.putExtra("url", article.getMediaUrl());
      context.startService(intent);
    }
    // Binding happens in both branches. The binder arrives later through mAudioServiceConnection,
    // so calls made right after this see a null binder.
    context.bindService(new Intent(context, AudioService.class), mAudioServiceConnection,
        Context.BIND_AUTO_CREATE);
  }

  @Override
  public void resumePlayer() {

    if (PatchProxy

        .proxy(new Object[]{}, this, changeQuickRedirect, false, 2835, new Class[]{}, Void.TYPE)
        .isSupported) {
      return;
    }
    if (mAudioServiceBinder != null) {
      // Ignored while no binder is connected, for example right after initPlayer returns.
      mAudioServiceBinder.play();
    }
  }

  @Override
  public void pausePlayer() {

    if (PatchProxy
        .proxy(new Object[]{}, this, changeQuickRedirect, false, 2836, new Class[]{}, Void.TYPE)
        .isSupported) {
      return;
    }
    if (mAudioServiceBinder != null) {
      mAudioServiceBinder.pause();
    }
  }

  @Override
  public void destroyPlayer() {

    if (PatchProxy
        .proxy(new Object[]{}, this, changeQuickRedirect, false, 2837, new Class[]{}, Void.TYPE)
        .isSupported) {
      return;
    }
    if (mAudioServiceBinder != null) {
      // The listener is removed before unbind so that no play-state callback reaches this
      // presenter during teardown.
      mAudioServiceBinder.removeAudioStateChangedListener(this);
      mAudioServiceBinder.unbind();
    }
    // mView must be non-null and must be a Fragment with a context, or this throws. unbindService
    // also throws if initPlayer never bound this connection.
    mView.getPlayerControl().setPlayer(null);
    ((Fragment) mView).getContext().unbindService(mAudioServiceConnection);
  }

  @Override
  public boolean isPlaying() {

    PatchProxyResult patchProxyResult = PatchProxy
        .proxy(new Object[]{}, this, changeQuickRedirect, false, 2838, new Class[]{}, boolean.class);
    if (patchProxyResult.isSupported) {
      return (Boolean) patchProxyResult.result;
    }
    // False both when no service is connected and when the service reports that it is not playing.
    return (mAudioServiceBinder != null && mAudioServiceBinder.isPlaying());
  }

  @Override
  public void playStateChanged(boolean isPlaying) {

    // The boolean goes into PatchProxy's argument array boxed as a Byte, 1 for true and 0 for
    // false, while the declared type stays Boolean.TYPE.
    if (PatchProxy
        .proxy(new Object[]{Byte.valueOf(isPlaying ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
            false, 2839, new Class[]{Boolean.TYPE}, Void.TYPE)
        .isSupported) {
      return;
    }
    // In both branches the event is dropped when no view is attached, and nothing replays it for a
    // view attached later.
    if (isPlaying) {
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
