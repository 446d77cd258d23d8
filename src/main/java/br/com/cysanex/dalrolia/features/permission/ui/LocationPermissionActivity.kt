/*
 * Runs a location-permission screen that turns the view model's screen results into navigation,
 * the system permission dialog or this app's settings page. On each resume it runs
 * checkMaintenance, checkForceUpdate and checkSuggestUpdate, reports whether both phone
 * permissions are held and sends a screen-view analytics event. The composed content starts
 * collecting the view model's screen stream, and each emitted result picks one destination. The
 * dialog's answer is sorted into allowed, denied with rationale, or never ask again, then reported
 * to analytics and sent back to the view model as a never-ask-again flag.
 */
package br.com.cysanex.dalrolia.features.permission.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.features.dma.ui.DialMyAppActivity
import br.com.cysanex.dalrolia.features.permission.analytics.LocationPermissionAnalyticsEvent
import br.com.cysanex.dalrolia.features.permission.mvi.LocationPermissionAction
import br.com.cysanex.dalrolia.features.permission.mvi.LocationPermissionResult
import br.com.cysanex.dalrolia.features.permission.viewmodel.LocationPermissionViewModel
import dalrolia.LocationPermissionScreen
import dalrolia.hasPermissions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationPermissionActivity : Hilt_LocationPermissionActivity() {

    private val locationPermissionViewModel by viewModels<LocationPermissionViewModel>()

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to run
     * before the activity reaches STARTED; registering later throws.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            handlePermissionResult(this, permissions)
        }

    /**
     * Returning from the settings page or the permission dialog resumes this activity, so the
     * phone-permission state is refreshed after each trip.
     */
    override fun onResume() {
        super.onResume()
        checkMaintenance()
        checkForceUpdate()
        checkSuggestUpdate()
        checkCallPhonePermission()
        locationPermissionViewModel.dispatchAnalyticsEvent(LocationPermissionAnalyticsEvent.ScreenView)
    }

    @Composable
    override fun ScreenContent() {
        LocationPermissionScreen(locationPermissionViewModel)
        // The effect runs once when the content enters composition, but observe launches into
        // lifecycleScope, so the collection is tied to the activity rather than to the
        // composition.
        LaunchedEffect(Unit) { observe() }
    }

    private fun observe() {
        lifecycleScope.launch {
            locationPermissionViewModel.screen.collect {
                // Granted opens the system dialog and AppSettings opens the settings page, while
                // the other three results leave for another route or activity.
                when (it) {
                    is LocationPermissionResult.AppSettingsPermission -> goToAppPermissionNativeSettings()
                    is LocationPermissionResult.GrantedPermission -> goToRequestLocationPermissionNativeDialog()
                    is LocationPermissionResult.DeniedPermission -> router.navigate(Routes.PreLogin, true)
                    is LocationPermissionResult.PendingPermission -> router.navigate(Routes.FirstAccess, true)
                    is LocationPermissionResult.RejectedPermission -> launchActivity(DialMyAppActivity(), true)
                }
            }
        }
    }

    private fun goToAppPermissionNativeSettings() {
        // runCatching discards any exception from startActivity, for example when nothing handles
        // the intent, so the user simply stays on this screen.
        runCatching {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package scheme targets this app's own details page rather than the general
                // settings list.
                val uri = Uri.parse("package:${packageName}")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = uri
            }
            startActivity(intent)
        }
    }

    private fun goToRequestLocationPermissionNativeDialog() {
        // Both permissions are requested together; the user may grant only approximate location,
        // which the coarse check below still counts as allowed.
        locationPermissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun handlePermissionResult(
        context: LocationPermissionActivity,
        permissions: Map<String, Boolean>
    ) {
        // Keys missing from the map count as not granted, so an empty result falls through to the
        // rationale or never-ask-again branch.
        val fineLocationGranted = permissions.getOrDefault(
            Manifest.permission.ACCESS_FINE_LOCATION, false
        )
        when {
            fineLocationGranted || permissions.getOrDefault(
                Manifest.permission.ACCESS_COARSE_LOCATION, false
            ) -> {
                locationPermissionViewModel.dispatchAnalyticsEvent(LocationPermissionAnalyticsEvent.AllowedStatus)
                locationPermissionViewModel.dispatch(
                    LocationPermissionAction.UpdateNeverAskAgainLocationPermission(false)
                )
            }

            // This returns true after an ordinary denial and false once the user has blocked
            // further prompts, which is what separates this branch from the else branch.
            context.shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) || context.shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) -> {
                locationPermissionViewModel.dispatchAnalyticsEvent(LocationPermissionAnalyticsEvent.DeniedStatus)
                locationPermissionViewModel.dispatch(
                    LocationPermissionAction.UpdateNeverAskAgainLocationPermission(false)
                )
            }

            // Denied without a rationale to show: the system will not ask again.
            else -> {
                locationPermissionViewModel.dispatchAnalyticsEvent(LocationPermissionAnalyticsEvent.NeverAskAgainStatus)
                locationPermissionViewModel.dispatch(
                    LocationPermissionAction.UpdateNeverAskAgainLocationPermission(true)
                )
            }
        }
    }

    /**
     * Both permissions must be held; if either is missing, false is dispatched.
     */
    private fun checkCallPhonePermission() {
        val isGranted = hasPermissions(Manifest.permission.CALL_PHONE) &&
            hasPermissions(Manifest.permission.READ_PHONE_STATE)
        locationPermissionViewModel.dispatch(
            LocationPermissionAction.UpdateDmaPermission(isGranted)
        )
    }

    /**
     * These overrides only call through to the superclass and add no behaviour of their own.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }
}
