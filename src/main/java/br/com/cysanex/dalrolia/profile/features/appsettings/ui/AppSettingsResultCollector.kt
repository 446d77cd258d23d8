/*
 * Routes each AppSettingsResult collected from a flow to the matching method on the held
 * AppSettingsActivity, so the activity performs the UI step or navigation that the result names.
 * Only OnEnableFingerprintAndSavePassword carries data, and its password is passed straight to the
 * activity.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.ui

import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsResult
import kotlinx.coroutines.flow.FlowCollector

internal class AppSettingsResultCollector(
    private val activity: AppSettingsActivity
) : FlowCollector<AppSettingsResult> {

    /**
     * A flow calls emit once per value, in emission order. Each result is handed to the activity
     * before the next one arrives, so the activity sees UI steps in the order they were produced.
     */
    override suspend fun emit(value: AppSettingsResult) {
        when (value) {
            is AppSettingsResult.OnShowRequestAppPasswordBottomSheet ->
                activity.onShowRequestAppPasswordBottomSheet()

            is AppSettingsResult.OnShowDisableLoginWithFingerprintBottomSheet ->
                activity.onShowDisableLoginWithFingerprintBottomSheet()

            is AppSettingsResult.OnShowDeleteAccessScreen ->
                activity.onShowDeleteAccessScreen()

            is AppSettingsResult.OnEnableFingerprintAndSavePassword ->
                activity.onEnableFingerprintAndSavePassword(value.password)

            is AppSettingsResult.OnShowFingerprintActivatedSuccessBottomSheet ->
                activity.onShowFingerprintActivatedSuccessBottomSheet()

            is AppSettingsResult.OnShowInvalidAppPasswordBottomSheet ->
                activity.onShowInvalidAppPasswordBottomSheet()

            is AppSettingsResult.OnShowBlockedPasswordScreen ->
                activity.onShowBlockedPasswordScreen()

            is AppSettingsResult.NavigateToPasswordValidationActivity ->
                activity.navigateToPasswordValidationActivity()

            is AppSettingsResult.OpenNotificationSettings ->
                activity.openNotificationSettings()
        }
    }
}
