/*
 * Implements the document download use case on the FlowUseCase base by delegating to the insurance
 * repository.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.documentdownloadedusecase

import br.com.cysanex.dalrolia.insurance.domain.base.FlowUseCase
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded
import dalrolia.InsuranceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DocumentDownloadedUseCaseImpl @Inject constructor(
    private val repository: InsuranceRepository
) : FlowUseCase<DocumentDownloadedUseCase.Params, DocumentDownloaded>(), DocumentDownloadedUseCase {

    /**
     * Passes the three Params fields unchanged to downloadInsurance and returns its Flow as is, so
     * errors and empty content come straight from the repository.
     */
    override fun createFlowObservable(params: DocumentDownloadedUseCase.Params): Flow<DocumentDownloaded> {
        return repository.downloadInsurance(params.account, params.productId, params.accessionId)
    }
}
