/*
 * A semantics block that sets the node's pane title to the given string, which accessibility
 * services can announce for the pane.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

internal class AnnecySheetPaneTitle(private val dialogSemanticTitle: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.paneTitle = dialogSemanticTitle
    }
}
