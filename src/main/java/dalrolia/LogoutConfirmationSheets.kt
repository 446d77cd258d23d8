/*
 * Builds a logout confirmation bottom sheet from the design system's full sheet without a header:
 * a centered body text, a brand illustration and a two-button footer. The caller owns the
 * AnnecySheetState, and every action here collapses that state as well as calling the caller's
 * matching callback. Each footer button collapses the sheet first and then runs its callback.
 * Closing runs the callback first and then collapses.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.ui.platform.LocalContext

import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

/**
 * Fixed ids handed to resourceId for the body text and the illustration. Anything that looks these
 * views up by id breaks if they change.
 */
private const val BODY_LOGOUT_CONFIRMATION = "bodyLogoutProfile"
private const val ILLUSTRATION_LOGOUT_CONFIRMATION = "illustrationLogoutProfile"

@Composable
fun LogoutConfirmationBottomSheetDialog(
    onCloseClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    sheetState: AnnecySheetState,
) {
    val headerText = LocalContext.current.getString(R.string.logout_confirmation_header)
    // Both wrappers close over sheetState, so a press collapses this same sheet before control
    // passes to the caller.
    val logoutConfirmationFooterContent: @Composable () -> Unit = {
        LogoutConfirmationFooterContent(
            onPrimaryClick = {
                sheetState.collapse()
                onPrimaryButtonClick()
            },
            onSecondaryClick = {
                sheetState.collapse()
                onSecondaryButtonClick()
            },
        )
    }

    // The close button is hidden, but onCloseListener is still wired. Any close the sheet reports
    // reaches onCloseClick before the collapse, the reverse of the footer order.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        state = sheetState,
        bodyFormattedText = { ProfileBottomSheetsDialog() },
        illustrationContent = { ProfileBottomSheetsDialogTinyIllus() },
        footerContent = logoutConfirmationFooterContent,
        headingLevel2Title = headerText,
        onCloseListener = {
            onCloseClick()
            sheetState.collapse()
        },
    )
}

@Composable
private fun LogoutConfirmationFooterContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Labels are read from the current Context rather than through stringResource, as the body
    // text is.
    val primaryButtonText: String = LocalContext.current.getString(R.string.logout_confirmation_primary_button)
    val secondaryButtonText: String = LocalContext.current.getString(R.string.logout_confirmation_secondary_button)

    AnnecyButtonGroup(
        textPrimary = primaryButtonText,
        textSecondary = secondaryButtonText,
        onClickPrimary = remember(onPrimaryClick) { { onPrimaryClick() } },
        onClickSecondary = remember(onSecondaryClick) { { onSecondaryClick() } },
    )
}

@Composable
private fun ProfileBottomSheetsDialog() {
    AnnecyBody(
        text = stringResource(R.string.logout_confirmation_body),
        modifier = Modifier.resourceId(BODY_LOGOUT_CONFIRMATION),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ProfileBottomSheetsDialogTinyIllus() {
    // Uses the home brand illustration from the design system as the sheet's artwork.
    AnnecyBaseIllustration(
        modifier = Modifier.resourceId(ILLUSTRATION_LOGOUT_CONFIRMATION),
        painter = painterResource(AnnecyDesignSystem.illustrationBrand.home),
        sceneType = SceneType.DOTED
    )
}
