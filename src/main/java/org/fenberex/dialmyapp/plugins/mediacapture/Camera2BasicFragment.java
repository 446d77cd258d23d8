package org.fenberex.dialmyapp.plugins.mediacapture;

import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;

import dalrolia.R;

import java.io.File;

import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * Camera preview with a shutter button. The picture is written to the "uri" argument (a file URI)
 * and the activity finishes with RESULT_OK; it stays open when writing fails.
 */
public class Camera2BasicFragment extends Fragment {
    private CameraView cameraView;

    public static Camera2BasicFragment newInstance() {
        return new Camera2BasicFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FrameLayout root = new FrameLayout(inflater.getContext());
        cameraView = new CameraView(inflater.getContext());
        root.addView(cameraView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ImageButton shutter = new ImageButton(inflater.getContext());
        shutter.setImageResource(R.drawable.dma_btn_shutter_video);
        shutter.setBackground(null);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        root.addView(shutter, params);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                savePicture(result);
            }
        });
        shutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraView.takePicture();
            }
        });
        return root;
    }

    private void savePicture(PictureResult result) {
        final Uri uri = getArguments() == null ? null : (Uri) getArguments().getParcelable("uri");
        if (uri == null || uri.getPath() == null)
            return;
        result.toFile(new File(uri.getPath()), new FileCallback() {
            @Override
            public void onFileReady(File file) {
                final Activity activity = getActivity();
                if (file == null || activity == null) {
                    BaseApplication.i("picture not stored");
                    return;
                }
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.open();
    }

    @Override
    public void onPause() {
        cameraView.close();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        cameraView.destroy();
        super.onDestroyView();
    }
}
