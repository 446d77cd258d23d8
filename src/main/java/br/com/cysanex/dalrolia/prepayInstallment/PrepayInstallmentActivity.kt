/*
 * Hosts the installment prepayment flow and picks either the invoice-started or the home-started
 * navigation graph. onCreate reads an optional "args" bundle, and a transaction id found there
 * switches the screen to the invoice path. appState is lateinit and assigned only in ScreenHeader,
 * so ScreenContent relies on the header composing first.
 */
package br.com.cysanex.dalrolia.prepayInstallment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.NavigationGraph
import dalrolia.R
import dalrolia.rememberPrepayInstallmentAppState
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrepayInstallmentActivity : Hilt_PrepayInstallmentActivity() {
    @Composable
    override fun ScreenContent() {
        if (comesFromInvoice) {
            NavigationGraph.FromInvoice(
                modifier = Modifier,
                appState = appState,
                installmentId = installmentId.orEmpty()
            )
        } else {
            NavigationGraph.FromHome(
                modifier = Modifier,
                appState = appState
            )
        }
    }

    @Composable
    override fun ScreenHeader() {
        // onFinish lets the navigation state close this activity.
        appState = rememberPrepayInstallmentAppState(
            isToStartInvoice = comesFromInvoice,
            onFinish = { finish() }
        )

        val title = stringResource(id = R.string.prepay_advance_title)

        AnnecyHeaderFlow(
            title = title,
            leftClick = { appState.popBackStack() },
            leftIconIsVisible = true,
            progress = appState.currentProgressStep,
            progressBarVisible = appState.showProgress
        )
    }

    private lateinit var appState: PrepayInstallmentAppState

    private var comesFromInvoice: Boolean = false
    private var installmentId: String? = null

    companion object {
        const val TRANSACTION_ID_KEY = "TransactionId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let { extras ->
            if (extras.containsKey("args")) {
                // A missing "args" bundle or id keeps the defaults, so the home graph is shown.
                val args = intent.getBundleExtra("args") ?: return@let
                args.getString(TRANSACTION_ID_KEY)?.let {
                    // For example, args holding "TransactionId" = "123" opens the invoice graph
                    // with id "123".
                    comesFromInvoice = true
                    installmentId = it
                }
            }
        }
    }
}
