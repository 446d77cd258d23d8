/*
 * Shows a camera preview, takes a snapshot when the capture button is tapped, and returns it as a
 * Base64 string under "CAMERA_PHOTO_EXTRA" in the activity result. onCreate inflates the layout
 * and wires the toolbar and views. It reads the "title" and "frontalCamera" extras to set the
 * prompt text, the camera facing and the overlay visibility, then sets the preview, snapshot and
 * picture sizes. A photo goes from onCaptureClicked through takePictureSnapshot to
 * CameraViewListener.onPictureTaken, then finishTakePictureOperation and finishWithPhoto. The
 * toolbar arrow and system back instead finish without setting a result and make PwaActivity's
 * shared webView load a URL built from config and stored auth data.
 */
package br.com.cysanex.dalrolia.legacy.features.bridges.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver
import br.com.cysanex.dalrolia.legacy.features.bridges.ui.custom.ViewOverlaySelfieCapture
import br.com.cysanex.dalrolia.legacy.features.webview.PwaActivity
import dalrolia.AppConfig
import dalrolia.AuthInfoHolder
import dalrolia.ClassResolver2
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects appConfig and authenticationInfo before onCreate's body runs, so buildPwaUrl can
 * read them from any later callback.
 */
@AndroidEntryPoint
class SelfieCaptureActivity : Hilt_SelfieCaptureActivity(), LifecycleObserver {

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var authenticationInfo: AuthInfoHolder

    private var toolbar: Toolbar? = null
    private var cameraView: CameraView? = null
    private var extras: Bundle? = null
    private var facingText: AppCompatTextView? = null
    private var capturePicture: ImageButton? = null
    private var viewOverlaySelfieCapture: ViewOverlaySelfieCapture? = null
    /**
     * Upper bound in pixels on the preview stream width chosen in onCreate.
     */
    private val MAX_WIDTH = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resource ids are read by field name from a class resolved at runtime
        setContentView(
            (ClassResolver2.resolveClass(0.toChar(), 109, 22) as Class<*>)
                .getField("activity_camera_capture").getInt(null)
        )
        toolbar = findViewById(
            (ClassResolver2.resolveClass(4788.toChar(), 87, 22) as Class<*>)
                .getField("view_toolbar").getInt(null)
        )
        // This setting is process-wide, so it forces light mode on every screen of the app, not
        // only this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Must run after toolbar is looked up, since it installs that view as the action bar.
        installSelfieCaptureListener()
        viewOverlaySelfieCapture = findViewById(
            (ClassResolver2.resolveClass(4788.toChar(), 87, 22) as Class<*>)
                .getField("view_overlay_camera_capture").getInt(null)
        )

        cameraView = findViewById(
            (ClassResolver2.resolveClass(4788.toChar(), 87, 22) as Class<*>)
                .getField("camera").getInt(null)
        )
        // Binding to this activity's lifecycle lets CameraView open and close the camera along
        // with the activity.
        cameraView?.setLifecycleOwner(this)
        cameraView?.addCameraListener(CameraViewListener())

        facingText = findViewById(
            (ClassResolver2.resolveClass(4788.toChar(), 87, 22) as Class<*>)
                .getField("facingText").getInt(null)
        )
        extras = intent.extras
        // Without a "title" extra the prompt keeps the text from the layout.
        if (extras?.containsKey("title") == true) {
            facingText?.text = extras?.getString("title")
        }

        // The front camera is used only when "frontalCamera" is present and true, so a missing key
        // or false selects the back camera.
        if (extras?.containsKey("frontalCamera") == true && extras?.getBoolean("frontalCamera") == true) {
            cameraView?.facing = Facing.FRONT
        } else {
            cameraView?.facing = Facing.BACK
        }

        // Overlay
        facingText?.text.let {
            // Case-insensitive match on the shown prompt, e.g. "Foto do ROSTO" shows the overlay
            // and "Documento" hides it; a null text also hides it.
            if (it?.contains("rosto", true) == true || it?.contains("face", true) == true) {
                viewOverlaySelfieCapture?.visibility = View.VISIBLE
            } else {
                viewOverlaySelfieCapture?.visibility = View.INVISIBLE
            }
        }

        capturePicture =
            findViewById(
                (ClassResolver2.resolveClass(4788.toChar(), 87, 22) as Class<*>)
                    .getField("capturePicture").getInt(null)
            )

        cameraView?.let {
            // Focus point is the view's centre, e.g. (540, 960) for a 1080×1920 view.
            it.startAutoFocus(
                it.width / 2F,
                it.height / 2F
            )
        }

        cameraView?.let {
            // Of the preview sizes no wider than MAX_WIDTH, the largest is taken, e.g. 960×720
            // over 1280×720.
            it.setPreviewStreamSize(
                SizeSelectors.and(
                    SizeSelectors.maxWidth(MAX_WIDTH),
                    SizeSelectors.biggest()
                )
            )
        }

        // Caps the bitmap that takePictureSnapshot produces at 720 wide and 1080 tall.
        cameraView?.setSnapshotMaxWidth(720)
        cameraView?.setSnapshotMaxHeight(1080)

        // The or selector uses the first branch that matches any size. A square of at least 720
        // wide and 1080 tall must be at least 1080×1080. Failing that, any square is used, and
        // failing that, the largest size.
        cameraView?.setPictureSize(
            SizeSelectors.or(
                SizeSelectors.and(
                    SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0F),
                    SizeSelectors.and(
                        SizeSelectors.minWidth(720),
                        SizeSelectors.minHeight(1080)
                    )
                ),
                SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0F),
                SizeSelectors.biggest()
            )
        )

        capturePicture?.setOnClickListener {
            onCaptureClicked()
        }

    }

    /**
     * Makes the toolbar the action bar with an up arrow and no title, and routes its arrow to the
     * same exit as system back.
     */
    private fun installSelfieCaptureListener() {
        setSupportActionBar(toolbar)
        supportActionBar?.also { supportActionBar ->
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
            supportActionBar.setDisplayShowTitleEnabled(false)
            // The "00" alpha byte makes the toolbar background fully transparent.
            toolbar?.background = ColorDrawable(Color.parseColor("#00000000"))
            toolbar?.background?.alpha = 100
            toolbar?.setNavigationOnClickListener {
                onToolbarBackClicked()
            }
        }
    }

    private fun onCaptureClicked() {
        // Ignores taps while a capture is running, so a double tap cannot start a second snapshot.
        if (cameraView?.isTakingPicture == true) return
        cameraView?.takePictureSnapshot()
    }

    private fun onToolbarBackClicked() {
        openPwaAndFinish()
    }

    private fun openPwaAndFinish() {
        finish()
        // PwaActivity is reached through its shared webView, not through an intent, and
        // buildPwaUrl also stores the URL in PwaActivity.appUrl.
        PwaActivity.webView.loadUrl(buildPwaUrl())
    }

    private fun finishTakePictureOperation(picture: ByteArray) {
        // Removing listeners first keeps any later camera callback from re-entering this finish
        // path.
        cameraView?.clearCameraListeners()
        // NO_WRAP gives a single line with no newlines; every 3 bytes become 4 characters.
        val photoBase64 = Base64.encodeToString(picture, Base64.NO_WRAP)
        finishWithPhoto(photoBase64)
    }

    private fun finishWithPhoto(photoBase64: String) {
        val returnIntent = Intent()
        returnIntent.putExtra(
            "CAMERA_PHOTO_EXTRA", photoBase64
        )
        // RESULT_OK is set only here; every other exit leaves the default cancelled result.
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun onBackPressed() {
        // super is not called; openPwaAndFinish does the finishing.
        openPwaAndFinish()
    }

    override fun onPause() {
        super.onPause()
        cameraView?.close()
    }

    override fun onDestroy() {
        // Destroys the camera before the activity's own teardown.
        cameraView?.destroy()
        super.onDestroy()
    }

    private fun buildPwaUrl(): String {
        val baseUrl = appConfig.pwaBaseUrl
        val accessToken = authenticationInfo.authInfo?.accessToken
        val refreshToken = authenticationInfo.authInfo?.refreshToken
        val accessTokenExpiresIn = authenticationInfo.authInfo?.accessTokenExpiresIn
        val refreshTokenExpiresIn = authenticationInfo.authInfo?.refreshTokenExpiresIn
        // String templates turn a missing authInfo field into the text "null", e.g.
        // expires_in=null.
        val result =
            "$baseUrl?access_token=$accessToken&expires_in=$accessTokenExpiresIn&refresh_token=$refreshToken&refresh_expires_in=$refreshTokenExpiresIn"
        PwaActivity.appUrl = result
        return result
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val hasAllPermissions =
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (hasAllPermissions) {
            cameraView?.let {
                if (!it.isOpened) {
                    it.open()
                }
            }
        }
    }

    inner class CameraViewListener : CameraListener() {
        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
        }

        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            // Drops results that arrive while a video recording is in progress.
            if (cameraView?.isTakingVideo == true) return
            finishTakePictureOperation(result.data)
        }
    }
}
