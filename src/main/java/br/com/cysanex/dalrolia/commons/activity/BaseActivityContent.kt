/*
 * Draws the activity's own bottom sheets and then four shared sheets: generic error, network
 * error, no secure device and learn more. Each sheet's buttons go to the activity's shared close
 * and try-again callbacks. The sheet states are held on the activity, so any code there can open
 * or close them. Most handlers collapse their sheet before calling the callback.
 */
package br.com.cysanex.dalrolia.commons.activity

import androidx.compose.runtime.Composable
import dalrolia.GenericErrorBottomSheet
import dalrolia.LearnMoreSecurePhoneBottomSheet
import dalrolia.NetworkErrorBottomSheet
import dalrolia.NoSecurePhoneBottomSheet

internal class BaseActivityContent(private val activity: BaseActivity): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        activity.BottomSheets()

        // Try again here calls the callback without collapsing this sheet, so the sheet keeps its
        // state unless the callback changes it.
        GenericErrorBottomSheet(
            sheetState = activity.genericErrorBottomSheetState,
            onTryAgainClick = { activity.onTryAgainBottomSheetClick.invoke() },
            onCloseClick = {
                activity.also {
                    it.genericErrorBottomSheetState.collapse()
                    it.onCloseBottomSheetClick.invoke()
                }
            }
        )

        NetworkErrorBottomSheet(
            state = activity.networkErrorBottomSheetState,
            onTryAgainClick = {
                activity.also {
                    it.networkErrorBottomSheetState.collapse()
                    it.onTryAgainBottomSheetClick.invoke()
                }
            },
            onCloseClick = {
                activity.also {
                    it.networkErrorBottomSheetState.collapse()
                    it.onCloseBottomSheetClick.invoke()
                }
            }
        )

        NoSecurePhoneBottomSheet(
            sheetState = activity.noSecureDeviceBottomSheetState,
            onCloseClick = {
                activity.also {
                    it.noSecureDeviceBottomSheetState.collapse()
                    it.onCloseBottomSheetClick.invoke()
                }
            },
            onLinkClick = {
                activity.also {
                    // The link and the main button both collapse the sheet and retry.
                    it.noSecureDeviceBottomSheetState.collapse()
                    it.onTryAgainBottomSheetClick.invoke()
                }
            },
            onButtonClick = {
                activity.also {
                    it.noSecureDeviceBottomSheetState.collapse()
                    it.onTryAgainBottomSheetClick.invoke()
                }
            }
        )

        // Close only calls the shared callback and leaves this sheet's state as it is.
        LearnMoreSecurePhoneBottomSheet(
            sheetState = activity.learnMoreSecureDeviceBottomSheetState,
            onCloseClick = { activity.onCloseBottomSheetClick.invoke() }

        )
    }

}
