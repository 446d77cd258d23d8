/*
 * Draws a full-size, padded button inside an overlay; calling an instance as a composable runs the
 * caller's confirm action and then hides the overlay through the shared overlay state.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal class PrepayButtonContent(
    private val buttonText: String,
    private val onConfirmClick: () -> Unit,
    private val overlayState: OverlayState
) {
    @Composable
    operator fun invoke() {
        // The confirm callback runs before hide, so if it throws, the overlay stays open.
        AnnecyButton(
            modifier = Modifier
                .fillMaxSize()
                .padding(SpacingTokens.SPACING_16DP),
            text = buttonText,
            onClick = {
                onConfirmClick()
                overlayState.hide()
            }
        )
    }
}
