package br.com.cysanex.dalrolia.parcele.pix.presentation.state

import br.com.cysanex.dalrolia.parcele.domain.model.CurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

/**
 * Pix screen: isRefreshing opens the "QR code not generated" overlay, error the error screen.
 */
data class MyPixState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isReload: Boolean = false,
    val error: ErrorParcele? = null,
    val data: InstallmentsPaymentType? = null,
    val isLastPaymentDay: Boolean = false,
    val isRouteMySimulation: Boolean = false,
    val currentOption: CurrentSimulationInfo? = null
)
