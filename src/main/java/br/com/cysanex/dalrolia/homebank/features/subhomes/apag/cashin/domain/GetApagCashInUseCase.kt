/*
 * Exposes the cash-in response as a Flow by handing back the injected ApagCashInStream's
 * fetchApagCashIn result unchanged, with no mapping, filtering or caching in between.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.domain

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data.ApagCashInResponse
import dalrolia.ApagCashInStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetApagCashInUseCase @Inject constructor(
    private val apagCashInRepository: ApagCashInStream
) {

    fun execute(): Flow<ApagCashInResponse> {
        return apagCashInRepository.fetchApagCashIn()
    }
}
