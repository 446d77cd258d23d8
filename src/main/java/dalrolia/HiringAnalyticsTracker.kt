/*
 * Declares analytics events for the hiring flow: screen views, a term-download click, the success
 * funnel and a modal for multiple insurances, plus a generic action dispatcher.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

interface HiringAnalyticsTracker {
    fun analyticsTrackScreenViewHiringSelectQuantityScreen(product: Product)
    fun analyticsTrackScreenViewHiringCheckScreen(product: Product)

    fun analyticsTrackClickedDownloadTerm(product: Product)
    /**
     * Unlike the screen events, the success funnel takes the hired plan's fields instead of a
     * Product.
     */
    fun analyticsTrackSuccessFunnel(
        installmentValue: String,
        planName: String?,
        planId: String?,
        productName: String?
    )

    fun analyticsTrackScreenViewHiringDependentsAddScreen(product: Product)
    fun analyticsTrackScreenDegreeOfKinshipScreen(product: Product)

    fun analyticsTrackScreenViewHiringDependentsEditScreen(product: Product)
    fun analyticsTrackScreenViewHiringAddressScreen(product: Product)

    fun analyticsTrackScreenViewHiringSuccessScreen(product: Product)

    /**
     * This is the only event that takes a PlanCoverage alongside the Product.
     */
    fun analyticsTrackScreenViewMultiplesInsuranceModal(product: Product,planCoverage : PlanCoverage)
        /**
         * Receives a HiringAction directly, leaving the choice of event to the implementation.
         */
        fun dispatchAnalytics(action: HiringAction)

}
