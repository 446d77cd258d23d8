/*
 * Defines the contract for hiring insurance: a HireInsurance request goes in, and the outcome
 * comes back as a Flow of HiringResult.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.HireInsurance
import kotlinx.coroutines.flow.Flow

interface HireInsuranceUseCase {
    operator fun invoke(params: Params): Flow<HiringResult>
    data class Params(val hireInsurance: HireInsurance)
}
