/*
 * Turns each emitted statement PDF into a UI state update on the view model, copying the current
 * state each time. A non-empty Base64 payload first triggers the share screen action and then
 * stores the payload. An empty payload goes to the error path instead. Both branches turn the
 * share loading indicator off.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementPdf
import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementState
import kotlinx.coroutines.flow.FlowCollector

internal class ShareStatementCollector(private val viewModel: StatementViewModel) :
    FlowCollector<StatementPdf> {

    override suspend fun emit(pdf: StatementPdf) {
        if (!pdf.statementBase64.isEmpty()) {
            // This runs before the state update, so base64StatementPdf in state still holds its
            // previous value when the share action fires.
            viewModel.actionScreenViewShare()
            // State is read again on each emission, so the copy keeps fields that other updates
            // changed after the previous emission.
            val currentState = viewModel.uiState.value
            viewModel.updateUiState(
                currentState.copy(
                    base64StatementPdf = pdf.statementBase64,
                    showSharedLoading = false,
                ),
            )
        } else {
            val currentState = viewModel.uiState.value
            // An empty PDF clears the share data and shows the error.
            viewModel.updateUiState(
                currentState.copy(
                    false,
                    showDownloadPDFError = true,
                    showSharedLoading = false,
                    base64StatementPdf = "",
                ),
            )
        }
    }
}
