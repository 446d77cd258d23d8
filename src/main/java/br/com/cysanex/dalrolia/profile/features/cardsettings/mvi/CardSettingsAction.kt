/*
 * Inputs the card settings flow accepts: Init carries the two starting opt-in flag values, and
 * every other action is a payload-free singleton.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.mvi

sealed class CardSettingsAction {

    data class Init(
        val isAutomaticLimitIncrease: Boolean,
        val isAcceptEmailReceipt: Boolean,
    ) : CardSettingsAction()

    object Back : CardSettingsAction()

    object Retry : CardSettingsAction()

    object Confirm : CardSettingsAction()

    object Dismiss : CardSettingsAction()

    object Close : CardSettingsAction()
}
