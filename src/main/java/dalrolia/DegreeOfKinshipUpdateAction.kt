/*
 * Re-syncs kinship state with the view model. It flags an error while the form's kinship is empty,
 * then dispatches the dropdown's selected text as the selection.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel

class DegreeOfKinshipUpdateAction(
    private val hiringViewModel: HiringViewModel,
    private val uiState: HiringViewState
) : Function0<Unit> {
    override fun invoke() {
        performUpdate()
    }

    fun performUpdate() {
        hiringViewModel.dispatch(
            HiringAction.UpdateDegreeOfKinshipError(
                uiState.dependentForm.degreeOfKinship.isEmpty()
            )
        )
        // The error flag comes from the form's value, but this re-sends the dropdown's text, so
        // the two can disagree.
        hiringViewModel.dispatch(
            HiringAction.SelectedDegreeOfKinship(
                uiState.degreeOfKinshipState.textValueSelected
            )
        )
    }
}
