package com.ds.annecy.core_components.annecy_lists.items.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

import com.ds.annecy.core_components.annecy_lists.models.ListItemModel
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.TokensSemantics
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The row every Annecy list item is drawn with: an optional left slot, the models stacked in the
 * middle (each one its key content, then its value content at the end of the line), an optional
 * right slot and the bottom divider. A non-null onClick makes the whole row clickable, labelled
 * with actionDescription; while disabled the row ignores clicks.
 */
@Composable
fun ListItemGenericImp(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    headlineModel: List<ListItemModel>,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    iconLeft: (@Composable () -> Unit)? = null,
    iconRight: (@Composable () -> Unit)? = null,
    actionDescription: String? = "Ativar",
    role: Role? = null,
    selected: Boolean = false,
    backgroundColor: Color = annecyColors.neutralLightPure,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    val clickModifier = if (onClick != null) {
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = isEnabled,
            onClickLabel = actionDescription,
            role = role,
            onClick = onClick
        )
    } else {
        Modifier
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .then(clickModifier)
            .then(if (selected) Modifier.semantics { this.selected = true } else Modifier)
            .mergeSemantics(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingXXXS),
            horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
            verticalAlignment = verticalAlignment
        ) {
            iconLeft?.invoke()
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                headlineModel.forEach { model ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
                        verticalAlignment = verticalAlignment
                    ) {
                        Row(modifier = Modifier.weight(1f), verticalAlignment = verticalAlignment) {
                            model.key?.invoke(this)
                        }
                        model.value?.invoke(this)
                    }
                }
            }
            iconRight?.invoke()
        }
        AnnecyDivider(isVisible = showDivider)
    }
}

/**
 * The item's children are read as one element by accessibility services.
 */
fun Modifier.mergeSemantics(): Modifier = composed {
    semantics(mergeDescendants = true, properties = MergeSemanticsReceiver)
}

/**
 * Tint of the item's icons and badges: the given colour while enabled, the disabled token otherwise.
 */
fun getTintColor(isEnabled: Boolean, color: Color = annecyColors.brandPrimaryPure): Color =
    if (isEnabled) color else TokensSemantics.DisabledColor

/**
 * Colour of the item's labels: the given colour while enabled, the disabled token otherwise.
 */
fun getLabelColor(isEnabled: Boolean, color: Color = annecyColors.neutralLightPure): Color =
    if (isEnabled) color else TokensSemantics.DisabledColor
