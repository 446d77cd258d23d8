package br.com.cysanex.dalrolia.commons.features.keyboard.mvi

import com.ds.annecy.core_components.annecy_buttons.keyboard.EncryptedDigit

/**
 * What the PIN keyboard screens send to their ViewModel: key presses, button clicks and screen
 * events. Not sealed: each screen handles only the events it sends.
 */
abstract class KeyboardAction {
    object ActionClicked : KeyboardAction()
    object ActionObjectC : KeyboardAction()
    object ActionObjectE : KeyboardAction()
    object ActionObjectF : KeyboardAction()
    object ActionObjectG : KeyboardAction()
    object ActionObjectH : KeyboardAction()
    object ActionObjectI : KeyboardAction()
    object BackClick : KeyboardAction()
    object BackspaceClick : KeyboardAction()
    object ButtonClick : KeyboardAction()
    object ButtonClicked : KeyboardAction()
    object CallCapitals : KeyboardAction()
    object CallCapitalsPhone : KeyboardAction()
    object CallOthers : KeyboardAction()
    object CallOthersPhone : KeyboardAction()
    object CancelEvent : KeyboardAction()
    object Capitals : KeyboardAction()
    object ClearPassword : KeyboardAction()
    object ClearPasswordDigitEvent : KeyboardAction()
    object ClearPasswordEvent : KeyboardAction()
    object Click : KeyboardAction()
    object CloseClick : KeyboardAction()
    object CloseEvent : KeyboardAction()
    object ConfirmClick : KeyboardAction()
    object ConfirmEvent : KeyboardAction()
    object ConfirmPasswordEvent : KeyboardAction()
    object DeleteDigitEvent : KeyboardAction()
    object DoneEvent : KeyboardAction()
    object ErrorEvent : KeyboardAction()
    object FetchAnnecyKeyboard : KeyboardAction()
    object FetchKeyboardEvent : KeyboardAction()
    object FetchVirtualKeyboard : KeyboardAction()
    object ForgotPasswordClick : KeyboardAction()
    object ForgotPasswordEvent : KeyboardAction()
    object GoBack : KeyboardAction()
    object HelpClick : KeyboardAction()
    object Initialize : KeyboardAction()
    object Load : KeyboardAction()
    object LoadCardNumber : KeyboardAction()
    object LoadCardNumberEvent : KeyboardAction()
    object OnCloseScreenEvent : KeyboardAction()
    object Others : KeyboardAction()
    object PrimaryAction : KeyboardAction()
    object RemoveLastPasswordDigitEvent : KeyboardAction()
    object ScreenCreated : KeyboardAction()
    object ScreenStarted : KeyboardAction()
    object SecondaryAction : KeyboardAction()
    object SetHelpCtaClickable : KeyboardAction()
    object SetHelpCtaNotClickable : KeyboardAction()
    object SetPasswordValid : KeyboardAction()
    object Start : KeyboardAction()
    object ValidateInputPasswordEvent : KeyboardAction()
    data class AddDigit(val digit: EncryptedDigit) : KeyboardAction()
    data class PasswordChangeEvent(val encryptedDigit: EncryptedDigit) : KeyboardAction()

    /** Analytics clicks reported by the blocked-card sheet. */
    sealed class Actions : KeyboardAction() {
        data class Click(val element: Any, val label: String, val params: Any) : Actions()
    }
}
