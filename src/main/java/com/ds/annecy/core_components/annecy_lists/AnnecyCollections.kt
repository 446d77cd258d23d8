@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_lists

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.annecy_buttons.AnnecyRadioButton
import com.ds.annecy.core_components.ripples.RowRipple
import com.ds.annecy.core_components.utils.MinimalReviewApproved
import com.ds.annecy.core_components.utils.UiReviewPendent
import com.ds.annecy.core_components.utils.UsabilityReviewPendent
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.onKeyEnterOrSpaceClicked

/**
 *
 * AnnecyCollections
 *
 * The `AnnecyCollections` object provides a set of collections to represent items.
 *
 * The `AnnecyCollections.SingleTextItem` Composable allows you to display a list of items with a singleText or optional icons and a clickable feature.
 * Supports row ripple feature.
 *
 * The `AnnecyCollections.DoubleTextItem` Composable allows you to display a list of items with two texts or optional icons and a clickable feature.
 * Supports row ripple feature.
 *
 * The `AnnecyCollections.RadioButtonItem` Composable allows you to display a list of items with and a radio button selector.
 *
 */
object AnnecyCollections {
    /**
     * An enabled row has a transparent background, and a disabled one is filled with
     * neutralLight03.
     */
    val BackgroundColor: (Boolean) -> Color = { isEnable ->
        if (isEnable) annecyColors.transparent else annecyColors.neutralLight03
    }
    val TintColor: (Boolean) -> Color = { isEnable ->
        if (isEnable) Color.Black else Color.Gray
    }
    /**
     * A disabled custom tint keeps its hue and is drawn at 38% alpha.
     */
    val RowIconCustomTintColor: (Color, Boolean) -> Color = { color, isEnable ->
        if (isEnable) color else color.copy(alpha = 0.38f)
    }
    val TextColor: (Boolean) -> Color = { isEnable ->
        if (isEnable) Color.Black else Color.Gray
    }

    /**
     * This Composable function creates a row with a single line of text with [text].
     * optional customizable Painter properties [leftIcon] [leftIconTint] [rightIcon] [rightIconTint].
     *
     * @param modifier a Modifier to apply custom modifications
     * @param text a string with the item text
     * @param leftIcon a custom image to the icon Painter
     * @param leftIconTint the color displayed over the icon
     * @param rightIcon a custom image to the icon Painter
     * @param rightIconTint the color displayed over the icon
     * @param isLoading if the Composable will be in the loading state (Show the skeleton on the screen, and will disabled click)
     * @param isEnable [Boolean] to define the Composable's state if it's Enable/Disable
     * @param actionDescription A11y [String] to define a description for the action on the talkback accessibility feature
     * @param itemLoadingStateDescription A11y [String] to define a description for the loadingState on the talkback accessibility feature
     * @param onClick [lambda function] to define an action when the Composable is clicked
     */
    @MinimalReviewApproved
    @UiReviewPendent
    @UsabilityReviewPendent
    @Composable
    fun SingleTextItem(
        text: String,
        modifier: Modifier,
        leftIcon: Painter? = null,
        leftIconTint: Color? = null,
        rightIcon: Painter? = null,
        rightIconTint: Color? = null,
        isLoading: Boolean = false,
        isEnable: Boolean = true,
        actionDescription: String = "Ativar",
        itemLoadingStateDescription: String = "Carregando",
        onClick: () -> Unit
    ) {
        val background = BackgroundColor(isEnable)
        // The state starts empty and is overwritten on every composition, so the text always shows
        // the text of the latest call.
        val labelState = remember { mutableStateOf("") }
        labelState.value = text

        // Clicks are accepted only when the item is enabled and not loading. For example, isEnable
        // = true with isLoading = true gives a disabled clickable.
        val clickable = isEnable && !isLoading
        val clickModifier = Modifier
            .clickable(
                enabled = clickable,
                onClickLabel = actionDescription,
                onClick = { onClick() }
            )
            .semantics {
                // While loading, the node is described by the loading text. Otherwise no
                // description is set here, and the children's text supplies it.
                if (isLoading) {
                    contentDescription = itemLoadingStateDescription
                }
            }
        // Outside the loading state this is the empty Modifier, so chaining it has no effect.
        val skeletonModifier = if (isLoading) {
            Modifier.annecySkeleton(true)
        } else {
            Modifier
        }
        val padding = 16.dp
        // RowRipple becomes the ripple theme for the clickable indication inside this row only.
        CompositionLocalProvider(LocalRippleTheme provides RowRipple()) {
            // Modifier order matters here. The background is painted first, and the click area and
            // ripple wrap the padding, so the padded 16dp border is also tappable.
            Row(
                modifier = modifier
                    .background(background)
                    .then(clickModifier)
                    .onKeyEnterOrSpaceClicked { onClick() }
                    .padding(padding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                leftIcon?.let {
                    RowIcon(
                        modifier = skeletonModifier,
                        icon = it,
                        isEnable = isEnable,
                        tint = leftIconTint
                    )
                }

                // weight(1f) gives the text all width left over by the icons, which pushes the
                // right icon to the end. The skeleton is applied after the padding, so it covers
                // only the text area.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = padding)
                        .then(skeletonModifier),
                    text = labelState.value,
                    color = TextColor(isEnable)
                )

                rightIcon?.let {
                    RowIcon(
                        modifier = skeletonModifier,
                        icon = it,
                        isEnable = isEnable,
                        tint = rightIconTint
                    )
                }
            }
        }
    }

    /**
     * This Composable function creates a row with two line of text with [title] and [subtitle].
     * optional customizable Painter properties [leftIcon] [leftIconTint] [rightIcon] [rightIconTint].
     *
     * @param modifier a Modifier to apply custom modifications
     * @param title a string with the item title text
     * @param subtitle a string with the item subTitle text
     * @param leftIcon a custom image to the icon Painter
     * @param leftIconTint the color displayed over the icon
     * @param rightIcon a custom image to the icon Painter
     * @param rightIconTint the color displayed over the icon
     * @param isLoading if the Composable will be in the loading state (Show the skeleton on the screen, and will disabled click)
     * @param isEnable [Boolean] to define the Composable's state if it's Enable/Disable
     * @param actionDescription A11y [String] to define a description for the action on the talkback accessibility feature
     * @param itemLoadingStateDescription A11y [String] to define a description for the loadingState on the talkback accessibility feature
     * @param onClick [lambda function] to define an action when the Composable is clicked
     */
    @Composable
    fun DoubleTextItem(
        title: String,
        subtitle: String,
        modifier: Modifier,
        leftIcon: Painter? = null,
        leftIconTint: Color? = null,
        rightIcon: Painter? = null,
        rightIconTint: Color? = null,
        isLoading: Boolean = false,
        isEnable: Boolean = true,
        actionDescription: String = "Ativar",
        itemLoadingStateDescription: String = "Carregando",
        onClick: () -> Unit
    ) {
        val background = BackgroundColor(isEnable)
        // Each label is written into its state on every composition, so the lines always show the
        // latest arguments.
        val labelTitleState = remember { mutableStateOf("") }
        labelTitleState.value = title

        val labelSubTitleState = remember { mutableStateOf("") }
        labelSubTitleState.value = subtitle

        // Clicks are accepted only when the item is enabled and not loading.
        val clickable = isEnable && !isLoading
        val clickModifier = Modifier
            .clickable(
                enabled = clickable,
                onClickLabel = actionDescription,
                onClick = { onClick() }
            )
            .semantics {
                // While loading, the node is described by the loading text instead of its two
                // labels.
                if (isLoading) {
                    contentDescription = itemLoadingStateDescription
                }
            }
        val skeletonModifier = if (isLoading) {
            Modifier.annecySkeleton(true)
        } else {
            Modifier
        }
        val padding = 16.dp
        CompositionLocalProvider(LocalRippleTheme provides RowRipple()) {
            Row(
                modifier = modifier
                    .background(background)
                    .then(clickModifier)
                    .onKeyEnterOrSpaceClicked { onClick() }
                    .padding(padding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                leftIcon?.let {
                    RowIcon(
                        modifier = skeletonModifier,
                        icon = it,
                        isEnable = isEnable,
                        tint = leftIconTint
                    )
                }

                // The skeleton is applied to the whole column, so both lines are shown as a single
                // placeholder block.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = padding)
                        .then(skeletonModifier)
                ) {
                    Text(
                        text = labelTitleState.value,
                        color = TextColor(isEnable)
                    )
                    Text(
                        text = labelSubTitleState.value,
                        color = TextColor(isEnable)
                    )
                }

                rightIcon?.let {
                    RowIcon(
                        modifier = skeletonModifier,
                        icon = it,
                        isEnable = isEnable,
                        tint = rightIconTint
                    )
                }
            }
        }
    }

    /**
     * This Composable function creates a row with a title text [labelTitle] and a Radio Button.
     *
     * @param modifier a Modifier to apply custom modifications
     * @param labelTitle a string with the item title text
     * @param isLoading if the Composable will be in the loading state (Show the skeleton on the screen, and will disabled click)
     * @param isEnable [Boolean] to define the Composable's state if it's Enable/Disable
     * @param isChecked [Boolean] to define the Composable's state if it's Selected/Not Selected
     * @param itemLoadingStateDescription A11y [String] to define a description for the loadingState on the talkback accessibility feature
     * @param onCheckedChange [lambda function] to define an action when the Composable is clicked and/or toggled
     * */
    @Composable
    fun RadioButtonItem(
        labelTitle: String,
        modifier: Modifier,
        isLoading: Boolean = false,
        isEnable: Boolean = true,
        isChecked: Boolean = false,
        itemLoadingStateDescription: String = "Carregando",
        onCheckedChange: (Boolean) -> Unit
    ) {
        val interactionSource = MutableInteractionSource()
        val background = BackgroundColor(isEnable)
        val clickable = isEnable && !isLoading
        // The toggle carries no indication, so pressing it shows no ripple. It reports the value
        // opposite to isChecked through onCheckedChange.
        val clickModifier = Modifier
            .toggleable(
                value = isChecked,
                interactionSource = interactionSource,
                indication = null,
                enabled = clickable,
                role = Role.RadioButton,
                onValueChange = { onCheckedChange(it) }
            )
            .semantics {
                // While loading, the toggle node is also given the loading description.
                if (isLoading) {
                    contentDescription = itemLoadingStateDescription
                }
            }
        val skeletonModifier = if (isLoading) {
            Modifier.annecySkeleton(true)
        } else {
            Modifier
        }
        // The outer box is fixed at 64dp so that the 63dp row plus the divider's default 1dp
        // thickness fill it exactly (63 + 1 = 64), and the overlay below covers both.
        Box(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
                .displayBounds()
        ) {
            Column {
                Row(
                    modifier = modifier
                        .background(background)
                        .height(63.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // While loading, a 32dp skeleton bar replaces the radio button, so no radio
                    // button is composed.
                    if (isLoading) {
                        Box(
                            modifier = Modifier
                                .height(32.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .then(skeletonModifier)
                        )
                    } else {
                        // The radio button's own semantics are cleared; the row overlay announces it
                        AnnecyRadioButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clearAndSetSemantics { },
                            isChecked = isChecked,
                            isEnabled = isEnable,
                            label = labelTitle,
                            onCheckedChange = { onCheckedChange(it) }
                        )
                    }
                }

                // The divider is also covered by the skeleton while loading.
                Divider(
                    modifier = Modifier.then(skeletonModifier),
                    color = annecyColors.neutralLight03
                )
            }

            // This overlay is declared after the Column, so it is drawn on top and takes every tap
            // across the whole 64dp area. It carries the toggleable semantics with
            // Role.RadioButton and the label as its description, so TalkBack reads the item as one
            // radio button.
            Box(
                modifier = Modifier
                    .background(annecyColors.transparent)
                    .then(clickModifier)
                    .fillMaxSize()
                    .testTag("ROW_TAG")
                    .fillMaxWidth()
                    .height(64.dp)
                    .semantics {
                        contentDescription = labelTitle
                    }
                    .onKeyEnterOrSpaceClicked { onCheckedChange(!isChecked) }
            )
        }
    }

    /**
     * This Composable function creates a box with a Painter [icon].
     *
     * @param modifier a Modifier to apply custom modifications
     * @param icon a custom image to the icon Painter
     * @param isEnable [Boolean] to define the icons state if it's Enable/Disable
     * @param tint the color displayed over the icon
     * @param size the icon size
     * */
    @Composable
    internal fun RowIcon(
        modifier: Modifier,
        icon: Painter,
        isEnable: Boolean,
        tint: Color?,
        size: Dp = 24.dp
    ) {
        // The skeleton modifier goes on the container, so the placeholder covers the icon's box.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // The icon is decorative and the row's text carries the meaning. A null tint falls
            // back to black when enabled and gray when disabled.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(size),
                tint = tint ?: TintColor(isEnable)
            )
        }
    }
}
