/*
 * Draws one navigation list row: a leading icon beside a headline-over-support text column on the
 * left, and a badge followed by a trailing icon on the right. All text, styles, colors and icons
 * come from the caller. Spacing, icon size and the bottom divider come from AnnecyDimens and
 * annecyColors. The outer row uses SpaceBetween, so the two groups sit at opposite edges of the
 * full width.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

import br.com.cysanex.dalrolia.commons.extensions.Border

import com.ds.annecy.core_components.annecy_badge.AnnecyBadge
import com.ds.annecy.core_components.annecy_badge.model.BadgeIcon
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * No parameter has a default, so every call must pass all texts, colors and icons, and the badge
 * is always rendered.
 */
@Composable
fun CustomListNavigation(
    headline: String,
    headlineStyle: TextStyle,
    headlineColor: Color,

    support: String,
    supportStyle: TextStyle,
    supportColor: Color,

    iconLeft: Painter,
    iconLeftColor: Color,

    iconRight: Painter,
    iconRightColor: Color,

    badgeText: String,
    badgeTextColor: Color,
    badgeIcon: Painter,
    badgeIconColor: Color,
    badgeBackgroundColor: Color,
    badgeBorderColor: Color,

    modifier: Modifier,
) {
    // The caller's modifier is chained first, so anything it adds wraps the hairline bottom
    // divider, padding and fillMaxWidth that are set here.
    Row(
        modifier = modifier
            .border(
                bottom = Border(
                    width = AnnecyDimens.borderWidthHairline,
                    color = annecyColors.neutralLight03
                )
            )
            .padding(AnnecyDimens.spacingXXXS)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left group keeps the icon and the text column spacingXXXS apart, centered vertically
        // with each other.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacingXXS spacing token doubles as the icon's square size, and the trailing
            // icon uses it too.
            Icon(
                modifier = Modifier.size(AnnecyDimens.spacingXXS),
                painter = iconLeft,
                contentDescription = "",
                tint = iconLeftColor
            )

            // The headline and support are start-aligned and kept spacingQuarck apart.
            Column(
                verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingQuarck),
                horizontalAlignment = Alignment.Start
            ) {
                AnnecyText(
                    modifier = Modifier,
                    text = headline,
                    style = headlineStyle,
                    color = headlineColor
                )

                AnnecyText(
                    modifier = Modifier,
                    text = support,
                    style = supportStyle,
                    color = supportColor
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingQuarck),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge's leading icon is built by wrapping badgeIcon and badgeIconColor in a
            // BadgeIcon.
            AnnecyBadge(
                modifier = Modifier,
                label = badgeText,
                labelColor = badgeTextColor,
                backgroundColor = badgeBackgroundColor,
                borderColor = badgeBorderColor,
                leadingIcon = BadgeIcon(
                    icon = badgeIcon,
                    iconColor = badgeIconColor
                )
            )

            // The trailing icon sits spacingQuarck after the badge, at the right edge of the row.
            Icon(
                modifier = Modifier.size(AnnecyDimens.spacingXXS),
                painter = iconRight,
                contentDescription = "",
                tint = iconRightColor
            )
        }
    }
}
