/*
 * Keeps one shared logout-confirmation bottom sheet: composing ProvideLogoutBottomSheet creates
 * and remembers its sheet state, and other code expands or collapses it through the singleton.
 * Expand or collapse must come after that composition, since the lateinit state field is unset
 * before it.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.dialogs

import androidx.compose.runtime.Composable
import dalrolia.LogoutConfirmationLoggedOutBottomSheet
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState

class DialogHandler private constructor() {
    private lateinit var logoutConfirmationBottomSheetState: AnnecySheetState

    @Composable
    fun ProvideLogoutBottomSheet(onClickPrimaryButton: () -> Unit, onClickSecondaryButton: () -> Unit, onClickCloseButton: () -> Unit) {
        // Each recomposition reassigns the field to the state remembered at this call site, so
        // expand and collapse act on the sheet being shown.
        logoutConfirmationBottomSheetState = rememberSheetState()

        LogoutConfirmationLoggedOutBottomSheet(
            onCloseClick = { onClickCloseButton() },
            onPrimaryButtonClick = { onClickPrimaryButton() },
            onSecondaryButtonClick = { onClickSecondaryButton() },
            sheetState = logoutConfirmationBottomSheetState
        )
    }

    companion object {
        lateinit var INSTANCE: DialogHandler

        fun getInstance(): DialogHandler {
            // The first call creates the instance and later calls return that same one.
            if (!::INSTANCE.isInitialized) INSTANCE = DialogHandler()

            return INSTANCE
        }
    }

    fun logoutBottomSheetExpand() {
        logoutConfirmationBottomSheetState.expand().run { logoutConfirmationBottomSheetState.update }
    }

    fun logoutBottomSheetCollapse() {
        logoutConfirmationBottomSheetState.collapse().run { logoutConfirmationBottomSheetState.update }
    }
}
