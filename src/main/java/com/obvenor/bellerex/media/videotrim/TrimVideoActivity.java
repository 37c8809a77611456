/*
 * Lets the user choose a time window of a video and crop that window to a new MP4 file. When the
 * VideoView is prepared, setupSeekBar builds a RangeSeekBarView covering at most maxDuration, and
 * loadFrames fills a horizontal thumbnail strip. Scrolling the strip shifts the window by offset
 * milliseconds, and dragging the thumbs moves startTime and endTime within it; both actions pause
 * playback. While the video plays, an ObjectAnimator slides an indicator from currentTime to
 * endTime. commit crops on an IO thread and returns the output as a single Media under the "data"
 * extra; every subscription is kept in disposables so onDestroy can dispose it.
 */
package com.obvenor.bellerex.media.videotrim;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.media.R;
import com.obvenor.bellerex.media.gallery.bean.Media;

import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.FilenameUtils;
import com.obvenor.bellerex.utils.StatusBarUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频剪裁
 */
public class TrimVideoActivity extends AppCompatActivity {

  public VideoView videoView;
  public ImageButton controlButton;
  public RecyclerView frameList;
  public LinearLayout seekBarLayout;
  public RangeSeekBarView seekBar;
  public ImageView indicator;
  public TextView shootTip;
  public ContentLoadingProgressBar progressBar;
  public Button commitButton;
  public Button cancelButton;
  public ObjectAnimator indicatorAnimator;

  public VideoFrameAdapter adapter;
  public Uri uri;

  public int frameCount;
  public long minDuration; // 最小录制时间，默认120秒
  public long maxDuration; // 最大录制时间，默认1200秒
  /**
   * startTime and endTime are absolute positions in milliseconds, because offset is already added
   * to the seek bar's relative values.
   */
  public long startTime;
  public long endTime;
  /**
   * Position that the indicator animation starts from; it is reset to startTime whenever the
   * selection changes.
   */
  public long currentTime;
  /**
   * Milliseconds that scrolling the thumbnail strip has shifted the selectable window.
   */
  public long offset;
  /**
   * Indicator pixels per millisecond, so the selected window spans the screen width.
   */
  public float scale;
  /**
   * Holds milliseconds of video per thumbnail beyond the first ten, and is used to turn scroll
   * distance into offset.
   */
  public float pixelsPerFrame;
  /**
   * True while a crop runs; it blocks a second commit and any playback toggle.
   */
  public boolean committing;
  public List<Disposable> disposables = new ArrayList<>();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView so the window is already fullscreen when the layout is inflated.
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    StatusBarUtils.setStatusBarDarkTheme(this, false);
    StatusBarUtils.setStatusBarColor(this, Color.BLACK);
    setContentView(R.layout.gallery_trim_video);
    bindViews();

    // 初始化 recycler view
    adapter = new VideoFrameAdapter();
    frameList.setAdapter(adapter);
    frameList.addOnScrollListener(scrollListener);

    // 初始化 video view
    videoView.setOnPreparedListener(mp -> {
      mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
      onVideoPrepared(mp);
    });
    videoView.setOnCompletionListener(mp -> onPlaybackCompleted());

    // 获取最大、最小录制时间
    minDuration = getIntent().getLongExtra("minDuration", 120 * 1000);
    maxDuration = getIntent().getLongExtra("maxDuration", 20 * 60 * 1000);
    // Keeps maxDuration at least one second above minDuration; for example, min 120000 with max
    // 100000 gives max 121000.
    long bound = minDuration + 1000;
    if (maxDuration < bound) {
      maxDuration = bound;
    }

    // 加载视频
    String path = getIntent().getStringExtra("path");
    // With no "path" extra, nothing is prepared, so seekBar and the frame strip are never created.
    if (!TextUtils.isEmpty(path)) {
      loadVideo(Uri.parse(path));
    }
  }

  @Override
  public void onDestroy() {
    // Disposing pending crop and frame subscriptions stops their main-thread callbacks from
    // running on the destroyed activity.
    for (Disposable d : disposables) {
      if (!d.isDisposed()) {
        d.dispose();
      }
    }
    disposables.clear();
    cancelIndicatorAnimation();
    super.onDestroy();
  }

  /**
   * 绑定控件，设置监听
   */
  public final void bindViews() {
    videoView = findViewById(R.id.preview);
    controlButton = findViewById(R.id.btn_video_control);
    frameList = findViewById(R.id.rv_video_frames);
    seekBarLayout = findViewById(R.id.seek_bar_layout);
    indicator = findViewById(R.id.iv_indicator);
    shootTip = findViewById(R.id.tv_shoot_tip);
    progressBar = findViewById(R.id.progress_bar);
    cancelButton = findViewById(R.id.btn_cancel);
    commitButton = findViewById(R.id.btn_commit);

    cancelButton.setOnClickListener(v -> finish());
    commitButton.setOnClickListener(v -> commit());
    controlButton.setOnClickListener(v -> togglePlayback());
  }

  /**
   * 滚动播放指示器
   */
  public final void startIndicatorAnimation() {
    if (indicator.getVisibility() == View.GONE) {
      indicator.setVisibility(View.VISIBLE);
    }

    // The value is captured once so each update can add the elapsed play time to the starting
    // position. For example, with offset 0, a screen 1080 px wide and a 60000 ms window, scale is
    // 0.018, so currentTime 30000 moves from x 540 to x 1080 over 30000 ms.
    final long currentValue = currentTime;
    int startX = (int) ((currentValue - offset) * scale);
    int endX = (int) ((endTime - offset) * scale);
    indicatorAnimator = ObjectAnimator.ofFloat(indicator, "translationX", startX, endX);
    indicatorAnimator.setDuration(endTime - currentTime);
    indicatorAnimator.setInterpolator(new LinearInterpolator());
    indicatorAnimator.addUpdateListener(animation -> {
      // At the end of the window, the playhead resets to the start; pauseIfPlaying then seeks back
      // and hides the indicator.
      if (animation.getAnimatedFraction() == 1) {
        currentTime = startTime;
        cancelIndicatorAnimation();
        pauseIfPlaying();
      } else {
        currentTime = currentValue + animation.getCurrentPlayTime();
      }
    });
    indicatorAnimator.start();
  }

  /**
   * 暂停
   */
  public final void pause() {
    videoView.pause();
    updateControlIcon(false);
    cancelIndicatorAnimation();
  }

  /**
   * 取消指示器滚动
   */
  public final void cancelIndicatorAnimation() {
    // indicatorAnimator stays null until the first play, and an animator that is not running needs
    // no cancel.
    if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
      indicatorAnimator.pause();
      indicatorAnimator.cancel();
    }
  }

  /**
   * 创建文件名
   */
  public final File createOutputFile() {
    // Names the output after the source's base name in the app's external "crop" directory, and
    // adds _1, _2 and so on until the name is unused; for example, clip.mp4 exists, so clip_1.mp4
    // is used.
    String fileName = FilenameUtils.getBaseName(uri.getPath());
    File dir = getExternalFilesDir("crop");
    File file = new File(dir, fileName + ".mp4");
    int count = 0;
    while (file.exists()) {
      file = new File(dir, fileName + "_" + (++count) + ".mp4");
    }
    return file;
  }

  /**
   * 计算帧偏移量
   */
  public final int computeScrollOffset() {
    LinearLayoutManager lm = (LinearLayoutManager) frameList.getLayoutManager();
    int position = lm.findFirstVisibleItemPosition();
    View firstItem = lm.findViewByPosition(position);
    // Total pixels scrolled, assuming every item is as wide as the first visible one; for example,
    // position 3, width 100 and left -40 give 340.
    return position * firstItem.getWidth() - firstItem.getLeft();
  }

  /**
   * 初始化 seekbar
   */
  public final void setupSeekBar() {
    // Builds the bar only once, so later prepare callbacks keep the current selection.
    if (seekBar != null) {
      return;
    }
    int duration = videoView.getDuration();

    startTime = 0;
    // A video no longer than maxDuration shows ten frames covering it all. A longer one gets
    // proportionally more frames, with the window capped at maxDuration; for example, 1800000 ms
    // with a maximum of 1200000 gives 15 frames.
    if (duration <= maxDuration) {
      frameCount = 10;
      endTime = duration;
    } else {
      frameCount = (int) (duration * 1.0f / (maxDuration * 1.0f) * 10);
      endTime = maxDuration;
    }
    seekBar = new RangeSeekBarView(this, startTime, endTime);
    seekBar.setSelectedMinValue(startTime);
    seekBar.setSelectedMaxValue(endTime);
    seekBar.updateRange(startTime, endTime);
    seekBar.setMinShootTime(minDuration);
    seekBar.setNotifyWhileDragging(true);
    seekBar.setOnRangeSeekBarChangeListener(rangeListener);
    seekBarLayout.addView(seekBar);
    // The frames beyond ten span the scrollable surplus; in that example, (1800000 − 1200000) / 5
    // gives 120000 ms per frame.
    if (frameCount - 10 > 0) {
      pixelsPerFrame = (duration - maxDuration) / (float) (frameCount - 10);
    } else {
      pixelsPerFrame = 0;
    }
    // The divisor is the window length, so a zero-length video yields an infinite scale.
    scale = AppUtils.getScreenWidth(this) * 1.0f / (endTime - startTime);
  }

  /**
   * 提交选择
   */
  public void commit() {
    if (committing) {
      return;
    }
    // 判断视频长度是否达到最小限制
    if (endTime - startTime < minDuration) {
      // The limit is shown in whole seconds.
      ToastUtils.show(this, getString(R.string.min_duration_video_limit, minDuration / 1000));
      return;
    }
    // Only the video is paused; the indicator animation keeps its own state.
    videoView.pause();

    // The crop reads the Uri's path as a file path.
    String input = uri.getPath();
    String output= createOutputFile().getAbsolutePath();
    // doOnSubscribe marks the crop as running, and doFinally clears that mark on success or error,
    // so the progress bar and the guard always reset.
    Disposable d = VideoCropper.crop(input, output, startTime, endTime)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          committing = true;
          progressBar.show();
        })
        .doFinally(() -> {
          committing = false;
          progressBar.hide();
        })
        .subscribe(path -> {
          // On success, the activity finishes with RESULT_OK and a one-item list describing the
          // output file.
          Media item = createMedia(new File(path));
          ArrayList<Media> items = new ArrayList<>();
          items.add(item);
          Intent intent = new Intent();
          intent.putParcelableArrayListExtra("data", items);
          setResult(Activity.RESULT_OK, intent);
          finish();
        });
    disposables.add(d);
  }

  /**
   * 更新播放控制按钮图标
   */
  public final void updateControlIcon(boolean isPlaying) {
    controlButton.setImageResource(isPlaying ? R.drawable.gallery_video_pause : R.drawable.gallery_video_play);
  }

  /**
   * 播放结束，回到起点
   */
  public final void onPlaybackCompleted() {
    // Rewinding to startTime, not zero, keeps a replay inside the selection.
    seekTo(startTime);
    updateControlIcon(false);
  }

  /**
   * 加载视频
   */
  public final void loadVideo(Uri videoUri) {
    // The uri is kept because frame extraction and output naming read it later; preparing the
    // video triggers onVideoPrepared.
    uri = videoUri;
    videoView.setVideoURI(uri);
    videoView.requestFocus();
    // The tip shows maxDuration in seconds.
    shootTip.setText(String.format(getResources().getString(R.string.video_shoot_tip), maxDuration / 1000));
  }

  /**
   * 加载帧
   */
  public final void loadFrames(Context context, Uri uri, int frameCount) {
    // Each thumbnail is a tenth of the screen width and 50dp high; frames are appended to the
    // adapter on the main thread as they are emitted.
    int frameWidth = AppUtils.getScreenWidth(context) / 10;
    int frameHeight = Utils.dip2px(context, 50);
    Disposable d = VideoCropper.extractFrames(context, uri, frameCount, frameWidth, frameHeight)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adapter::add);
    disposables.add(d);
  }

  /**
   * 创建媒体条目
   */
  public final Media createMedia(File file) {
    Media item = new Media();
    item.setMimeType("video/mp4");
    item.setMediaSize(file.length());
    // Media dates are in seconds, and lastModified is in milliseconds.
    item.setDateAddedInSec(file.lastModified() / 1000);
    item.setDateModifiedInSec(file.lastModified() / 1000);
    item.setMediaPath(file.getAbsolutePath());
    return item;
  }

  /**
   * 播放
   */
  public final void play() {
    videoView.start();
    updateControlIcon(true);
    // The indicator restarts from currentTime, so a resumed play continues from where it paused.
    resumeIndicatorAnimation();
  }

  /**
   * 恢复指示器滚动
   */
  public final void resumeIndicatorAnimation() {
    cancelIndicatorAnimation();
    startIndicatorAnimation();
  }

  /**
   * 暂停播放
   */
  public void pauseIfPlaying() {
    // Only while playing does it seek back to startTime, pause and hide the indicator; otherwise
    // nothing changes.
    if (videoView.isPlaying()) {
      seekTo(startTime);
      videoView.pause();
      updateControlIcon(false);
      indicator.setVisibility(View.GONE);
    }
  }

  public final void seekTo(long pos) {
    // VideoView takes an int position, so the long is truncated.
    videoView.seekTo((int) pos);
  }

  /**
   * 切换播放/暂停
   */
  public void togglePlayback() {
    // Playback is locked while a crop runs.
    if (committing) {
      return;
    }
    if (videoView.isPlaying()) {
      pause();
    } else {
      play();
    }
  }

  /**
   * 视频加载成功
   */
  public final void onVideoPrepared(MediaPlayer mp) {
    // 设置 VideoView 显示比例
    ViewGroup.LayoutParams lp = videoView.getLayoutParams();
    final int videoWidth = mp.getVideoWidth();
    final int videoHeight = mp.getVideoHeight();
    final int viewWidth = videoView.getWidth();
    final int viewHeight =  videoView.getHeight();
    // A portrait video fills the view. A landscape one keeps the view width and scales the height
    // by its aspect ratio; for example, a 1080 px view and a 1920×1080 video give a height of 607.
    if (videoHeight > videoWidth) {
      lp.width = viewWidth;
      lp.height = viewHeight;
    } else {
      lp.width = viewWidth;
      lp.height = (int) (viewWidth * (videoHeight / (float) videoWidth));
    }
    videoView.setLayoutParams(lp);

    // 加载预览帧
    boolean firstPrepare = seekBar == null;
    setupSeekBar();
    if (firstPrepare) {
      loadFrames(this, uri, frameCount);
    }
  }

  public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    // Remembers the previous state so that a drag pauses playback only once, when dragging begins.
    public int lastScrollState;
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      Log.d("TrimVideo", "newState = " + newState);
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING && lastScrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
        indicator.setVisibility(View.GONE);
        pause();
      }
      lastScrollState = newState;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      int offset = computeScrollOffset();
      // Matches the adapter's item width: the screen width minus 20dp on each side, divided by
      // ten.
      int frameSize = (AppUtils.getScreenWidth(TrimVideoActivity.this.getApplicationContext()) - Utils.dip2px(TrimVideoActivity.this.getApplicationContext(), 20) * 2) / 10;
      // Converts pixels into milliseconds; for example, 340 px × 120000 ms / 100 px gives 408000
      // ms.
      TrimVideoActivity.this.offset = (long) (offset * pixelsPerFrame / frameSize);

      // The bar's values are relative to the window, so adding offset gives absolute times.
      startTime = seekBar.getSelectedMinValue() + TrimVideoActivity.this.offset;
      endTime = seekBar.getSelectedMaxValue() + TrimVideoActivity.this.offset;
      currentTime = startTime;
      seekTo(currentTime);
      seekBar.updateRange(currentTime, endTime);
      seekBar.invalidate();
    }
  };

  public final RangeSeekBarView.OnRangeSeekBarChangeListener rangeListener = new RangeSeekBarView.OnRangeSeekBarChangeListener() {
    @Override
    public void onRangeChanged(RangeSeekBarView bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBarView.Thumb pressedThumb) {
      // Thumb values are relative to the window, so offset is added first.
      startTime = offset + minValue;
      currentTime = startTime;
      endTime = offset + maxValue;

      switch (action) {
        // Touching a thumb stops playback and the indicator.
        case MotionEvent.ACTION_DOWN:
          indicator.setVisibility(View.GONE);
          pause();
          break;

        case MotionEvent.ACTION_MOVE:
          // While dragging, the preview shows the frame under the thumb being moved.
          long time = pressedThumb == RangeSeekBarView.Thumb.MIN ? startTime : endTime;
          seekTo((int) time);
          break;

        case MotionEvent.ACTION_UP:
          // On release, the preview goes back to the start of the selection.
          seekTo((int) startTime);
          break;
      }
      seekBar.updateRange(startTime, endTime);
    }
  };
}
