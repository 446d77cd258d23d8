/*
 * Reacts to each result the password view model emits by turning it into a UI step on the
 * change-password activity: navigation, an error screen or bottom sheet, or hiding the keyboard.
 * It keeps no state of its own and acts only through the activity it was built with, so every
 * branch affects that one activity instance.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult.BackToAppSettingsValidateAppPassword
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult.CreatePasswordModalError
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult.GenericErrorExceededScreen
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult.HideKeyboard
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult.ImpervaError
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult.NoNetworkError
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult.OnCreatePasswordSuccess
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult.ShowCentralErrorBottomSheet
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult.ShowGenericErrorBottomSheet
import dalrolia.SafeLogger
import dalrolia.hideKeyboard
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeAppPasswordObserveCollector(
    private val activity: ChangeAppPasswordActivity
) : FlowCollector<CreatePasswordResult> {

    /**
     * The flow calls this once for every emitted result, and the when picks exactly one branch for
     * it.
     */
    override suspend fun emit(value: CreatePasswordResult) {
        // When the exceeded-error screen is shown, a null error or description reaches it as empty
        // text through orEmpty. A modal error result is matched but does nothing here.
        when (value) {

            is BackToAppSettingsValidateAppPassword -> activity.onBackToAppSettingsValidateAppPassword()

            is OnCreatePasswordSuccess -> {
                // The success screen is started first, and then this activity is finished, so it
                // leaves the back stack and back does not return to the password form.
                activity.launchActivity(ChangeAppPasswordSuccessActivity())
                activity.finish()
            }

            is NoNetworkError -> activity.showNoNetworkErrorScreen()

            is ImpervaError -> activity.showImpervaErrorScreen()

            is GenericErrorExceededScreen -> activity.showGenericErrorExceededScreen(
                value.error.orEmpty(),
                value.description.orEmpty()
            )

            is ShowGenericErrorBottomSheet -> {
                activity.genericErrorBottomSheet.display()
            }

            is ShowCentralErrorBottomSheet -> activity.centralErrorBottomSheet.display()

            is CreatePasswordModalError -> {}

            is HideKeyboard -> hideKeyboard(activity)

            else -> {
                // Any result type not matched above only writes a log entry under the activity's
                // tag. Nothing changes on screen.
                SafeLogger.safePrintLog(
                    "ChangeAppPasswordActivity",
                    "Dispatch called is from analytics"
                )
            }
        }
    }
}
