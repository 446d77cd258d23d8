/*
 * Draws the design system's loading indicators in Compose. There are plain circular spinners sized
 * by LoadingSizes, spinners drawn around a centred icon, and full-screen panels that stack a
 * spinner, an optional icon and a heading. Each variant has an indeterminate overload and a
 * determinate one that takes a progress value. Spinner colours come from ProgressIndicatorColors,
 * while the icon tint and heading colour switch on isHighContrast. In the panels, the icon,
 * spinner and heading semantics are cleared, so accessibility services hear the column's paneTitle
 * instead of each child.
 */
package com.ds.annecy.core_components.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyMargin
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setMarginBottomId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Diameter of a spinner that surrounds an icon: a 72dp ring around the 32dp IconSize leaves a 20dp
 * gap on each side.
 */
val LoadingWithIconSize = 72.dp
val IconSize = 32.dp

/**
 * Maps a size to an inline spinner diameter, e.g. MD gives 24dp. Because the when is used as an
 * expression, it must cover every LoadingSizes value, so a new size needs a branch here.
 */
val InlineIconSize = { size: LoadingSizes ->
    when (size) {
        LoadingSizes.LG -> 32.dp
        LoadingSizes.MD -> 24.dp
        LoadingSizes.SM -> 16.dp
    }
}

/**
 * With high contrast on, the icon tint and the heading text both use the same light neutral
 * colour. Otherwise the icon uses the brand primary colour and the text uses a dark neutral.
 */
private val TintColor = { isHighContrast: Boolean -> if (isHighContrast) annecyColors.neutralLightPure else annecyColors.brandPrimaryPure }
private val TextColor = { isHighContrast: Boolean -> if (isHighContrast) annecyColors.neutralLightPure else annecyColors.neutralDark03 }

// Borders
val LoadingBorderWidth = AnnecyDimens.borderWidthThick
val LoadingBorderRadius = AnnecyDimens.borderRadiusSM

// Spacing
val SpacingBetweenItems = AnnecyDimens.spacingXXXS

@Composable
fun InlineImplements(
    colors: ProgressIndicatorColors,
    loadingSizes: LoadingSizes,
    modifier: Modifier,
) {
    return AnnecyCircularProgressIndicator(
        modifier = modifier.size(InlineIconSize.invoke(loadingSizes)),
        color = colors.indicatorColor,
        backgroundColor = colors.indicatorBackgroundColor,
    )
}

@Composable
fun InlineImplements(
    progress: Float,
    colors: ProgressIndicatorColors,
    loadingSizes: LoadingSizes,
    modifier: Modifier,
) {
    // progressSemantics reports progress on its default 0..1 range, so 0.4 is exposed as 40%. The
    // other determinate overloads below do not add it.
    return AnnecyCircularProgressIndicator(
        progress = progress,
        modifier = modifier
            .size(InlineIconSize.invoke(loadingSizes))
            .progressSemantics(progress),
        color = colors.indicatorColor,
        backgroundColor = colors.indicatorBackgroundColor,
    )
}

@Composable
fun InlineWithIconImplements(
    colors: ProgressIndicatorColors,
    painter: Painter,
    isHighContrast: Boolean,
    modifier: Modifier,
) {
    // The caller's modifier goes on the Box, not on the spinner, so the ring stays 72dp. The icon
    // is emitted first, so the ring is drawn over it and centred on the same point.
    Box(modifier, contentAlignment = Alignment.Center) {
        LoadingIconHighContrast(painter, isHighContrast)
        AnnecyCircularProgressIndicator(
            modifier = Modifier.size(LoadingWithIconSize),
            color = colors.indicatorColor,
            backgroundColor = colors.indicatorBackgroundColor,
        )
    }
}

@Composable
fun InlineWithIconImplements(
    progress: Float,
    colors: ProgressIndicatorColors,
    painter: Painter,
    isHighContrast: Boolean,
    modifier: Modifier,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // Determinate counterpart of the overload above, with the same layering of icon under
        // ring.
        LoadingIconHighContrast(painter, isHighContrast)
        AnnecyCircularProgressIndicator(
            progress = progress,
            modifier = Modifier.size(LoadingWithIconSize),
            color = colors.indicatorColor,
            backgroundColor = colors.indicatorBackgroundColor,
        )
    }
}

@Composable
fun InlineWithTextImplements(
    colors: ProgressIndicatorColors,
    painter: Painter?,
    modifier: Modifier,
    isHighContrast: Boolean,
    text: String,
    backgroundColor: Color,
) {
    // Fills its parent and centres the content vertically. The semantics set the pane title to the
    // given text, so a change of pane is announced, and they add a test tag plus the spacing and
    // colour ids that tests can read.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
            .semantics {
                paneTitle = text
                testTag = "INLINE_WITH_TEXT_TAG"
                setMarginBottomId(SpacingBetweenItems)
                setColorId(colors.backgroundColor)
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            // The painter is nullable here, so with null only the ring is drawn.
            painter?.let { LoadingIconHighContrast(painter, isHighContrast) }
            AnnecyCircularProgressIndicator(
                modifier = Modifier
                    .size(LoadingWithIconSize)
                    .clearAndSetSemantics { },
                color = colors.indicatorColor,
                backgroundColor = colors.indicatorBackgroundColor,
            )
        }

        AnnecyMargin(SpacingBetweenItems)

        AnnecyHeading(
            text = text,
            type = HeadingType.MD,
            modifier = Modifier.clearAndSetSemantics {
                testTag = "INLINE_WITH_TEXT_HEADING_TAG"
                setTextStyleId(AnnecyDesignSystem.theme.headingMD)
            },
            color = TextColor(isHighContrast),
        )
    }
}

@Composable
fun InlineWithTextImplements(
    progress: Float,
    colors: ProgressIndicatorColors,
    painter: Painter,
    isHighContrast: Boolean,
    text: String,
    backgroundColor: Color,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .semantics {
                // The pane title is the text with a fixed prefix, e.g. text "Dados" gives
                // "Carregando. Dados".
                paneTitle = "Carregando. $text"
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            LoadingIconHighContrast(painter, isHighContrast)
            AnnecyCircularProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .size(LoadingWithIconSize)
                    .clearAndSetSemantics { },
                color = colors.indicatorColor,
                backgroundColor = colors.indicatorBackgroundColor,
            )
        }

        // Same value as SpacingBetweenItems, so both panels keep equal spacing between the icon
        // and the heading.
        AnnecyMargin(AnnecyDimens.spacingXXXS)

        AnnecyHeading(
            text = text,
            type = HeadingType.MD,
            modifier = Modifier.clearAndSetSemantics { },
            color = TextColor(isHighContrast),
        )
    }
}

@Composable
fun LoadingIconHighContrast(
    painter: Painter,
    isHighContrast: Boolean,
) {
    // Decorative icon: it has no content description and its semantics are cleared. It is sized to
    // IconSize and tinted by TintColor.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(IconSize)
            .clearAndSetSemantics { },
        tint = TintColor(isHighContrast)
    )
}
