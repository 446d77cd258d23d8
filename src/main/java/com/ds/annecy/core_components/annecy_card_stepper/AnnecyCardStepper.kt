package com.ds.annecy.core_components.annecy_card_stepper

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.annecy_badge.model.BadgeItem
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonStepper
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Um componente de cartão reutilizável que permite aos usuários aumentar ou diminuir um valor usando botões.
 *
 * Este componente exibe textos opcionais, um [badgeItem], e oferece acessibilidade integrada para atualizações dinâmicas de valores.
 * Ele é ideal para cenários como ajuste de quantidades de produtos, seleção de quantidade de itens, ou qualquer cenário que
 * exija um ajuste simples de valor numérico.
 *
 * @param modifier Modificador para customizar o layout ou comportamento deste componente no nível mais alto.
 * @param headline Obrigatório. O texto principal exibido no card.
 * Ideal para destacar informações cruciais relacionadas ao item ou ação.
 * @param supportTextTop Opcional. Texto complementar exibido logo abaixo do título principal.
 * Pode ser usado para fornecer contexto adicional ao `headline`.
 * @param highlightText Opcional. Texto adicional exibido com ênfase visual, como uma cor diferenciada.
 * @param supportTextBottom Opcional. Texto de suporte exibido na parte inferior do card.
 *Apoia o `headline` por meio de informações relevantes, como ângulos distintos do assunto ou complementos.
 * @param badgeItem Um modelo de `BadgeItem` para exibir uma badge no topo do card. Opcional.
 * Útil para destacar informações como "Novo", "Em promoção", etc.
 * @param enablePlusButton Define se o botão de aumentar valor está habilitado.
 * Desabilitar este botão impede o incremento do valor. Padrão é `true`.
 * @param enableMinusButton Define se o botão de diminuir valor está habilitado.
 * Desabilitar este botão impede a redução do valor. Padrão é `false`.
 * @param plusContentDescription Descrição de conteúdo para acessibilidade do botão de aumentar o valor.
 * Padrão é "Aumentar".
 * @param minusContentDescription Descrição de conteúdo para acessibilidade do botão de diminuir o valor.
 * Padrão é "Diminuir".
 * @param textToAccessibilityAnnounce Texto que será anunciado por leitores de tela após uma alteração de valor.
 * Este valor é obrigatório e deve refletir a mudança de valor para auxiliar usuários com deficiência visual.
 * @param onActionClick Opcional. Função de retorno chamada para um link do tipo "Tertiary".
 * Permite definir uma ação extra no card.
 * @param onButtonPlusClicked Função de retorno chamada quando o botão de aumentar o valor é clicado.
 * Geralmente utilizada para atualizar o estado de um valor numérico.
 * @param onButtonMinusClicked Função de retorno chamada quando o botão de diminuir o valor é clicado.
 * Geralmente utilizada para atualizar o estado de um valor numérico.
 */
@Composable
fun AnnecyCardStepper(
    modifier: Modifier = Modifier,

    headline: AnnotatedString,
    supportTextTop: AnnotatedString? = null,
    highlightText: AnnotatedString? = null,
    supportTextBottom: AnnotatedString? = null,

    badgeItem: BadgeItem? = null,

    enablePlusButton: Boolean = true,
    enableMinusButton: Boolean = false,

    plusContentDescription: String = "Aumentar",
    minusContentDescription: String = "Diminuir",

    textToAccessibilityAnnounce: String,

    onActionClick: (() -> Unit)? = null,
    onButtonPlusClicked: () -> Unit,
    onButtonMinusClicked: () -> Unit
) {
    // The host view is read here because announceForAccessibility is a View call, made from the
    // effect below.
    val view = LocalView.current
    // Set by either stepper click and never reset here, so once true, every later change of
    // textToAccessibilityAnnounce is announced, whatever caused it. It is held with remember, so
    // it starts as false again if the card leaves composition.
    var announce by remember { mutableStateOf(false) }
    AnnecyCardBase(
        modifier = modifier,
    ) {
        ConstraintLayout {
            val (text, button, buttonTertiary) = createRefs()

            Column(
                modifier = Modifier
                    .semantics {
                        // A traversal group makes screen readers read the whole text column before
                        // moving on to the stepper buttons.
                        isTraversalGroup = true
                    }
                    .constrainAs(text) {
                        top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)

                        // The text column sits above the tertiary button only when that button is
                        // shown. Otherwise it runs to the bottom of the card.
                        if (onActionClick != null) {
                            bottom.linkTo(buttonTertiary.top)
                        } else {
                            bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
                        }

                        start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
                        // The end is tied to the stepper's start, with the width filling the space
                        // between, so long text is cut by maxLines instead of running under the
                        // buttons.
                        end.linkTo(button.start, margin = AnnecyDimens.spacingXXXS)

                        width = Dimension.fillToConstraints
                    }
            ) {
                badgeItem?.buildModel(Modifier)

                // Merging descendants joins the headline and support texts into one focusable node
                // that is read in a single pass. The badge stays outside it and is read on its
                // own.
                Column(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) { }

                ) {
                    AnnecyText(
                        modifier = Modifier,
                        text = headline,
                        style = AnnecyDesignSystem.theme.body100HighLight,
                        maxLines = 1,
                    )

                    supportTextTop?.let {
                        AnnecyText(
                            modifier = Modifier,
                            text = it,
                            style = AnnecyDesignSystem.theme.caption150HighLight,
                            color = annecyColors.neutralDark02,
                            maxLines = 1
                        )
                    }

                    highlightText?.let {
                        AnnecyText(
                            modifier = if (supportTextBottom == null) {
                                Modifier
                                    .padding(
                                        bottom = AnnecyDimens.spacingXXXS
                                    )
                            } else {
                                Modifier
                            },
                            text = it,
                            style = AnnecyDesignSystem.theme.headingLG,
                            color = annecyColors.brandHighlightPure,
                            maxLines = 1
                        )
                    }

                    supportTextBottom?.let {
                        AnnecyText(
                            modifier = Modifier,
                            text = it,
                            style = AnnecyDesignSystem.theme.caption120,
                            color = annecyColors.neutralDark02,
                            maxLines = 2
                        )
                    }
                }
            }

            // The tertiary button is shown only when a callback is given, and its label is always
            // "Action".
            if (onActionClick != null) {
                AnnecyButtons.FixedTertiary(
                    modifier = Modifier
                        .constrainAs(buttonTertiary) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
                        },
                    text = "Action",
                    onClick = onActionClick
                )
            }

            AnnecyButtonStepper(
                modifier = Modifier
                    .constrainAs(button) {
                        // Linking both top and bottom centres the stepper vertically within the
                        // card's height.
                        top.linkTo(parent.top, margin = AnnecyDimens.spacingNano)
                        bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingNano)
                        end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
                    },
                plusContentDescription = plusContentDescription,
                minusContentDescription = minusContentDescription,
                enablePlusButton = enablePlusButton,
                enableMinusButton = enableMinusButton,
                onButtonPlusClicked = {
                    onButtonPlusClicked()
                    announce = true
                },
                onButtonMinusClicked = {
                    onButtonMinusClicked()
                    announce = true
                }
            )
        }
    }

    // Keyed on the announce text, so this runs on first composition and again each time the text
    // changes. The flag skips the first run, so nothing is announced until a button has been
    // clicked. If a click leaves the text unchanged, the key doesn't change and nothing is
    // announced.
    LaunchedEffect(textToAccessibilityAnnounce) {
        if (announce) view.announceForAccessibility(textToAccessibilityAnnounce)
    }
}
