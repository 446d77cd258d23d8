/*
 * Still-image screen. A click takes a picture with the inherited camera, writes the JPEG bytes to
 * the path of the output URI, and closes with RESULT_OK, which sends Capture's onActivityResult
 * down request code 1.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

import dalrolia.ClickTracker;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CaptureImageActivity extends CaptureBaseActivity {


    @Override
    protected int getCameraRotation() {
        return 90;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick_enter(v);
        try {
            // Only the third callback, which gets JPEG data, is set. On IOException the trace is
            // printed and the activity stays open without setting a result.
            getCamera().takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    try {
                        File image = new File(getOutputUri().getPath());
                        BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(image));
                        stream.write(data);
                        stream.flush();
                        stream.close();

                        setResult(RESULT_OK);
                        finish();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        } finally {
            ClickTracker.onClick_exit();
        }
    }

    @Override
    protected int getType() {
        return 1;
    }
}
