/*
 * Defines the closed set of actions the detail flow can dispatch, each carrying its own inputs, so
 * a `when` over them can be exhaustive.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.mvi

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products
import dalrolia.InsuranceHiringView

sealed class DetailAction {

    /**
     * The insurance state defaults to null, so callers may pass only the product.
     */
    data class GetDetailProduct(val product: Products, val insuranceState: InsuranceHiringView? = null) : DetailAction()

    data class ShowDownloadError(val showError: Boolean) : DetailAction()

    data class ShowDetailError(val showError: Boolean) : DetailAction()

    /**
     * All three fields are nullable, so consumers must handle any of them being absent.
     */
    data class DownloadTerm(val productLeafletId: Int?, val accessionId: Int?, val standardizedProductName: String?) : DetailAction()

    data class TrackShowScreen(val screenName: String) : DetailAction()

    data class TrackClickInCancelInsurance(val standardizedProductName: String) : DetailAction()

    /**
     * A singleton with no payload, for cases that carry no work.
     */
    object NoOp : DetailAction()

}
