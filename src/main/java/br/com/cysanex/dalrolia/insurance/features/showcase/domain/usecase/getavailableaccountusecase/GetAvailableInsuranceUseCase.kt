/*
 * Declares the contract for streaming the insurance available on an account, given an
 * AvailableAccountRequest.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getavailableaccountusecase

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.AvailableOnAccount
import br.com.cysanex.dalrolia.insurance.network.request.AvailableAccountRequest
import kotlinx.coroutines.flow.Flow

interface GetAvailableInsuranceUseCase {

    operator fun invoke(params: Params): Flow<AvailableOnAccount>

    /**
     * Wraps the request so the use case takes one parameter type.
     */
    data class Params(val accountRequest: AvailableAccountRequest)
}
