/*
 * Logout confirmation bottom sheets built on the Annecy design-system sheets: one variant for a
 * logged-in user and one for a logged-out user, sharing a private footer with a primary and a
 * secondary button. The caller owns the AnnecySheetState and the three callbacks, and the sheets
 * only collapse that state. A footer button collapses the sheet before running the caller's
 * callback, while the close button runs the callback first and then collapses.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType

/**
 * Logged-in variant: puts a small heading in the illustration slot, passes the confirmation header
 * as the level-2 title and shows the chat-specific body text.
 */
@Composable
fun LogoutConfirmationLoggedInBottomSheet(
    onCloseClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    sheetState: AnnecySheetState
) {
    // Collapse order differs by control: close calls onCloseClick then collapses, while each
    // footer button collapses first and then calls its callback.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        illustrationContent = {
            AnnecyHeading(
                text = "Why do we try stuff?",
                type = HeadingType.SM,
            )
        },
        state = sheetState,
        closeButtonIsVisible = true,
        headingLevel2Title = LocalContext.current.getString(R.string.logout_confirmation_header),
        onCloseListener = {
            onCloseClick.invoke()
            sheetState.collapse()
        },
        footerContent = {
            LogoutConfirmationFooterContent(
                onPrimaryClick = {
                    sheetState.collapse()
                    onPrimaryButtonClick.invoke()
                },
                onSecondaryClick = {
                    sheetState.collapse()
                    onSecondaryButtonClick.invoke()
                }
            )
        },
        bodyFormattedText = {
            AnnecyBody(text = stringResource(id = R.string.logout_confirmation_chat_text))
        }
    )
}

// Shared footer with the primary and secondary logout confirmation buttons.
@Composable
private fun LogoutConfirmationFooterContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The secondary button is always enabled, and each click wrapper is remembered per callback
    // instance, so a new wrapper is created only when that callback changes.
    AnnecyButtonGroup(
        textPrimary = LocalContext.current.getString(R.string.logout_confirmation_primary_button),
        textSecondary = LocalContext.current.getString(R.string.logout_confirmation_secondary_button),
        secondaryActionIsEnabled = true,
        onClickPrimary = remember(onPrimaryClick) { { onPrimaryClick.invoke() } },
        onClickSecondary = remember(onSecondaryClick) { { onSecondaryClick.invoke() } }
    )
}

/**
 * Logged-out variant: uses a plain titled sheet with no illustration and the general logout body
 * text.
 */
@Composable
fun LogoutConfirmationLoggedOutBottomSheet(
    onCloseClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    sheetState: AnnecySheetState
) {
    // Same collapse order as the logged-in sheet: callback then collapse on close, collapse then
    // callback on either button.
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = stringResource(id = R.string.logout_confirmation_header),
        closeButtonIsVisible = true,
        onCloseListener = {
            onCloseClick.invoke()
            sheetState.collapse()
        },
        footerContent = {
            LogoutConfirmationFooterContent(
                onPrimaryClick = {
                    sheetState.collapse()
                    onPrimaryButtonClick.invoke()
                },
                onSecondaryClick = {
                    sheetState.collapse()
                    onSecondaryButtonClick.invoke()
                }
            )
        },
        bodyContent = {
            AnnecyBody(text = stringResource(id = R.string.logout_confirmation_body_text))
        }
    )
}
