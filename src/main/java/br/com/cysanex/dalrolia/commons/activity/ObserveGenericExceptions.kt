/*
 * Collects a shared flow of generic exception results and passes each one to a collector that
 * shows the matching error screen or sheet on the activity.
 */
package br.com.cysanex.dalrolia.commons.activity

import br.com.cysanex.dalrolia.commons.activity.errors.generic.model.GenericErrorScreenModel
import br.com.cysanex.dalrolia.commons.activity.errors.network.model.NetworkErrorScreenModel
import br.com.cysanex.dalrolia.commons.mvi.GenericExceptionResult
import kotlinx.coroutines.flow.SharedFlow

suspend fun observeGenericExceptions(
    genericScreenFlow: SharedFlow<GenericExceptionResult>,
    activity: BaseActivity,
    genericErrorScreenModel: GenericErrorScreenModel,
    networkErrorScreenModel: NetworkErrorScreenModel,
    onCloseBottomSheetClick: () -> Unit
) {

    // Collecting a SharedFlow never completes normally, so this call suspends until the calling
    // coroutine is cancelled.
    genericScreenFlow.collect(
        ObserveGenericExceptionsCollector(
            activity,
            genericErrorScreenModel,
            networkErrorScreenModel,
            onCloseBottomSheetClick
        )
    )
}
