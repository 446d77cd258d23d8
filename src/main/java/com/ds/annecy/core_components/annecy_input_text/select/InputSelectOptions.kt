/*
 * Builds the rows used as options in a select list, plus a helper for a leading icon or image
 * slot. Each row is a 56 dp clickable Box with a divider at its bottom edge. Each row gives
 * accessibility one description made of its text and its one-based position out of sizeItems. The
 * caller passes index, sizeItems, the click handler and, for the radio row, isChecked. The rows
 * keep no state of their own, so what they show follows those arguments on each recomposition.
 */
package com.ds.annecy.core_components.annecy_input_text.select

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.annecy_buttons.AnnecyRadioButton
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object InputSelectOptions {

    /**
     * Returns a composable lambda instead of drawing at once, so the caller can pass it on as a
     * slot. When isImage is true it draws an untinted Image; otherwise it draws an Icon tinted
     * with iconColor, or with the brand primary colour when iconColor is null. Both get 8 dp of
     * end padding and no content description.
     */
    @Composable
    fun assetContent(
        painter: Painter,
        isImage: Boolean = false,
        iconColor: Color? = null,
    ): @Composable () -> Unit {
        // The lambda captures painter, isImage and iconColor, so it draws the values given when
        // assetContent ran.
        return {
            if (isImage)
                Image(painter = painter, contentDescription = null, Modifier.padding(end = 8.dp))
            else
                Icon(
                    painter = painter, contentDescription = null, modifier = Modifier.padding(end = 8.dp),
                    tint = iconColor ?: annecyColors.brandPrimaryPure
                )
        }
    }

    @Composable
    fun SimpleTextContent(
        modifier: Modifier = Modifier,
        text: String,
        rowScope: RowScope,
        index: Int,
        sizeItems: Int,
        onClick: () -> Unit
    ) {
        Box(
            modifier = modifier
                .height(56.dp)
                .clickable(onClickLabel = "selecionar", onClick = { onClick() })
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the child text's own semantics and puts this
                    // single description in their place. index is zero-based, so index 0 with
                    // sizeItems 5 reads as "text, opção 1 de 5".
                    this.contentDescription = "$text, opção ${index + 1} de $sizeItems"
                },
            contentAlignment = Alignment.TopStart
        ) {
            com.ds.annecy.core_components.annecy_typography.AnnecyBody(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 16.dp)
            )
            // matchParentSize sizes the Spacer only after the Box's other children are measured,
            // so it does not change the Box's size.
            Spacer(modifier = Modifier.matchParentSize())
            // Aligned to BottomCenter inside the fixed 56 dp Box, the divider lies over the row's
            // bottom edge and adds no height.
            AnnecyDivider(true, modifier = Modifier.align(Alignment.BottomCenter))
        }
    }

    @Composable
    fun SimpleTextWithRightIconContent(
        modifier: Modifier = Modifier,
        text: String,
        painter: @Composable () -> Painter,
        index: Int,
        sizeItems: Int,
        onClick: () -> Unit
    ) {
        Box(
            modifier = modifier
                .height(56.dp)
                .clickable(onClickLabel = "selecionar", onClick = { onClick() })
                .clearAndSetSemantics {
                    this.contentDescription = "$text, opção ${index + 1} de $sizeItems"
                },
            contentAlignment = Alignment.TopStart
        ) {

            // The Box draws its children in order, so this end-aligned image is drawn first and
            // the full-width text is drawn after it.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp),
                painter = painter(),
                contentDescription = null
            )

            com.ds.annecy.core_components.annecy_typography.AnnecyBody(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.matchParentSize())
            AnnecyDivider(true, modifier = Modifier.align(Alignment.BottomCenter))
        }
    }

    @Composable
    fun SimpleTextWithLeftIconContent(
        modifier: Modifier = Modifier,
        text: String,
        painter: @Composable () -> Painter,
        index: Int,
        sizeItems: Int,
        onClick: () -> Unit
    ) {
        Box(
            modifier = modifier
                .height(56.dp)
                .clickable(onClickLabel = "selecionar", onClick = { onClick() })
                .clearAndSetSemantics {
                    this.contentDescription = "$text, opção ${index + 1} de $sizeItems"
                },
            contentAlignment = Alignment.TopStart,

            ) {
            // The Row lays out the image and then the text from the start edge. The image has 16
            // dp of start padding, and the text has 16 dp on both sides.
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    modifier = Modifier.padding(start = 16.dp),
                    painter = painter(),
                    contentDescription = null
                )
                com.ds.annecy.core_components.annecy_typography.AnnecyBody(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }

            Spacer(modifier = Modifier.matchParentSize())
            AnnecyDivider(true, modifier = Modifier.align(Alignment.BottomCenter))
        }
    }

    @Composable
    fun SimpleTextWithRadioButton(
        modifier: Modifier = Modifier,
        text: String,
        isChecked: Boolean,
        index: Int,
        sizeItems: Int,
        onClick: () -> Unit
    ) {
        // Unlike the other rows, this one fills the width itself and merges its children's
        // semantics instead of clearing them. It also sets selected from isChecked, so
        // accessibility reports the checked state along with the position text.
        Box(
            modifier = modifier
                .height(56.dp)
                .fillMaxWidth()
                .clickable(onClickLabel = "selecionar", onClick = onClick)
                .semantics(mergeDescendants = true) {
                    selected = isChecked

                    this.contentDescription = "$text, opção ${index + 1} de $sizeItems"
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The radio's semantics are cleared, so it is not announced on its own. Its
            // onCheckedChange calls the same onClick as the row, so tapping the radio or the row
            // has the same effect.
            AnnecyRadioButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = AnnecyDimens.spacingXXXS)
                    .clearAndSetSemantics {},
                isChecked = isChecked,
                label = "",
                onCheckedChange = { onClick() }
            )
            // The text's semantics are cleared too, so the row's contentDescription is the only
            // text that is spoken.
            com.ds.annecy.core_components.annecy_typography.AnnecyBody(
                text = text,
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .align(Alignment.CenterStart)
                    .padding(start = AnnecyDimens.spacingXXXS)
                    .displayBounds()
            )
            // No matchParentSize Spacer comes before the divider here, unlike the other three
            // rows.
            AnnecyDivider(true, modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
}
