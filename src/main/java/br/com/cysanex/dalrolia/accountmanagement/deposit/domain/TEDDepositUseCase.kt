/*
 * Exposes the TED deposit details as a Flow by handing the call straight to the injected
 * TedInfoSource, with no mapping or filtering.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.domain

import br.com.cysanex.dalrolia.accountmanagement.deposit.domain.model.TEDDepositModel
import javax.inject.Inject
import dalrolia.TedInfoSource
import kotlinx.coroutines.flow.Flow

class TEDDepositUseCase @Inject constructor(
    private val repository: TedInfoSource
) {
    fun execute(): Flow<TEDDepositModel> = repository.fetchTEDInfo()
}
