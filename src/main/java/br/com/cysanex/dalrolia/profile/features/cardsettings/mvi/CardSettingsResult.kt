/*
 * Two payload-free outcomes, success or failure, with no error detail carried.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.mvi

sealed class CardSettingsResult {

    object Success : CardSettingsResult()

    object Failure : CardSettingsResult()
}
