/*
 * Immutable state for the apag screen, with separate loading flags and exceptions for the main
 * data load and the secure phone load.
 */
package br.com.cysanex.dalrolia.homebank.features.apag.mvi

import br.com.cysanex.dalrolia.homebank.features.commons.apag.ui.model.ApagModel
import br.com.cysanex.dalrolia.homebank.features.commons.apag.ui.model.ApagStatusModel

/**
 * Every field has a default, so ApagViewState() is the state before any load starts.
 */
data class ApagViewState(
    val isLoading: Boolean = false,
    val loadingException: Exception? = null,
    val loadingAttempt: Int = 0,
    val apagModel: ApagModel = ApagModel(),
    val apagStatusModel: ApagStatusModel = ApagStatusModel(),
    val isLoadingSecurePhone: Boolean = false,
    val hasSecurePhoneException: Exception? = null,
)
