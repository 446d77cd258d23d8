/*
 * Tracking hooks for the installment screen, the selected route string, the list of contracts
 * offered, and errors.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.model.ItemChooseInstallment

interface InstallmentRouteTracker {
    fun trackParceleScreen()
    fun trackRouteSelected(route: String)
    fun trackAvailableContracts(contracts: List<ItemChooseInstallment>)
    fun trackError(it: ErrorParcele)
}
