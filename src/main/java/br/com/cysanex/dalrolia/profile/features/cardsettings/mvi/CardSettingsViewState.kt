/*
 * Immutable snapshot of six boolean flags, all false by default, so a new state starts with
 * nothing loading or switched on.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.mvi

data class CardSettingsViewState(
    val isLoading: Boolean = false,
    val hasAlreadyAutomaticLimitIncrease: Boolean = false,
    val hasAlreadyAcceptEmailReceipt: Boolean = false,
    val isAutomaticLimitIncrease: Boolean = false,
    val isAcceptEmailReceipt: Boolean = false,
    val hasChangedOptIns:Boolean = false,
)
