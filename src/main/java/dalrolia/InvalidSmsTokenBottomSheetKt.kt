/*
 * Shows a bottom sheet after an SMS token fails validation, built from the design system's
 * content-based sheet. The public composable passes the view state and callbacks to a private body
 * and footer, and all user actions leave only as ValidateSmsTokenAction values sent through
 * onUiEvent. The error and errorDescription strings pass unchanged from the caller into the link's
 * click action.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun InvalidSmsTokenBottomSheet(
    uiState: ValidateSmsTokenViewState,
    onUiEvent: (ValidateSmsTokenAction) -> Unit,
    sheetState: AnnecySheetState,
    error: String,
    errorDescription: String,
) {
    // The title is read from the current context's resources rather than through stringResource.
    val invalidTokenTitleSheet =
        LocalContext.current.getString(
            R.string.invalid_token_bottom_sheet_title,
        )

    // Closing only collapses the given sheet state and sends no action through onUiEvent.
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = invalidTokenTitleSheet,
        closeButtonIsVisible = true,
        bodyContent = {
            Body(
                uiStateFlow = uiState,
                onUiEvent = onUiEvent,
                error = error,
                errorDescription = errorDescription,
            )
        },
        footerContent = {
            Footer(
                onUiEvent = onUiEvent,
            )
        },
        onCloseListener = { sheetState.collapse() },
    )
}

/**
 * Only validationAttempts is read from the view state, and it is the same value the caller passed
 * in.
 */
@Composable
private fun Body(
    uiStateFlow: ValidateSmsTokenViewState,
    onUiEvent: (ValidateSmsTokenAction) -> Unit,
    error: String,
    errorDescription: String,
) {
    ConstraintLayout {
        val (messageRef, linkRef) = createRefs()
        // The highlight fragment is formatted with the same attempt count as the full description,
        // so both carry the same number (for example 2). String.format here uses the default
        // locale.
        val text = String.format(
            stringResource(id = R.string.invalid_token_bottom_sheet_description_highlight),
            uiStateFlow.validationAttempts,
        )
        // The highlighted area styles the text built above with bodyHighLight inside a message
        // that is otherwise set in bodyText.
        AnnecyFormattedText(
            text = String.format(
                stringResource(id = R.string.invalid_token_bottom_sheet_description),
                uiStateFlow.validationAttempts,
            ),
            modifier =
                Modifier.constrainAs(messageRef) {
                    // The message is pinned to the top of the layout, and the link's position
                    // depends on it.
                    top.linkTo(parent.top)
                },
            formattedAreas =
                listOf(
                    FormattedArea(
                        text = text,
                        textStyle = AnnecyDesignSystem.theme.bodyHighLight,
                    )
                ),
            style = AnnecyDesignSystem.theme.bodyText,
            color = getAnnecyColors().neutralDark02,
        )
        val linkLabel =
            stringResource(
                id = R.string.invalid_token_bottom_sheet_link,
            )
        // Clicking the link sends NotReceivedSmsTokenClickEvent carrying the caller's error and
        // errorDescription.
        AnnecyLink(
            modifier =
                Modifier.constrainAs(linkRef) {
                    // The link sits 58dp below the bottom of the message, whatever height the
                    // message has.
                    top.linkTo(messageRef.bottom, margin = 58.dp)
                },
            text = linkLabel,
            onClick = {
                onUiEvent(ValidateSmsTokenAction.NotReceivedSmsTokenClickEvent(error, errorDescription))
            },
        )
    }
}

@Composable
private fun Footer(
    onUiEvent: (ValidateSmsTokenAction) -> Unit,
) {
    val okLabel =
        stringResource(
            id = R.string.ok_got_it,
        )
    // The button sends ResendSmsTokenAction and does not collapse the sheet itself. Because
    // padding comes before fillMaxWidth, the full width is taken inside that padding.
    AnnecyButton(
        onClick = { onUiEvent(ValidateSmsTokenAction.ResendSmsTokenAction) },
        text = okLabel,
        modifier =
            Modifier
                .padding(
                    AnnecyDimens.spacingXXXS,
                ).fillMaxWidth(),
    )
}
