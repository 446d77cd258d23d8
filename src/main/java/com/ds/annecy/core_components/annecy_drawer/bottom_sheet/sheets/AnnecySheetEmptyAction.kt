/*
 * A shared action that does nothing, for use wherever a function is required but no work should
 * happen.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

internal object AnnecySheetEmptyAction : Function0<Unit> {
    override fun invoke() {
//        Empty
    }
}
