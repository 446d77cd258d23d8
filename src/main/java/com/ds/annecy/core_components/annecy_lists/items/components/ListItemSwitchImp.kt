/*
 * Two overloads of ListItemSwitchImplements build a list row that pairs a text column with a
 * trailing AnnecySwitch and pass both to ListItemGenericImp as a single ListItemModel. The text
 * column shows the headline and an optional support line, and switchOrder decides which of the two
 * comes first. One remembered MutableInteractionSource is handed to both the switch and the row.
 * Neither function keeps the on/off state itself: tapping the switch or the row only reports a new
 * value through onSwitchChange, so the caller must store it and pass it back as isOn. The
 * overloads differ only in the left slot, which holds a tinted icon in one and an untinted image
 * in the other.
 */
package com.ds.annecy.core_components.annecy_lists.items.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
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

import com.ds.annecy.core_components.annecy_buttons.AnnecySwitch
import com.ds.annecy.core_components.annecy_lists.items.generic.ListItemGenericImp
import com.ds.annecy.core_components.annecy_lists.models.ListItemModel
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.icon.AnnecyAsset
import com.ds.annecy.core_components.icon.AssetType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Both overloads use these three tags, so the headline, the support text and the switch can be
 * found by the same tag whichever overload draws the row.
 */
private const val HEADLINE_TEST_TAG = "HEADLINE_TEST_TAG"
private const val SUPPORT_TEST_TAG = "SUPPORT_TEST_TAG"
private const val SWITCH_TEST_TAG = "SWITCH_TEST_TAG"

/** Item de lista com switch, específico de quando usado como toggle selection.*/
@Composable
fun ListItemSwitchImplements(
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
    isOn: Boolean = true,
    showDivider: Boolean = true,
    onSwitchChange: (Boolean) -> Unit,
) {
    // The remember call keeps the same source across recompositions, and the same instance goes to
    // AnnecySwitch and to ListItemGenericImp.
    val interactionSource = remember { MutableInteractionSource() }

    // A ordem em que os textos serão exibidos. Caso a prop switchOrder seja true, o texto "support" será exibido primeiro.
    val switchItem: @Composable RowScope.() -> Unit = {

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {
            // When support is null, both branches draw only the headline, so switchOrder makes no
            // difference. For example, support = "Extra" with switchOrder = true draws "Extra"
            // above the headline.
            if (switchOrder){
                // A null support skips this text entirely, and the column holds only the headline.
                support?.let { secondText ->
                    AnnecyText(
                        text = secondText,
                        style = supportStyle.copy(
                            hyphens = Hyphens.Auto,
                            lineBreak = LineBreak.Paragraph
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG,
                        modifier = Modifier
                    )
                }
                AnnecyText(
                    text = headline,
                    style = headlineStyle.copy(
                        hyphens = Hyphens.Auto,
                        lineBreak = LineBreak.Paragraph
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG,
                    modifier = Modifier
                )
            } else {
                // This is the default order, with the headline on top. The style is copied with
                // automatic hyphenation and paragraph line breaking, and its color is passed
                // separately.
                AnnecyText(
                    text = headline,
                    style = headlineStyle.copy(
                        hyphens = Hyphens.Auto,
                        lineBreak = LineBreak.Paragraph
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG,
                    modifier = Modifier
                )
                support?.let { secondText ->
                    AnnecyText(
                        text = secondText,
                        style = supportStyle.copy(
                            hyphens = Hyphens.Auto,
                            lineBreak = LineBreak.Paragraph
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG,
                        modifier = Modifier
                    )
                }
            }
        }
    }

    // clearAndSetSemantics removes the switch's own semantics and keeps only the test tag, so
    // accessibility services read the role and the on/off state from the row's semantics instead.
    val trailingItem: @Composable RowScope.() -> Unit = {
        AnnecySwitch(
            modifier = Modifier.clearAndSetSemantics {
                testTag = SWITCH_TEST_TAG
            },
            isChecked = isOn,
            isEnabled = isEnabled,
            onSwitchChange = onSwitchChange,
            interactionSource = interactionSource
        )
    }
    // The generic item takes a list of models, and here the list always has exactly one entry: the
    // text column plus the switch.
    val listItem: List<ListItemModel> = listOf(ListItemModel(switchItem, trailingItem))

    // Tapping anywhere on the row calls onSwitchChange(!isOn); with isOn = true the callback
    // receives false. The row does not change any state itself, so unless the caller updates isOn,
    // both the switch and the toggleable state stay as they were.
    ListItemGenericImp(
        modifier = modifier.semantics {
            // The row reports its toggleable state from isOn alone: true maps to On and false maps
            // to Off, with no indeterminate case.
            toggleableState = if (isOn) ToggleableState.On else ToggleableState.Off
        },
        headlineModel = listItem,
        verticalAlignment = Alignment.CenterVertically,
        iconLeft = iconLeft?.let {
            @Composable {
                // With no content description the icon is decorative. It is drawn as
                // AssetType.ICON, tinted with iconLeftColor, and follows isEnabled.
                AnnecyAsset(
                    modifier = Modifier,
                    painter = it,
                    contentDescription = null,
                    tint = iconLeftColor,
                    isEnabled = isEnabled,
                    assetType = AssetType.ICON,
                )
            }
        },
        isEnabled = isEnabled,
        role = Role.Switch,
        actionDescription = actionDescription,
        interactionSource = interactionSource,
        showDivider = showDivider,
        onClick = {
            onSwitchChange(!isOn)
        }
    )
}

/**b.	ImageLeft: Slot configurável para conteúdos visuais à esquerda, como avatares*/
@Composable
fun ListItemSwitchImplements(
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
    isOn: Boolean = true,
    showDivider: Boolean = true,
    onSwitchChange: (Boolean) -> Unit,
) {
    // As in the icon overload, this single source is shared by the switch and the row.
    val interactionSource = remember { MutableInteractionSource() }

    // A ordem em que os textos serão exibidos. Caso a prop switchOrder seja true, o texto "support" será exibido primeiro.
    val switchItem: @Composable RowScope.() -> Unit = {

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {
            // The same ordering rule applies here: support comes first only when switchOrder is
            // true and support is not null.
            if (switchOrder){
                // A null support skips this text, so only the headline is drawn.
                support?.let { secondText ->
                    AnnecyText(
                        text = secondText,
                        style = supportStyle.copy(
                            hyphens = Hyphens.Auto,
                            lineBreak = LineBreak.Paragraph
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG,
                        modifier = Modifier
                    )
                }
                AnnecyText(
                    text = headline,
                    style = headlineStyle.copy(
                        hyphens = Hyphens.Auto,
                        lineBreak = LineBreak.Paragraph
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG,
                    modifier = Modifier
                )
            } else {
                // The default order puts the headline above the optional support line.
                AnnecyText(
                    text = headline,
                    style = headlineStyle.copy(
                        hyphens = Hyphens.Auto,
                        lineBreak = LineBreak.Paragraph
                    ),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    testTag = HEADLINE_TEST_TAG,
                    modifier = Modifier
                )
                support?.let { secondText ->
                    AnnecyText(
                        text = secondText,
                        style = supportStyle.copy(
                            hyphens = Hyphens.Auto,
                            lineBreak = LineBreak.Paragraph
                        ),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        testTag = SUPPORT_TEST_TAG,
                        modifier = Modifier
                    )
                }
            }
        }
    }

    // As in the other overload, only the test tag survives on the switch, and the row alone
    // supplies Role.Switch and the toggleable state.
    val trailingItem: @Composable RowScope.() -> Unit = {
        AnnecySwitch(
            modifier = Modifier.clearAndSetSemantics { testTag = SWITCH_TEST_TAG },
            isChecked = isOn,
            isEnabled = isEnabled,
            onSwitchChange = onSwitchChange,
            interactionSource = interactionSource
        )
    }
    // The list always holds one model, made of the text column and the switch.
    val listItem: List<ListItemModel> = listOf(
        ListItemModel(switchItem, trailingItem)
    )

    // Tapping the row sends !isOn to onSwitchChange; for example, isOn = false sends true. The
    // caller must feed the new value back as isOn.
    ListItemGenericImp(
        modifier = modifier.semantics {
            // As in the icon overload, isOn alone decides between On and Off.
            toggleableState = if (isOn) ToggleableState.On else ToggleableState.Off
        },
        headlineModel = listItem,
        verticalAlignment = Alignment.CenterVertically,
        iconLeft = imageLeft?.let {
            // The image goes into the left slot as AssetType.IMAGE with no tint. It is built only
            // when imageLeft is given.
            @Composable {
                // The image has no content description, so it is decorative, and it still receives
                // isEnabled.
                AnnecyAsset(
                    modifier = Modifier,
                    painter = it,
                    contentDescription = null,
                    isEnabled = isEnabled,
                    assetType = AssetType.IMAGE,
                )
            }
        },
        isEnabled = isEnabled,
        role = Role.Switch,
        actionDescription = actionDescription,
        interactionSource = interactionSource,
        showDivider = showDivider,
        onClick = {
            onSwitchChange(!isOn)
        }
    )
}
