/*
 * Lays out the large shortcut as a ConstraintLayout with an icon, a description and a title, each
 * shown in the caller's color. The title is pinned to the bottom, and the description is anchored
 * just above it, so the text stacks upward from the bottom edge. Each child replaces its semantics
 * with its own properties. The icon and description blocks are remembered per color. The title
 * block is rebuilt on every recomposition.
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.ui.semantics.testTag
import androidx.compose.runtime.remember

/**
 * One color tints the icon and colors both texts; description and title each cut off with an
 * ellipsis after two lines.
 */
@Composable
internal fun LargeShortcutContent(
    color: Color,
    icon: Painter,
    description: String,
    title: String,
) {
    // Parent links below resolve against this padded inner edge.
    ConstraintLayout(
        modifier = Modifier.padding(AnnecyShortcuts.margin),
    ) {
        // The description links to titleField before titleField is constrained; references are
        // resolved together at layout time, so declaration order does not matter.
        val (largeIconSmallInfo, largeDescriptionSmallInfo, titleField) = createRefs()

        // With contentDescription null and semantics cleared, the icon exposes only the properties
        // set in the remembered block.
        Icon(
            modifier = Modifier
                .constrainAs(
                    largeIconSmallInfo,
                    constrainBlock = LargeConstraints,
                )
                .clearAndSetSemantics(remember(color) { LargeIconSemantics(color) })
                .size(AnnecyShortcuts.iconSize)
                .displayBounds(),
            painter = icon,
            contentDescription = null,
            tint = color,
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics(remember(color) { LargeDescriptionSemantics(color) })
                .constrainAs(largeDescriptionSmallInfo) {
                    // Linking the bottom to the title's top keeps the description directly above
                    // the title, whether the title takes one line or two.
                    bottom.linkTo(
                        anchor = titleField.top,
                        margin = AnnecyShortcuts.margin,
                    )
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Width follows the start and end links, so truncation uses the padded parent
                    // width.
                    width = Dimension.fillToConstraints
                },
            text = description,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AnnecyDesignSystem.theme.caption100,
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {
                    // This lambda is not wrapped in remember, unlike the two blocks above.
                    testTag = "SHORTCUT_TITLE_TAG"
                    setColorId(color)
                    setTextStyleId(AnnecyDesignSystem.theme.caption100HighLight)
                }
                .constrainAs(titleField) {
                    // The title is the bottom anchor for the whole text stack.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            text = title,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AnnecyDesignSystem.theme.caption100HighLight,
        )
    }
}
