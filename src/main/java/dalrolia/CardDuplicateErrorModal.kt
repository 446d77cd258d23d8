/*
 * Picks which duplicate-card error bottom sheet to show from the reload attempt count, passing the
 * callbacks and exception through.
 */
package dalrolia

import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

/**
 * With 3, attempts 0 to 2 offer a reload, and attempt 3 onward shows the limit sheet.
 */
private const val MAX_RELOADING_ATTEMPTS = 3

@Composable
fun CardDuplicateErrorHandle(
    reloadingAttempt: Int,
    reloadingException: Exception? = null,
    onReloadingClick: () -> Unit = {},
    onRedirectClick: () -> Unit = {},
    onCloseClickListener: () -> Unit = {},
    sheetState: AnnecySheetState
) {
    if (reloadingAttempt < MAX_RELOADING_ATTEMPTS) {
        CardDuplicateGenericErrorBottomSheet(
            onReloadingClick = onReloadingClick,
            onCloseClick = onCloseClickListener,
            sheetState = sheetState,
            reloadingException = reloadingException
        )
    } else {
        // This sheet offers a redirect instead of a reload and gets no sheetState.
        CardDuplicateAttemptLimitBottomSheet(
            onRedirectClick = onRedirectClick,
            onCloseClick = onRedirectClick,
            reloadingException = reloadingException
        )
    }
}
