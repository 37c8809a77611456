/*
 * Hosts the screen where a user picks a video and its cover. A video URL comes from the arguments
 * or from a gallery result, and is handed to the presenter both for playback and for a default
 * first-frame cover. The cover can then be replaced through a crop picker or a thumbnail picker.
 * Both URLs are kept as strings for the host to read. Lifecycle callbacks pause, resume and
 * release playback through the presenter, and pending size lookups are disposed together with the
 * view.
 */
package com.obvenor.bellerex.module.publisher.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.media.gallery.core.IMediaParser;
import com.obvenor.bellerex.media.videothumb.VideoThumbActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.utils.MediaUtils;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class VideoPublisherFragment
        extends BaseFragment<VideoPublisherContract.Presenter>
        implements VideoPublisherContract.View {
    @BindView(R.id.pv_video_player)
    PlayerView videoPlayer;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;

    /**
     * Stays null until a video is chosen; onActivityCreated treats null as the signal to open the
     * video picker.
     */
    private String mVideoFileUrl;
    private String mVideoCoverUrl;
    /**
     * Playing state captured in onPause, so onResume only restarts playback that was running
     * before the pause.
     */
    private boolean isPlaying;
    /**
     * Holds the background video-size lookups so they can be cancelled when the view is destroyed.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public VideoPublisherFragment() {
        super(R.layout.fragment_video_publisher);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            String videoUrl = args.getString("url");
            String coverUrl = args.getString("imageUrl");
            // An explicit cover wins; otherwise a frame is pulled from the video, and if that
            // fails the cover stays unset.
            if (coverUrl != null) {
                mVideoCoverUrl = coverUrl;
                Picasso.get().load(Uri.parse(mVideoCoverUrl)).into(ivVideoCover);
            } else if (videoUrl != null) {
                Uri coverUri = presenter.getVideoCoverUri(Uri.parse(videoUrl));
                if (coverUri != null) {
                    mVideoCoverUrl = coverUri.toString();
                    Picasso.get().load(coverUri).into(ivVideoCover);
                }
            }
            // Setting the URL here also keeps onActivityCreated from opening the video picker.
            if (videoUrl != null) {
                mVideoFileUrl = videoUrl;
                presenter.initPlayer(getContext(), Uri.parse(videoUrl));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 没有视频Url时，直接去选择视频
        if (mVideoFileUrl == null) {
            // Request code 1 marks a video pick; both its result and its cancellation are handled
            // in onActivityResult.
            Intent intent = new Intent(getContext(), GalleryActivity.class);
            intent.putExtra("mediaType", 3);
            startActivityForResult(intent, 1);
        }
    }

    public String getVideoFileUrl() {
        return mVideoFileUrl;
    }

    public String getVideoCoverUrl() {
        return mVideoCoverUrl;
    }

    // 点击封面
    @OnClick(R.id.fl_video_cover)
    public void clickCover() {
        // With no video there is no frame to take, so a plain image crop at 5:3 is opened instead.
        // It uses request code 2, the same code as every cover path.
        if (TextUtils.isEmpty(mVideoFileUrl)) {
            // 没选择视频，无法截取封面， 直接选择图片
            Intent intent = new Intent(getContext(), GalleryActivity.class);
            intent.putExtra("crop", true);
            intent.putExtra("aspectX", 5); // 默认5:3
            intent.putExtra("aspectY", 3);
            startActivityForResult(intent, 2);
            return;
        }
        Uri videoUri = Uri.parse(mVideoFileUrl);
        // Local files go to the thumbnail picker, which can read frames from the file. Any other
        // URI instead gets a crop shaped like the video.
        if (isLocalFileSource(videoUri)) {
            // 本地视频文件，交给VideoThumbActivity选择封面
            Intent intent = new Intent(getContext(), VideoThumbActivity.class);
            intent.putExtra("url", mVideoFileUrl);
            startActivityForResult(intent, 2);
        } else {
            // 非本地视频，获取视频大小，按视频宽高比裁剪封面
            mDisposables.add(Observable.fromCallable(() -> MediaUtils.getVideoSize(videoUri))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(size -> {
                        // The crop ratio follows the video. For example, a 1920x1080 video gives
                        // aspectX 1920 and aspectY 1080, and a portrait 720x1280 video gives a
                        // tall crop.
                        int width = size.getWidth();
                        int height = size.getHeight();
                        // 横竖屏适配
                        Intent intent = new Intent(getContext(), GalleryActivity.class);
                        intent.putExtra("crop", true);
                        intent.putExtra("aspectX", width);
                        intent.putExtra("aspectY", height);
                        startActivityForResult(intent, 2);
                    }, e -> {
                        // 默认5:3
                        Intent intent = new Intent(getContext(), GalleryActivity.class);
                        // If the size lookup fails, this falls back to the same 5:3 crop used when
                        // no video is chosen.
                        intent.putExtra("crop", true);
                        intent.putExtra("aspectX", 5);
                        intent.putExtra("aspectY", 3);
                        startActivityForResult(intent, 2);
                    }));
        }
    }

    // 是否是本地文件资源
    private boolean isLocalFileSource(Uri uri) {
        String uriPath = uri.getPath();
        return uriPath != null && new File(uriPath).exists();
    }

    @Override
    public void onResume() {
        if (isPlaying) {
            presenter.resumePlayer();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Read before pausing, because pausing makes isPlaying false and the earlier state would
        // be lost.
        isPlaying = presenter.isPlaying();
        if (isPlaying) {
            presenter.pausePlayer();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending size lookup so its callback cannot start an activity after the view
        // is gone.
        mDisposables.clear();
        super.onDestroyView();
        // The presenter saves the playback position here, and initPlayer seeks back to it if the
        // view is recreated.
        presenter.releasePlayer();
    }

    @Override
    public void bindPlayerView(Player player) {
        videoPlayer.setPlayer(player);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // 视频
                Uri videoUri = IMediaParser.parseMediaUri(data);
                // A null result leaves the previous video URL and player as they were.
                if (videoUri != null) {
                    mVideoFileUrl = videoUri.toString();
                    presenter.initPlayer(getContext(), videoUri);
                }
                // 默认封面
                Uri coverUri = presenter.getVideoCoverUri(videoUri);
                // getVideoCoverUri returns null on any failure, including a null videoUri, and in
                // that case the old cover stays.
                if (coverUri != null) {
                    mVideoCoverUrl = coverUri.toString();
                    Picasso.get().load(coverUri).into(ivVideoCover);
                }
            } else if (requestCode == 2) {
                // 封面
                Uri uri = IMediaParser.parseMediaUri(data);
                // Every cover source, whether crop, thumbnail picker or plain image, returns
                // through this one branch.
                if (uri != null) {
                    mVideoCoverUrl = uri.toString();
                    Picasso.get().load(uri).into(ivVideoCover);
                }
            }
        } else if (requestCode == 1) {
            // 取消选择视频关闭页面
            if (getActivity() != null) {
                // Cancelling the video pick leaves nothing to publish, so the host activity is
                // closed; cancelling a cover pick changes nothing.
                getActivity().finish();
            }
        }
    }
}
