package br.com.cysanex.dalrolia.commons.features.keyboard.mvi

/**
 * What the PIN keyboard ViewModels tell their screen to do. Not sealed: each screen handles only
 * the results its ViewModel emits.
 */
abstract class KeyboardResult {
    object AttemptsExhausted : KeyboardResult()
    object Back : KeyboardResult()
    object Blocked : KeyboardResult()
    object BlockedCard : KeyboardResult()
    object CallCapitals : KeyboardResult()
    object CallOtherLocations : KeyboardResult()
    object CallOthers : KeyboardResult()
    object Cancel : KeyboardResult()
    object CardBlocked : KeyboardResult()
    object Close : KeyboardResult()
    object CloseScreen : KeyboardResult()
    object Confirm : KeyboardResult()
    object Done : KeyboardResult()
    object Error : KeyboardResult()
    object ForgotPassword : KeyboardResult()
    object Help : KeyboardResult()
    object InvalidPassword : KeyboardResult()
    object InvalidPin : KeyboardResult()
    object NavigateHome : KeyboardResult()
    object OpenForgotPassword : KeyboardResult()
    object PasswordBlocked : KeyboardResult()
    object PasswordConfirmed : KeyboardResult()
    object UnblockSuccess : KeyboardResult()
    object UnlockCard : KeyboardResult()
    object UnlockSuccess : KeyboardResult()
    object WrongPassword : KeyboardResult()
    data class OnConfirmedPassword(val authorizationCode: String) : KeyboardResult()
}
