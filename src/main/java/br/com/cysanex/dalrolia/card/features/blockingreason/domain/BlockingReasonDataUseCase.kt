/*
 * Hands the injected data source's blocking-reason Flow to callers through execute.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.domain

import br.com.cysanex.dalrolia.card.features.blockingreason.data.model.DBlockingReasonResponse
import dalrolia.BlockingReasonDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BlockingReasonDataUseCase @Inject constructor(private val repository: BlockingReasonDataSource) {
    fun execute(): Flow<DBlockingReasonResponse> {
        // Returns the source's Flow unchanged, so no mapping to BlockingReasonResponse occurs
        // here.
        return repository.getBlockingReasonList()
    }
}
