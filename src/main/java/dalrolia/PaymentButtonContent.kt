/*
 * Draws a full-size, padded button. Its click runs the caller's action and then hides the given
 * overlay, because both are wrapped in a PaymentDismissAction.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal class PaymentButtonContent(
    private val buttonText: String,
    private val onClick: () -> Unit,
    private val overlayState: OverlayState
) {

    @Composable
    operator fun invoke() {
        // A new PaymentDismissAction is built on each recomposition. The order of the click
        // (caller's action first, then hiding the overlay) comes from that class.
        AnnecyButton(
            modifier = Modifier.fillMaxSize().padding(Dimens.SPACING_16DP),
            text = buttonText,
            onClick = PaymentDismissAction(
                onClick = onClick,
                overlayState = overlayState
            )
        )
    }
}
