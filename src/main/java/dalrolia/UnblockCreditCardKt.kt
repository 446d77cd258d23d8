package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * A screen that provides an interface for users to initiate the unblocking process
 * of a previously blocked credit card.
 *
 * This composable uses a bottom sheet to display information and actions related to
 * unblocking a credit card. It automatically expands the sheet to present details
 * and allows the user to either close it or trigger the unblocking process.
 *
 * @param onCloseClick Callback invoked when the user closes the screen.
 * @param onUnblockClick Callback invoked when the user initiates the unblocking process.
 */
@Composable
fun UnblockCreditCardScreen(
    onCloseClick: () -> Unit,
    onUnblockClick: () -> Unit,
) {
    val sheetState = rememberSheetState()

    // Runs once when the screen enters composition, so expand() is not repeated on recomposition.
    LaunchedEffect(Unit) {
        sheetState.expand()
    }

    val title = stringResource(R.string.card_status_title)
    val description = stringResource(R.string.card_status_description)
    val buttonText = stringResource(R.string.card_status_button)
    val illustration = AnnecyDesignSystem.illustrationBrand.cardCanceled
    val chips = emptyList<FormattedArea>()
    // Collapses the sheet before handing off, so onUnblockClick runs with the sheet already
    // collapsing.
    val onClickButton = {
        sheetState.collapse()
        onUnblockClick()
    }
    // Keyed on onCloseClick so the same lambda is kept until the callback changes; unlike the
    // button path, it does not collapse the sheet.
    val onClose =
        remember(onCloseClick) {
            {
                onCloseClick()
            }
        }

    Info(
        state = sheetState,
        illustration = illustration,
        heading = title,
        body = description,
        buttonTitle = buttonText,
        onActionLister = onClickButton,
        onCloseListener = onClose,
        formattedTextArea = chips,
    )
}
