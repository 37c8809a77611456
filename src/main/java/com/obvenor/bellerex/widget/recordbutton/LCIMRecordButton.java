/*
 * Drives a MediaRecorder from the button's touch stream. ACTION_DOWN starts a recording into a new
 * file, and ACTION_MOVE only tracks whether the finger is above the button. ACTION_UP or
 * ACTION_CANCEL stops the recording and decides between finishing and cancelling it. The fields
 * recorder, outputFile, startTime and canceling carry one press from down to up. If the view
 * leaves the window mid-recording, the recording is cancelled so that the recorder is released.
 */
package com.obvenor.bellerex.widget.recordbutton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.obvenor.bellerex.common.Storage;

import java.io.File;

/**
 * Hold-to-talk button of the chat keyboard: pressing it starts recording a voice message into the
 * record folder, releasing it ends the recording and hands over the file and its length. Sliding the
 * finger up out of the button and releasing there, or a recording under one second, cancels it (the
 * file is deleted).
 */
public class LCIMRecordButton extends AppCompatButton {

    private static final String TAG = "LCIMRecordButton";
    /**
     * This is in milliseconds, compared with the elapsedRealtime() difference that stopRecord()
     * measures.
     */
    private static final int MIN_DURATION = 1000;

    private RecordEventListener recordEventListener;
    private MediaRecorder recorder;
    private File outputFile;
    private long startTime;
    private boolean canceling;

    public LCIMRecordButton(Context context) {
        this(context, null);
    }

    public LCIMRecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LCIMRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("按住 说话");
    }

    public void setRecordEventListener(RecordEventListener listener) {
        recordEventListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                canceling = false;
                setText("松开 结束");
                startRecord();
                // Returning true claims the gesture, so the matching move and up events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only the top edge counts: a finger above the button (negative y) cancels, while
                // sliding sideways or below the button does not.
                boolean outside = event.getY() < 0;
                // The text changes only when the finger crosses the top edge, not on every move.
                if (outside != canceling) {
                    canceling = outside;
                    setText(canceling ? "松开手指，取消发送" : "松开 结束");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                setText("按住 说话");
                stopRecord(canceling || event.getAction() == MotionEvent.ACTION_CANCEL);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecord() {
        outputFile = new File(Storage.getRecordDir(getContext()), "record_" + System.currentTimeMillis() + ".m4a");
        // elapsedRealtime() is not moved by wall-clock changes, so the measured length stays
        // right; currentTimeMillis() above only names the file.
        startTime = SystemClock.elapsedRealtime();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.w(TAG, "record failed", e);
            // On failure the recorder is released and set to null. The release that follows then
            // sees no recording and cancels, deleting the file.
            releaseRecorder();
        }
    }

    private void stopRecord(boolean cancel) {
        int duration = (int) (SystemClock.elapsedRealtime() - startTime);
        boolean recorded = recorder != null;
        if (recorded) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop() throws when nothing has been recorded yet
                recorded = false;
            }
        }
        releaseRecorder();
        // Trace: pressed at 10000 ms and released at 10800 ms gives 800, which is under
        // MIN_DURATION, so the file is deleted and onRecordCanceled() fires. Released at 12500 ms
        // instead, the listener gets the path and 2500. On the cancel path the file is deleted
        // even when no listener is set.
        if (cancel || !recorded || duration < MIN_DURATION) {
            if (outputFile != null) outputFile.delete();
            if (recordEventListener != null) recordEventListener.onRecordCanceled();
        } else if (recordEventListener != null) {
            recordEventListener.onRecordFinished(outputFile.getAbsolutePath(), duration);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (recorder != null) stopRecord(true);
        super.onDetachedFromWindow();
    }

    public interface RecordEventListener {
        void onRecordCanceled();

        void onRecordFinished(String audioPath, int milliseconds);
    }
}
