/*
 * Draws a pill-shaped filter tag whose fill and border colours are chosen from enabled and
 * selected, with disabled taking precedence. The composable keeps no selection state of its own. A
 * click reports the label and the negated selected flag through onClick, and the caller must pass
 * the new value back as selected before the look changes. The Row's semantics are replaced with a
 * description, a toggle state, a test tag and design-token values stored through the set*Id
 * helpers. The inner Text records its own tag and tokens.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_tagfilter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.utils.NoRippleInteractionSource
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setBorderColorId
import com.ds.annecy.core_components.utils.setBorderRadiusId
import com.ds.annecy.core_components.utils.setBorderWidthId
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setPaddingBottomId
import com.ds.annecy.core_components.utils.setPaddingTopId
import com.ds.annecy.core_components.utils.setTextAlignId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Componente AnnecyTagFilter.
 *
 * Renderiza um rótulo selecionável com estados visuais para `selected`, `default` e `disabled`.
 * O estado de seleção vem de [selected]; o estado alternado é comunicado via [onClick].
 *
 * @param modifier Modificador para layout e acessibilidade.
 * @param label Texto exibido no chip.
 * @param enabled Habilita ou desabilita interações e feedback visual.
 * @param selected Indica se o chip está selecionado.
 * @param onClick Callback `(label, isSelected)` chamado ao alternar o estado.
 *
 * @example
 * ```
 * AnnecyTagFilter(modifier = Modifier, label = "Táxi", enabled = true, onClick = { label, sel -> })
 * ```
 */
@Composable
fun AnnecyTagFilter(
    modifier: Modifier,
    label: String,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClick: (String, Boolean) -> Unit,
) {
    // Disabled is checked before selected, so enabled=false with selected=true still gets
    // neutralLight03. An enabled, unselected tag is transparent and shows only its border.
    val backgroundColor = when {
        !enabled -> annecyColors.neutralLight03
        selected -> annecyColors.brandPrimary01
        else -> annecyColors.transparent
    }

    // Uses the same precedence as the fill. Only the enabled, unselected tag has an outline
    // colour, brandPrimaryPure, that differs from its fill.
    val borderColor = when {
        !enabled -> annecyColors.neutralLight03
        selected -> annecyColors.brandPrimary01
        else -> annecyColors.brandPrimaryPure
    }

    val interactionSource = NoRippleInteractionSource()
    val indication = rememberRipple()

    // Padding comes before border and background, so the 12.dp vertical padding sits outside the
    // pill. The later clip keeps the click indication inside the same pill shape.
    Row(
        modifier = modifier
            .padding(vertical = PADDING_VERTICAL)
            .height(AnnecyDimens.spacingXXS)
            .border(
                width = AnnecyDimens.borderWidthHairline,
                color = borderColor,
                shape = RoundedCornerShape(AnnecyDimens.borderRadiusPill)
            )
            .background(
                backgroundColor,
                RoundedCornerShape(AnnecyDimens.borderRadiusPill)
            )
            .clip(RoundedCornerShape(AnnecyDimens.borderRadiusPill))
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = "Alternar sel"+"eção",
                role = Role.Button,
                onClick = remember(onClick, label, selected) {
                    {
                        // Sends the requested next state rather than the current one:
                        // selected=false reports true. The remember keys include selected so the
                        // lambda is rebuilt on every change; without that key it would keep
                        // sending the same stale value.
                        onClick(label, !selected)
                    }
                },
            )
            .clearAndSetSemantics(
                remember<SemanticsPropertyReceiver.() -> Unit>(label, selected, borderColor, backgroundColor) {
                    {
                        // clearAndSetSemantics discards the child Text's semantics from this node.
                        // The label reaches accessibility only through this contentDescription.
                        contentDescription = label
                        // Reflects selected only. The enabled flag is not part of this state.
                        toggleableState = if (selected) ToggleableState.On else ToggleableState.Off
                        testTag = "TAG_FILTER_ID"
                        // Stores the same token values used for drawing. This is why borderColor
                        // and backgroundColor are remember keys: the recorded colours must follow
                        // the computed ones.
                        setBorderRadiusId(AnnecyDimens.borderRadiusPill)
                        setBorderWidthId(AnnecyDimens.borderWidthHairline)
                        setBorderColorId(borderColor)
                        setColorId(backgroundColor)
                        setPaddingBottomId(PADDING_VERTICAL)
                        setPaddingTopId(PADDING_VERTICAL)
                    }
                }
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text colour depends on enabled alone. Selecting the tag changes only the fill and
        // border behind the text.
        Text(
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingNano)
                .semantics(mergeDescendants = false) {
                    testTag = "LABEL_ID"
                    setTextStyleId(AnnecyDesignSystem.theme.caption100HighLight)
                    setTextAlignId(TextAlign.Center)
                    setColorId(annecyColors.brandPrimaryPure)
                },
            text = label,
            color = if (enabled) annecyColors.brandPrimaryPure else annecyColors.neutralDark02,
            textAlign = TextAlign.Center,
            style = AnnecyDesignSystem.theme.caption100HighLight,
        )
    }
}

/**
 * Top-level value used both for the layout padding and for the padding tokens recorded in
 * semantics. Changing it updates both together.
 */
val PADDING_VERTICAL = 12.dp
