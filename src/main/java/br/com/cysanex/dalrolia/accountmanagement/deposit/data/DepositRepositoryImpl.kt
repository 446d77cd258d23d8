/*
 * Serves TED deposit details by handing back the data source's flow unchanged, so collectors of
 * fetchTEDInfo get exactly what getTEDDepositInfo emits.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.data

import br.com.cysanex.dalrolia.accountmanagement.deposit.domain.model.TEDDepositModel
import dalrolia.TedDepositInfoSource
import dalrolia.TedInfoSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DepositRepositoryImpl @Inject constructor(
    private val tedDepositDataSource: TedDepositInfoSource,
) : TedInfoSource {

    override fun fetchTEDInfo(): Flow<TEDDepositModel> = tedDepositDataSource.getTEDDepositInfo()
}
