/*
 * Builds a checkbox list row in two overloads, one with a tinted icon on the left and one with an
 * untinted image. Each overload puts the headline and optional support text into the key slot of a
 * single ListItemModel and an AnnecyCheckBox into its value slot, then passes that one-item list
 * to ListItemGenericImp. The row and the checkbox share one remembered MutableInteractionSource.
 * No checked state is held here: a row click or a checkbox change only reports a value through
 * onCheckedChange, so the caller must pass the new isChecked back in.
 */
package com.ds.annecy.core_components.annecy_lists.items.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak

import com.ds.annecy.core_components.annecy_checkbox.AnnecyCheckBox
import com.ds.annecy.core_components.annecy_lists.items.generic.ListItemGenericImp
import com.ds.annecy.core_components.annecy_lists.models.ListItemModel
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.icon.AnnecyAsset
import com.ds.annecy.core_components.icon.AssetType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Icon variant, in which the left painter is tinted with iconLeftColor. Unlike the image overload,
 * it always passes a non-null iconLeft lambda to ListItemGenericImp, and that lambda emits nothing
 * when iconLeft is null.
 */
@Composable
fun ListItemCheckBoxImplement(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    headline: String,
    headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
    headlineMaxLines: Int? = null,
    support: String? = null,
    supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
    supportMaxLines: Int? = null,
    actionDescription: String = "alternar",
    iconLeft: Painter? = null,
    iconLeftColor: Color = annecyColors.brandPrimaryPure,
    switchOrder: Boolean = false,
    isChecked: Boolean = true,
    showDivider: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Remembered so the same source survives recomposition, since both the row and the checkbox
    // are given it as their interactionSource.
    val itemSource = remember { MutableInteractionSource() }

    // One model is enough because the row has one text block and one control. The checkbox in the
    // value slot uses clearAndSetSemantics, so only its test tag remains, and accessibility reads
    // the checked state from the row's semantics instead.
    val listItensCheckBox = listOf(
        ListItemModel(
            key = {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // When switchOrder is true, the support text is placed above the headline.
                    // With support null, both branches show only the headline.
                    if (switchOrder) {
                        // A null support emits no text node, so tests looking for SUPPORT_TEST_TAG
                        // will not find one.
                        support?.let {
                            // Paragraph line breaking and automatic hyphenation are layered over
                            // the caller's style through copy, so every other style property is
                            // kept. The colour is also passed separately, taken from that same
                            // style.
                            AnnecyText(
                                text = it,
                                style = supportStyle.copy(
                                    lineBreak = LineBreak.Paragraph,
                                    hyphens = Hyphens.Auto,
                                ),
                                color = supportStyle.color,
                                maxLines = supportMaxLines,
                                testTag = SUPPORT_TEST_TAG,
                            )
                        }

                        // The headline is always rendered, whatever the order, and maxLines null
                        // leaves the line count to AnnecyText's own handling of null.
                        AnnecyText(
                            text = headline,
                            style = headlineStyle.copy(
                                lineBreak = LineBreak.Paragraph,
                                hyphens = Hyphens.Auto,
                            ),
                            color = headlineStyle.color,
                            maxLines = headlineMaxLines,
                            testTag = HEADLINE_TEST_TAG,
                        )
                    } else {
                        // The default order puts the headline first, with the same style
                        // adjustments as above.
                        AnnecyText(
                            text = headline,
                            style = headlineStyle.copy(
                                lineBreak = LineBreak.Paragraph,
                                hyphens = Hyphens.Auto,
                            ),
                            color = headlineStyle.color,
                            maxLines = headlineMaxLines,
                            testTag = HEADLINE_TEST_TAG,
                        )

                        // The support text is optional here too. It is drawn below the headline
                        // only when it is non-null.
                        support?.let {
                            AnnecyText(
                                text = it,
                                style = supportStyle.copy(
                                    lineBreak = LineBreak.Paragraph,
                                    hyphens = Hyphens.Auto,
                                ),
                                color = supportStyle.color,
                                maxLines = supportMaxLines,
                                testTag = SUPPORT_TEST_TAG,
                            )
                        }
                    }
                }
            },
            value = {
                AnnecyCheckBox(
                    modifier = Modifier.clearAndSetSemantics { testTag = CHECK_BOX_TEST_TAG },
                    isChecked = isChecked,
                    isEnabled = isEnabled,
                    interactionSource = itemSource,
                    onCheckedChange = onCheckedChange,
                )
            },
        ),
    )

    // The caller's modifier gets the toggleable state added on top. Together with Role.Checkbox
    // and onClick, this makes the whole row act as the checkbox. For example, when isChecked is
    // true, a tap calls onCheckedChange(false).
    ListItemGenericImp(
        modifier = modifier.semantics {
            // Exposes the checked state on the whole row
            toggleableState = if (isChecked) ToggleableState.On else ToggleableState.Off
        },
        headlineModel = listItensCheckBox,
        verticalAlignment = Alignment.CenterVertically,
        iconLeft = {
            iconLeft?.let {
                // The icon is tinted with iconLeftColor and receives isEnabled, so it follows the
                // row's enabled state.
                AnnecyAsset(
                    modifier = Modifier,
                    painter = it,
                    tint = iconLeftColor,
                    isEnabled = isEnabled,
                )
            }
        },
        actionDescription = actionDescription,
        isEnabled = isEnabled,
        role = Role.Checkbox,
        interactionSource = itemSource,
        onClick = { onCheckedChange(!isChecked) },
        showDivider = showDivider,
    )
}

/**
 * Image variant. It has the same parameters as the icon overload, except that imageLeft replaces
 * iconLeft and there is no tint colour.
 */
@Composable
fun ListItemCheckBoxImplement(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    headline: String,
    headlineStyle: TextStyle = AnnecyDesignSystem.theme.body100HighLight,
    headlineMaxLines: Int? = null,
    support: String? = null,
    supportStyle: TextStyle = AnnecyDesignSystem.theme.caption100,
    supportMaxLines: Int? = null,
    actionDescription: String = "alternar",
    imageLeft: Painter? = null,
    switchOrder: Boolean = false,
    isChecked: Boolean = true,
    showDivider: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The shared source works the same way as in the icon overload: the row and the checkbox use
    // the same instance.
    val itemSource = remember { MutableInteractionSource() }

    // This builds the same single model as the icon overload, with the same text order and
    // checkbox semantics.
    val listItensCheckBox = listOf(
        ListItemModel(
            key = {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // As above, switchOrder puts the optional support text before the headline.
                    if (switchOrder) {
                        // The support text is skipped entirely when it is null.
                        support?.let {
                            AnnecyText(
                                text = it,
                                style = supportStyle.copy(
                                    lineBreak = LineBreak.Paragraph,
                                    hyphens = Hyphens.Auto,
                                ),
                                color = supportStyle.color,
                                maxLines = supportMaxLines,
                                testTag = SUPPORT_TEST_TAG,
                            )
                        }

                        // The headline follows the support text in the switched order.
                        AnnecyText(
                            text = headline,
                            style = headlineStyle.copy(
                                lineBreak = LineBreak.Paragraph,
                                hyphens = Hyphens.Auto,
                            ),
                            color = headlineStyle.color,
                            maxLines = headlineMaxLines,
                            testTag = HEADLINE_TEST_TAG,
                        )
                    } else {
                        // This is the default order, with the headline first.
                        AnnecyText(
                            text = headline,
                            style = headlineStyle.copy(
                                lineBreak = LineBreak.Paragraph,
                                hyphens = Hyphens.Auto,
                            ),
                            color = headlineStyle.color,
                            maxLines = headlineMaxLines,
                            testTag = HEADLINE_TEST_TAG,
                        )

                        // The optional support text goes below the headline here.
                        support?.let {
                            AnnecyText(
                                text = it,
                                style = supportStyle.copy(
                                    lineBreak = LineBreak.Paragraph,
                                    hyphens = Hyphens.Auto,
                                ),
                                color = supportStyle.color,
                                maxLines = supportMaxLines,
                                testTag = SUPPORT_TEST_TAG,
                            )
                        }
                    }
                }
            },
            value = {
                AnnecyCheckBox(
                    modifier = Modifier.clearAndSetSemantics { testTag = CHECK_BOX_TEST_TAG },
                    isChecked = isChecked,
                    isEnabled = isEnabled,
                    interactionSource = itemSource,
                    onCheckedChange = onCheckedChange,
                )
            },
        ),
    )

    // Here iconLeft is null when imageLeft is null, rather than an empty lambda, so
    // ListItemGenericImp receives no left slot at all.
    ListItemGenericImp(
        modifier = modifier.semantics {
            // Exposes the checked state on the whole row
            toggleableState = if (isChecked) ToggleableState.On else ToggleableState.Off
        },
        headlineModel = listItensCheckBox,
        verticalAlignment = Alignment.CenterVertically,
        iconLeft = imageLeft?.let {
            {
                // The image is drawn as AssetType.IMAGE with no tint argument, so its own colours
                // are kept.
                AnnecyAsset(
                    modifier = Modifier,
                    painter = it,
                    isEnabled = isEnabled,
                    assetType = AssetType.IMAGE,
                )
            }
        },
        actionDescription = actionDescription,
        isEnabled = isEnabled,
        role = Role.Checkbox,
        interactionSource = itemSource,
        onClick = { onCheckedChange(!isChecked) },
        showDivider = showDivider,
    )
}

/**
 * These tags are private to this file and are shared by both overloads, so tests find the same
 * nodes whichever variant is used.
 */
private const val CHECK_BOX_TEST_TAG = "CHECK_BOX_TEST_TAG"
private const val HEADLINE_TEST_TAG = "HEADLINE_TEST_TAG"
private const val SUPPORT_TEST_TAG = "SUPPORT_TEST_TAG"
