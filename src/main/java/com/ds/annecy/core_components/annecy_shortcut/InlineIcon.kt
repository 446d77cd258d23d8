/*
 * Renders the inline shortcut's tinted icon at the shared icon size and tags it for tests with
 * that size and its color. The class holds the color and painter. Calling it as a composable
 * builds the modifier chain and emits a Material Icon.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setHeightId
import com.ds.annecy.core_components.utils.setWidthId

internal class InlineIcon(
    private val color: Color,
    private val icon: Painter
) {

    @Composable
    operator fun invoke() {
        // Size comes before padding, so the padding shrinks the drawn icon inside the fixed box
        // instead of enlarging the box.
        val modifier = Modifier
            .size(AnnecyShortcuts.iconSize)
            .padding(AnnecyShortcuts.shortcutInlinePaddingIcon)
            .displayBounds()
            .semantics(
                properties = remember(color) {
                    {
                        // The semantics lambda is remembered per color, so a color change produces
                        // a new lambda and updated test properties.
                        testTag = "SHORTCUT_INLINE_ICON"
                        setWidthId(AnnecyShortcuts.iconSize)
                        setHeightId(AnnecyShortcuts.iconSize)
                        setColorId(color)
                    }
                }
            )

        // A null contentDescription keeps accessibility services from announcing the icon; the
        // tint is the same color recorded in semantics.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = modifier,
            tint = color
        )
    }
}
