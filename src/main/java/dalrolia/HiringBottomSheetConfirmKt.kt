/*
 * Shows a content-based bottom sheet with its close button always visible, passing through the
 * caller's sheet state, title, body, footer and close callback.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

@Composable
fun HiringBottomSheetConfirm(
    bottomSheetState: AnnecySheetState,
    headerTitle: String,
    bodyContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
    onCloseListener: () -> Unit
) {
    // The close lambda is remembered and keyed on onCloseListener, so recompositions reuse it
    // until a different listener instance is passed in.
    AnnecyBottomSheets.ContentBased(
        state = bottomSheetState,
        headerTitle = headerTitle,
        closeButtonIsVisible = true,
        bodyContent = { bodyContent() },
        footerContent = { footerContent() },
        onCloseListener = remember(onCloseListener) { { onCloseListener() } }
    )
}
