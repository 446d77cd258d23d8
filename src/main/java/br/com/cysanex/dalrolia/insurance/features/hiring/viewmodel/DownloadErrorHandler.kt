/*
 * Handles a failed document download: whatever throwable arrives, it dispatches
 * ShowDownloadError(true) to the hiring view model, so every failure shows the same error.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadErrorHandler(
    private val viewModel: HiringViewModel
){
    suspend operator fun invoke(collector: FlowCollector<DocumentDownloaded>, e: Throwable) {
        viewModel.dispatch(HiringAction.ShowDownloadError(true))
    }
}
