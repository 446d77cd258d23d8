/*
 * Shows a bottom sheet asking the user to confirm turning off fingerprint login. The public
 * composable fills the sheet's illustration, body and footer slots and sets a title string. The
 * caller's AnnecySheetState is used in three places: the close listener, the confirm button and
 * the deny button. The onUiEvent callback reaches only the confirm button's handler, so that is
 * the one path in this file that can send an AppSettingsAction back to the caller.
 */
package dalrolia

import androidx.compose.runtime.Composable
import dalrolia.Body
import dalrolia.Illustration
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

internal object `ComposableSingletons$DisableLoginWithFingerprintBottomSheetKt` {
    internal var lambda_1: @Composable () -> Unit = {
        Illustration2()
    }

    internal var lambda_2: @Composable () -> Unit = {
        Body2()
    }
}

@Composable
fun DisableLoginWithFingerprintBottomSheet(
    state: AnnecySheetState,
    onUiEvent: (AppSettingsAction) -> Unit
) {

    // The close button is hidden but sheet gestures stay enabled, and onCloseListener collapses
    // the same state object that the footer buttons receive.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        state = state,
        sheetGesturesEnabled = true,
        illustrationContent = {
            Illustration2()
        },
        bodyFormattedText = {
            Body2()
        },
        footerContent = {
            Footer(state, onUiEvent)
        },
        headingLevel2Title = stringResource(R.string.disable_login_with_finger_print_bottom_sheet_title),
        onCloseListener = {
            state.collapse()
        }
    )
}

@Composable
private fun Illustration2() {
    // A spacingXXXS gap is drawn before the illustration, inside the illustration slot.
    Spacer(modifier = Modifier.size(AnnecyDimens.spacingXXXS))
    AnnecyBaseIllustration(
        painter = painterResource(AnnecyDesignSystem.illustrationBrand.touchId),
        sceneType = SceneType.DOTED)
}

@Composable
private fun Body2() {
    // Padding on all sides and centre alignment keep the text from touching the sheet's edges.
    AnnecyBody(
        modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
        text = stringResource(R.string.disable_login_with_finger_print_bottom_sheet_body),
        bodyType = BodyType.BODY,
        color = annecyColors.neutralDark02,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Footer(state: AnnecySheetState, onUiEvent: (AppSettingsAction) -> Unit) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Both references are created in one call because the deny button is anchored to the allow
        // button's bottom edge.
        val (allowButton, denyButton) = createRefs()

        AnnecyButton(
            modifier = Modifier.constrainAs(allowButton) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // With start and end linked to the parent, fillToConstraints stretches the button
                // across the full width set by fillMaxWidth.
                width = Dimension.fillToConstraints
            },
            text = stringResource(R.string.disable_login_with_finger_print_bottom_sheet_confirm_button),
            onClick = SettingsSheetDismissAction(onUiEvent, state)
        )

        AnnecyButton(
            modifier = Modifier.constrainAs(denyButton) {
                // Linking the top to allowButton's bottom stacks the buttons; without this link
                // both would sit at the parent's top and overlap.
                top.linkTo(allowButton.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            text = stringResource(R.string.disable_login_with_finger_print_bottom_sheet_deny_button),
            type = ButtonType.SECONDARY,
            onClick = SheetCollapseAction(state)
        )
    }
}
