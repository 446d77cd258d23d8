/*
 * Shows an error bottom sheet chosen by the reload exception's type, passing the same sheet state
 * and retry and close callbacks to either sheet.
 */
package dalrolia

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

@Composable
fun CardDuplicateGenericErrorBottomSheet(
    onReloadingClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    sheetState: AnnecySheetState,
    reloadingException: Exception? = null
) {
    // A null exception, or any type other than NoNetworkException, falls through to the generic
    // sheet.
    if (reloadingException is NoNetworkException) {
        NetworkErrorBottomSheet(
            state = sheetState,
            onTryAgainClick = { onReloadingClick() },
            onCloseClick = { onCloseClick() }
        )
    } else {
        GenericErrorBottomSheet(
            sheetState = sheetState,
            onTryAgainClick = { onReloadingClick() },
            onCloseClick = { onCloseClick() }
        )
    }
}
