/*
 * Builds one list row from a headline, optional support text, an optional trailing tertiary button
 * and an optional leading icon or avatar, and renders it through ListItemGenericImp. The text
 * column and the button are packed as the key and value of a single ListItemModel, which becomes
 * the row's headline model. The leading slot prefers a painter asset over the avatar item. The
 * same remembered interaction source goes to both the button and the generic row.
 */
package com.ds.annecy.core_components.annecy_lists.items.item

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import com.ds.annecy.core_components.annecy_avatar.AnnecyAvatar
import com.ds.annecy.core_components.annecy_avatar.AvatarSize
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons
import com.ds.annecy.core_components.annecy_lists.items.generic.ListItemGenericImp
import com.ds.annecy.core_components.annecy_lists.models.ListItemModel
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.icon.AnnecyAsset
import com.ds.annecy.core_components.icon.AssetType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Set as the test tags of the headline and support texts, so tests can find each text on its own.
 */
private const val HEADLINE_TEST_TAG = "HEADLINE_TEST_TAG"
private const val SUPPORT_TEST_TAG = "SUPPORT_TEST_TAG"

@Composable
fun ListItemImplementation(
    modifier: Modifier = Modifier,
    avatarItem: AvatarItem? = null,
    headline: String,
    headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
    headlineMaxLines: Int? = null,
    support: String? = null,
    supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100.copy(color = annecyColors.neutralLight03),
    supportMaxLines: Int? = null,
    actionDescription: String? = "Ativar",
    asset: Painter? = null,
    assetType: AssetType = AssetType.ICON,
    iconLeftColor: Color = annecyColors.brandPrimaryPure,
    backgroundColor: Color = Color.Unspecified,
    showDivider: Boolean = true,
    actionText: String? = null,
    onClick: (() -> Unit)? = null
) {

    // Remembered so the same source survives recomposition; it is passed to both the button and
    // ListItemGenericImp.
    val source = remember { MutableInteractionSource() }

    val topBlock: @Composable RowScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The style copy adds paragraph line breaking and automatic hyphenation, and the
            // colour is passed separately from that same style. A null headlineMaxLines is passed
            // through to AnnecyText unchanged.
            AnnecyText(
                modifier = Modifier,
                text = headline,
                testTag = HEADLINE_TEST_TAG,
                style = headlineStyle.copy(
                    lineBreak = LineBreak.Paragraph,
                    hyphens = Hyphens.Auto
                ),
                color = headlineStyle.color,
                maxLines = headlineMaxLines
            )

            // Support text is drawn only when it is non-null, so an empty string still adds a
            // padded line below the headline.
            support?.let {
                AnnecyText(
                    modifier = Modifier.padding(top = AnnecyDesignSystem.spacing.quarck),
                    text = it,
                    testTag = SUPPORT_TEST_TAG,
                    style = supportStyle.copy(
                        lineBreak = LineBreak.Paragraph,
                        hyphens = Hyphens.Auto
                    ),
                    color = supportStyle.color,
                    maxLines = supportMaxLines
                )
            }
        }
    }

    // The button exists only when actionText and onClick are both non-null; with a label but no
    // onClick, no button is drawn and the row gets no click handler either.
    val buttonBlock: (@Composable RowScope.() -> Unit)? =
        if (actionText != null && onClick != null) {
            {
                AnnecyButtons.FixedTertiary(
                    modifier = Modifier,
                    text = actionText,
                    interactionSource = source,
                    onClick = { onClick() }
                )
            }
        } else {
            null
        }

    // A single pair is built: the text column as key and the optional button block as value.
    val list = listOf(
        ListItemModel(
            key = topBlock,
            value = buttonBlock
        )
    )

    // With no asset and no avatar type, this is null and the row has no leading slot at all.
    val leadingContent: (@Composable () -> Unit)? = if (asset != null || avatarItem?.type != null) {
        {
            // An asset takes precedence, so an avatarItem passed alongside it is ignored.
            if (asset != null) {
                AnnecyAsset(Modifier, asset, null, iconLeftColor, true, assetType)
            } else if (avatarItem?.type == ListItemAvatarType.LETTER) {
                AnnecyAvatar(
                    modifier = Modifier,
                    initial = avatarItem.initial,
                    avatarSize = AvatarSize.SM) { }
            } else if (avatarItem?.type == ListItemAvatarType.ICON) {
                // An ICON avatar with a null asset id draws nothing, yet the leading slot still
                // exists because the type is non-null.
                avatarItem.asset?.let { assetId ->
                    painterResource(id = assetId)
                }?.let {
                    AnnecyAvatar(
                        modifier = Modifier,
                        painter = it,
                        avatarSize = AvatarSize.SM) { }
                }
            }
        }
    } else null

    // The row is always marked selected and never gets a right icon, and onClick is the same
    // callback the button uses.
    ListItemGenericImp(
        modifier = modifier,
        headlineModel = list,
        verticalAlignment = Alignment.CenterVertically,
        iconLeft = leadingContent,
        iconRight = null,
        actionDescription = actionDescription,
        selected = true,
        backgroundColor = backgroundColor,
        interactionSource = source,
        showDivider = showDivider,
        onClick = onClick
    )

}
