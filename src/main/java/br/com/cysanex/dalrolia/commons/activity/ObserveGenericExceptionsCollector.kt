/*
 * Maps each generic exception result to an error UI on the activity, either a full screen or a
 * bottom sheet. Each sheet's try-again and close actions are small callable objects. Every sheet's
 * close action is built from the same close callback passed in.
 */
package br.com.cysanex.dalrolia.commons.activity

import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.commons.mvi.GenericExceptionResult
import kotlinx.coroutines.flow.FlowCollector

class ObserveGenericExceptionsCollector(
    private val activity: BaseActivity,
    private val genericErrorScreenModel: GenericErrorScreenModel,
    private val networkErrorScreenModel: NetworkErrorScreenModel,
    private val onCloseBottomSheetClick: () -> Unit
) : FlowCollector<GenericExceptionResult> {

    override suspend fun emit(value: GenericExceptionResult) {
        when (value) {
            is GenericExceptionResult.ImpervaError -> activity.showImpervaErrorScreen()
            is GenericExceptionResult.GenericOffSystem -> {
                // The retry action receives the result value itself, while the close action
                // receives only the shared callback.
                activity.showGenericErrorBottomSheet(
                    onTryAgain = GenericErrorRetry(value),
                    onClose = GenericErrorDismiss(onCloseBottomSheetClick)
                )
            }
            is GenericExceptionResult.ConnectionError -> if (!value.routeToChange) {
                activity.showNetworkErrorBottomSheet(
                    onTryAgain = NoNetworkRetry(value),
                    onClose = NoNetworkDismiss(onCloseBottomSheetClick)
                )
            } else activity.showNoNetworkErrorScreen(
                networkErrorScreenModel
            )
            is GenericExceptionResult.NoSecureDevice -> {
                // Both buttons of this sheet are built from the close callback, and neither
                // receives the result value.
                activity.showNoSecureDeviceErrorBottomSheet(
                    onTryAgain = ErrorSheetDismiss(onCloseBottomSheetClick),
                    onClose = ErrorSheetDismissAlt(onCloseBottomSheetClick)
                )
            }
            is GenericExceptionResult.GenericError -> {
                // Unlike GenericOffSystem, this opens a full screen carrying the error, with no
                // retry sheet.
                activity.showGenericErrorScreen(
                    error = value.error,
                    genericErrorScreenModel = genericErrorScreenModel
                )

            }
        }
    }

}
