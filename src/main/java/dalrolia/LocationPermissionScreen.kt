/*
 * Plays a full-screen Lottie splash animation once, then shows an info screen asking for location
 * access. The two progress checks are complementary, so each recomposition draws either the
 * animation or the info screen, never both. Tapping continue sends an analytics event to the view
 * model and then dispatches the dismiss action.
 */
package dalrolia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import br.com.cysanex.dalrolia.features.permission.analytics.LocationPermissionAnalyticsEvent
import br.com.cysanex.dalrolia.features.permission.mvi.LocationPermissionAction
import br.com.cysanex.dalrolia.features.permission.viewmodel.LocationPermissionViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LocationPermissionScreen(
    model : LocationPermissionViewModel
) {
    val context = LocalContext.current
    // The composition is parsed from a raw resource and is null until loading finishes.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash_animation))
    // With the default single iteration, progress runs from 0 to 1 and then stays at 1.
    // restartOnPlay = false stops it from starting over from 0.
    val progress = animateLottieCompositionAsState(composition = composition, restartOnPlay = false)
    // The splash animation covers the screen until it has played once
    if (progress.progress < 1) {
        // zIndex 10 draws this box above lower-index siblings in the caller's layout.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(10f),
            contentAlignment = Alignment.Center
        ) {
            // FillWidth scales the animation to the screen width, so its height may be cropped or
            // letterboxed.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
    if (progress.progress >= 1) {
        // The click handler sends the analytics event before the dismiss action.
        BaseInfoScreen(
            illustrationContent = {
                Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null)
            },
            title = context.getString(R.string.request_location_title),
            topBody = context.getString(R.string.request_location_description),
            primaryButton = context.getString(R.string.request_location_button_continue),
            onClickPrimaryButton = {
                model.dispatchAnalyticsEvent(LocationPermissionAnalyticsEvent.ContinueClick)
                model.dispatch(LocationPermissionAction.DismissLocationPermission)
            },
        )
    }
}
