/*
 * Shows a bottom sheet that lists prepaid installments as one navigation row each, with a colored
 * status badge. The composable reads the sheet title and the Android context once. Then, for each
 * item, it asks installmentBadge for a badge and builds a headline from the installment number and
 * amount, plus a support line from the due date. Whether the sheet is shown is set by the caller's
 * OverlayState, and the close listener hides that same state.
 */
package dalrolia

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentData
import com.ds.annecy.core_components.annecy_badge.model.BadgeItem
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_components.utils.annecyColors

private const val PREVIEW_VALUE = 200

// Open invoice takes precedence over the posted state; anything else is still due.
private fun installmentBadge(
    data: InstallmentData,
    context: Context
): BadgeItem =
    when {
        // inOpenInvoice is a nullable Boolean, and comparing it with == true treats null like
        // false. So an item with a null flag and isPosted true still gets the released badge.
        data.inOpenInvoice == true -> {
            BadgeItem(
                label = context.getString(
                    R.string.prepay_installment_status_open_invoice
                ),
                labelColor = annecyColors.neutralDark03,
                backgroundColor = annecyColors.feedbackAlert01,
                borderColor = annecyColors.feedbackAlert03
            )
        }
        data.isPosted -> {
            BadgeItem(
                label = context.getString(
                    R.string.prepay_installment_status_released
                ),
                labelColor = annecyColors.neutralDark03,
                backgroundColor = annecyColors.feedbackPositive01,
                borderColor = annecyColors.feedbackPositive03
            )
        }
        else -> {
            BadgeItem(
                label = context.getString(
                    R.string.prepay_installment_status_due_installment
                ),
                labelColor = annecyColors.neutralDark03,
                backgroundColor = annecyColors.neutralLight01,
                borderColor = annecyColors.neutralDark02
            )
        }
    }

@Composable
fun InstallmentStatusBottomSheet(
    overlayState: OverlayState,
    installments: List<InstallmentData>
) {
    val title = stringResource(
        R.string.prepay_installment_status_title
    )
    // The context is captured here because installmentBadge is a plain function, not a composable,
    // so it cannot read LocalContext itself and resolves its label with getString instead.
    val context = LocalContext.current

    // The lambda receiver this is the overlay content scope, which is handed to ContentFull as its
    // state. All four padding values are zero, so rows reach the sheet's edges.
    AnnecyBottomSheets.Overlay(
        state = overlayState,
        content = {
            val padding = AnnecyPaddingValues(
                start = Spacing.SPACING_0DP,
                top = Spacing.SPACING_0DP,
                end = Spacing.SPACING_0DP,
                bottom = Spacing.SPACING_0DP
            )
            AnnecyBottomSheets.ContentFull(
                state = this,
                headerTitle = title,
                bodyContent = {
                    installments.forEach { data ->
                        val badge = installmentBadge(
                            data = data,
                            context = context
                        )
                        // abs() drops the sign, so an installmentValue of -150 is shown as 150,
                        // formatted in that item's own currency. The number and the formatted
                        // amount fill the string's two format arguments in that order.
                        val numberAndAmount = stringResource(
                            R.string.prepay_installment_status_number_and_amount,
                            data.installmentNumber,
                            data.installmentValue.value.abs().toFormatCurrency(
                                data.installmentValue.currency
                            )
                        )
                        // A null dueDate becomes an empty string, so the format argument is never
                        // null and the row keeps its due-date label text.
                        val dateDue = data.dueDate.orEmpty()
                        val dueDate =
                            stringResource(
                                R.string.prepay_installment_status_due_date,
                                dateDue
                            )
                        // Rows appear in the same order as the installments list, with no left
                        // icon.
                        AnnecyLists.Navigation(
                            modifier = Modifier,
                            headline = numberAndAmount,
                            support = dueDate,
                            badgeItem = badge,
                            iconLeft = null,
                            onClick = {

                            }
                        )
                    }
                },
                footerContent = { },
                paddingValues = padding,
                onCloseListener = {
                    overlayState.hide()
                }
            )
        }
    )
}
