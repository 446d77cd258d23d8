/*
 * Wraps DependentFormActions.changeStateAddDependentActionAndGoToAddAndList as a no-argument
 * callback. It holds the form state, view state, view model, product and navigation controller,
 * and passes them through unchanged on each call.
 */
package dalrolia

import androidx.navigation.NavHostController

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

class AddDependentAction(
    private val dependentFormState: DependentFormStateImpl,
    private val uiState: HiringViewState,
    private val hiringViewModel: HiringViewModel,
    private val product: Product,
    private val navController: NavHostController
) : Function0<Unit> {
    /**
     * Lets the object be used wherever a () -> Unit callback is expected. Each call runs
     * performAdd once.
     */
    override fun invoke() {
        performAdd()
    }

    fun performAdd() {
        DependentFormActions.changeStateAddDependentActionAndGoToAddAndList(
            dependentFormState,
            uiState,
            hiringViewModel,
            product,
            navController
        )
    }
}
