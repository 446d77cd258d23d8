/*
 * Draws a small shortcut made of an icon and a title inside a padded ConstraintLayout. One color
 * tints both children. Each child replaces its own semantics with a test tag plus color, size or
 * text-style ids, so tests can check how it is styled. The icon keeps its natural position, while
 * the title is pinned to the bottom of the layout and spans its full width.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setHeightId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_components.utils.setWidthId
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The function takes no click, enabled or variant input, so the caller must pass the already
 * chosen enabled or disabled color.
 */
@Composable
internal fun AnnecyShortcutsSmall4(
    color: Color,
    icon: Painter,
    title: String
) {
    ConstraintLayout(
        modifier = Modifier.padding(AnnecyShortcuts.margin)
    ) {
        val (shortcutIconConstraints, titleConstraints) = createRefs()
        Icon(
            modifier = Modifier
                .constrainAs(shortcutIconConstraints) {}
                .clearAndSetSemantics {
                    testTag = "SHORTCUT_ICON_TAG"
                    this.setColorId(color)
                    this.setHeightId(AnnecyShortcuts.iconSize)
                    this.setWidthId(AnnecyShortcuts.iconSize)
                }
                .size(AnnecyShortcuts.iconSize)
                .displayBounds(),
            painter = icon,
            contentDescription = null,
            tint = color
        )

        val textStyleTitle = AnnecyDesignSystem.theme.caption100HighLight
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {
                    testTag = "SHORTCUT_TITLE_TAG"
                    this.setColorId(color)
                    this.setTextStyleId(AnnecyDesignSystem.theme.caption100HighLight)
                }
                .constrainAs(titleConstraints) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints

                },
            text = title,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = textStyleTitle
        )
    }
}
