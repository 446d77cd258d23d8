/*
 * Declares tracking callbacks for clicks, success and error screens, contract type outcomes and
 * product info. Most take a nullable Boolean flag whose null handling is left to implementers.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.CurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

interface ParceleTracker {
    fun trackChangePaymentOptionClicked(fromButton: Boolean?)
    fun trackError(errorParcele: ErrorParcele)
    fun trackSuccessScreen(contractTypeSelection: Boolean?)
    fun trackErrorScreen(contractTypeSelection: Boolean?)
    fun trackTryAgainClicked(afterSimulation: Boolean?)
    fun trackCopyClicked(fromToast: Boolean?)
    fun trackSuccessContractType(contractTypeSelection: Boolean?, contractType: String)
    /**
     * Unlike the success variant, this one carries the error title and message instead of a
     * selection flag.
     */
    fun trackErrorContractType(contractType: String, errorTitle: String, errorMessage: String)
    fun trackProductInfo(currentSimulation: CurrentSimulationInfo, contractType: String, contractTypeSelection: Boolean?)
}
