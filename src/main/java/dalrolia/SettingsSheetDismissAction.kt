/*
 * A no-argument dismiss handler for an app-settings bottom sheet. It reports SheetDismissed
 * through the UI event callback and then collapses the sheet.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

class SettingsSheetDismissAction(
    private val onUiEvent: (AppSettingsAction) -> Unit,
    private val sheetState: AnnecySheetState
) : () -> Unit {

    override fun invoke() {
        dismissSheet()
    }

    private fun dismissSheet() {
        // The event is sent before the collapse call.
        onUiEvent(AppSettingsAction.SheetDismissed)
        sheetState.collapse()
    }

}
