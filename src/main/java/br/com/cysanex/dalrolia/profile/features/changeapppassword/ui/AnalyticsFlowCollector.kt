/*
 * Reacts to create-password results collected from a flow. Generic and network errors are first
 * reported as analytics events through the activity's createPasswordLoggedViewModel and then shown
 * as bottom sheets. Filled-password and the two password events only dispatch their matching
 * analytics event. Any other result is logged and otherwise ignored.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.ui

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordAnalyticsEvent
import dalrolia.SafeLogger
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsFlowCollector(private val activity: ChangeAppPasswordActivity) : FlowCollector<CreatePasswordResult> {
    override suspend fun emit(value: CreatePasswordResult) {
        when (value) {

            is CreatePasswordResult.GenericError -> {
                // The error is tracked before the sheet appears, and the result's error and
                // description are copied into the event.
                activity.createPasswordLoggedViewModel.dispatchAnalyticsEvent(
                    CreatePasswordAnalyticsEvent.TrackGenericError(error = value.error, description = value.description)
                )
                // The sheet's action is built from the same activity that hosts it.
                activity.showGenericErrorBottomSheet(ChangeAppPasswordGenericErrorAction(activity))
            }
            is CreatePasswordResult.NetworkError -> {
                // The network error event carries no details from the result.
                activity.createPasswordLoggedViewModel.dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackNetworkError)
                activity.showNetworkErrorBottomSheet(ChangeAppPasswordNoNetworkAction(activity))
            }

            is CreatePasswordResult.FilledPassword  -> activity.createPasswordLoggedViewModel.dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackFilledPassword)

            is CreatePasswordResult.PasswordEventBeta -> activity.createPasswordLoggedViewModel.dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackPasswordEventBeta)

            is CreatePasswordResult.PasswordEventAlpha -> activity.createPasswordLoggedViewModel.dispatchAnalyticsEvent(CreatePasswordAnalyticsEvent.TrackPasswordEventAlpha)

            else -> {
                // Results that match none of the five handled types land here and are only logged.
                SafeLogger.safePrintLog("ChangeAppPasswordActivity", "Dispatch called is not from analytics")
            }
        }
    }
}
