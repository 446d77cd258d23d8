/*
 * Shows the prepay-installment error as an overlay whose visibility follows whether an error is
 * present. The error's subtype decides the content: most subtypes get a full-page modal, and the
 * no-network case gets a bottom sheet whose state this file controls. Close and retry callbacks
 * come from the caller and are passed down to the modal buttons and sheet actions, so dismissing
 * is up to the caller.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayInstallmentErrorModel

import dalrolia.SpacingTokens.SPACING_16DP

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.AnnecyModalFullPage
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * A null error hides the overlay and draws no content inside it. Every branch receives
 * onClickClose, and only the no-network and service-unavailable branches also receive onTryAgain.
 */
@Composable
fun ErrorComponent(
    error: PrepayInstallmentError? = null,
    onClickClose: () -> Unit,
    onTryAgain: () -> Unit
) {
    val overlayState = rememberOverlayState()
    // This runs on every recomposition, so visibility is worked out again from the current error
    // each time. Setting the error to null closes the overlay, and any non-null error opens it.
    overlayState.handleVisibility(error != null)
    AnnecyOverlay(
        modifier = Modifier.background(annecyColors.neutralLightPure),
        state = overlayState
    ) {
        // The else branch covers a null error and any subtype not listed here, and leaves the
        // overlay empty.
        when (error) {
            is PrepayInstallmentError.PixGenerationError -> {
                PixGenerationErrorBottomSheet(onClickClose)
            }

            is PrepayInstallmentError.BankSlipGenerationError -> {
                BankSlipGenerationErrorBottomSheet(onClickClose)
            }

            is PrepayInstallmentError.Mapped -> {
                // The error's errorException is read as a PrepayInstallmentErrorModel, so its
                // title and description become the heading and body of the custom modal.
                CustomPrepayInstallmentError(error.errorException, onClickClose)
            }

            is PrepayInstallmentError.NoNetwork -> {
                // Named arguments are used here because ConfigNetworkBottomSheet declares
                // onTryAgain before onClickClose.
                ConfigNetworkBottomSheet(onClickClose = onClickClose, onTryAgain = onTryAgain)
            }

            is PrepayInstallmentError.ServiceUnavailable -> {
                // This call is positional, and ServiceUnavailableBottomSheet takes onTryAgain
                // first, so swapping the order would swap the button actions.
                ServiceUnavailableBottomSheet(onTryAgain, onClickClose)
            }

            is PrepayInstallmentError.InvalidDiscount -> {
                // InvalidDiscount uses the same model-driven modal as Mapped.
                CustomPrepayInstallmentError(error.errorException, onClickClose)
            }

            else -> {}
        }
    }
}


/**
 * Both the primary button and the close button call onClickClose, so this modal can only be
 * dismissed and has no retry.
 */
@Composable
private fun CustomPrepayInstallmentError(
    model: PrepayInstallmentErrorModel, onClickClose: () -> Unit
) {
    AnnecyModalFullPage(
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
                    .padding(
                        horizontal = AnnecyDimens.spacingXXS,
                        vertical = AnnecyDimens.spacingXXXS
                    )
            ) {
                AnnecyBaseIllustration(
                    painter = painterResource(
                        id = AnnecyDesignSystem.illustrationBrand.warningSign
                    ), sceneType = SceneType.SQUARE)
                // The same 16dp gap is used above the heading and above the body.
                Spacer(modifier = Modifier.height(SPACING_16DP))
                AnnecyHeading(
                    text = model.title,
                    type = HeadingType.LG,
                    modifier = Modifier,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(SPACING_16DP))
                // The body has horizontal padding on top of the column's padding, so it sits
                // narrower than the heading.
                AnnecyBody(
                    text = model.description,
                    modifier = Modifier.padding(horizontal = SPACING_16DP),
                    textAlign = TextAlign.Center
                )

            }
        }, false,
        onClickPrimaryButton = onClickClose, primaryButton = stringResource(
            R.string.ok_understood
        ),  onClickCloseButton = onClickClose,
        isCancelable = true)
}

/**
 * The primary button calls onTryAgain and the close button calls onClickClose, which lets the user
 * retry without leaving the flow.
 */
@Composable
private fun ServiceUnavailableBottomSheet(onTryAgain: () -> Unit, onClickClose: () -> Unit) {
    AnnecyModalFullPage(
        content = {
            br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.components.ErrorComponentContent()
        }, false,
        onClickPrimaryButton = onTryAgain, primaryButton = stringResource(
            R.string.try_again
        ), isCancelable = true, onClickCloseButton = onClickClose)
}

/**
 * Both buttons call onClickClose. This modal differs from the bank-slip one only in its content
 * composable.
 */
@Composable
private fun PixGenerationErrorBottomSheet(onClickClose: () -> Unit) {
    AnnecyModalFullPage(
        content = {
            br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.components.ErrorComponentLambda3()
        }, false,
        onClickPrimaryButton = onClickClose, primaryButton = stringResource(
            R.string.ok_understood
        ),  onClickCloseButton = onClickClose,
        isCancelable = true)
}

/**
 * This modal has the same buttons as the Pix modal, and only its content composable differs.
 */
@Composable
private fun BankSlipGenerationErrorBottomSheet(onClickClose: () -> Unit) {
    AnnecyModalFullPage(
        content = {
            br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.components.ErrorComponent()
        }, false,
        onClickPrimaryButton = onClickClose, primaryButton = stringResource(
            R.string.ok_understood
        ),  onClickCloseButton = onClickClose,
        isCancelable = true)
}

@Composable
private fun ConfigNetworkBottomSheet(
    onTryAgain: () -> Unit,
    onClickClose: () -> Unit
) {
    // The state is remembered across recompositions while this branch stays composed.
    val sheetState = rememberSheetState()
    // expand is called during composition, so it runs again each time this function recomposes.
    sheetState.expand()
    // Each action first calls the caller's callback and then collapses the sheet.
    NetworkErrorBottomSheet(state = sheetState, onTryAgainClick = {
        onTryAgain()
        sheetState.collapse()
    }, onCloseClick = {
        onClickClose()
        sheetState.collapse()
    })
}
