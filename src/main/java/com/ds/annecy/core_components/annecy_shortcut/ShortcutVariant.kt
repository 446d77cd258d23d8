/*
 * Bundles the background and content colors of a shortcut for both enabled and disabled states.
 * The constructor is private, so instances come only from the two companion factories. Both
 * factories read theme colors through annecyColors and so must run inside composition. They share
 * the same disabled colors and differ only in the enabled pair.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyColors

data class ShortcutVariant private constructor(
    val backgroundColor: Color,
    val color: Color,
    val backgroundColorDisabled: Color,
    val colorDisabled: Color
) {
    companion object {
        /**
         * Primary pairs a light brand background with the pure brand color for content.
         */
        @Composable
        fun getPrimaryColors(): ShortcutVariant {
            return ShortcutVariant(
                backgroundColor = annecyColors.brandPrimary01,
                color = annecyColors.brandPrimaryPure,
                backgroundColorDisabled = annecyColors.neutralLight03,
                colorDisabled = annecyColors.neutralDark02,
            )
        }

        /**
         * Highlight puts the pure light neutral on the highlight brand background.
         */
        @Composable
        fun getHighlightColors(): ShortcutVariant {
            return ShortcutVariant(
                backgroundColor = annecyColors.brandHighlightPure,
                color = annecyColors.neutralLightPure,
                backgroundColorDisabled = annecyColors.neutralLight03,
                colorDisabled = annecyColors.neutralDark02
            )
        }
    }
}
