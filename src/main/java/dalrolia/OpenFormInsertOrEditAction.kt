/*
 * A no-argument callback that opens the insert-or-edit form for a fixed product through the hiring
 * view model; invoke just delegates to openForm.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

internal class OpenFormInsertOrEditAction(
    private val hiringViewModel: HiringViewModel,
    private val product: Product
) : () -> Unit {
    override fun invoke() = openForm()

    fun openForm() {
        openFormInsertOrEdit(hiringViewModel, product)
    }
}
