/*
 * Turns each splash result into a screen change. SplashActivity collects its view model's screen
 * flow into this collector from lifecycleScope, so emit runs once per result, in order. Six
 * results go through the activity's router with popCurrentRoute set to true, and two start an
 * activity through launchActivity instead.
 */
package br.com.cysanex.dalrolia.features.splash.ui

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.features.dma.ui.DialMyAppActivity
import br.com.cysanex.dalrolia.features.permission.ui.LocationPermissionActivity
import br.com.cysanex.dalrolia.features.splash.mvi.SplashResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the user to the screen that matches each splash result.
 */
internal class SplashResultCollector(
    private val splashActivity: SplashActivity
) : FlowCollector<SplashResult> {
    override suspend fun emit(value: SplashResult) {
        // Any result not matched below falls to the empty else branch and changes no screen.
        when (value) {
            is SplashResult.ForceUpdate -> {
                splashActivity.router.navigate(Routes.ForceUpdate, popCurrentRoute = true)
            }

            is SplashResult.RequestLocationPermission -> {
                splashActivity.launchActivity(LocationPermissionActivity(), true)
            }

            is SplashResult.Maintenance -> {
                splashActivity.router.navigate(Routes.Maintenance, popCurrentRoute = true)
            }

            is SplashResult.PreLogin -> {
                // Only the pre-login and first-access routes get extras, a bundle with ANIMATION
                // set to true.
                val extras = bundleOf("ANIMATION" to true)
                splashActivity.router.navigate(Routes.PreLogin, popCurrentRoute = true, extras)
            }

            is SplashResult.SuggestUpdate -> {
                splashActivity.router.navigate(Routes.SuggestUpdate, popCurrentRoute = true)
            }

            is SplashResult.UnsecureDevice -> {
                splashActivity.router.navigate(Routes.UnsecureDevice, popCurrentRoute = true)
            }

            is SplashResult.ShowDmaScreen -> {
                // Like the location permission branch, this starts an activity rather than a
                // route.
                splashActivity.launchActivity(DialMyAppActivity(), true)
            }

            is SplashResult.FirstAccess -> {
                val extras = bundleOf("ANIMATION" to true)
                splashActivity.router.navigate(Routes.FirstAccess, popCurrentRoute = true, extras)
            }

            else -> {}
        }
    }
}
