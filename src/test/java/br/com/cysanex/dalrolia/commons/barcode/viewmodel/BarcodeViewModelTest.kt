package br.com.cysanex.dalrolia.commons.barcode.viewmodel

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import br.com.cysanex.dalrolia.commons.barcode.model.BarcodeDetail
import br.com.cysanex.dalrolia.commons.barcode.mvi.BarcodeAction
import br.com.cysanex.dalrolia.commons.barcode.mvi.BarcodeResult
import br.com.cysanex.dalrolia.commons.barcode.mvi.BarcodeState
import br.com.cysanex.dalrolia.features.personalization.CoreGraph
import dalrolia.BarcodeScreen
import dalrolia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Barcode scanner (BarcodeActivity has no in-tree caller): a scanned boleto shows its amount without sign,
 * "copy" hands the code to the clipboard and closes the sheet, reported under the brand's boleto page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class BarcodeViewModelTest {
    private val graph = CoreGraph()
    private val code = "23793381286000000001234567890123456789012345"

    @Test
    fun scannedCodeShowsItsAmountAndCopyHandsItToTheClipboard() {
        val viewModel = BarcodeViewModel(graph.chain.appConfig, graph.analytics)
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(BarcodeAction.OnCheckBarcodeInfo(BarcodeDetail(-150.9, "BRL", code)))
        val state = viewModel.uiState.value
        assertTrue(state.amount, "150,90" in state.amount && "-" !in state.amount)
        assertEquals(code to "CSF", state.barcode to state.brand)

        viewModel.dispatch(BarcodeAction.OnCopyBarcodeClicked)
        graph.until("copy results") { results.size == 2 }
        assertEquals(code, (results[0] as BarcodeResult.ClipBarcode).barcode)
        assertEquals(BarcodeResult.Cancelled, results[1])
        val copied = graph.events().single().second
        assertTrue(copied.toString(), "codigo_copiado" in copied.values && "/csf/fatura/boleto/pagamento-fatura-boleto" in copied.values)
    }

    @Test
    fun codeWithoutAmountShowsNoneAndBackLeaves() {
        val viewModel = BarcodeViewModel(graph.chain.appConfig, graph.analytics)
        val results = graph.record(viewModel.screen)
        viewModel.dispatch(BarcodeAction.OnCheckBarcodeInfo(BarcodeDetail(null, "BRL", code)))
        assertEquals("" to code, viewModel.uiState.value.amount to viewModel.uiState.value.barcode)
        viewModel.dispatch(BarcodeAction.Dismiss)
        graph.until("back") { results.isNotEmpty() }
        assertEquals(listOf<BarcodeResult>(BarcodeResult.OnBackClicked), results)
    }

    @Test
    fun theCopyButtonAsksToCopyTheCode() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val sent = mutableListOf<BarcodeAction>()
        activity.setContent { BarcodeScreen(BarcodeState(barcode = code)) { sent += it } }
        ScreenReader.settle(1)
        ScreenReader.click(activity, activity.getString(R.string.barcode_copy))
        assertEquals(listOf<BarcodeAction>(BarcodeAction.OnCopyBarcodeClicked), sent)
    }
}
