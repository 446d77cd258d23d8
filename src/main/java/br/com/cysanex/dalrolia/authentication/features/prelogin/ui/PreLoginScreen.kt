package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginAction
import br.com.cysanex.dalrolia.authentication.features.prelogin.mvi.PreLoginViewState

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import dalrolia.R

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Welcome back screen of a remembered user: background, logo, talk-to-us icon, greeting, the
 * change-user link and the enter button. With showAnimation the splash animation plays over it
 * first. The enter button and the phone icon send action objects of the hidden set (see
 * data/hidden.md), which this file cannot name, so they have no click action here.
 */
@Composable
fun PreLoginScreen(
    showAnimation: Boolean = false,
    uiState: PreLoginViewState,
    dispatchAction: (PreLoginAction) -> Unit
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash_animation))
    val progress by animateLottieCompositionAsState(composition)
    Box(modifier = Modifier.fillMaxSize()) {
        if (progress > 0.2f || !showAnimation) {
            Image(
                painter = painterResource(R.drawable.ic_pre_login_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("BACKGROUND_IMG"),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(AnnecyDimens.spacingXXXS)
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.ic_logo),
                        contentDescription = null,
                        modifier = Modifier.testTag("LOGO_IMG")
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Icon(
                        painter = painterResource(AnnecyIcons.outline.phonecall),
                        contentDescription = stringResource(R.string.pre_login_phone_icon_content_description, ""),
                        tint = AnnecyDesignSystem.theme.colors.brandPrimaryPure,
                        modifier = Modifier
                            .testTag("PHONE_ICON")
                            .size(32.dp)
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                PreLoginTitle(uiState, Modifier)
                AnnecyBody(text = stringResource(R.string.pre_login_subtitle, uiState.customerName))
                PreLoginLink(uiState, dispatchAction, Modifier.testTag("CHANGE_USER_LINK"))
                AnnecyButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("ENTER_APP_BUTTON"),
                    text = stringResource(R.string.pre_login_button, uiState.customerName),
                    onClick = {}
                )
            }
        }
        if (showAnimation && progress < 1.0f) {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

/**
 * Greets the user by name when the name is known.
 */
@Composable
internal fun PreLoginTitle(uiState: PreLoginViewState, modifier: Modifier) {
    if (uiState.customerName.isNotEmpty()) {
        PreLoginTitleWithCustomerName(uiState, modifier)
    } else {
        PreLoginTitleWithoutCustomerName(modifier)
    }
}

@Composable
internal fun PreLoginTitleWithCustomerName(uiState: PreLoginViewState, modifier: Modifier) {
    AnnecyHeading(
        text = stringResource(R.string.pre_login_title_with_username) + " " + uiState.customerName,
        type = HeadingType.LG,
        modifier = modifier
    )
}

@Composable
internal fun PreLoginTitleWithoutCustomerName(modifier: Modifier) {
    AnnecyHeading(
        text = stringResource(R.string.pre_login_title_without_username),
        type = HeadingType.LG,
        modifier = modifier
    )
}

@Composable
internal fun PreLoginLink(uiState: PreLoginViewState, onUiEvent: (PreLoginAction) -> Unit, modifier: Modifier) {
    val text = if (uiState.customerName.isNotEmpty()) {
        stringResource(R.string.pre_login_link_with_username)
    } else {
        stringResource(R.string.pre_login_link_without_username)
    }
    PreLoginLinkField(onUiEvent, modifier, text)
}

@Composable
internal fun PreLoginLinkField(onUiEvent: (PreLoginAction) -> Unit, modifier: Modifier, text: String) {
    AnnecyLink(
        modifier = modifier,
        text = text,
        onClick = PreLoginLinkFieldAction(onUiEvent)
    )
}
