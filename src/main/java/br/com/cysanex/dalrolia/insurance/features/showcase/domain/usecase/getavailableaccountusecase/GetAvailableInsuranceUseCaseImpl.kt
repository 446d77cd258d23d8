/*
 * Fetches available insurance for an account by passing the request's AvailableAccountRequest to
 * InsuranceAccountRepository and moving the returned flow's upstream work onto the IO dispatcher.
 * No invoke is declared here, so the interface's invoke is met by a member inherited from
 * FlowUseCase.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getavailableaccountusecase

import br.com.cysanex.dalrolia.insurance.di.dispatchers.CoroutinesDispatchers
import br.com.cysanex.dalrolia.insurance.domain.base.FlowUseCase
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.AvailableOnAccount
import javax.inject.Inject
import dalrolia.InsuranceAccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetAvailableInsuranceUseCaseImpl @Inject constructor(
    private val repository: InsuranceAccountRepository,
    private val dispatchers: CoroutinesDispatchers
) : FlowUseCase<GetAvailableInsuranceUseCase.Params, AvailableOnAccount>(), GetAvailableInsuranceUseCase {

    /**
     * getAvailableAccount runs on the caller's thread; flowOn moves only collection of its flow.
     */
    override fun createFlowObservable(params: GetAvailableInsuranceUseCase.Params): Flow<AvailableOnAccount> =
        repository
            .getAvailableAccount(params.accountRequest)
            .flowOn(dispatchers.io())
}
