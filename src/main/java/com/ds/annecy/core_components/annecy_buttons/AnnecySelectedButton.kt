/*
 * Renders a selectable option button whose fill, text colour, border and corner radius depend on
 * the selection and on whether the current brand is "SAMS". The composable works out its colours
 * from isSelected and builds an accessibility suffix from position and total. It then stacks a
 * headline and optional support text in a centred Column. A click passes the headline, support
 * text and the negated selection to onClick; the button keeps no state, so the caller must pass
 * the new value back as isSelected. The private helpers feed both drawing and semantics.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.ds.annecy.brands.core.preview.AnnecyPreview
import com.ds.annecy.core_components.utils.NoRippleInteractionSource
import com.ds.annecy.core_components.utils.borderColorId
import com.ds.annecy.core_components.utils.borderRadiusId
import com.ds.annecy.core_components.utils.borderWidthId
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_components.utils.textAlignId
import com.ds.annecy.core_components.utils.textStyleId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Botão para selecionar / deselecionar uma opção de uma lista de opções, a escolha é indicada através de um
 * fundo de cor diferente.
 *
 * O componente é dividido em duas partes principais:
 * 1. Título ([headline])
 * 2. Descrição / Texto de suporte ([supportText])
 *
 * @param modifier Modificador para customizar o layout ou comportamento do botão.
 * @param headline Título obrigatório.
 * @param supportText Descrição / texto de suporte (opcional)
 * @param isSelected Define se o botão está selecionado (opcional).
 * @param position Posição do item na lista, usada na descrição de acessibilidade (opcional).
 * @param total Quantidade de itens na lista, usada na descrição de acessibilidade (opcional).
 * @param onClick Chamado quando o botão está habilitado e é clicado, traz título ([headline]),
 * descrição ([supportText]) e o estado do item clicado.
 *
 */
@Composable
fun AnnecySelectedButton(
  modifier: Modifier = Modifier,
  headline: String,
  supportText: String? = null,
  isSelected: Boolean = false,
  position: Int? = null,
  total: Int? = null,
  onClick: (String, String, Boolean) -> Unit,
) {
  // Selected fills with the brand colour (brandPrimary03 for "SAMS", brandPrimaryPure otherwise);
  // unselected stays transparent, so only the border shows.
  val containerColor = if (isSelected) {
    if (AnnecyDesignSystem.currentBrand == "SAMS") {
      getAnnecyColors().brandPrimary03
    } else {
      getAnnecyColors().brandPrimaryPure
    }
  } else {
    getAnnecyColors().transparent
  }

  // Text colour is the inverse of the fill: light text on the filled selected state,
  // brand-coloured text on the transparent unselected one.
  val textColor = if (isSelected) {
    getAnnecyColors().neutralLightPure
  } else {
    if (AnnecyDesignSystem.currentBrand == "SAMS") {
      getAnnecyColors().brandPrimary03
    } else {
      getAnnecyColors().brandPrimaryPure
    }
  }

  // The suffix appears only when both values are given; position 1 and total 3 give ", 1 de 3",
  // and if either is null the description is just the text.
  val concatenatedListDescription: String = if (position == null || total == null) {
    ""
  } else {
    ", $position de $total"
  }

  val noRippleInteractionSource = NoRippleInteractionSource()
  // Border and background use the same rounded shape, and clip comes before clickable, so the
  // ripple is drawn inside the rounded corners.
  Column(
    modifier = modifier
      .height(AnnecyDimens.spacingMD)
      .border(width = borderWidth(),  color = borderColor(), RoundedCornerShape(borderRadius()))
      .background(containerColor, shape = RoundedCornerShape(borderRadius()))
      .clip(RoundedCornerShape(borderRadius()))
      .clickable(
        interactionSource = noRippleInteractionSource,
        indication = rememberRipple(),
        enabled = true,
        onClickLabel = "alternar",
        role = Role.RadioButton,
      ) {
        // The third argument is the requested state, not the current one. A null supportText
        // becomes the string "null" through toString(), not an empty string.
        onClick(headline, supportText.toString(), !isSelected)
      }
      .clearAndSetSemantics {
        toggleableState = if (isSelected) ToggleableState.On else ToggleableState.Off
        // For example, headline "Opção SP", support "opção", position 1 and total 3 give "Opção SP
        // opção, 1 de 3"; a null or empty support text drops the middle part and its space.
        contentDescription =
          if (supportText.isNullOrEmpty()) {
            "$headline$concatenatedListDescription"
          } else {
            "$headline $supportText$concatenatedListDescription"
          }
        testTag = "BUTTON_SELECT_ID"
        // These mirror the same values used for drawing into semantics, so the styling can be read
        // back from the node.
        borderRadiusId = borderRadius()
        borderWidthId = borderWidth()
        borderColorId = borderColor()
        colorId = containerColor
      }
      .defaultMinSize(minWidth = AnnecyDimens.spacingLG),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      modifier = Modifier.semantics {
        testTag = "HEADLINE_ID"
        textStyleId = AnnecyDesignSystem.theme.body100HighLight
        textAlignId = TextAlign.Center
        colorId = textColor
      },
      text = headline,
      style = AnnecyDesignSystem.theme.body100HighLight,
      color = textColor,
      textAlign = TextAlign.Center,
    )

    // Only a null support text skips this Text; an empty string still renders one, while the
    // content description treats empty like null.
    supportText?.let {
      Text(
        modifier = Modifier.semantics {
          testTag = "SUPPORT_TEXT_ID"
          textStyleId = AnnecyDesignSystem.theme.body100HighLight
          textAlignId = TextAlign.Center
          colorId = textColor
        },
        text = it,
        style = AnnecyDesignSystem.theme.body100HighLight,
        color = textColor,
        textAlign = TextAlign.Center,
      )
    }
  }
}

/**
 * "SAMS" gets pill-shaped corners and every other brand the large radius; the same value shapes
 * the border, background, clip and semantics.
 */
private fun borderRadius(): Dp {
  return if (AnnecyDesignSystem.currentBrand == "SAMS") {
    AnnecyDimens.borderRadiusPill
  } else {
    AnnecyDimens.borderRadiusLG
  }
}

/**
 * "SAMS" gets the thin border width and any other brand the hairline width.
 */
private fun borderWidth(): Dp {
  return if (AnnecyDesignSystem.currentBrand == "SAMS") {
    AnnecyDimens.borderWidthThin
  } else {
    AnnecyDimens.borderWidthHairline
  }
}

/**
 * This uses the same brand colour choice as the selected fill and the unselected text, so the
 * border always matches them.
 */
private fun borderColor(): Color {
  return if (AnnecyDesignSystem.currentBrand == "SAMS") {
    getAnnecyColors().brandPrimary03
  } else {
    getAnnecyColors().brandPrimaryPure
  }
}

@Preview
@Composable
fun Preview() {
   // The preview uses brand "ATC", unselected, at position 1 of 3, so the list suffix is built;
   // the click handler ignores its arguments.
   AnnecyPreview(brand = "ATC") {
    AnnecySelectedButton(
      headline = "Opção SP",
      supportText = "opção",
      isSelected = false,
      position = 1,
      total = 3,
      onClick = { _: String, _: String, _: Boolean -> },
    )
  }
}
