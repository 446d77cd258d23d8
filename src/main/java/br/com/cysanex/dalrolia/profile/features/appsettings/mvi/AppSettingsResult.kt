package br.com.cysanex.dalrolia.profile.features.appsettings.mvi

/**
 * One-off screen events the app settings view model emits; the activity reacts to each.
 */
sealed class AppSettingsResult {
    object OnShowRequestAppPasswordBottomSheet : AppSettingsResult()
    object OnShowDisableLoginWithFingerprintBottomSheet : AppSettingsResult()
    object OnShowDeleteAccessScreen : AppSettingsResult()
    data class OnEnableFingerprintAndSavePassword(val password: String) : AppSettingsResult()
    object OnShowFingerprintActivatedSuccessBottomSheet : AppSettingsResult()
    object OnShowInvalidAppPasswordBottomSheet : AppSettingsResult()
    object OnShowBlockedPasswordScreen : AppSettingsResult()
    object NavigateToPasswordValidationActivity : AppSettingsResult()
    object OpenNotificationSettings : AppSettingsResult()
}
