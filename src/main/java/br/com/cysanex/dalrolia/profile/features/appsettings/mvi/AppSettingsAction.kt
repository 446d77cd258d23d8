package br.com.cysanex.dalrolia.profile.features.appsettings.mvi

/**
 * What the app settings screen, its sheets and its activity send to the view model.
 */
sealed class AppSettingsAction {
    object OnResume : AppSettingsAction()
    object ToggleFingerprintLogin : AppSettingsAction()
    object FingerprintActivated : AppSettingsAction()
    object OnNotificationClick : AppSettingsAction()
    object OnCreateNewPasswordClick : AppSettingsAction()
    object OnDeleteAccessClick : AppSettingsAction()
    data class PasswordChange(val password: String) : AppSettingsAction()
    object RequestAppPasswordClick : AppSettingsAction()
    object SheetDismissed : AppSettingsAction()
    object ActionThree : AppSettingsAction()
    object ActionFour : AppSettingsAction()
    object ActionEight : AppSettingsAction()
}
