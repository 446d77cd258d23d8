/*
 * A callback that takes a dependent form and its index, puts the shared dependent form state into
 * edit mode for that entry, then opens the insert-or-edit form for the product through the hiring
 * view model.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

internal class DependentFormSaveAction(
    private val dependentFormState: DependentFormStateImpl,
    private val hiringViewModel: HiringViewModel,
    private val product: Product
) : (DependentForm, Int) -> Unit {
    override fun invoke(form: DependentForm, index: Int) {
        // Runs first, so the state already holds this form and index when openFormInsertOrEdit is
        // called below.
        enableDependentStateForEdit(
            dependentFormState,
            form,
            index
        )
        openFormInsertOrEdit(
            hiringViewModel,
            product
        )
    }
}
