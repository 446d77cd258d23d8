/*
 * Lists the hiring results as a sealed hierarchy, so a when over HiringResult can be exhaustive
 * without an else branch. Five objects carry no data, while HiredInsuranceResult and NavigateTo
 * carry a payload.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.mvi

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.HiredInsurance

sealed class HiringResult {
    object Idle : HiringResult()
    object Loading : HiringResult()
    object Error : HiringResult()
    object Success : HiringResult()
    object InsuranceWithDebt : HiringResult()
    data class HiredInsuranceResult(
        val data: HiredInsurance
    ) : HiringResult()
    data class NavigateTo(
        val routeDestination: String
    ) : HiringResult()
}
