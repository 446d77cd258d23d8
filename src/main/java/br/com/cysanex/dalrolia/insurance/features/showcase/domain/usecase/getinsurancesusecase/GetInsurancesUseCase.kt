/*
 * Defines the contract for streaming the insurance contracted on an account, identified by a plain
 * string.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.ContractedOnAccount
import kotlinx.coroutines.flow.Flow

interface GetInsurancesUseCase {

    operator fun invoke(params: Params): Flow<ContractedOnAccount>

    data class Params(val account: String)
}
