package br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

/**
 * The digital account's block as the home and its sub-home show it: which kind of block, and the
 * texts and action of its notification. The default is an unblocked account.
 */
data class DigitalAccountStatusModel(
    val isBlocked: Boolean = false,
    val isBlockedTemporary: Boolean = false,
    val isBlockedFreeze: Boolean = false,
    val isBlockedPermanent: Boolean = false,
    val blockedTitle: String = "",
    val blockedDescription: String = "",
    val blockedFullDescription: String = "",
    val blockedAction: Notification.BlockedProductAction? = null
)
