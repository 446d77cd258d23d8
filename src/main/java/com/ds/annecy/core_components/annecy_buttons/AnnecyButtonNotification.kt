/*
 * Draws a 48dp notification button: a 24dp bell icon centered in a rounded, clickable box, plus a
 * small red dot when there are notifications. The enabled flag sets the click behaviour, the icon
 * tint and the dot color. The notification flag picks the bell drawable and whether the dot is
 * drawn. The optional amount only changes the accessibility state text, never the visuals. One
 * brand ripple theme is made per composition and both provided to the subtree and read for the
 * pressed color.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.ripples.BrandRippleTheme
import com.ds.annecy.core_components.utils.AnnecyCircle
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.borderRadiusId
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.heightId
import com.ds.annecy.core_components.utils.pressedColorId
import com.ds.annecy.core_components.utils.widthId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun AnnecyButtonNotification(
    modifier: Modifier,
    hasNotification: Boolean,
    amountNotification: Int? = null,
    isEnabled: Boolean = true,
    onClickNotification: () -> Unit
) {
    // Accessibility state text: singular for exactly one notification, generic text when the amount is unknown
    val stateDescriptionValue = amountNotification?.let { amountNotification ->
        amountNotification.takeIf {
            // Only 1 gets the singular form. Any other number, including 0 or a negative one,
            // falls through to the plural, so 3 gives "Há 3 notificações novas".
            it == 1
        }?.let { "Há $amountNotification notificação nova" }
            ?: "Há $amountNotification notificações novas"
    } ?: "Há notificações novas"
    // These are declared without values and assigned exactly once below, so each stays a read-only
    // val.
    val pressedColor: Color
    val tintColorFeedback: Color
    val tintColor: Color
    // The same instance is provided as the ripple theme and queried for the pressed color, so the
    // color recorded in semantics matches the theme the subtree receives.
    val theme = BrandRippleTheme()
    pressedColor = theme.defaultColor()
    tintColor = if (isEnabled)
        annecyColors.brandPrimaryPure
    else
        annecyColors.neutralDark01
    // When disabled, the dot is still laid out but painted transparent, so it disappears without
    // moving anything.
    tintColorFeedback = if (isEnabled)
        annecyColors.feedbackDangerPure
    else
        annecyColors.transparent

    CompositionLocalProvider(LocalRippleTheme provides theme) {
        // The clip comes before clickable so the press ripple stays inside the rounded corners.
        // Reversing the order would let it draw square.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(AnnecyDimens.borderRadiusLG))
                .clickable(enabled = isEnabled, onClick = { onClickNotification() })
                .wrapContentSize()
                .displayBounds(),
            contentAlignment = Alignment.Center
        ) {
            // The fixed 48dp box gives a larger touch target than the 24dp icon it centers.
            ConstraintLayout(
                Modifier
                    .size(48.dp)
            ) {
                val (icon, circle) = createRefs()
                val painter = painterResource(id = getIcon(hasNotification))

                Icon(
                    modifier = Modifier
                        .constrainAs(icon) {
                            // Linking all four sides to the parent centers the icon in the 48dp
                            // layout.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .semantics {
                            role = Role.Button
                            // The computed count text is used only when hasNotification is true.
                            // An amount passed with hasNotification false is ignored.
                            stateDescription = if (hasNotification) stateDescriptionValue else "Não há notificações"
                            // These custom semantics keys expose the tint, pressed color, size and
                            // corner radius on the node alongside the test tag.
                            colorId = tintColor
                            pressedColorId = pressedColor
                            testTag = "BUTTON_NOTIFICATION_TAG"
                            heightId = 24.dp
                            widthId = 24.dp
                            borderRadiusId = AnnecyDimens.borderRadiusLG
                        }
                        .size(24.dp)
                        .displayBounds(),
                    painter = painter,
                    tint = tintColor,
                    contentDescription = ""
                )

                // The dot depends only on hasNotification, so a true flag shows it even when
                // amountNotification is null or 0.
                if (hasNotification) {
                    AnnecyCircle(
                        size = 8.dp,
                        color = tintColorFeedback,
                        modifier = Modifier
                            .semantics {
                                testTag = "BUTTON_NOTIFICATION_CIRCLE_TAG"
                                colorId = tintColorFeedback
                            }
                            .constrainAs(circle) {
                                // The margins pull the dot 2dp down and 4dp in from the icon's
                                // top-end corner, so it overlaps the bell instead of sitting
                                // outside it.
                                top.linkTo(icon.top, margin = 2.dp)
                                end.linkTo(icon.end, margin = 4.dp)
                            }
                            .displayBounds()
                    )
                }
            }
        }
    }
}

/**
 * This returns a drawable resource id, resolved into a painter inside the layout: filled bell when
 * notifications exist, outline otherwise.
 */
private fun getIcon(hasNotification: Boolean) =
    if (hasNotification) {
        R.drawable.ic_bell_filled
    } else {
        R.drawable.ic_bell_outline
    }
