/*
 * Shows a barcode detail screen whose header and content are Compose slots driven by
 * BarcodeViewModel, with user events dispatched back to it. On creation it reads a BarcodeDetail
 * from the launching intent's bundle and passes it to the view model, then collects the view
 * model's screen results. Those results open a success toast, copy a barcode to the clipboard, or
 * close the activity. toastState is lateinit and is assigned only when Toasts composes.
 */
package br.com.cysanex.dalrolia.commons.barcode.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.commons.barcode.model.BarcodeDetail
import br.com.cysanex.dalrolia.commons.barcode.mvi.BarcodeAction
import br.com.cysanex.dalrolia.commons.barcode.mvi.BarcodeResult
import br.com.cysanex.dalrolia.commons.barcode.viewmodel.BarcodeViewModel
import dalrolia.R
import dalrolia.BarcodeScreen
import dalrolia.DetailsHeader
import dalrolia.copyClipboard
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BarcodeActivity : Hilt_BarcodeActivity() {

    private val barcodeViewModel: BarcodeViewModel by viewModels()
    /**
     * Stays null when the intent has no ARGS bundle or its value is not a BarcodeDetail, and then
     * no check action is dispatched.
     */
    private var transaction : BarcodeDetail? = null
    lateinit var toastState: ToastState

    @Composable
    override fun ScreenHeader() {
        DetailsHeader(onUiEvent = {
            barcodeViewModel.dispatch(it)
        })
    }

    @Composable
    override fun ScreenContent() {
        val state by barcodeViewModel.uiState.collectAsState()
        BarcodeScreen(
            uiState = state,
            onUiEvent = barcodeViewModel::dispatch
        )
    }

    @Composable
    override fun Toasts() {
        toastState = rememberToastState()
        AnnecyToastBar(
            state = toastState,
            message = stringResource(R.string.barcode_copy_code),
            notificationStatus = NotificationStatus.SUCCESS,
            onClose = {
                toastState.close()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getBundleExtra(ARGS)?.let { args ->
            transaction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(TRANSACTION, BarcodeDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(TRANSACTION) as? BarcodeDetail
            }
        }
        transaction?.let { barcodeViewModel.dispatch(BarcodeAction.OnCheckBarcodeInfo(it)) }
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate dispatches the check
        // action.
        barcodeViewModel.dispatch(BarcodeAction.Reset)
    }

    private fun observe() {
        // Collection is cancelled when the activity is destroyed, because it runs in
        // lifecycleScope.
        lifecycleScope.launch {
            barcodeViewModel.screen.collect { result ->
                when (result) {
                    // Opens the toast whose message is barcode_copy_code.
                    BarcodeResult.Cancelled -> toastState.open()
                    is BarcodeResult.ClipBarcode -> copyClipboard(result.barcode)
                    BarcodeResult.OnBackClicked -> { finish() }
                    else -> { /* Do nothing */ }
                }
            }
        }
    }

    /**
     * The launching intent must put a bundle under ARGS, with the detail stored in it under
     * TRANSACTION.
     */
    private companion object {
        const val TRANSACTION = "TRANSACTION"
        const val ARGS = "args"
    }
}
