package br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance

import br.com.cysanex.dalrolia.insurance.domain.base.FlowUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult
import javax.inject.Inject
import dalrolia.InsuranceHiringRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Turns each response from the insurance hiring repository into one HiringResult, chosen by the
 * response's error code.
 */
class HireInsuranceUseCaseImpl @Inject constructor(
    private val repository: InsuranceHiringRepository
) : HireInsuranceUseCase, FlowUseCase<HireInsuranceUseCase.Params, HiringResult>() {
    override fun createFlowObservable(params: HireInsuranceUseCase.Params): Flow<HiringResult> = flow {
        // A failed request is reported on the outer flow, not on the failing one
        repository.hireInsurance(params.hireInsurance).catch {
            this@flow.emit(HiringResult.Error)
        }.collect { result ->
            val planData = params.hireInsurance.accession.planData
            // The plan value comes from the request, not the response.
            val value = planData.value
            // The API error code decides which result is emitted; a missing code falls to the default
            emit(
                when (result.errorCode) {
                    // On success the response is passed on with its value replaced by the
                    // requested plan's value.
                    0 -> HiringResult.HiredInsuranceResult(result.copy(planValue = value))
                    1 -> HiringResult.Error
                    // Code 5 is reported as a debt case, apart from the general error of code 1.
                    5 -> HiringResult.InsuranceWithDebt
                    else -> HiringResult.Loading
                }
            )
        }
    }
}
