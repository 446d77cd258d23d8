package br.com.cysanex.dalrolia.authentication.features.gate.ui.teamcomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

// Recomposes CustomListNavigationSingleItem with the captured arguments.
class CustomListNavigationSingleItemLambda(
    headline: String,
    headlineStyle: TextStyle,
    headlineColor: Long,
    iconLeft: Painter?,
    iconLeftColor: Long,
    iconRight: Painter?,
    iconRightColor: Long,
    badgeText: String,
    badgeTextColor: Long,
    badgeIcon: Painter?,
    badgeIconColor: Long,
    badgeBackgroundColor: Long,
    badgeBorderColor: Long,
    modifier: Modifier
) {
    /**
     * Every argument is fixed at construction and read-only, so invoke always renders the same
     * item; changing a value needs a new instance.
     */
    val headline: String = headline
    val headlineStyle: TextStyle = headlineStyle
    val headlineColor: Long = headlineColor
    val iconLeft: Painter? = iconLeft
    val iconLeftColor: Long = iconLeftColor
    val iconRight: Painter? = iconRight
    val iconRightColor: Long = iconRightColor
    val badgeText: String = badgeText
    val badgeTextColor: Long = badgeTextColor
    val badgeIcon: Painter? = badgeIcon
    val badgeIconColor: Long = badgeIconColor
    val badgeBackgroundColor: Long = badgeBackgroundColor
    val badgeBorderColor: Long = badgeBorderColor
    val modifier: Modifier = modifier

    /**
     * Calling the instance like a function renders the item, and only from inside composition.
     */
    @Composable
    operator fun invoke() {
        // Named arguments keep the seven Long colors from being swapped if parameter order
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
