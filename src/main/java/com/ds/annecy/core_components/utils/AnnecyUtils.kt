/*
 * Shared Compose helpers for the design system: a spacer sized on one axis, accessors for the
 * current theme, colors and illustrations, a selection-based border color, and Column/Row wrappers
 * that take a weighted share of their parent. The accessors read AnnecyDesignSystem on every
 * access and cache nothing, so each read reflects the design system's state at call time.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.ds.annecy.core_ds.attrs.base.colors.BaseColors
import com.ds.annecy.core_ds.attrs.illustrations.IllustrationAssets
import com.ds.annecy.core_ds.attrs.theme.AnnecyTheme
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun AnnecyMargin(
    size: Dp,
    isTransparent: Boolean = false,
    marginOrientation: MarginOrientation = MarginOrientation.VERTICAL
) {
    // Only one axis is sized: VERTICAL sets the height and HORIZONTAL sets the width, and the
    // other axis is left to the parent's constraints.
    val modifier = when (marginOrientation) {
        MarginOrientation.VERTICAL -> Modifier.height(size)
        MarginOrientation.HORIZONTAL -> Modifier.width(size)
    }

    Spacer(
        modifier = modifier.then(
            if (isTransparent) {
                Modifier.background(
                    AnnecyDesignSystem.theme.colors.transparent
                )
            } else {
                Modifier
            }
        )
    )
}

/**
 * The getter runs on every read, so a theme change in AnnecyDesignSystem is picked up without
 * fetching again.
 */
val annecyColors: BaseColors get() = AnnecyDesignSystem.theme.colors

val annecyTheme: AnnecyTheme get() = AnnecyDesignSystem.theme

val annecyIllustrations: IllustrationAssets get() = AnnecyDesignSystem.illustrationAssets

// The same three values in the call form the screens use (getAnnecyColors()).
@JvmName("annecyColorsOf") fun getAnnecyColors(): BaseColors = annecyColors

/**
 * JvmName stops these functions from clashing on the JVM with the getters Kotlin generates for the
 * properties above, which would carry the same getAnnecy… names.
 */
@JvmName("annecyThemeOf") fun getAnnecyTheme(): AnnecyTheme = annecyTheme

@JvmName("annecyIllustrationsOf") fun getAnnecyIllustrations(): IllustrationAssets = annecyIllustrations

/**
 * The colors are resolved each time the lambda is called: true gives brandPrimary02 and false
 * gives transparent.
 */
val AnnecyBorderColor: (isSelected: Boolean) -> Color = {
    if (it) annecyColors.brandPrimary02 else annecyColors.transparent
}

@Composable
fun ColumnScope.FillSpaceWithContent(
    weight: Float = 1f,
    applyWeight: Boolean = true,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.then(
            if (applyWeight) {
                // With fill = false the column can be smaller than its share: at weight 1f beside
                // a 2f sibling in 300dp of free height, it takes at most 100dp and only as much as
                // its content needs.
                Modifier.weight(weight = weight, fill = false)
            } else {
                Modifier
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

@Composable
fun RowScope.FillRowWithContent(
    weight: Float = 1f,
    applyWeight: Boolean = true,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.then(
            if (applyWeight) {
                // Here fill is always true, so the row is forced to its full share, unlike the
                // column helper: weights 1f and 2f over 300dp give exactly 100dp and 200dp.
                Modifier.weight(weight = weight, fill = applyWeight)
            } else {
                Modifier
            }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        content()
    }
}
