/*
 * Renders the email receipt switch: its checked state comes from the card settings view state, and
 * its toggle handler is a CardSettingsToggleListener wrapping the screen's action callback.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsAction
import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecySwitch

@Composable
internal fun AcceptEmailReceiptSwitchContent(
    uiState: CardSettingsViewState,
    onUiEvent: (CardSettingsAction) -> Unit
) {
    val isAcceptEmailReceipt =
        uiState.isAcceptEmailReceipt

    // The switch shows a new value only after the view state changes.
    AnnecySwitch(
        modifier = Modifier.testTag("ACCEPT_EMAIL_RECEIPT_SWITCH"),
        isChecked = isAcceptEmailReceipt,
        onSwitchChange = CardSettingsToggleListener(onUiEvent)
    )
}
