/*
 * Collects downloaded documents from a flow and hands each one, unchanged, to the hiring view
 * model's setPdf.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadedPdfCollector(
    private val viewModel: HiringViewModel
) : FlowCollector<DocumentDownloaded> {
    override suspend fun emit(downloaded: DocumentDownloaded) {
        viewModel.setPdf(downloaded)
    }
}
