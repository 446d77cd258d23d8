package dalrolia

import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneViewState
import kotlin.Unit

/**
 * A function that sends the save phone number action, built from
 * the phone number in the current UI state, to the event handler.
 *
 * @param onUiEvent A lambda function that handles UI events.
 * @param uiState The current state of the UI containing the phone number.
 */
private class SaveCellPhoneClickHandler(
    private val onUiEvent: (EditCellPhoneAction) -> Unit,
    private val uiState: EditCellPhoneViewState
) : (() -> Unit) {
    /**
     * Invokes this function, triggering the process
     * to save the phone number entered in the UI through
     * the [onUiEvent] handler.
     */
    override fun invoke() {
        // uiState is fixed when this handler is constructed. A click sends the number from that
        // state, so a handler kept from an older state sends the older number.
        onUiEvent(EditCellPhoneAction.SaveCellPhoneNumberButtonClick(uiState.cellPhoneNumber))
    }
}
