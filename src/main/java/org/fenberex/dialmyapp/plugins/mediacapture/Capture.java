/*
 * Cordova entry point for the three capture actions. execute stores the callback and options, then
 * either requests camera and microphone permission, parking the action in pendingAction until
 * onRequestPermissionResult, or starts the matching activity at once. Audio goes to the system
 * sound recorder, while image and video go to CaptureImageActivity and CaptureVideoActivity with a
 * pre-created output file. onActivityResult maps request codes 0, 1 and 2 back to audio, image and
 * video and hands the work to a capture runnable on Cordova's thread pool. Failures reach the web
 * side through fail as a {code} object.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.plugins.MediaPluginsUtils;
import org.fenberex.dialmyapp.util.PermissionUtils;

/**
 * Capture plugin implements media capture functionality. Supports 3 media types: audio, video and image.
 */
public class Capture extends CordovaPlugin {

    private static final String WEB_ACTION_CAPTURE_IMAGE = "captureImage";
    private static final String WEB_ACTION_CAPTURE_VIDEO = "captureVideo";
    private static final String WEB_ACTION_CAPTURE_AUDIO = "captureAudio";

    private static final String WEB_PARAM_DURATION = "duration";
    /**
     * Replaced on every execute call, so results and errors go to the latest call's callback,
     * including those of an activity started by an earlier call.
     */
    private CallbackContext callbackContext;
    private JSONArray resultArray;

    /**
     * Only permission results carrying this code are handled; any other request code is ignored.
     */
    private final int permissionRequestCode = 125;

    /**
     * Holds the action name between the permission request and its result, and is reset to ""
     * afterwards so that a later result starts nothing.
     */
    private String pendingAction = "";
    private double duration = 0;
    private String quality = "low";

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        // Reset on each call, so options from an earlier call do not carry over.
        this.callbackContext = callbackContext;
        this.resultArray = new JSONArray();
        this.duration = 0;
        this.quality = "low";

        // Options come from the first argument when it is an object, e.g. {"duration": 10,
        // "quality": "medium"}; a missing key keeps the defaults 0 and "low".
        JSONObject cameraData = args.optJSONObject(0);
        if(cameraData != null) {
            duration = cameraData.optDouble(WEB_PARAM_DURATION, 0);
            quality = cameraData.optString("quality","low");
        }


        // Both permissions are needed for every action, audio and image included, and if either is
        // missing both are requested.
        if (!cordova.hasPermission(Manifest.permission.RECORD_AUDIO)
                || !cordova.hasPermission(Manifest.permission.CAMERA)) {
            // onRequestPermissionResult reads the stored action, quality and duration later. True
            // is returned on this path even for an unknown action, which then matches no branch
            // there.
            pendingAction = action;
            cordova.requestPermissions(this, permissionRequestCode, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            });
        } else {
            if (action.equals(WEB_ACTION_CAPTURE_AUDIO)) {
                startAudioCapture();
            } else if (action.equals(WEB_ACTION_CAPTURE_IMAGE)) {
                startImageCapture(quality);
            } else if (action.equals(WEB_ACTION_CAPTURE_VIDEO)) {
                startVideoCapture(quality,duration);
            } else {
                return false;
            }
            // Reached only after one of the three start methods has run; an unknown action returns
            // false before this line.
            MediaPluginsUtils.scheduleMediaFilesDelete(cordova.getActivity());
        }
        return true;
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions,
                                          int[] grantResults) throws JSONException {

        // Any denied entry clears the pending action, so nothing starts and the callback gets
        // a permission error. An empty grantResults array passes the check, and the action
        // still starts.
        if (requestCode == this.permissionRequestCode) {
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    // Permission is denied
                    this.pendingAction = "";
                    // Code 1 when the microphone is granted, so the camera was refused, and 2 when
                    // it is not. For example, camera granted and microphone denied gives 2;
                    // onActivityResult uses the same pairing.
                    fail(CaptureHelper.createErrorObject(cordova.hasPermission(Manifest.permission.RECORD_AUDIO) ? 1 : 2));
                    break;
                }
            }
            // Uses the quality and duration that are still held from the execute call that set
            // pendingAction.
            if (this.pendingAction.equals(WEB_ACTION_CAPTURE_AUDIO)) {
                startAudioCapture();
            } else if (this.pendingAction.equals(WEB_ACTION_CAPTURE_IMAGE)) {
                startImageCapture(quality);
            } else if (this.pendingAction.equals(WEB_ACTION_CAPTURE_VIDEO)) {
                startVideoCapture(quality,duration);
            }
            this.pendingAction = "";
        }
    }

    private void startAudioCapture() {
        // Request code 0 routes this launch's result to the audio branch of onActivityResult.
        Intent intentAudioCapture = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        try {
            cordova.startActivityForResult(this, intentAudioCapture, 0);
        } catch (ActivityNotFoundException e) {
            String msg = "No sound recorder available. Cannot start it";
            Toast.makeText(cordova.getActivity(), msg, Toast.LENGTH_SHORT).show();
            BaseApplication.i("No activity handles the sound recorder intent, cannot start it");
            fail(CaptureHelper.createErrorObject(0));
        }
    }

    private void startImageCapture(String quality) {
        Intent imageIntent = new Intent(cordova.getActivity(), CaptureImageActivity.class);
        imageIntent.putExtra("EXTRA_QUALITY", quality);

        // FILE_TEMP_NAME plus the extension gives Capture.jpg, the same name ImageCaptureRunnable
        // rebuilds when it reports the picture.
        File imageFile = MediaPluginsUtils.getMediaFile(cordova.getActivity(), CaptureHelper.FILE_TEMP_NAME + CaptureHelper.IMAGE_FILE_TEMP_EXT);
        try {
            prepareOutputFile(imageFile);
        } catch (IOException e) {
            // If we're not able to create directory or file, fail
            fail(CaptureHelper.createErrorObject(0));
            return;
        }
        // Request code 1 below routes this activity's result to the image branch.
        imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));

        try {
            cordova.startActivityForResult(this, imageIntent, 1);
        } catch (ActivityNotFoundException e) {
            String msg = "CaptureImageActivity is not declared. Cannot start it";
            Toast.makeText(cordova.getActivity(), msg, Toast.LENGTH_SHORT).show();
            BaseApplication.i("CaptureImageActivity is not in Manifest, cannot start it");
        }
    }

    /**
     * createNewFile leaves an existing file in place and its false return is ignored;
     * setWritable(true, false) grants write access to all users, not only the owner.
     */
    private static void prepareOutputFile(File imageFile) throws IOException {
        imageFile.createNewFile();
        imageFile.setWritable(true, false);
    }

    private void startVideoCapture(String quality, double duration) {
        Intent videoIntent = new Intent(cordova.getActivity(), CaptureVideoActivity.class);
        // Seconds as a double; CaptureVideoActivity schedules a timed stop only when this is above
        // 0.
        videoIntent.putExtra("EXTRA_DURATION", duration);
        videoIntent.putExtra("EXTRA_QUALITY", quality);

        File videoFile = MediaPluginsUtils.getMediaFile(cordova.getActivity(), CaptureHelper.FILE_TEMP_NAME + CaptureHelper.VIDEO_FILE_TEMP_EXT);
        try {
            // Deleting first means createNewFile starts from an empty file rather than an earlier
            // recording.
            if (videoFile.exists()) {
                boolean del = videoFile.delete();
            }
            prepareOutputFile(videoFile);
        } catch (IOException e) {
            fail(CaptureHelper.createErrorObject(0));
            return;
        }
        videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));

        try {
            cordova.startActivityForResult(this, videoIntent, 2);
        } catch (ActivityNotFoundException e) {
            String msg = "CaptureVideoActivity is not declared. Cannot start it";
            Toast.makeText(cordova.getActivity(), msg, Toast.LENGTH_SHORT).show();
            BaseApplication.i("CaptureVideoActivity is not in Manifest, cannot start it");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK reaches the runnables; any other result code answers from resultArray or
        // fails with code 3.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 0:
                    // Permission is checked again here because it can be revoked while the other
                    // activity is in front.
                    if (PermissionUtils.checkPermissionGranted(webView.getContext(), Manifest.permission.RECORD_AUDIO)) {
                        AudioCaptureRunnable audioCaptureRunnable = new AudioCaptureRunnable(this, this.callbackContext, intent);
                        // The runnable builds the JSON off the UI thread from the intent, whose
                        // data URI points at the recording.
                        cordova.getThreadPool().execute(audioCaptureRunnable);
                    } else {
                        fail(CaptureHelper.createErrorObject(2));
                    }
                    break;
                case 1:
                    if (PermissionUtils.checkPermissionGranted(webView.getContext(), Manifest.permission.CAMERA)) {
                        ImageCaptureRunnable imageCaptureRunnable = new ImageCaptureRunnable(this, this.callbackContext);
                        cordova.getThreadPool().execute(imageCaptureRunnable);
                    } else {
                        fail(CaptureHelper.createErrorObject(1));
                    }
                    break;
                case 2:
                    if (PermissionUtils.checkPermissionGranted(webView.getContext(), Manifest.permission.CAMERA)) {
                        VideoCaptureRunnable videoCaptureRunnable = new VideoCaptureRunnable(this, this.callbackContext);
                        cordova.getThreadPool().execute(videoCaptureRunnable);
                    } else {
                        fail(CaptureHelper.createErrorObject(1));
                    }
                    break;
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // If we have partial results send them back to the user
            if (this.resultArray.length() > 0) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, this.resultArray));
            } else {
                // user canceled the action
                fail(CaptureHelper.createErrorObject(3));
            }
        } else {
            // If we have partial results send them back to the user
            if (this.resultArray.length() > 0) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, this.resultArray));
            } else {
                // something bad happened
                fail(CaptureHelper.createErrorObject(3));
            }
        }
    }

    /**
     * Shared error path for this class and the runnables, which pass objects from
     * CaptureHelper.createErrorObject.
     */
    public void fail(JSONObject obj) {
        callbackContext.error(obj);
    }
}
