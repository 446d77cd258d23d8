/*
 * Adapts DependentFormActions.enableBottomSheetConfirmDelete to a () -> Unit callback bound to one
 * HiringViewModel, with invoke delegating to performConfirm.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel

class ConfirmDeleteDependentAction(
    private val hiringViewModel: HiringViewModel
) : Function0<Unit> {
    override fun invoke() {
        performConfirm()
    }

    fun performConfirm() {
        DependentFormActions.enableBottomSheetConfirmDelete(hiringViewModel)
    }
}
