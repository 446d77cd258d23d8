/*
 * Supplies TED deposit details as a Flow of TEDDepositModel, taking no parameters.
 */
package dalrolia

import br.com.cysanex.dalrolia.accountmanagement.deposit.domain.model.TEDDepositModel

import kotlinx.coroutines.flow.Flow

interface TedInfoSource {
    fun fetchTEDInfo(): Flow<TEDDepositModel>
}
