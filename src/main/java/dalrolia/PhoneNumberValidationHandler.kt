package dalrolia

import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneAction
import kotlin.Unit

/**
 * A function that forwards the entered phone number to the
 * event handler as a validation action.
 *
 * @param onUiEvent A lambda function that handles UI events.
 */
internal class PhoneNumberValidationHandler(
    private val onUiEvent: (EditCellPhoneAction) -> Unit
) : (String) -> Unit {
    /**
     * Invokes this function with the given phone number string,
     * triggering the validation of the phone number through
     * the [onUiEvent] handler.
     *
     * @param cellPhoneNumber The phone number entered by the user.
     */
    override fun invoke(cellPhoneNumber: String) {
        // The number is passed exactly as entered, with no trimming or format check here. Each
        // call sends one validation action.
        onUiEvent(EditCellPhoneAction.ValidateCellPhoneNumber(cellPhoneNumber))
    }
}
