/*
 * Exposes blocking reasons by forwarding to an injected BlockingReasonRepository, with no caching,
 * mapping or error handling.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.data

import br.com.cysanex.dalrolia.card.features.blockingreason.data.model.DBlockingReasonResponse
import dalrolia.BlockingReasonDataSource
import dalrolia.BlockingReasonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BlockingReasonRepositoryImpl @Inject constructor(
    private val dataSource: BlockingReasonRepository,
) : BlockingReasonDataSource {
    /**
     * Returns the delegate's Flow unchanged, so its emission timing and any errors come straight
     * from the delegate.
     */
    override fun getBlockingReasonList(): Flow<DBlockingReasonResponse> =
        dataSource.getBlockingReasonList()
}
