/*
 * Video recording screen with a two-step button. The first click stops the preview, unlocks the
 * camera, configures and starts a MediaRecorder writing to the output URI's path, and switches to
 * STATE_PREVIEW. The second click, or a delayed message 1 from StopHandler after durationSeconds,
 * runs finishRecording, which stops the recorder and closes with RESULT_OK. Back presses cancel
 * the pending message and stop the recorder, and surfaceDestroyed releases it.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import dalrolia.ClickTracker;
import dalrolia.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class CaptureVideoActivity extends CaptureBaseActivity {

    // Recording in progress
    private static final int STATE_PREVIEW = 1;
    // Waiting for recording to start
    private static final int STATE_CAPTURE = 2;

    private MediaRecorder recorder;
    private StopHandler handler;
    /**
     * Starts in STATE_CAPTURE, so the first click begins recording.
     */
    private int state = STATE_CAPTURE;
    private double durationSeconds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getButton().setImageResource(R.drawable.dma_btn_shutter_video);
        // Set by Capture.startVideoCapture; a missing extra gives 0, which schedules no timed
        // stop.
        durationSeconds = getIntent().getDoubleExtra("EXTRA_DURATION", 0);
        // Must exist before any click or back press, since onClick and onBackPressed call it
        // without a null check.
        handler = new StopHandler(this);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);

        // The only place the recorder is released; stopRecorder just stops and resets it, and
        // prepareRecorder reuses a non-null instance.
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick_enter(v);
        try {
            switch (state) {
                case STATE_PREVIEW:
                    // Drops the timed stop so that finishRecording does not run a second time
                    // after this click.
                    handler.removeMessages(1);
                    finishRecording();
                    break;
                case STATE_CAPTURE:
                    try {
                        getCamera().stopPreview();
                        getCamera().unlock();
                        prepareRecorder(getSurfaceHolder().getSurface());
                    } catch (Exception e) {
                        // prepareRecorder may have queued the timed stop before it threw, so the
                        // stop is removed here; state stays STATE_CAPTURE, so the next click runs
                        // this branch again.
                        handler.removeMessages(1);
                        e.printStackTrace();
                        return;
                    }
                    recorder.start();

                    state = STATE_PREVIEW;
                    getButton().setImageResource(R.drawable.dma_btn_shutter_video_recording);

                    break;
                default:
                    throw new IllegalStateException("Unsupported state");
            }
        } finally {
            ClickTracker.onClick_exit();
        }
    }

    @Override
    protected int getType() {
        return 0;
    }

    private void finishRecording() {
        state = STATE_CAPTURE;

        stopRecorder();

        setResult(RESULT_OK);
        finish();
    }

    private void stopRecorder() {
        // Stop then reset; release is left to surfaceDestroyed.
        if (recorder != null) {
            recorder.stop();
            recorder.reset();
        }
    }

    /**
     * Static and holding only a weak reference, so a queued stop does not keep a finished activity
     * alive; if the activity is gone, the message is dropped.
     */
    static final class StopHandler extends Handler {
        private final WeakReference<CaptureVideoActivity> activity;

        StopHandler(CaptureVideoActivity activity) {
            this.activity = new WeakReference<CaptureVideoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the timed stop sent from prepareRecorder and removed by onClick and
            // onBackPressed.
            if (msg.what == 1) {
                CaptureVideoActivity m = activity.get();
                if (m != null) {
                    m.finishRecording();
                }
            }
        }
    }

    private void prepareRecorder(Surface surface) throws IOException {
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        recorder.setPreviewDisplay(surface);
        recorder.setCamera(getCamera());
        // Sets a fixed 90-degree orientation hint whatever the device rotation.
        recorder.setOrientationHint(90);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // setProfile sets both bit rates, so the overrides must follow it. With a 12,000,000 bps
        // profile, "low" gives 400,000 plus 64,000 bps audio, "medium" gives 800,000, and any
        // other value gives 6,000,000.
        CamcorderProfile camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        recorder.setProfile(camcorderProfile);
        if(getQuality().equals("low")) {
            recorder.setVideoEncodingBitRate(camcorderProfile.videoBitRate/30);
            recorder.setAudioEncodingBitRate(64000);
        } else if(getQuality().equals("medium")) {
            recorder.setVideoEncodingBitRate(camcorderProfile.videoBitRate/15);
        } else {
            recorder.setVideoEncodingBitRate(camcorderProfile.videoBitRate/2);
        }
        Camera.Size videoSizeToUse = getVideoSizeToUse();
        recorder.setVideoSize(videoSizeToUse.width, videoSizeToUse.height);
        recorder.setOutputFile(getOutputUri().getPath());


        // The delay counts from here, before prepare and start, and the int cast truncates; for
        // example, 7.5 seconds becomes 7500 ms.
        if (durationSeconds > 0) {
            handler.sendEmptyMessageDelayed(1, (int) (durationSeconds * 1000));
        }

        try {
            recorder.prepare();
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Removed first so that the timed stop cannot call finishRecording while the activity is
        // leaving.
        handler.removeMessages(1);
        stopRecorder();
        super.onBackPressed();
    }
}
