/*
 * Holds one immutable snapshot of digital account view state: loading flags, their exceptions, an
 * attempt count and the account and status models; being a data class, each change is a copy()
 * with some fields replaced.
 */
package br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model.DigitalAccountModel
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model.DigitalAccountStatusModel

/**
 * With every default it means nothing is loading, no exception is held, the attempt count is zero
 * and both models are default-constructed.
 */
data class DigitalAccountViewState(
    val isLoading: Boolean = false,
    val loadingException: Exception? = null,
    val loadingAttempt: Int = 0,
    val digitalAccountModel: DigitalAccountModel = DigitalAccountModel(),
    val digitalAccountStatusModel: DigitalAccountStatusModel = DigitalAccountStatusModel(),
    val isLoadingSecurePhone: Boolean = false,
    val hasSecurePhoneException: Exception? = null,
    val isLightAccount: Boolean = false
)
