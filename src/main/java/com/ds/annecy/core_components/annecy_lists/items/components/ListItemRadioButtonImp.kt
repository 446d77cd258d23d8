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
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak

import com.ds.annecy.core_components.annecy_buttons.AnnecyRadioButton
import com.ds.annecy.core_components.annecy_lists.items.generic.ListItemGenericImp
import com.ds.annecy.core_components.annecy_lists.models.ListItemModel
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.icon.AnnecyAsset
import com.ds.annecy.core_components.icon.AssetType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * These tags let tests find the headline, the support text and the radio button, since the radio
 * button has no other semantics.
 */
private const val HEADLINE_TEST_TAG = "HEADLINE_TEST_TAG"
private const val SUPPORT_TEST_TAG = "SUPPORT_TEST_TAG"
private const val RADIO_BUTTON_TAG = "RADIO_BUTTON_TAG"

/**
 * List item radio button allow user select only one option list
 *
 *  @param isEnabled - Use this component to assign a value indicating whether the component is enabled.
 *  @param selected - Use this component to assign a value indicating whether the component is selected.
 *  @param headline - Use this component to assign a Headline to the List Items variant. The Headline component uses the AnnecyText component.
 *  @param headlineStyle - Use this component to assign a style to the Headline component text.
 *  @param headlineMaxLines - Limit the Max lines allowed for Headline component.
 *  @param support - Use this component to assign a Support supporting text to the List Items variant. The Support component uses the AnnecyText component.
 *  @param supportStyle - Use this component to assign a style to the Support component text.
 *  @param supportMaxLines - Limit the Max lines allowed for Support component.
 *  @param iconLeft - Use this component to assign the Icon to be displayed as leading content in the List Items variant. The ICON component uses the AnnecyAsset component.
 *  @param iconLeftColor - Use this component to assign a color to the Icon component. The default value is brandPrimaryPure.
 *  @param actionDescription - Use this component to implement the content description.
 *  @param switchOrder - Switch headline and support position.
 *  @param modifier - Component modifier.
 *  @param showDivider - Use this component to assign the visibility of the Divider component.
 *  @param onSelectListener - Action that will be triggered when the button is clicked.
 */
@Composable
fun ListItemRadioButtonImplement(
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
    selected: Boolean = true,
    showDivider: Boolean = true,
    onSelectListener: (Boolean) -> Unit,
) {
    // The same interaction source goes to the radio button and to the row, so a press on either
    // one shows its press state on both.
    val interactionSourceTrailingComponent = remember { MutableInteractionSource() }
    val headlineAndSupportBody: @Composable (RowScope.() -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With switchOrder the support text goes above the headline. In either order the
            // support line is left out only when it is null; an empty string still gets its own
            // text node.
            if (switchOrder) {
                if (support != null) {
                    // Paragraph line breaking and automatic hyphenation override whatever the
                    // caller's style set for those two fields. The color is taken from the same
                    // style.
                    AnnecyText(
                        text = support,
                        style = supportStyle.copy(lineBreak = LineBreak.Paragraph, hyphens = Hyphens.Auto),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        modifier = Modifier,
                        testTag = SUPPORT_TEST_TAG,
                    )
                }
                AnnecyText(
                    text = headline,
                    style = headlineStyle.copy(lineBreak = LineBreak.Paragraph, hyphens = Hyphens.Auto),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    modifier = Modifier,
                    testTag = HEADLINE_TEST_TAG,
                )
            } else {
                AnnecyText(
                    text = headline,
                    style = headlineStyle.copy(lineBreak = LineBreak.Paragraph, hyphens = Hyphens.Auto),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    modifier = Modifier,
                    testTag = HEADLINE_TEST_TAG,
                )
                if (support != null) {
                    AnnecyText(
                        text = support,
                        style = supportStyle.copy(lineBreak = LineBreak.Paragraph, hyphens = Hyphens.Auto),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        modifier = Modifier,
                        testTag = SUPPORT_TEST_TAG,
                    )
                }
            }
        }
    }

    // The radio button's own semantics are replaced by the test tag alone. Its checked state then
    // comes only from the row's selected flag and RadioButton role, not from a second node.
    val trailingRadioButton: @Composable (RowScope.() -> Unit) = {
        AnnecyRadioButton(
            modifier = Modifier.clearAndSetSemantics { testTag = RADIO_BUTTON_TAG },
            isChecked = selected,
            isEnabled = isEnabled,
            interactionSource = interactionSourceTrailingComponent,
            onCheckedChange = onSelectListener,
        )
    }

    // The item has one entry: the text column as the body and the radio button as the trailing
    // slot.
    val dataList = listOf(
        ListItemModel(headlineAndSupportBody, trailingRadioButton),
    )

    // A row click reports the inverse of the current selection: tapping a selected row passes
    // false. The caller decides whether to accept that or keep the item selected.
    ListItemGenericImp(
        modifier = modifier.semantics(
            mergeDescendants = false
        ) {
            // The row's selected state follows the selected parameter. It defaults to true, so an
            // item is announced and drawn as selected unless the caller passes false.
            this.selected = selected
        },
        headlineModel = dataList,
        verticalAlignment = Alignment.CenterVertically,
        iconLeft = iconLeft?.let {
            {
                // A null content description keeps the icon out of the accessibility text. The row
                // is described by its headline, support and action description.
                AnnecyAsset(
                    modifier = Modifier,
                    painter = iconLeft,
                    contentDescription = null,
                    tint = iconLeftColor,
                    isEnabled = isEnabled,
                    assetType = AssetType.ICON
                )
            }
        },
        iconRight = null,
        actionDescription = actionDescription,
        isEnabled = isEnabled,
        role = Role.RadioButton,
        interactionSource = interactionSourceTrailingComponent,
        showDivider = showDivider,
    ) { onSelectListener(!selected) }
}

/**
 * List item radio button allow user select only one option list
 *
 *  @param isEnabled - Use this component to assign a value indicating whether the component is enabled.
 *  @param selected - Use this component to assign a value indicating whether the component is selected.
 *  @param headline - Use this component to assign a Headline to the List Items variant. The Headline component uses the AnnecyText component.
 *  @param headlineStyle - Use this component to assign a style to the Headline component text.
 *  @param headlineMaxLines - Limit the Max lines allowed for Headline component.
 *  @param support - Use this component to assign a Support supporting text to the List Items variant. The Support component uses the AnnecyText component.
 *  @param supportStyle - Use this component to assign a style to the Support component text.
 *  @param supportMaxLines - Limit the Max lines allowed for Support component.
 *  @param imageLeft - Use this component to assign the Image to be displayed as leading content in the List Items variant. The IMAGE component uses the AnnecyAsset component.
 *  @param actionDescription - Use this component to implement the content description.
 *  @param switchOrder - Switch headline and support position.
 *  @param modifier - Component modifier.
 *  @param showDivider - Use this component to assign the visibility of the Divider component.
 *  @param onSelectListener - Action that will be triggered when the button is clicked.
 */
@Composable
fun ListItemRadioButtonImplement(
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
    selected: Boolean = true,
    showDivider: Boolean = true,
    onSelectListener: (Boolean) -> Unit,
) {
    // As in the icon variant, the radio button and the row share this source, so a press on either
    // one shows on both.
    val interactionSourceTrailingComponent = remember { MutableInteractionSource() }
    val headlineAndSupportBody: @Composable (RowScope.() -> Unit) = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The support text goes above the headline when switchOrder is set, and it is skipped
            // only when null.
            if (switchOrder) {
                if (support != null) {
                    AnnecyText(
                        text = support,
                        style = supportStyle.copy(lineBreak = LineBreak.Paragraph, hyphens = Hyphens.Auto),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        modifier = Modifier,
                        testTag = SUPPORT_TEST_TAG,
                    )
                }
                AnnecyText(
                    text = headline,
                    style = headlineStyle.copy(lineBreak = LineBreak.Paragraph, hyphens = Hyphens.Auto),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    modifier = Modifier,
                    testTag = HEADLINE_TEST_TAG,
                )
            } else {
                AnnecyText(
                    text = headline,
                    style = headlineStyle.copy(lineBreak = LineBreak.Paragraph, hyphens = Hyphens.Auto),
                    color = headlineStyle.color,
                    maxLines = headlineMaxLines,
                    modifier = Modifier,
                    testTag = HEADLINE_TEST_TAG,
                )
                if (support != null) {
                    AnnecyText(
                        text = support,
                        style = supportStyle.copy(lineBreak = LineBreak.Paragraph, hyphens = Hyphens.Auto),
                        color = supportStyle.color,
                        maxLines = supportMaxLines,
                        modifier = Modifier,
                        testTag = SUPPORT_TEST_TAG,
                    )
                }
            }
        }
    }

    // Only the test tag is left on the radio button. The row's selected flag and RadioButton role
    // carry its state.
    val trailingRadioButton: @Composable (RowScope.() -> Unit) = {
        AnnecyRadioButton(
            modifier = Modifier.clearAndSetSemantics { testTag = RADIO_BUTTON_TAG },
            isChecked = selected,
            isEnabled = isEnabled,
            interactionSource = interactionSourceTrailingComponent,
            onCheckedChange = onSelectListener,
        )
    }

    val dataList = listOf(
        ListItemModel(headlineAndSupportBody, trailingRadioButton),
    )

    // A row click passes the inverse of selected to the listener. The radio button passes the
    // value from its own onCheckedChange.
    ListItemGenericImp(
        modifier = modifier.semantics(
            mergeDescendants = false
        ) {
            // The selected parameter defaults to true here too.
            this.selected = selected
        },
        headlineModel = dataList,
        verticalAlignment = Alignment.CenterVertically,
        iconLeft = imageLeft?.let {
            {
                // The image is drawn as an IMAGE asset with no color argument, unlike the icon
                // variant, which passes iconLeftColor.
                AnnecyAsset(
                    modifier = Modifier,
                    painter = imageLeft,
                    contentDescription = null,
                    isEnabled = isEnabled,
                    assetType = AssetType.IMAGE
                )
            }
        },
        iconRight = null,
        actionDescription = actionDescription,
        isEnabled = isEnabled,
        role = Role.RadioButton,
        interactionSource = interactionSourceTrailingComponent,
        showDivider = showDivider,
    ) { onSelectListener(!selected) }
}
