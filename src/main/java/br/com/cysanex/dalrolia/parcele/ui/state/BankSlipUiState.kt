package br.com.cysanex.dalrolia.parcele.ui.state

import br.com.cysanex.dalrolia.parcele.domain.model.CurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

/**
 * Bank slip screen: isError opens the "bank slip not generated" modal, errorParcele the error screen.
 */
data class BankSlipUiState(
    val isLoading: Boolean = false,
    val hasResult: Boolean = false,
    val isReload: Boolean = false,
    val errorParcele: ErrorParcele? = null,
    val paymentOptions: InstallmentsPaymentType? = null,
    val isPixEnabled: Boolean = false,
    val isError: Boolean = false,
    val isRouteMySimulation: Boolean = false,
    val currentSimulation: CurrentSimulationInfo? = null
)
