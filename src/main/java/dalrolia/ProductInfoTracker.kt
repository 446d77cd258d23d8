/*
 * Tracks the product-info screen's success and error views and its copy, change-option and retry
 * clicks. Most methods take a nullable isPartialPayment flag, so implementations must handle null
 * as well as true and false.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.CurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

interface ProductInfoTracker {

    fun trackError(it: ErrorParcele)
    fun trackErrorScreen(isPartialPayment: Boolean?)
    fun trackSuccessScreen(isPartialPayment: Boolean?)
    fun trackCopyClicked(isPartialPayment: Boolean?)
    fun trackChangePaymentOptionClicked(isPartialPayment: Boolean?)
    fun trackTryAgainClicked(isPartialPayment: Boolean?)
    /**
     * The error is passed as three separate strings instead of an ErrorParcele.
     */
    fun trackErrorContractType(error: String, errorCode: String, description: String)
    fun trackProductInfo(data: CurrentSimulationInfo, title: String, isPartialPayment: Boolean?)
}
