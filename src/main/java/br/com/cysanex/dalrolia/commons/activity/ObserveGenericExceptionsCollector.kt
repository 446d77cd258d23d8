package br.com.cysanex.dalrolia.commons.activity

import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.commons.mvi.GenericExceptionResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each result to one error screen or bottom sheet on the activity; every close button ends in
 * onCloseBottomSheetClick.
 */
class ObserveGenericExceptionsCollector(
    private val activity: BaseActivity,
    private val genericErrorScreenModel: GenericErrorScreenModel,
    private val networkErrorScreenModel: NetworkErrorScreenModel,
    private val onCloseBottomSheetClick: () -> Unit
) : FlowCollector<GenericExceptionResult> {

    override suspend fun emit(value: GenericExceptionResult) {
        when (value) {
            is GenericExceptionResult.OnIdle -> activity.showImpervaErrorScreen()
            is GenericExceptionResult.OnGenericError -> {
                // The retry action wraps the emitted result itself, so it keeps that result's
                // data.
                activity.showGenericErrorBottomSheet(
                    actionButtonClick = GenericErrorRetryAction(value),
                    closeButtonClick = GenericErrorCloseAction(onCloseBottomSheetClick)
                )
            }
            is GenericExceptionResult.OnNoNetworkError -> {
                activity.showNetworkErrorBottomSheet(
                    actionButtonClick = NoNetworkRetryAction(value),
                    closeButtonClick = NoNetworkCloseAction(onCloseBottomSheetClick)
                )
            }
            is GenericExceptionResult.OnTimeout -> activity.showNoNetworkErrorScreen(
                networkErrorScreenModel
            )
            is GenericExceptionResult.OnEmpty -> {
                activity.showNoSecureDeviceErrorBottomSheet(
                    actionButtonClick = NoSecureDeviceCloseAction(onCloseBottomSheetClick),
                    closeButtonClick = NoSecureDeviceConfirmAction(onCloseBottomSheetClick)
                )
            }
            is GenericExceptionResult.OnGenericErrorExceeded -> {
                // Unlike OnGenericError, this opens a full screen carrying customResponseError,
                // with no retry sheet.
                activity.showGenericErrorScreen(
                    errorResnponse = value.customResponseError,
                    screenModel = genericErrorScreenModel
                )
            }
        }
    }

}
