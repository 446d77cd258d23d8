/*
 * Shows a full-page "work in progress" modal for one of three benefit areas: central, shopping and
 * offers. Each public composable picks a fixed brand illustration and three localized strings
 * (title, message, button label) and hands them to one private helper that builds the overlay.
 * Whether the modal is shown is governed by the caller's OverlayState. The footer button and the
 * close button both run the same onAction, so any dismissal goes through that one callback.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Resources are resolved here during composition, so the modal follows the current locale and
 * configuration.
 */
@Composable
fun BenefitCentralWorkInProgressFullModal(
    overlayState: OverlayState,
    onAction: () -> Unit,
) {
    WorkInProgressFullModalContent(
        overlayState = overlayState,
        onAction = onAction,
        icon = AnnecyDesignSystem.illustrationBrand.warningSign,
        title = stringResource(AppResources.Strings.benefits_central_in_progress_title),
        message = stringResource(AppResources.Strings.benefits_central_in_progress_message),
        buttonText = stringResource(AppResources.Strings.benefits_central_in_progress_button)
)
}

@Composable
fun BenefitShoppingWorkInProgressFullModal(
    overlayState: OverlayState,
    onAction: () -> Unit,
) {
    WorkInProgressFullModalContent(
        overlayState = overlayState,
        onAction = onAction,
        icon = AnnecyDesignSystem.illustrationBrand.cart,
        title = stringResource(AppResources.Strings.benefits_shopping_in_progres_title),
        message = stringResource(AppResources.Strings.benefits_shopping_in_progres_message),
        buttonText = stringResource(AppResources.Strings.benefits_shopping_in_progres_button)
    )
}

/**
 * Follows the same pattern as the other two, but uses the configurationTool illustration and the
 * offers strings.
 */
@Composable
fun BenefitOffersWorkInProgressFullModal(overlayState: OverlayState, onAction: () -> Unit) {
    WorkInProgressFullModalContent(
        overlayState = overlayState,
        onAction = onAction,
        icon = AnnecyDesignSystem.illustrationBrand.configurationTool,
        title = stringResource(AppResources.Strings.benefits_offers_in_progres_title),
        message = stringResource(AppResources.Strings.benefits_offers_in_progres_message),
        buttonText = stringResource(AppResources.Strings.benefits_offers_in_progres_button)
    )
}

/**
 * icon is an illustration resource id taken from illustrationBrand, and it is passed unchanged to
 * WorkInProgressFooter.
 */
@Composable
private fun WorkInProgressFullModalContent(
    overlayState: OverlayState,
    onAction: () -> Unit,
    icon: Int,
    title: String,
    message: String,
    buttonText: String
) {
    // The footer's onClick wrapper is remembered with onAction as its key, so it is rebuilt only
    // when a different callback arrives. The close button takes onAction directly.
    AnnecyOverlay(
        state = overlayState,
        content = {
            AnnecyModals.FullPage(
                footerSingleButton = FooterSingleButton(
                    text = buttonText,
                    buttonType = ButtonType.PRIMARY,
                    onClick = remember(onAction) { { onAction() } }
                ),
                onClickCloseButton = onAction,
                content = {
                    WorkInProgressFooter(
                        icon = icon,
                        title = title,
                        message = message
                    )
                }
            )
        }
    )
}
