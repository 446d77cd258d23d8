/*
 * Declares a source that yields TED deposit information as a Flow of models.
 */
package dalrolia

import br.com.cysanex.dalrolia.accountmanagement.deposit.domain.model.TEDDepositModel

import kotlinx.coroutines.flow.Flow

interface TedDepositInfoSource {
    fun getTEDDepositInfo(): Flow<TEDDepositModel>
}
