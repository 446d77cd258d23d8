/*
 * Tracks screen views flagged by whether the invoice is closed, simulation data strings, and
 * errors.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

interface InstallmentSimulationTracker {
    fun trackError(it: ErrorParcele)
    fun trackScreen(isClosedInvoice: Boolean)
    fun trackSimulateInstallments(simulationData: String)
}
