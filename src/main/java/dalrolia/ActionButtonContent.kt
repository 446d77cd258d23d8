/*
 * Renders a full-size AnnecyButton with 16dp padding and the given text; a tap first calls hide on
 * the passed overlay state, then runs the caller's click callback.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

@Composable
internal fun ActionButtonContent(
    buttonText: String,
    overlayState: OverlayState,
    buttonClick: () -> Unit
) {
    // Because hide runs before buttonClick, it has already run even if the callback throws.
    AnnecyButton(
        modifier = Modifier
            .fillMaxSize()
            .padding(ThemeDimens.SPACING_16DP),
        text = buttonText,
        onClick = {
            overlayState.hide()
            buttonClick()
        }
    )
}
