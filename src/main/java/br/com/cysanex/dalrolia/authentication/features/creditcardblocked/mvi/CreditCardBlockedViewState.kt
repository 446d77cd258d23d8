/*
 * Holds a notification and two phone strings together as one immutable view state.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

/**
 * All fields have defaults, so a no-argument constructor builds an initial state.
 */
data class CreditCardBlockedViewState(
    val notification: Notification = Notification(),
    val phoneCapitals: String = "",
    val phoneOthers: String = ""
)
