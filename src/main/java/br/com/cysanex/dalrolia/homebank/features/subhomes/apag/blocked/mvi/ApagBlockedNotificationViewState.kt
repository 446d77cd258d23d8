/*
 * Immutable view state whose defaults give an empty ApagStatusModel, no secure-phone loading and a
 * null exception.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.mvi

import br.com.cysanex.dalrolia.homebank.features.commons.apag.ui.model.ApagStatusModel

data class ApagBlockedNotificationViewState(
    val apagStatusModel: ApagStatusModel = ApagStatusModel(),
    val isLoadingSecurePhone: Boolean = false,
    val hasSecurePhoneException: Exception? = null
)
