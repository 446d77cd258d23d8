/*
 * Renders a full-width acknowledgement button whose label comes from a string resource. The click
 * is forwarded unchanged to the onClick lambda given at construction, and invoke takes no
 * arguments.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dalrolia.CardLayoutDimens.SPACING_16DP

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton

internal fun interface InfoBottomSheetButton {
    @Composable
    operator fun invoke()
}

private class InfoBottomSheetButtonImpl(
    private val onClick: () -> Unit,
) : InfoBottomSheetButton {
    @Composable
    override operator fun invoke() {
        // Padding is applied after fillMaxWidth, so it insets the button within the full width
        // instead of widening it.
        AnnecyButton(
            text = stringResource(R.string.parcele_button_ok_got_it),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(SPACING_16DP),
            onClick = onClick,
        )
    }
}
