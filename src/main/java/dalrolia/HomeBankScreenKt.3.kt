package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankAction
import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
private fun Header(state: HomeBankViewState, onUiEvent: (HomeBankAction) -> Unit, modifier: Modifier) {
    val nickname = state.nickname
    // An empty nickname gets its own greeting string rather than formatting the filled template
    // with an empty name.
    val greetings = if (nickname.isEmpty()) {
        stringResource(StringResourceIds.home_header_empty_nickname_greetings)
    } else {
        String.format(stringResource(StringResourceIds.home_header_filled_nickname_greetings), nickname)
    }
    // Wraps the chosen greeting in the accessibility template, so the spoken label always matches
    // the greeting shown on screen.
    val homeHeaderContent = String.format(stringResource(StringResourceIds.home_header_content_description), greetings)

    ConstraintLayout(
        modifier = modifier,
        content = {
            val (header_logo, header_greetings_button, header_eye_button, menu_button) = createRefs()
            Box(
                modifier = Modifier
                    .size(45.dp)
                    .background(
                        color = annecyColors.neutralLightPure,
                        shape = RoundedCornerShape(22.5.dp)
                    ).resourceId("headerLogoHome")
                    .constrainAs(header_logo) {
                        // A 22.5dp corner radius is half of the 45dp size, so the logo background
                        // is a circle.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                contentAlignment = Alignment.Center
            ) {
                // A null content description marks the logo as decorative, so accessibility
                // services skip it.
                Image(
                    painterResource(DrawableRes.logo_symbol_brand),
                    null,
                )
            }

            // Greetings area: the whole block is read as a single button
            ConstraintLayout(Modifier.height(AnnecyDimens.spacingMD).clickable { onUiEvent(HomeBankAction.OnClickGreetingsMenu) }.resourceId("headerGreetingsButtonHome").clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the children, so screen readers skip
                // the text inside GreetingsHeaderContent and announce only homeHeaderContent, as
                // one element with the Button role.
                contentDescription = homeHeaderContent
                role = Role.Button
            }.constrainAs(header_greetings_button) {
                // The greeting spans from the logo's end plus spacingXS to the eye button's start.
                // fillToConstraints keeps long greetings inside that gap instead of overlapping
                // the icons.
                start.linkTo(header_logo.end, margin = AnnecyDimens.spacingXS)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(header_eye_button.start)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            ) {
                GreetingsHeaderContent(greetings)
            }

            val eyeIcon = if (!state.isObfuscatedValues) AnnecyIcons.outline.eyeclosed else AnnecyIcons.outline.eyeopen
            val eyeIconContentDescription =
                if (state.isObfuscatedValues) stringResource(StringResourceIds.home_header_visibility_icon_content_description_show)
                else stringResource(StringResourceIds.home_header_visibility_icon_content_description_hide)
            AnnecyButtonIcon(
                icon = AnnecyIcons.toPainter(eyeIcon),
                iconColor = annecyColors.neutralLightPure,
                contentDescription = eyeIconContentDescription,
                modifier = Modifier.resourceId("headerEyeButtonHome").constrainAs(header_eye_button) {
                    // The icon and label name the action a tap performs. While values are visible
                    // it shows eyeclosed with the "hide" label, and while they are hidden it
                    // offers "show".
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The eye button is anchored to the menu button, which is pinned to the
                    // parent's end, so both icons stay flush right in this order.
                    end.linkTo(menu_button.start, margin = AnnecyDimens.zero)
                    width = Dimension.wrapContent
                },
                onClick = { onUiEvent(HomeBankAction.OnClickVisibilityMenu) }
            )
            AnnecyButtonIcon(
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.hamburger),
                iconColor = annecyColors.neutralLightPure,
                contentDescription = stringResource(StringResourceIds.home_header_menu_icon_content_description),
                modifier = Modifier.resourceId("headerMenuButtonHome").constrainAs(menu_button) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, margin = AnnecyDimens.zero)
                    width = Dimension.wrapContent
                },
                onClick = { onUiEvent(HomeBankAction.OnClickHamburgerMenu) }
            )
        }
    )
}
