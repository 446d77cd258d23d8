/*
 * Turns each emitted insurance status into the banner body shown on the statement screen. The
 * status is saved on the view model, and a matching entry is looked up in the offer's bodyStatus
 * list by comparing its status string with the eligible status's string. Statuses other than the
 * three handled ones set no banner. Each emission writes a fresh copy of the current UI state back
 * to the view model.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.statement.feature.statement.mvi.StatementState
import br.com.cysanex.dalrolia.statement.feature.statement.ui.InsuranceStatus
import br.com.cysanex.dalrolia.statement.feature.statement.ui.model.InsuranceBannerBody
import br.com.cysanex.dalrolia.statement.feature.statement.ui.model.InvoiceInsuranceOffer
import kotlinx.coroutines.flow.FlowCollector

internal class BannerStatusCollector(
    private val viewModel: StatementViewModel,
    private val invoiceInsuranceOffer: InvoiceInsuranceOffer
) : FlowCollector<InsuranceStatus> {

    override suspend fun emit(value: InsuranceStatus) {
        // Saved before the lookup, so the view model keeps the latest status even when no body
        // matches.
        viewModel.insuranceStatus = value
        val bodyStatus: InsuranceBannerBody? = when (value) {
            InsuranceStatus.ELEGIBLE -> {
                // A null bodyStatus list or no matching entry gives null, which removes the banner
                // from the state.
                invoiceInsuranceOffer.bodyStatus?.find { status ->
                    status.status != null && status.status == InsuranceStatus.ELEGIBLE.status.toString()
                }
            }
            // Not eligible or already hired: pick the first body whose status differs from the eligible one
            InsuranceStatus.INELEGIBLE,
            InsuranceStatus.ALL_HIRED -> {
                invoiceInsuranceOffer.bodyStatus?.find { status ->
                    status.status != null && status.status != InsuranceStatus.ELEGIBLE.status.toString()
                }
            }
            else -> null
        }
        // Read just before copying, so only insuranceBannerBody changes and the other state
        // fields are kept.
        val state: StatementState = viewModel.uiState.value
        viewModel.updateUiState(state.copy(insuranceBannerBody = bodyStatus))
    }
}
