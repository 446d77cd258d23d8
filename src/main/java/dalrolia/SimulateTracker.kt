/*
 * Tracks simulate clicks and screen views; screenName is nullable but isClosedInvoice is not.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

interface SimulateTracker {
    fun trackError(it: ErrorParcele)
    fun trackClickSimulate(simulationData: String)
    fun trackScreen(isClosedInvoice: Boolean, screenName: String?)

}
