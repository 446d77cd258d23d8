/*
 * Keeps the barcode screen's state and turns actions into state updates, one-off screen results
 * and analytics events. On construction the configured brand is written into the state. A
 * check-info action fills the amount and barcode from a BarcodeDetail, and a later copy reads that
 * barcode back to emit results.
 */
package br.com.cysanex.dalrolia.commons.barcode.viewmodel

import br.com.cysanex.dalrolia.commons.barcode.model.BarcodeDetail
import br.com.cysanex.dalrolia.commons.barcode.mvi.BarcodeAction
import br.com.cysanex.dalrolia.commons.barcode.mvi.BarcodeResult
import br.com.cysanex.dalrolia.commons.barcode.mvi.BarcodeState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.CurrencyFormatter
import javax.inject.Inject
import kotlinx.coroutines.Job

class BarcodeViewModel @Inject constructor(
    private val appConfig: AppConfig,
    private val analytics: AnalyticsTracker
) : BaseViewModel<BarcodeState, BarcodeAction, BarcodeResult>() {

    init {
        val brand = appConfig.brand
        // Copies the current state so that only brand changes and the other fields keep their
        // values.
        updateUiState(this.uiState.value.copy(brand = brand))
    }

    override val initialState: BarcodeState
        get() = BarcodeState()

    override fun dispatch(action: BarcodeAction) {
        when (action) {
            is BarcodeAction.Reset -> trackBoletoScreen()
            is BarcodeAction.OnCopyBarcodeClicked -> {
                // The action carries no barcode, so this uses the one stored by an earlier
                // OnCheckBarcodeInfo.
                val result = BarcodeResult.ClipBarcode(uiState.value.barcode)
                emitScreenResult(result)
                // Each copy click emits two results in this order: the clip result, then
                // Cancelled.
                emitScreenResult(BarcodeResult.Cancelled)

                trackCopyBarcodeInteraction()
            }
            BarcodeAction.Dismiss -> emitDismissResult()
            is BarcodeAction.OnCheckBarcodeInfo -> {
                val barcodeDetail: BarcodeDetail = action.detail

                val result = uiState.value.copy(
                    amount = barcodeDetail.monthAmount?.let {
                        CurrencyFormatter.removeMinusSign(it, barcodeDetail.monthCurrency)
                    } ?: "",
                    barcode = barcodeDetail.barcode
                )

                updateUiState(result)
            }
        }
    }

    companion object {
        const val TRANSACTION = "TRANSACTION"
    }

    // region emits result
    private fun emitDismissResult() =
        emitScreenResult(BarcodeResult.OnBackClicked)
    // endregion

    // region analytics
    private fun buildBoletoUrl() = "/${appConfig.brand.lowercase()}/fatura/boleto/pagamento-fatura-boleto"

    private fun trackBoletoScreen() =
        analytics.trackScreen(
            "fatura/boleto/pagamento-fatura-boleto",
        )

    /**
     * The page URL uses the lowercased brand, so brand "Abc" gives
     * "/abc/fatura/boleto/pagamento-fatura-boleto". The screen event above sends the same path
     * without the brand prefix.
     */
    private fun trackCopyBarcodeInteraction() =
        analytics.trackInteraction(
            "non_interaction",
            null,
            buildBoletoUrl(),
            null,
            null,
            "exibiu",
            "codigo_copiado"
        )
    // endregion
}
