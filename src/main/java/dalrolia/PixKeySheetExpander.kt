/*
 * Expands the bottom sheet whenever it is called with a Pix key, ignoring the key itself.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

internal class PixKeySheetExpander(
    private val sheetState: AnnecySheetState
) : (PixKeys) -> Unit {
    override fun invoke(keys: PixKeys) {
        sheetState.expand()
    }
}
