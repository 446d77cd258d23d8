/*
 * Runs the splash startup sequence once: it marks the splash as started, reports the location and
 * call permission checks to the view model, then signals ready and done.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.features.splash.mvi.SplashAction
import br.com.cysanex.dalrolia.features.splash.viewmodel.SplashViewModel

@Composable
fun SplashScreen(model: SplashViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Dispatched once when the splash enters composition, so recompositions do not resend the
    // sequence.
    LaunchedEffect(Unit) {
        model.dispatch(SplashAction.SplashStarted)
        val hasLocationPermission = context.hasGrantedLocationPermission()
        model.dispatch(SplashAction.UpdateLocationPermission(hasLocationPermission))
        val hasCallPermission = context.hasGrantedCallPermission()
        // The call-permission check is the value sent as the Dma permission update.
        model.dispatch(SplashAction.UpdateDmaPermission(hasCallPermission))
        // Both permission updates are dispatched before SplashReady and SplashDone.
        model.dispatch(SplashAction.SplashReady)
        model.dispatch(SplashAction.SplashDone)
    }
}
