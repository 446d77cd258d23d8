/*
 * Holds an immutable screen-state snapshot that starts loading with no options or error;
 * data-class copy produces each change.
 */
package br.com.cysanex.dalrolia.parcele.ui.state

import br.com.cysanex.dalrolia.parcele.domain.model.FormattedPaymentOptions
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.model.ParceleOption

data class HomeParceleUiState(
    val isLoading: Boolean = true,
    val showLoadingAsOverlay: Boolean = false,
    val listParceleOption: List<ParceleOption> = emptyList(),
    val paymentOptions: FormattedPaymentOptions? = null,
    val isError: Boolean = false,
    val errorParcele: ErrorParcele = ErrorParcele()
)
