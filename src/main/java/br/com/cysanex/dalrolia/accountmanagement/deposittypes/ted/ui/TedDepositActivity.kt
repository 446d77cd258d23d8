/*
 * Shows a deposit screen with bank details and copies parts of those details to the clipboard when
 * the view model emits results. onCreate asks the view model to fetch account numbers, stores the
 * TEDInfoModel argument in screenModel, and then starts collecting the view model's screen flow.
 * The composables create the loading and toast states, render the collected UI state and forward
 * user actions to dispatch. Each result except Error copies a different part of screenModel and
 * opens the toast. Error closes the activity.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.mvi.TedDepositResult
import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.ui.model.TEDInfoModel
import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.viewmodel.TedDepositViewModel
import dalrolia.R
import dalrolia.TedDepositScreen
import dalrolia.getArgumentSerializable
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TedDepositActivity: Hilt_TedDepositActivity() {


    private val viewModel by viewModels<TedDepositViewModel>()
    private lateinit var loadingState: LoadingState
    /**
     * Set only when the "args" lookup returns a TEDInfoModel. Because it is lateinit, reading it
     * in ScreenContent or in a result handler throws if the argument was absent.
     */
    private lateinit var screenModel: TEDInfoModel
    /**
     * Assigned during composition of Toasts. Every copying branch in observe calls open on it, so
     * it must exist before the first such result is collected.
     */
    lateinit var toastState: ToastState

    @Composable
    override fun ScreenContent() {
        // Kept in a field so the same remembered instance is handed to the screen on each
        // recomposition.
        loadingState = rememberLoadingState()

        val screenState by viewModel.uiState.collectAsState()

        TedDepositScreen(
            { action -> viewModel.dispatch(action) },
            screenState,
            loadingState,
            screenModel
        )
    }

    @Composable
    override fun Toasts() {
        toastState = rememberToastState()

        AnnecyToastBar(
            onClose = { toastState.close() },
            state = toastState,
            message = stringResource(R.string.copy_data),
            notificationStatus = NotificationStatus.SUCCESS
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.fetchBankAccountNumbers()
        // Reads a serializable stored under TED_DEPOSIT_INFO inside the "args" entry. A null
        // result skips the assignment and leaves screenModel uninitialized.
        getArgumentSerializable(
            "args",
            TED_DEPOSIT_INFO,
            TEDInfoModel::class.java
        )?.let { safeArgs ->
            screenModel = safeArgs
        }
        observe()
    }

    private fun observe() {
        // Collection lives in lifecycleScope, so it is cancelled on destroy. It is not paused
        // while the activity is stopped.
        lifecycleScope.launch {
            viewModel.screen.collect { screen ->
                when (screen) {
                    is TedDepositResult.Empty -> {
                        // Empty copies the full formatted details: bank number, bank name, agency
                        // and account.
                        sendTextToClipboard(
                            resources.getString(
                                R.string.ted_deposit_copy_data,
                                screenModel.bankNumber,
                                screenModel.bankName,
                                screenModel.agency,
                                screenModel.account
                            )
                        )
                        toastState.open()
                    }

                    is TedDepositResult.Failure -> {
                        // Failure copies only the bank number and bank name.
                        sendTextToClipboard(
                            resources.getString(
                                R.string.ted_deposit_copy_bank_name,
                                screenModel.bankNumber,
                                screenModel.bankName
                            )
                        )
                        toastState.open()
                    }

                    is TedDepositResult.Loading -> {
                        // Loading copies only the account, and Success copies only the agency.
                        sendTextToClipboard(
                            screenModel.account
                        )
                        toastState.open()
                    }

                    is TedDepositResult.Success -> {
                        sendTextToClipboard(
                            screenModel.agency
                        )
                        toastState.open()
                    }

                    is TedDepositResult.Error -> {
                        // Error closes the screen without copying or showing the toast.
                        finish()
                    }
                }
            }
        }
    }

    private fun sendTextToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label comes from a resource and the copied text is the only payload. setPrimaryClip
        // replaces whatever the clipboard held.
        val clip = ClipData.newPlainText(
            resources.getString(R.string.ted_deposit_label_item_copy),
            text
        )
        clipboard.setPrimaryClip(clip)
    }

    companion object {
        /**
         * Key that callers use to place the TEDInfoModel inside the "args" entry read in onCreate.
         */
        const val TED_DEPOSIT_INFO = "TED_DEPOSIT_INFO"
    }
}
