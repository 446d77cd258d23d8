/*
 * Fetches the insurance contracted on an account by passing the account string unchanged to
 * InsuranceAccountRepository. Collection of that flow runs on the IO dispatcher, and invoke comes
 * from FlowUseCase.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase

import br.com.cysanex.dalrolia.insurance.di.dispatchers.CoroutinesDispatchers
import br.com.cysanex.dalrolia.insurance.domain.base.FlowUseCase
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.ContractedOnAccount
import javax.inject.Inject
import dalrolia.InsuranceAccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetInsuranceUseCaseImpl @Inject constructor(
    private val repository: InsuranceAccountRepository,
    private val dispatchers: CoroutinesDispatchers
) : FlowUseCase<GetInsurancesUseCase.Params, ContractedOnAccount>(), GetInsurancesUseCase {

    /**
     * flowOn affects only upstream, so operators that callers chain after it run in the
     * collector's context.
     */
    override fun createFlowObservable(params: GetInsurancesUseCase.Params): Flow<ContractedOnAccount> =
        repository
            .getInsurances(params.account)
            .flowOn(dispatchers.io())
}
