/*
 * Semantics for the status icon: a fixed "iconStatus" test tag plus the given margin recorded
 * through setMarginId, so tests can find the icon and check its spacing.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import com.ds.annecy.core_components.utils.setMarginId

internal class ToastBarIconSemantics(
    private val margin: Dp
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.apply {
            testTag = "iconStatus"
            setMarginId(margin)
        }
    }
}
