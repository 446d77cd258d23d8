package com.ds.annecy.core_components.annecy_input_text.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_input_text.PlaceholderText
import com.ds.annecy.core_components.annecy_input_text.TextStylePlaceholder
import com.ds.annecy.core_components.annecy_input_text.utils.BorderActiveStateAttributes
import com.ds.annecy.core_components.annecy_input_text.utils.borderFocusActive
import com.ds.annecy.core_components.annecy_input_text.utils.getStyleFromTextField
import com.ds.annecy.core_components.utils.FillRowWithContent
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.borderColorId
import com.ds.annecy.core_components.utils.borderColorInFocusId
import com.ds.annecy.core_components.utils.borderWidthId
import com.ds.annecy.core_components.utils.borderWidthInFocusId
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.heightId
import com.ds.annecy.core_components.utils.marginEndId
import com.ds.annecy.core_components.utils.marginId
import com.ds.annecy.core_components.utils.paddingEndId
import com.ds.annecy.core_components.utils.textStyleId
import com.ds.annecy.core_components.utils.widthId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 *  O componente AnnecyInputSearch é uma caixa de texto utilizada para capturar a interação do usuário através de pesquisas em buscas
 *  e filtros em geral.
 *
 *  @param textQuery O texto que está sendo inserido pelo usuário.
 *  @param placeHolder O texto de dica exibido quando nenhuma entrada está presente (ou seja, texto que indica o que o usuário deve digitar).
 *  @param modifier Este parâmetro define o Modifier que será aplicado ao componente AnnecyInputSearch.
 *  É responsável por ajustar o layout, as dimensões, a posição e a aparência do componente.
 *  Os modificadores podem alterar a largura e a altura, aplicar padding ou margens, e até mesmo definir como o componente se comporta
 *  no layout pai.
 *  No contexto deste componente, o Modifier pode ser utilizado para customizar o comportamento visual da caixa de texto,
 *  como ajustar a largura, altura, ou até aplicar padding adicional ao texto.
 *
 *  @param isEnabled Indica se o campo de texto está interativo.
 *  @param colors As cores personalizadas para o componente de entrada de texto.
 *  @param keyboardOptions As configurações do teclado para o campo de texto, como ‘Concluir’, ‘Próximo’, etc.
 *  @param keyboardActions As ações que serão executadas quando o usuário interagir com o teclado.
 *  @param feedBackAccessibility É mandado ao acessibility como feedBack de um componente. exemplo: 1 resultado encontrado
 *  @param results Quantidade de resultados anunciada junto com o feedBackAccessibility.
 *  @param onClearClicked A função lambda que será executada quando o usuário clicar no botão de limpar texto.
 *  Esta função é chamada para redefinir o campo de entrada, geralmente alterando o estado "textQuery" para uma string vazia.
 *  Quando o botão de limpar é clicado, o onClearClicked deve ser chamado para limpar o conteúdo do campo de texto.
 *  @param onValueChange A função lambda que será chamada sempre que o valor do campo de texto mudar.
 *  Esta função é essencial para permitir que o estado textQuery seja atualizado de acordo com o que o usuário digita.
 *  A cada mudança na entrada de texto, onValueChange é executado para ajustar o valor de textQuery e, assim, refletir
 *  na UI a entrada do usuário.
 */
@Composable
fun AnnecyInputSearch(
    modifier: Modifier = Modifier.padding(16.dp),
    textQuery: String,
    placeHolder: String,
    isEnabled: Boolean = true,
    colors: InputSearchColors = InputSearchColors.getDefaultColors(
        isEnabled = isEnabled
    ),
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions(),
    feedBackAccessibility: String? = null,
    results: Int = 0,
    onClearClicked: () -> Unit,
    onValueChange: (String) -> Unit
) {

    // Starts false, so the clear button stays hidden until the field first gains focus, and it
    // hides again when focus is lost.
    var showClearButton by remember { mutableStateOf(false) }

    // The caller's modifier, which defaults to 16dp padding, applies to this outer Column, not to
    // the text field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BasicTextField(
            modifier = Modifier
                .semantics {
                    // Only an empty field takes the placeholder as its description, because the
                    // visible placeholder is cleared from semantics below and would otherwise
                    // never be announced.
                    if (textQuery.isEmpty()) {
                        contentDescription = placeHolder
                    }
                    // The result count is announced only when there is feedback text, a non-empty
                    // query and a non-zero count. For example, results = 1 with "resultado
                    // encontrado" gives "1 resultado encontrado", while results = 0 announces
                    // nothing.
                    if (!feedBackAccessibility.isNullOrEmpty() && textQuery.isNotEmpty()) {
                        if (results != 0) {
                            paneTitle = "$results $feedBackAccessibility"
                        }
                    }
                }
                .borderFocusActive(
                    false,
                    isEnabled,
                    shape = pillShape
                )
                .border(
                    shape = pillShape,
                    color = colors.borderColor,
                    width = TextSearchBorderWidth
                )
                .onFocusChanged {
                    // Mostra o botão de limpar se o campo de texto receber foco
                    showClearButton = it.isFocused
                }
                .semantics {
                    testTag = "INPUT_SEARCH_ID"
                    // Uses the same InputSearchTextColor lambda as the text style below, so the
                    // exposed color always equals the rendered text color.
                    colorId = InputSearchTextColor(isEnabled)
                }
                .displayBounds(),
            value = textQuery,
            onValueChange = onValueChange,
            readOnly = false,
            enabled = isEnabled,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            textStyle = getStyleFromTextField(
                isEnabled = isEnabled
            ).copy(
                color = InputSearchTextColor(isEnabled)
            ),
            decorationBox = { inputSearch ->
                Column(
                    modifier = Modifier
                        .height(ContainerHeight)
                        .clip(pillShape)
                        .background(colors.backgroundColor)
                        .semantics {
                            // These properties mirror the layout constants so tests can read
                            // sizes, colors and styles from the semantics tree. Change them
                            // together with the values they mirror.
                            testTag = "SEARCH_CONTAINER_TAG"
                            colorId = colors.backgroundColor
                            borderColorId = colors.borderColor
                            borderWidthId = TextSearchBorderWidth
                            // Built with the same arguments as the borderFocusActive call on the
                            // field, so the exposed focus width and color describe the border
                            // actually drawn.
                            borderWidthInFocusId = BorderActiveStateAttributes(
                                false,
                                isEnabled
                            ).getBorderWidth()
                            borderColorInFocusId = BorderActiveStateAttributes(
                                false,
                                isEnabled
                            ).getBorderColor(true)
                            heightId = ContainerHeight
                            marginId = PaddingInline
                            marginEndId = SpacingBetweenElements
                            paddingEndId = IconPaddingEnd
                            textStyleId = TextStylePlaceholder
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Decorative icon with no description. Its padding is PaddingInline on
                        // start, top and bottom and SpacingBetweenElements on the end.
                        Icon(
                            modifier = Modifier
                                .padding(
                                    start = PaddingInline,
                                    top = PaddingInline,
                                    end = SpacingBetweenElements,
                                    bottom = PaddingInline
                                )
                                .semantics {
                                    testTag = "INPUT_SEARCH_ICON_TAG"
                                    widthId = IconSize
                                    heightId = IconSize
                                    colorId = annecyColors.neutralDark02
                                }
                                .size(IconSize)
                                .displayBounds(),
                            painter = painterResource(R.drawable.ic_search_outline),
                            contentDescription = null,
                            tint = annecyColors.neutralDark02,
                        )

                        FillRowWithContent {
                            // The end padding is noneDp while the clear button is visible and
                            // SpacingBetweenElements otherwise, so the text never runs under the
                            // button.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(ContainerHeight)
                                    .padding(end = if (showClearButton && textQuery.isNotEmpty()) AnnecyDimens.noneDp else SpacingBetweenElements)
                                    .displayBounds(),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // The inner field is composed first and the placeholder after it
                                // in the same CenterStart Box, so the placeholder is drawn over
                                // the empty field.
                                inputSearch()

                                // The placeholder is shown only while the query is empty and
                                // disappears as soon as onValueChange delivers a non-empty text.
                                if (textQuery.isEmpty()) {
                                    // clearAndSetSemantics drops the placeholder's own text from
                                    // the accessibility tree, so it is not read twice alongside
                                    // the contentDescription set on the field.
                                    PlaceholderText(
                                        modifier = Modifier.clearAndSetSemantics {
                                            testTag = "PLACE_HOLDER_TAG"
                                            textStyleId = TextStylePlaceholder
                                            colorId = colors.placeHolderColor
                                        },
                                        placeholderText = placeHolder,
                                        color = colors.placeHolderColor
                                    )
                                }
                            }
                        }

                        // This condition must match the end-padding test on the Box above. When
                        // the button shows, the Box drops its end spacing because the button
                        // brings its own padding.
                        if (showClearButton && textQuery.isNotEmpty()) {
                            // The 48dp button size equals ContainerHeight, so the button fills the
                            // container height.
                            IconButton(
                                modifier = Modifier
                                    .padding(end = IconPaddingEnd)
                                    .size(IconButton)
                                    .semantics { contentDescription = "Limpar busca" }
                                    .displayBounds(),
                                onClick = onClearClicked,
                                content = {
                                    Icon(
                                        imageVector = Icons.Default.Close,
                                        contentDescription = null,
                                        tint = Color.Black,
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )
    }
}

private val IconSize = 16.dp
/**
 * The clear button's touch size, separate from IconSize, which only sizes the search glyph.
 */
private val IconButton = 48.dp
private val ContainerHeight = 48.dp
private val PaddingInline = AnnecyDimens.spacingXXXS
private val IconPaddingEnd = AnnecyDimens.spacingQuarck
private val SpacingBetweenElements = AnnecyDimens.spacingXXXS
private val TextSearchBorderWidth = AnnecyDimens.borderWidthHairline
/**
 * Public so other code can match the enabled and disabled text colors. The theme is read on each
 * call, so it follows the current AnnecyDesignSystem theme.
 */
val InputSearchTextColor: (Boolean) -> Color = { isEnabled: Boolean ->
    if (isEnabled) AnnecyDesignSystem.theme.colors.neutralDark03
    else AnnecyDesignSystem.theme.colors.neutralDark02
}
