/*
 * A no-argument lambda that collapses the given sheet state and sends no event, unlike the
 * settings dismiss action.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

class SheetCollapseAction(
    private val sheetState: AnnecySheetState
) : () -> Unit {

    override fun invoke() {
        collapseSheet()
    }

    private fun collapseSheet() {
        sheetState.collapse()
    }

}
