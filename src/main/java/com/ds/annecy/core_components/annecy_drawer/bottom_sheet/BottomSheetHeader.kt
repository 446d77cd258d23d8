/*
 * Draws the top strip of a bottom sheet: a fixed-height row with an optional title and an optional
 * close button, then a divider. The `HeaderContent` flags decide which parts appear and whether
 * the row is painted `neutralLightPure` or left transparent. `isScrollable` goes to both the row's
 * `hasElevationId` semantics and the divider, so the two always agree. Each styled element also
 * writes its color, margins, height or text style into custom semantics properties next to its
 * test tag.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_buttons.ButtonIconSize
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.hasElevationId
import com.ds.annecy.core_components.utils.heightId
import com.ds.annecy.core_components.utils.marginEndId
import com.ds.annecy.core_components.utils.marginStartId
import com.ds.annecy.core_components.utils.marginTopId
import com.ds.annecy.core_components.utils.textStyleId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Private constants for styling and behavior configuration
 */
private const val LINE_SHADOW_TAG = "LINE_SHADOW_TAG"
/**
 * Fixed row height; the same value is written to `heightId` so the layout and the semantics stay
 * in step.
 */
private val HeaderHeight = 71.dp
/**
 * Start spacing shared by the row, the title's `marginStartId` and the close button's start
 * padding.
 */
private val DefaultPadding = AnnecyDimens.spacingXXXS
/**
 * A weight of 1 lets the title or its Spacer take all width not used by the close button, which
 * pushes the button to the row's end.
 */
private const val TitleWeight = 1f
/**
 * Long titles wrap to two lines at most, then end in an ellipsis.
 */
private const val MaxLines = 2

@Composable
fun BottomSheetHeader(
    content: HeaderContent,
    isScrollable: Boolean,
    onCloseListener: () -> Unit,
    modifier: Modifier
) {
    val colors = AnnecyDesignSystem.theme.colors
    val isNotRemovedBackground = content.removeBackground.not()

    // `removeBackground` false gives `neutralLightPure`; true gives transparent, so whatever lies
    // behind the header shows through.
    val backgroundColor = if (isNotRemovedBackground) {
        colors.neutralLightPure
    } else {
        colors.transparent
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before background and height. The padded start and top strips are
        // therefore left uncolored, and the 71dp height applies to the inner box, making the row
        // `spacingNano` taller overall.
        Row(
            modifier = modifier
                .semantics {
                    testTag = "headerSurface"
                    colorId = backgroundColor
                    // `hasElevationId` records the same `isScrollable` flag that drives the
                    // divider below.
                    hasElevationId = isScrollable
                    heightId = HeaderHeight
                }
                .fillMaxWidth()
                .padding(
                    start = DefaultPadding,
                    top = AnnecyDimens.spacingNano
                )
                .background(backgroundColor)
                .height(HeaderHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When `headerIsVisible` is false, neither title nor Spacer is emitted, so a visible
            // close button sits at the row's start instead of its end.
            if (content.headerIsVisible) {
                // A null title with a visible header still produces a weighted Spacer, which keeps
                // the close button at the end.
                content.title?.let { title ->
                    val textStyle = AnnecyDesignSystem.theme.headingMD.copy(
                        color = colors.neutralDark03,
                        textAlign = TextAlign.Left
                    )
                    // The explicit color repeats the color already set in `textStyle`.
                    Text(
                        text = title,
                        modifier = Modifier
                            .semantics {
                                // Marks the title as a heading for accessibility navigation.
                                heading()
                                testTag = "HEADER_TEXT_TAG"
                                marginTopId = AnnecyDimens.spacingNano
                                marginStartId = DefaultPadding
                                textStyleId = textStyle
                            }
                            .weight(TitleWeight)
                            .displayBounds(),
                        color = AnnecyDesignSystem.theme.colors.neutralDark03,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = MaxLines,
                        style = textStyle
                    )
                } ?: Spacer(Modifier.weight(TitleWeight))
            }

            // The close button's visibility is independent of `headerIsVisible`; its content
            // description is a fixed literal, not a string resource.
            if (content.closeIconIsVisible) {
                AnnecyButtonIcon(
                    modifier = Modifier
                        .semantics {
                            testTag = "HEADER_CLOSE_BUTTON_TAG"
                            marginStartId = DefaultPadding
                            marginEndId = AnnecyDimens.spacingQuarck
                        }
                        .padding(
                            start = DefaultPadding,
                            end = AnnecyDimens.spacingQuarck
                        ),
                    icon = painterResource(R.drawable.ic_close_outline),
                    contentDescription = "Fechar",
                    iconSize = ButtonIconSize.MD,
                    onClick = onCloseListener
                )
            }
        }
        // The divider is drawn under the row on every call, and `isScrollable` is passed to it.
        AnnecyDivider(isScrollable, LINE_SHADOW_TAG)
    }
}
