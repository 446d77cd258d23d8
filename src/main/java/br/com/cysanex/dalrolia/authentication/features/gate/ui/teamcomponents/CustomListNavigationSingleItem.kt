package br.com.cysanex.dalrolia.authentication.features.gate.ui.teamcomponents

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Single navigation row of the gate list: left icon, headline, an optional badge (shown when
 * badgeText is not empty) and a right icon.
 */
@Composable
fun CustomListNavigationSingleItem(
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
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS)
    ) {
        iconLeft?.let { Icon(painter = it, contentDescription = null, tint = iconLeftColor) }
        Text(text = headline, style = headlineStyle, color = headlineColor, modifier = Modifier.weight(1f))
        if (badgeText.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .background(badgeBackgroundColor, RoundedCornerShape(AnnecyDimens.spacingXXXS))
                    .border(BorderStroke(AnnecyDimens.borderWidthHairline, badgeBorderColor), RoundedCornerShape(AnnecyDimens.spacingXXXS))
                    .padding(horizontal = AnnecyDimens.spacingXXXS),
                verticalAlignment = Alignment.CenterVertically
            ) {
                badgeIcon?.let {
                    Icon(painter = it, contentDescription = null, tint = badgeIconColor, modifier = Modifier.size(AnnecyDimens.spacingXXS))
                }
                Text(text = badgeText, style = headlineStyle, color = badgeTextColor)
            }
        }
        iconRight?.let { Icon(painter = it, contentDescription = null, tint = iconRightColor) }
    }
}
