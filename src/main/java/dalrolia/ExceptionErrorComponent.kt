package dalrolia

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

/**
 * Full-page error for a screen's current exception (virtual card, benefits): no network gets the
 * no-network modal, any other exception the generic one, and null shows nothing. The primary
 * button usually retries; close leaves the screen.
 */
@Composable
fun ErrorComponent(
    exception: Exception?,
    onPrimaryButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    val noNetworkState = rememberOverlayState()
    val genericState = rememberOverlayState()
    // Called on every recomposition, so each modal follows the exception held in the caller's
    // state and closes once it is cleared.
    noNetworkState.handleVisibility(exception is NoNetworkException)
    genericState.handleVisibility(exception != null && exception !is NoNetworkException)

    NoNetworkFullModal(
        overlayState = noNetworkState,
        onPrimaryButtonClicked = onPrimaryButtonClicked,
        onCloseClicked = onCloseClicked,
    )
    GenericErrorFullModal(
        state = genericState,
        onPrimaryButtonClicked = onPrimaryButtonClicked,
        onCloseClicked = onCloseClicked,
    )
}
