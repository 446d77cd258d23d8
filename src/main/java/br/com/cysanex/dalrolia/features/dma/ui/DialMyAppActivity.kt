package br.com.cysanex.dalrolia.features.dma.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import dalrolia.AnalyticsTracker
import dalrolia.DialMyAppScreen
import javax.inject.Inject
import dalrolia.PushNotificationManager
import dalrolia.setOnBackPressedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialMyAppActivity : Hilt_DialMyAppActivity() {
    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var dma: PushNotificationManager

    /**
     * Launchers are registered during construction because registering after the activity reaches
     * STARTED throws IllegalStateException.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::handlePermissionResult)

    private val overlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleOverlayResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackScreenView()

        setOnBackPressedListener {
            trackBackClick()
            redirectToLogin()
        }
    }

    /**
     * Runs on every resume, including returns from the permission dialog and the overlay settings
     * screen.
     */
    override fun onResume() {
        super.onResume()

        checkMaintenance()
        checkForceUpdate()
        checkSuggestUpdate()
    }

    @Composable
    override fun ScreenContent() {
        DialMyAppScreen(
            onButtonClick = {
                trackButtonClick()
                permissionLauncher.launch(arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE))
            },
            onBackClick = {
                trackBackClick()
                redirectToLogin()
            }
        )
    }

    @Composable
    override fun BottomSheets() {
    }

    private fun trackScreenView() {
        analytics.trackScreen("permitir-atendimento-digital")
    }

    private fun trackButtonClick() {
        analytics.trackEvent(
            "interaction",
            "permitir-atendimento-digital",
            bundleOf(
                "event_action" to "clicou",
                "event_label" to "continuar_dma"
            )
        )
    }

    private fun trackBackClick() {
        analytics.trackEvent(
            "interaction",
            "login",
            bundleOf(
                "event_action" to "clicou",
                "event_label" to "fechar_dma"
            )
        )
    }

    private fun checkOverlayPermission() {
        if (!Settings.canDrawOverlays(applicationContext)) {
            // The "package:" URI opens the overlay setting for this app rather than the full app
            // list.
            val uri: Uri = (Uri.parse("package:" + packageName))
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
            overlayLauncher.launch(intent)
        } else {
            startDmaAutoStart()
        }
    }

    private fun startDmaAutoStart() {
        dma.autoStartProvided(
            this,
            8813 // requestCode para identificar o retorno
        )

        // Called right after requesting auto-start, without waiting for onActivityResult.
        redirectToLogin()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Must match the request code passed in startDmaAutoStart. Login redirection below runs
        // for every request code, not only this one.
        if (requestCode == 8813) {
            dma.requestXiaomiPermission()
        }

        redirectToLogin()
    }

    /**
     * Handles the result of a permission request for CALL_PHONE and READ_PHONE_STATE permissions.
     *
     * Behavior:
     * - If both CALL_PHONE and READ_PHONE_STATE are denied, marks the DMA as not to be asked again
     *   in SharedPreferences and redirects the user to login
     * - If at least one of them is granted, proceeds to check overlay permission
     *
     * @param map The result map containing permission names as keys and boolean grant status as values
     */
    private fun handlePermissionResult(map: Map<String, Boolean>) {
        // A permission absent from the map counts as denied, so an empty map from an interrupted
        // request also takes the denial path.
        if (!(map.getOrDefault(Manifest.permission.CALL_PHONE, false))) {
            if (!(map.getOrDefault(Manifest.permission.READ_PHONE_STATE, false))) {
                customSharedPreferences.putBoolean("NOT_ASK_DMA", true)
                redirectToLogin()
                return
            }
        }
        checkOverlayPermission()
    }

    /**
     * Handles the result from the overlay permission activity launcher.
     *
     * This method is called after the user returns from the system settings
     * overlay permission screen and proceeds to the DMA auto-start.
     *
     * @param result The activity result from the overlay permission intent.
     */
    private fun handleOverlayResult(result: ActivityResult) {
        // The result code is not inspected, so auto-start proceeds whether or not the overlay
        // permission was granted.
        startDmaAutoStart()
    }
}
