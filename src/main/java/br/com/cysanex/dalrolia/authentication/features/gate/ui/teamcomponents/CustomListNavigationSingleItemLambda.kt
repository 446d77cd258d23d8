/*
 * Holds a fixed snapshot of one list row's headline, icons, badge and modifier, so that calling
 * the object later draws that row without the caller passing the fourteen values again.
 * Construction stores each argument once in a read-only property. Invoke then forwards those
 * properties unchanged, so it must be called from a composable context.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui.teamcomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

// Recomposes CustomListNavigationSingleItem with the captured arguments.
class CustomListNavigationSingleItemLambda(
    headline: String,
    headlineStyle: TextStyle,
    headlineColor: Color,
    iconLeft: Painter?,
    iconLeftColor: Color,
    iconRight: Painter?,
    iconRightColor: Color,
    badgeText: String,
    badgeTextColor: Color,
    badgeIcon: Painter?,
    badgeIconColor: Color,
    badgeBackgroundColor: Color,
    badgeBorderColor: Color,
    modifier: Modifier
) {
    /**
     * All properties are val, so an instance always draws the same row; showing a different row
     * needs a new instance.
     */
    val headline: String = headline
    val headlineStyle: TextStyle = headlineStyle
    val headlineColor: Color = headlineColor
    /**
     * This and the other two painters may be null, and null is forwarded unchanged rather than
     * replaced with a default.
     */
    val iconLeft: Painter? = iconLeft
    val iconLeftColor: Color = iconLeftColor
    val iconRight: Painter? = iconRight
    val iconRightColor: Color = iconRightColor
    val badgeText: String = badgeText
    val badgeTextColor: Color = badgeTextColor
    val badgeIcon: Painter? = badgeIcon
    val badgeIconColor: Color = badgeIconColor
    val badgeBackgroundColor: Color = badgeBackgroundColor
    val badgeBorderColor: Color = badgeBorderColor
    /**
     * Passed on as the item's only modifier; nothing is chained onto it here.
     */
    val modifier: Modifier = modifier

    @Composable
    operator fun invoke() {
        // Named arguments keep the seven colors from being swapped if parameter order
        // changes.
        CustomListNavigationSingleItem(
            headline = headline,
            headlineStyle = headlineStyle,
            headlineColor = headlineColor,
            iconLeft = iconLeft,
            iconLeftColor = iconLeftColor,
            iconRight = iconRight,
            iconRightColor = iconRightColor,
            badgeText = badgeText,
            badgeTextColor = badgeTextColor,
            badgeIcon = badgeIcon,
            badgeIconColor = badgeIconColor,
            badgeBackgroundColor = badgeBackgroundColor,
            badgeBorderColor = badgeBorderColor,
            modifier = modifier
        )
    }
}
