/*
 * Renders the minimum-value bottom sheet's full-width acknowledgement button. It uses the same
 * label resource as the info sheet button but is padded with the design system's spacingXXXS
 * token, and a click calls onCloseListener.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource


import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal fun interface MinimumValueBottomSheetButton {
    @Composable
    operator fun invoke()
}

private class MinimumValueBottomSheetButtonImpl(
    private val onCloseListener: () -> Unit,
) : MinimumValueBottomSheetButton {
    @Composable
    override operator fun invoke() {
        // The click is passed straight through, so whatever closing happens is done entirely by
        // the listener.
        AnnecyButton(
            text = stringResource(R.string.parcele_button_ok_got_it),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS),
            onClick = onCloseListener,
        )
    }
}
