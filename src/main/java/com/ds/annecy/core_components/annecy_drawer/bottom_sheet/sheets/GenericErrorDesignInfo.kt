/*
 * Semantics block that publishes the given Measurer as the design info provider, the same
 * assignment AnnecyBottomSheetsContentFullWithoutHeader1 makes inline.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class GenericErrorDesignInfo(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(
        it: SemanticsPropertyReceiver
    ): Unit {
        it.designInfoProvider = measurer
    }
}
