/*
 * Declares the contract for obtaining a downloaded document as a Flow, keyed by an account string
 * and integer product and accession identifiers.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.documentdownloadedusecase

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded
import kotlinx.coroutines.flow.Flow

interface DocumentDownloadedUseCase {
    data class Params (val account: String, val productId: Int, val accessionId: Int)

    operator fun invoke(params: Params): Flow<DocumentDownloaded>
}
