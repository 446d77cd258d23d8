package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration

import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Link-styled button: the tertiary button's underlined brand label at the tertiary height, with
 * an icon slot the caller draws on its left (so the icon keeps its own colours instead of the
 * tertiary tint). Icon and label are centred in whatever width the modifier gives.
 */
@Composable
fun AnnecyLinkButton(
    modifier: Modifier = Modifier,
    text: String,
    leftIconContent: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .height(AnnecyDimens.spacingMD)
            .clickable(role = Role.Button, onClick = onClick)
            .semantics(mergeDescendants = true) {}
            .displayBounds(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leftIconContent != null) {
            leftIconContent()
            Spacer(modifier = Modifier.width(AnnecyDimens.spacingNano))
        }
        Text(
            text = text,
            color = annecyColors.brandPrimaryPure,
            fontSize = AnnecyDimens.fontSizeXS,
            fontWeight = AnnecyDimens.fontWeightBold,
            fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
            textDecoration = TextDecoration.Underline,
            lineHeight = AnnecyDimens.lineHeightDistant,
        )
    }
}
