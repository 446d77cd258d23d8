/*
 * Renders an inline notification banner. It is a full-width, rounded, bordered surface tinted by
 * its status, with an optional status icon, the message text and an optional tertiary action
 * button below the text. Both public overloads feed one private renderer, which asks
 * NotificationStates for the border, background, icon, icon tint and spoken description of the
 * given status. Semantics blocks attach test tags and record the design tokens each element uses:
 * dimension, border, color, margin and text style.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setBorderStrokeId
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setDimensionId
import com.ds.annecy.core_components.utils.setMarginId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun AnnecyInlineMessage(
    modifier: Modifier = Modifier,
    message: String,
    label: String? = null,
    iconStatusIsVisible: Boolean = true,
    notificationStatus: NotificationStatus = NotificationStatus.INFO,
    onActionClick: (() -> Unit)? = null
) {
    // The plain string is wrapped in an unstyled AnnotatedString so both overloads share one
    // rendering path, and the enum is mapped to its NotificationStates through status.
    InlineMessage(AnnotatedString(message), iconStatusIsVisible, notificationStatus.status, modifier, label, onActionClick)
}

@Composable
fun AnnecyInlineMessage(
    modifier: Modifier = Modifier,
    message: AnnotatedString,
    label: String? = null,
    iconStatusIsVisible: Boolean = true,
    notificationStatus: NotificationStatus = NotificationStatus.INFO,
    onActionClick: (() -> Unit)? = null
) {
    // Span styles already in the AnnotatedString reach the text unchanged.
    InlineMessage(message, iconStatusIsVisible, notificationStatus.status, modifier, label, onActionClick)
}

/**
 * Every status-dependent color, icon and announcement is derived from states, so adding a status
 * only needs NotificationStates to support it.
 */
@Composable
private fun InlineMessage(
    message: AnnotatedString,
    iconStatusIsVisible: Boolean = true,
    states: NotificationStates,
    modifier: Modifier,
    label: String? = null,
    onActionClick: (() -> Unit)? = null
) {
    // The same radius drives the shape and the recorded dimension id, so the two cannot disagree.
    val borderRadius = AnnecyDimens.borderRadiusLG
    val borderStroke = AnnecyDimens.borderWidthHairline
    // The border uses the status contrast color, while the fill comes from the inner Box. Surface
    // clips its content to the rounded shape, so that fill follows the corners.
    Surface(
        modifier = modifier
            .semantics {
                testTag = "shape"
                setDimensionId(borderRadius)
                setBorderStrokeId(borderStroke)
            }
            .fillMaxWidth(),
        shape = RoundedCornerShape(borderRadius),
        border = BorderStroke(borderStroke, NotificationStates.getContrastColor(states)),
    ) {
        val backgroundColor = NotificationStates.getBackgroundColor(states)
        // TopEnd aligns this Box's only child, the inner Box, to the top end.
        Box(
            modifier = Modifier
                .background(backgroundColor)
                .semantics {
                    testTag = "box"
                    setColorId(backgroundColor)
                },
            contentAlignment = Alignment.TopEnd
        ) {
            // TopStart stacks the icon and the column on top of each other rather than side by
            // side. The text's 56dp start padding is what keeps it clear of the 24dp icon.
            Box(contentAlignment = Alignment.TopStart) {
                if (iconStatusIsVisible) {
                    val margin = AnnecyDimens.spacingXXXS
                    // The description is null because the message text already announces the
                    // status, which avoids reading it twice.
                    Icon(
                        painter = NotificationStates.getStatusIcon(states),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = margin, start = margin)
                            .semantics {
                                testTag = "iconStatus"
                                setMarginId(margin)
                            }
                            .size(24.dp)
                            .displayBounds(),
                        tint = NotificationStates.getNotificationIconColor(states)
                    )
                }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val textColor = AnnecyDesignSystem.theme.colors.neutralDark03
                    val style = AnnecyDesignSystem.theme.bodyText.copy(textColor)
                    // Start padding is 56dp with the icon and the small spacing without it. Bottom
                    // padding drops to none when a label exists, so the button sits directly under
                    // the text.
                    AnnecyText(
                        modifier = Modifier
                            .padding(
                                start = if (iconStatusIsVisible) 56.dp else AnnecyDimens.spacingXXXS,
                                top = AnnecyDimens.spacingXXXS,
                                end = AnnecyDimens.spacingXXXS,
                                bottom = if (label == null) AnnecyDimens.spacingXXXS else AnnecyDimens.noneDp,
                            )
                            .fillMaxWidth()
                            .semantics {
                                // The status description and the message are joined by a period.
                                // For example, a description of "Erro" and a message of "Falha"
                                // are read as "Erro. Falha".
                                contentDescription =
                                    NotificationStates.getDescription(states) + ". " + message
                                // Error messages are announced immediately, the others politely
                                liveRegion = if (NotificationStates.getDescription(states) == "Erro") {
                                    LiveRegionMode.Assertive
                                } else {
                                    LiveRegionMode.Polite
                                }
                                setTextStyleId(style)
                                setColorId(textColor)
                            }
                            .displayBounds(),
                        text = message,
                        style = style
                    )
                    // The button appears only when a label is given. If onActionClick is null,
                    // tapping does nothing. Its start padding matches the text so both line up.
                    if (label != null) {
                        AnnecyButtons.FixedTertiary(
                            modifier = Modifier.padding(
                                start = if (iconStatusIsVisible) 56.dp else AnnecyDimens.spacingXXXS
                            ),
                            text = label,
                            color = annecyColors.neutralDarkPure,
                            onClick = {
                                onActionClick?.invoke()
                            }
                        )
                    }
                }
            }
        }
    }
}
