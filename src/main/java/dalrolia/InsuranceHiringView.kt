/*
 * Declares what a hiring screen host must provide. Card number, client name and loading state are
 * read-only StateFlow values, each paired with an update method. Mutable flags, progress controls
 * and a dependents form list sit alongside them for implementers to back.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.InsuranceLoading
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.PlanDataSelected
import kotlinx.coroutines.flow.StateFlow

interface InsuranceHiringView {
    var planDataSelected: PlanDataSelected?

    val cardNumber: StateFlow<String?>
    val clientName: StateFlow<String?>
    val insuranceLoading: StateFlow<InsuranceLoading>

    fun enableProgress(progress: Boolean)
    fun updateFinishActivity(finishActivity: Boolean)
    fun changeValueProgress(value: Float)
    fun changeLimitProgress(limit: Float)
    fun updateHeaderTitle(title: String)
    fun updateCardNumber(number: String)
    fun updateClientName(name: String)
    var flowOfDependents: Boolean
    var nextStep: Boolean
    /**
     * Exposed as a read-only List, so this interface offers no way to add or remove forms.
     */
    val dependentsFormList: List<DependentForm>
    fun updateInsuranceLoading(loading: InsuranceLoading)
}
