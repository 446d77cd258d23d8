/*
 * Handles picking the kinship option at a fixed index. It dispatches the selection, then
 * re-validates the form and stores it with that value. It mirrors the value into the dropdown
 * state and recomputes whether the add-dependents button is enabled.
 */
package dalrolia

import androidx.compose.runtime.MutableState

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel

class DegreeOfKinshipSelectAction(
    private val hiringViewModel: HiringViewModel,
    private val degreeOfKinshipList: Array<String>,
    private val index: Int,
    private val uiState: HiringViewState,
    private val enableButtonAddDependents: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        hiringViewModel.dispatch(
            HiringAction.SelectedDegreeOfKinship(
                degreeOfKinshipList[index]
            )
        )
        val form = uiState.dependentForm
        // Errors are computed from the uiState captured at construction and the newly chosen
        // value. The same result feeds both the form copy below and the button check, so the
        // stored errors and the enabled state always agree.
        val validatedErrors = form.validateDegreeOfKinship(
            uiState.dependentForm.errorValidateFormDependent,
            degreeOfKinshipList[index]
        )
        hiringViewModel.dispatch(
            HiringAction.UpdateDependentForm(
                uiState.dependentForm.copy(
                    degreeOfKinship = degreeOfKinshipList[index],
                    errorValidateFormDependent = validatedErrors
                )
            )
        )
        uiState.degreeOfKinshipState.textValueSelected = degreeOfKinshipList[index]
        // The button's enabled state is written straight into the shared MutableState, so the
        // composable owning it recomposes.
        enableButtonAddDependents.value = DependentFormActions.validateEnableButton(uiState, validatedErrors)
    }
}
