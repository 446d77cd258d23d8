/*
 * Shows a screen for a blocked digital account: a warning illustration, a title and a description,
 * all centred in a full-size column. Back presses and the container's button never leave the
 * screen directly; both open an overlay whose sheet asks the user to confirm logging out. The
 * sheet receives three positional callbacks: the first and third dismiss it, and the middle one is
 * the caller's onExitAppClick.
 */
package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import dalrolia.LogoutConfirmationLoggedOutBottomSheet
import dalrolia.resourceId

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlayContainer
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyIllustrations
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
internal fun DigitalAccountBlockedContent(
    blockedTitle: String,
    blockedDescription: String,
    onExitAppClick: () -> Unit,
) {
    // The single overlay state is shared by the container and by every callback below, so opening
    // and hiding the sheet always act on the same overlay.
    val overlayState = rememberOverlayState()

    // Calling display() from both onBackClick and onButtonClick means the user can leave this
    // screen only through the sheet's exit action.
    AnnecyOverlayContainer(
        overlayState = overlayState,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = AnnecyDimens.spacingXXXS)
                    .resourceId("screenDigitalAccountBlocked"),
                verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AnnecyBaseIllustration(
                    painter = AnnecyIcons.toPainter(annecyIllustrations.warningSign),
                    sceneType = SceneType.SQUARE,
                )

                // The title and description are rendered as given, with no check for empty text,
                // so an empty string still produces an empty heading or body.
                AnnecyHeading(
                    text = blockedTitle,
                    type = HeadingType.LG,
                    modifier = Modifier.resourceId("headingTextDigitalAccountBlocked"),
                    color = annecyColors.neutralDark03,
                    textAlign = TextAlign.Center
                )

                AnnecyBody(
                    text = blockedDescription,
                    bodyType = BodyType.BODY_150,
                    modifier = Modifier.resourceId("bodyTextDigitalAccountBlocked"),
                    color = annecyColors.neutralDark02,
                    textAlign = TextAlign.Center,
                )
            }
        },
        onBackClick = { overlayState.display() },
        onButtonClick = { overlayState.display() },
        sheetContent = { sheetState ->
            LogoutConfirmationLoggedOutBottomSheet(
                {
                    // This collapses the sheet first and then hides the overlay, which returns the
                    // user to the blocked screen.
                    sheetState.collapse()
                    overlayState.hide()
                },
                onExitAppClick,
                {
                    // This is the same as the first callback, so both dismiss paths leave the
                    // sheet and overlay in the same state.
                    sheetState.collapse()
                    overlayState.hide()
                },
                sheetState,
            )
        },
    )
}
