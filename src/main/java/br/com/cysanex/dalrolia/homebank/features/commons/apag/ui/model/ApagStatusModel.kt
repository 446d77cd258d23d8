/*
 * Holds immutable UI state for a product block: which kind applies, the texts to show and an
 * optional action.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.apag.ui.model

import br.com.cysanex.dalrolia.core.user.status.notification.Notification

/**
 * Every field has a default, so ApagStatusModel() means not blocked, with empty texts and no
 * action.
 */
data class ApagStatusModel(
    val isBlocked: Boolean = false,
    val isBlockedTemporary: Boolean = false,
    val isBlockedFreeze: Boolean = false,
    val isBlockedPermanent: Boolean = false,
    val blockedTitle: String = "",
    val blockedDescription: String = "",
    val blockedFullDescription: String = "",
    val blockedAction: Notification.BlockedProductAction? = null,
)
