/*
 * A semantics block that marks its node as invisible to the user, so accessibility services leave
 * the node out.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

internal object AnnecySheetInvisibleToUser : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * invisibleToUser is an experimental Compose API, so it can only be called with this opt-in.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }
}
