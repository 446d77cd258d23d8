/*
 * Semantics block that gives an image node the fixed test tag "IMAGE_ID", so UI tests can look it
 * up.
 */
package com.ds.annecy.core_components.annecy_lists.items.navigation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object ListItemImageTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "IMAGE_ID"
    }
}
