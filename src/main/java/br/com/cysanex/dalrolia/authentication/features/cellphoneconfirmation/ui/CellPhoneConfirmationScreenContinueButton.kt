/*
 * Wraps the cell phone confirmation continue button in a composable that builds its layout
 * modifier and passes it, with the view state and event callback, unchanged to
 * ContinueButtonField. The modifier makes the button fill the available width, adds the design
 * system's smallest spacing around it, and tags it for UI tests.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class CellPhoneConfirmationScreenContinueButton(
    private val uiState: CellPhoneConfirmationViewState,
    private val onUiEvent: (CellPhoneConfirmationAction) -> Unit
) {
    @Composable
    fun Content() {
        // Padding is applied after fillMaxWidth, so the spacing is taken from inside the full
        // width rather than added beyond it.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
            .testTag("CONTINUE_BUTTON_FIELD")

        ContinueButtonField(uiState, onUiEvent, modifier)
    }
}
