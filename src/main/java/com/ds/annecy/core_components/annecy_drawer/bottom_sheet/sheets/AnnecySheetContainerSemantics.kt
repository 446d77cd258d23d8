/*
 * Sets up the sheet container's semantics by giving it a fixed test tag and passing the top margin
 * to setMarginTopId.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import com.ds.annecy.core_components.utils.setMarginTopId

internal class AnnecySheetContainerSemantics(private val marginTop: Dp) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The tag is a constant, so every container built by this class has the same tag, and UI
        // tests can find the container with it.
        receiver.testTag = "SHEET_CONTAINER_TAG"
        receiver.setMarginTopId(marginTop)
    }
}
