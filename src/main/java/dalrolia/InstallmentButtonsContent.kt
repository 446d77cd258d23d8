/*
 * Draws a padded column holding a full-width primary button, a 16dp gap and a secondary-style
 * button, and turns the caller's two callbacks into click handlers. Both handlers get the same
 * OverlayState, so both buttons act on one shared overlay.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_ds.attrs.button.ButtonType

/**
 * Keeps the texts, callbacks and overlay state given at construction; nothing is drawn until
 * invoke runs in a composition.
 */
class InstallmentButtonsContent(
    private val primaryButtonText: String,
    private val secondaryButtonText: String,
    private val onPrimaryClick: () -> Unit,
    private val overlayState: OverlayState,
    private val onSecondaryClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(SpacingTokens.SPACING_16DP),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The click handler is a DismissOverlayClick object built from the primary callback
            // and the shared overlay state.
            AnnecyButton(
                modifier = Modifier.fillMaxWidth(),
                text = primaryButtonText,
                onClick = DismissOverlayClick(
                    onPrimaryClick = onPrimaryClick,
                    overlayState = overlayState
                ),
            )
            Spacer(
                modifier = Modifier.height(SpacingTokens.SPACING_16DP)
            )
            // SecondaryButtonAction calls onSecondaryClick before overlayState.hide(), so the
            // callback runs while the overlay is still shown.
            AnnecyButton(
                modifier = Modifier
                    .fillMaxSize(),
                type = ButtonType.SECONDARY,
                text = secondaryButtonText,
                onClick = SecondaryButtonAction(
                    onSecondaryClick = onSecondaryClick,
                    overlayState = overlayState
                ),
            )
        }
    }
}
