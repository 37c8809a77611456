/*
 * Lets the user pick an audio file and a cover image to publish, and previews the audio through a
 * player that the presenter owns. Both come either from fragment arguments ("url", "imageUrl") or
 * from gallery results. Request 1 picks the audio and finishes the activity if cancelled; request
 * 2 picks a cover cropped to 5:3. Lifecycle callbacks drive the presenter: pausing records and
 * stops playback, resuming restarts it only if it was running, and destroying the view releases
 * the player.
 */
package com.obvenor.bellerex.module.publisher.audio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.media.gallery.core.IMediaParser;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.squareup.picasso.Picasso;

public class AudioPublisherFragment extends BaseFragment<AudioPublisherContract.Presenter>
        implements AudioPublisherContract.View {

    @BindView(R.id.iv_audio_cover)
    ImageView ivAudioCover;
    @BindView(R.id.pv_audio_control)
    PlayerControlView audioControl;

    /**
     * Uri string of the chosen audio; it stays null until an argument or a gallery result supplies
     * one, and that null is what makes onActivityCreated open the picker.
     */
    private String mAudioFileUrl;
    private String mAudioCoverUrl;
    /**
     * Whether playback was running at the last onPause; it starts false, so the first onResume
     * never starts playback.
     */
    private boolean isPlaying;

    public AudioPublisherFragment() {
        super(R.layout.fragment_audio_publisher);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // This runs before onActivityCreated, so an audio url given here stops the gallery picker
        // from opening there.
        Bundle args = getArguments();
        if (args != null) {
            String imageUrl = args.getString("imageUrl");
            if (imageUrl != null) {
                mAudioCoverUrl = imageUrl;
                Picasso.get().load(Uri.parse(imageUrl)).into(ivAudioCover);
            }
            String audioUrl = args.getString("url");
            if (audioUrl != null) {
                mAudioFileUrl = audioUrl;
                presenter.initPlayer(getContext(), Uri.parse(audioUrl));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mAudioFileUrl == null) {
            // No audio given yet: let the user pick one from the gallery
            Intent intent = new Intent(getContext(), GalleryActivity.class);
            intent.putExtra("mediaType", 2);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Null until an audio source is known; otherwise it holds either the argument string or the
     * picked Uri in string form.
     */
    public String getAudioFileUrl() {
        return mAudioFileUrl;
    }

    public String getAudioCoverUrl() {
        return mAudioCoverUrl;
    }

    @OnClick(R.id.fl_audio_cover)
    public void clickCover() {
        Intent intent = new Intent(getContext(), GalleryActivity.class);
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 5);
        intent.putExtra("aspectY", 3);
        startActivityForResult(intent, 2);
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
        // Sampled before pausing, because pausePlayer clears play-when-ready and the presenter
        // would then report not playing; buffering or ended states also read as false here.
        isPlaying = presenter.isPlaying();
        if (isPlaying) {
            presenter.pausePlayer();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter saves position and window before releasing, so a later initPlayer resumes
        // from that point.
        presenter.releasePlayer();
    }

    @Override
    public void bindPlayerView(Player player) {
        audioControl.setPlayer(player);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                Uri mediaUri = IMediaParser.parseMediaUri(data);
                // A null Uri leaves the current audio and player untouched.
                if (mediaUri != null) {
                    mAudioFileUrl = mediaUri.toString();
                    // If a player already exists, it is reused and simply prepared with the new
                    // source.
                    presenter.initPlayer(getContext(), mediaUri);
                }
            } else if (requestCode == 2) {
                Uri mediaUri = IMediaParser.parseMediaUri(data);
                if (mediaUri != null) {
                    mAudioCoverUrl = mediaUri.toString();
                    Picasso.get().load(mediaUri).into(ivAudioCover);
                }
            }
        } else {
            // Leave the publisher when no audio was picked
            if (requestCode == 1) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }
}
