/*
 * Draws a select-style input: a bordered, clickable container shows a hint label, then either the
 * current value (with an optional leading icon) or a placeholder, with a chevron icon laid over
 * its end. When usePopup is true, a click flips a remembered expanded flag. That flag opens an
 * AnnecyDropdownMenu built from menuOptions, rotates the chevron and switches the border to its
 * focused colour. Picking an option closes the menu and passes the item to onItemSelected. One
 * TextFieldColors set, chosen from isEnabled and isError, colours the borders, background, texts
 * and helper. Many modifiers also write custom semantics keys and test tags, so styling values can
 * be read from the semantics tree.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_input_text.select

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_input_text.TextFieldColors
import com.ds.annecy.core_components.annecy_input_text.TextHelper
import com.ds.annecy.core_components.annecy_input_text.HelperText
import com.ds.annecy.core_components.annecy_input_text.HintText
import com.ds.annecy.core_components.annecy_input_text.PlaceholderText
import com.ds.annecy.core_components.annecy_input_text.TextAreaBorderWidth
import com.ds.annecy.core_components.annecy_input_text.TextAreaShape
import com.ds.annecy.core_components.annecy_input_text.TextFieldMinHeight
import com.ds.annecy.core_components.annecy_input_text.TextFieldMinWidth
import com.ds.annecy.core_components.annecy_input_text.TextStyleHint
import com.ds.annecy.core_components.annecy_input_text.TextStylePlaceholder
import com.ds.annecy.core_components.annecy_input_text.TextStyleTextHelper
import com.ds.annecy.core_components.annecy_input_text.utils.BorderActiveStateAttributes
import com.ds.annecy.core_components.annecy_input_text.utils.borderFocusActive
import com.ds.annecy.core_components.annecy_input_text.utils.getIconColor
import com.ds.annecy.core_components.annecy_input_text.utils.getStyleFromTextField
import com.ds.annecy.core_components.ripples.BrandRippleTheme
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.borderColorId
import com.ds.annecy.core_components.utils.borderRadiusId
import com.ds.annecy.core_components.utils.borderWidthId
import com.ds.annecy.core_components.utils.marginBottomId
import com.ds.annecy.core_components.utils.minHeightId
import com.ds.annecy.core_components.utils.minWidthId
import com.ds.annecy.core_components.utils.paddingEndId
import com.ds.annecy.core_components.utils.paddingStartId
import com.ds.annecy.core_components.utils.textStyleId
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Composable que representa um componente de entrada de texto do tipo select.
 *
 * @param modifier Modifier do componente.
 * @param textInput Texto de entrada.
 * @param textHint Texto de dica do componente.
 * @param placeHolder Texto de placeholder do componente.
 * @param textHelper Texto de ajuda do componente. Opcional.
 * @param isEnabled Indica se o componente está habilitado.
 * @param isError Indica se o componente está com erro.
 * @param usePopup Indica se o componente deve utilizar um Popup para exibir o menu.
 * @param menuOptions Lista de opções do menu.
 * @param onClick Função a ser chamada quando o componente é clicado. Opcional.
 * @param onItemSelected Função a ser chamada quando uma opção é selecionada.
 * @param iconContent Composable que representa o ícone do componente. Opcional.
 * @param popupContent Função composable que representa o conteúdo da opção do menu.
 */
@Composable
fun <T> AnnecyInputSelect(
    modifier: Modifier,
    textInput: String,
    textHint: String,
    placeHolder: String,
    textHelper: TextHelper? = null,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    usePopup: Boolean = true,
    menuOptions: List<T>,
    onClick: (() -> Unit)? = null,
    onItemSelected: (T) -> Unit,
    iconContent: @Composable (() -> Unit)? = null,
    popupContent: @Composable (RowScope.(T, Int, onItemSelected: (() -> Unit)?) -> Unit),
) {
    // Open/closed state is local to this composable and starts closed, so the parent cannot open
    // or close the menu directly; every later write toggles it, and each write is guarded by
    // usePopup.
    val expanded = remember { mutableStateOf(false) }
    // The target is 180 only when the menu is open and popups are in use, so with usePopup false
    // the chevron stays at 0; animateFloatAsState eases between the two values instead of
    // snapping.
    val rotationState: State<Float> = animateFloatAsState(targetValue = if (expanded.value && usePopup) 180f else 0f)
    // Recomputed on every recomposition from expanded, so the accessibility click label given
    // below always matches the current open or closed state.
    val dropDownClickLabel = if(expanded.value) "fechar" else "abrir"
    // Resolved once per recomposition for the current enabled/error pair and shared by the
    // background, border, hint, placeholder and helper text so they stay consistent.
    val colors = TextFieldColors.getTextFieldColors(isEnabled, isError)
    // The brand ripple applies to everything inside, including the clickable container and each
    // DropdownMenuItem in the menu.
    CompositionLocalProvider(LocalRippleTheme provides BrandRippleTheme()) {
        Column(
            modifier = modifier,
        ) {
            // Stacking lets the chevron Icon align to CenterEnd on top of the container without
            // taking horizontal space from the text column.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The clip comes before the borders and background so drawing stays inside
                // TextAreaShape. The first border takes its colour from expanded, treating an open
                // menu as focused, and the second uses the palette colour. The minimum width and
                // height are applied before the background, so the fill covers at least that size.
                Column(
                    modifier = Modifier.displayBounds()
                        .clip(TextAreaShape)
                        .borderFocusActive(isError, isEnabled)
                        .border(
                            width = AnnecyDimens.borderWidthThin,
                            color = BorderActiveStateAttributes(isError, isEnabled).getBorderColor(isFocused = expanded.value),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .border(
                            width = TextAreaBorderWidth,
                            color = colors.borderColor,
                            shape = TextAreaShape
                        )
                        .widthIn(min = TextFieldMinWidth)
                        .heightIn(min = TextFieldMinHeight)
                        .background(colors.background)
                        .clickable(
                            enabled = isEnabled,
                        ) { onClick?.invoke()
                            // The caller's onClick runs on every enabled click, even when usePopup
                            // is false; only the menu toggle depends on usePopup, and with
                            // isEnabled false neither runs because clickable is disabled.
                            if (usePopup) {
                                expanded.value = !expanded.value
                            }
                        }
                        .semantics {
                            // Declares the container as a dropdown list and attaches
                            // dropDownClickLabel to its click action for accessibility services.
                            role = Role.DropdownList
                            onClick(label = dropDownClickLabel){
                                true
                            }
                            testTag = "CONTAINER_INPUT_SELECT_TAG"
                            // These custom keys copy the colour, size, border and padding values
                            // into the semantics node so they can be checked without inspecting
                            // the drawn output.
                            colorId = colors.background
                            minWidthId = TextFieldMinWidth
                            minHeightId = TextFieldMinHeight
                            borderColorId = colors.borderColor
                            borderRadiusId = AnnecyDimens.borderRadiusLG
                            borderWidthId = AnnecyDimens.borderWidthHairline
                            paddingEndId = PaddingEndIcon
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The hint's top padding is spacingNano plus borderRadiusSM, the same sum used
                    // as the bottom padding of the value box below, so the content sits evenly
                    // inside the border.
                    HintText(
                        modifier = Modifier
                            .padding(
                                start = HorizontalPadding,
                                top = AnnecyDimens.spacingNano + AnnecyDimens.borderRadiusSM,
                                end = HorizontalPadding,
                                bottom = MarginBottomHint
                            )
                            .semantics {
                                testTag = "HINT_TEXT_TAG"
                                paddingStartId = HorizontalPadding
                                paddingEndId = HorizontalPadding
                                textStyleId = TextStyleHint
                                marginBottomId = MarginBottomHint
                                colorId = colors.hintColor
                            }
                            .displayBounds(),
                        textHint = textHint,
                        color = colors.hintColor
                    )
                    // The end padding is three times the start padding, leaving a wider gap on the
                    // side where the chevron is overlaid.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = HorizontalPadding,
                                end = HorizontalPadding * 3,
                                bottom = AnnecyDimens.spacingNano + AnnecyDimens.borderRadiusSM
                            )
                            .displayBounds(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // An empty value falls back to the placeholder: "" shows PlaceholderText
                        // with placeHolder, while "Option A" shows the icon (if any) followed by
                        // that text.
                        if (textInput.isNotEmpty()) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The optional icon is shown only when a value is present and sits
                                // before the text in the same row.
                                iconContent?.invoke()
                                // The style depends only on isEnabled, so error state does not
                                // change the value's text style here.
                                val style = getStyleFromTextField(isEnabled = isEnabled)
                                // Limited to one line with an ellipsis, so a long value is cut off
                                // rather than making the field taller.
                                Text(
                                    modifier = Modifier
                                        .displayBounds()
                                        .semantics {
                                            testTag = "INPUT_TEXT_SELECT_TAG"
                                            // Calls getStyleFromTextField again to record the same
                                            // colour used by style into the semantics node.
                                            colorId = getStyleFromTextField(isEnabled).color
                                        },
                                    text = textInput,
                                    style = style,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        } else {
                            PlaceholderText(
                                modifier = Modifier.semantics {
                                    testTag = "PLACE_HOLDER_TAG"
                                    textStyleId = TextStylePlaceholder
                                },
                                placeholderText = placeHolder,
                                color = colors.placeHolderColor,
                                maxLines = 1
                            )
                        }
                    }
                }
                // Decorative, so it has no content description. Rotation is applied after the end
                // padding and before the 16dp size, so the icon turns about its own centre and
                // flips in place when the menu opens.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_down_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = PaddingEndIcon)
                        .rotate(rotationState.value)
                        .size(16.dp)
                        .align(Alignment.CenterEnd)
                        .displayBounds(),
                    tint = getIconColor(isEnabled, isError),
                )
            }
            // The menu is composed only when popups are enabled; otherwise onClick is the caller's
            // only reaction to taps.
            if (usePopup) {
                AnnecyDropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { if (usePopup) {
                        // Dismissal toggles rather than setting false; because the menu is shown
                        // only while expanded is true, toggling here closes it.
                        expanded.value = !expanded.value
                    }
                    },
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .wrapContentHeight()
                        .displayBounds(),
                    offset = DpOffset(x = 0.dp, y = 5.dp),
                    content = {
                        menuOptions.forEachIndexed { index, item ->
                            DropdownMenuItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .displayBounds(),
                                onClick = {
                                    if(usePopup){
                                        // Closes the menu before reporting the chosen item, so the
                                        // selection callback runs with the menu already marked
                                        // closed.
                                        expanded.value = !expanded.value
                                    }
                                    onItemSelected(item)
                                },
                                contentPadding = PaddingValues(top = 0.dp),
                                content = {
                                    popupContent.invoke(
                                        this,
                                        item,
                                        index
                                    ) {
                                        // popupContent receives the RowScope, the item, its index
                                        // in menuOptions and this callback; calling the callback
                                        // performs the same close-then-select sequence as tapping
                                        // the menu item.
                                        if (usePopup) {
                                            expanded.value = !expanded.value
                                        }
                                        onItemSelected(item)
                                    }
                                },
                            )
                        }
                    },
                )
            }
            // The helper row is added only when textHelper is non-null, and it receives isError so
            // its colour and icon tint follow the error state.
            if (textHelper != null) {
                HelperText(
                    modifier = Modifier
                        .padding(top = MarginTopTextHelp)
                        .fillMaxWidth()
                        .displayBounds()
                        .semantics {
                            testTag = "TEXT_HELPER_TAG"
                            textStyleId = TextStyleTextHelper
                            colorId = colors.textHelperColor
                        },
                    helper = textHelper,
                    color = colors.textHelperColor,
                    tintIconColor = colors.tintIconColor,
                    isError = isError,
                )
            }
        }
    }
}

/**
 * PaddingEndIcon and HorizontalPadding use the same spacing value. Changing one does not update
 * the other, even though the value box's end gap is derived from HorizontalPadding.
 */
private val PaddingEndIcon = AnnecyDimens.spacingXXXS
private val HorizontalPadding = AnnecyDimens.spacingXXXS
private val MarginTopTextHelp = AnnecyDimens.spacingNano
private val MarginBottomHint = AnnecyDimens.spacingQuarck
