package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.parcele.network.data.response.BankSlip
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsPaymentTypeResponse
import br.com.cysanex.dalrolia.parcele.ui.state.BankSlipUiState
import dalrolia.BankSlipContent
import dalrolia.InstallmentsMapper
import dalrolia.ModalErrorBankSlip
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

/**
 * ComposableSingletons
 *
 * Holds the single shared instances of the preview composables of the bank slip screen.
 */
object ComposableSingletons {
    /**
     * Preview composable for BankSlipContent
     *
     * Shows the bank slip content with a sample barcode, loading and error disabled,
     * and success and execute success enabled.
     */
    val lambda_1: @Composable () -> Unit = {
        val bankSlip = BankSlip(digitalLine = "48230840923859082390589023858239974291749871284784728917")
        val installmentsPaymentTypeResponse = InstallmentsPaymentTypeResponse(
            null,
            bankSlipValue = bankSlip
        )
        val uiState = BankSlipUiState(
            isLoading = false,
            isError = false,
            hasResult = true,
            paymentOptions = InstallmentsMapper.toInstallmentsPaymentType(
                installmentsPaymentTypeResponse
            )
        )
        BankSlipContent(
            uiState = uiState,
            onCopyToClipboardClicked = { },
        )
    }

    /**
     * Preview composable for ModalErrorBankSlip
     *
     * Shows the error modal with the overlay made visible, the error flag disabled,
     * the manual flag enabled and empty callbacks.
     */
    val lambda_2: @Composable () -> Unit = {
        val overlayState = rememberOverlayState()
        overlayState.handleVisibility(true)
        ModalErrorBankSlip(
            state = overlayState,
            isRouteMySimulation = false,
            isPixEnabled = true,
            onCloseClicked = { },
            onTryAgain = { },
            onChangeToPixClicked = { }
        )
    }
}
