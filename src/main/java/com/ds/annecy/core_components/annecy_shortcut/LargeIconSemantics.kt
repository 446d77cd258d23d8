/*
 * Semantics callback for the large shortcut's icon. It tags the icon for tests and records its
 * color together with its width and height.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setHeightId
import com.ds.annecy.core_components.utils.setWidthId

internal class LargeIconSemantics(private val color: Color) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.testTag = "SHORTCUT_ICON_TAG"
        properties.setColorId(color)
        // Height and width both use the shared icon size, so the recorded bounds are always
        // square.
        properties.setHeightId(AnnecyShortcuts.iconSize)
        properties.setWidthId(AnnecyShortcuts.iconSize)
    }
}
