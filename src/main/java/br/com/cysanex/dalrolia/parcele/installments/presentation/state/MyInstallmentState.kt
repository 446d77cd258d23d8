/*
 * Holds a loading flag plus optional installments data and an optional error for the presentation
 * layer.
 */
package br.com.cysanex.dalrolia.parcele.installments.presentation.state

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

/**
 * The defaults describe a state with no load running, no data and no error.
 */
data class MyInstallmentState(
    val isLoading: Boolean = false,
    val installments: InstallmentsBase? = null,
    val errorParcele: ErrorParcele? = null,
)
