package br.com.cysanex.dalrolia.insurance.features.hiring.mvi

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

/**
 * Sealed, so a `when` over these actions can be exhaustive without an else branch.
 */
sealed class HiringAction {
    data class NavigateBack(
        val confirmSuccess: Boolean,
    ) : HiringAction()

    data class ShowSnackbarMessage(
        val message: String,
    ) : HiringAction()

    data class TrackHiringEvent(
        val event: HireTrackEvent,
    ) : HiringAction()

    /**
     * Carries the same event type as TrackHiringEvent; the separate subclass alone tells the two
     * apart.
     */
    data class TrackFunnelEvent(
        val event: HireTrackEvent,
    ) : HiringAction()

    data class TrackScreenViewMultiplesInsuranceModal(
        val product: Product,
        val planCoverage: PlanCoverage,
    ) : HiringAction()

    /**
     * Only installmentValue is required; the plan and product fields may be null.
     */
    data class TrackSuccessFunnel(
        val installmentValue: String,
        val planName: String?,
        val planId: String?,
        val productName: String?
    ) : HiringAction()
}
