/*
 * Shows a bottom sheet that lets the user choose between paying by card and paying by account,
 * each offered as a tappable row. The caller owns the sheet state and supplies one callback per
 * choice; closing the sheet collapses it before the optional close callback runs.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Tapping a row only invokes the matching callback and never collapses the sheet, so the caller
 * must change sheetState itself after a choice; onClose defaults to doing nothing.
 */
@Composable
fun SelectPaymentWithCardOrAccountBottomSheet(
    title: String,
    onPaymentWithCardClick: () -> Unit,
    onPaymentWithAccountClick: () -> Unit,
    onClose: () -> Unit = {},
    sheetState: AnnecySheetState,
) {
    // The close button is hidden, and the listener collapses the shared sheetState before calling
    // onClose.
    AnnecyBottomSheets.ContentBasedWithoutFooter(
        state = sheetState,
        headerTitle = title,
        onCloseListener = {
            sheetState.collapse()
            onClose()
        },
        displayHeaderElevation = true,
        closeButtonIsVisible = false,
        bodyContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Card row; the Column places it above the account row.
                AnnecyCollections.SingleTextItem(
                    text = stringResource(R.string.payment_with_card_label),
                    modifier = Modifier,
                    leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.creditcard),
                    rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                    onClick = onPaymentWithCardClick
                )

                // Account row, laid out like the card row but with a wallet icon.
                AnnecyCollections.SingleTextItem(
                    text = stringResource(R.string.payment_with_account_label),
                    modifier = Modifier,
                    leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.wallet),
                    rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                    onClick = onPaymentWithAccountClick
                )
            }
        },
    )
}
