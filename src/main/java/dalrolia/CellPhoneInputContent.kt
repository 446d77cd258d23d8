/*
 * Shows a numeric cellphone input inside a constraint layout scope, driven by an
 * EditCellPhoneViewState, and reports edits through onUiEvent. When invoked, it records the
 * scope's helper hash, resets the scope, emits the text field, and calls onHelpersChanged only if
 * the hash changed. The state's error flag drives both the error styling and whether the error
 * info message is shown; otherwise no info message appears.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneViewState
import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType

class CellPhoneInputContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val uiState: EditCellPhoneViewState,
    private val onUiEvent: (Any) -> Unit,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke() {
        // The hash is captured before the reset so the check at the end can tell whether composing
        // the field altered the helpers.
        val helpersHashCode: Int = scope.helpersHashCode
        scope.reset()
        // The mask has eleven # slots, matching maxInputChars, and filling the field moves focus
        // down.
        AnnecyInputText(
            textHint = stringResource(
                R.string.edit_cellphone_number_field_hint
            ),
            placeHolderText = stringResource(
                R.string.edit_cellphone_number_field_placeholder
            ),
            text = uiState.cellPhoneNumber,
            maxInputChars = 11,
            mask = "(##) ##### ####",
            infoMessage = if (uiState.hasErrorCellphoneNumber)
                stringResource(
                    R.string.edit_cellphone_number_error_message
                ) else null,
            isError = uiState.hasErrorCellphoneNumber,
            onTextChange = remember(onUiEvent) {
                // Keyed on onUiEvent, so the same handler instance is reused across recompositions
                // until a different callback is passed in.
                PhoneNumberValidationHandler(onUiEvent = onUiEvent)
            },
            moveFocusOnFilledText = FocusDirection.Down,
            annecyKeyboardType = AnnecyKeyboardType.Number,
        )
        // Notify the layout when the constraint helpers changed during composition
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
