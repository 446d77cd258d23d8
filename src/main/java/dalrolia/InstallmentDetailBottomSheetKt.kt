/*
 * Shows an installment breakdown in a full-height bottom sheet inside an overlay driven by the
 * caller's OverlayState. A heading gives the total and the number of installments. One row per
 * installment then pairs a month label with the same installment amount, and a caption repeats
 * that amount below. Amounts arrive already formatted as strings, and closing is left to
 * onCloseListener.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme

/**
 * Identifiers handed to resourceId for the heading and footer texts; renaming either changes the
 * id that text carries.
 */
private const val TAG_INFO_INSTALLMENT_DETAILS_FOOTER = "txtInstallmentDetailsFooter"
private const val TAG_INFO_INSTALLMENT_DETAILS_TITLE = "txtInstallmentDetailsTitle"

/**
 * Amounts are shown exactly as passed, with no arithmetic, so the caller must keep
 * installmentAmount consistent with totalInstallmentAmount and totalInstallmentNumber; drag
 * gestures are switched off below, leaving onCloseListener as the close hook given to the sheet.
 */
@Composable
fun InstallmentDetailBottomSheet(
        overlayState: OverlayState,
        headerTitle: String,
        installmentAmount: String,
        totalInstallmentAmount: String,
        totalInstallmentNumber: Int,
        startMonthNumber: Int,
        onCloseListener: () -> Unit
) {
    AnnecyBottomSheets.Overlay(overlayState) {
        // state = this forwards the scope that Overlay gives its content lambda, binding the sheet
        // to that overlay; the body remembers its scroll state so the position survives
        // recomposition and long lists of rows can scroll.
        AnnecyBottomSheets.ContentFullWithoutFooter(
                state = this,
                headerTitle = headerTitle,
                displayHeaderElevation = true,
                bodyContent = {
                    val scrollState = rememberScrollState()
                    Column(
                            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                    ) {
                        // Format arguments go in the order total amount, then installment count,
                        // which must match the placeholders of that string resource.
                        AnnecyHeading(
                                text =
                                        stringResource(
                                                R.string.parcele_simulation_summary_bottom_sheet_total_will_be_divided_into_installments,
                                                totalInstallmentAmount,
                                                totalInstallmentNumber
                                        ),
                                type = HeadingType.MD,
                                modifier =
                                        Modifier.padding(top = Dimens.SPACING_8DP)
                                                .resourceId(TAG_INFO_INSTALLMENT_DETAILS_TITLE),
                        )
                        // The same HEIGHT_16DP gap separates the heading from the rows and the
                        // rows from the footer.
                        Spacer(modifier = Modifier.height(Dimens.HEIGHT_16DP))

                        // One row per installment, labelled by its month
                        for (i in 0 until totalInstallmentNumber) {
                            // The loop runs totalInstallmentNumber times, so 3 gives rows for
                            // offsets 0, 1 and 2, and a count of zero or less gives no rows; each
                            // call gets the start month, the offset and the total, and every row
                            // shows the same installmentAmount.
                            InstallmentDetailItem(
                                    month =
                                            InstallmentFormatter.formatInstallmentByMonthNumber(
                                                    startMonthNumber,
                                                    i,
                                                    totalInstallmentNumber
                                            ),
                                    amount = installmentAmount
                            )
                        }

                        Spacer(modifier = Modifier.height(Dimens.HEIGHT_16DP))
                        // The footer repeats installmentAmount through its own string resource in
                        // the muted neutralDark03 color, and the HEIGHT_24DP spacer after it
                        // leaves room at the bottom.
                        AnnecyTextCaption(
                                text =
                                        stringResource(
                                                R.string.parcele_simulation_summary_bottom_sheet_amount_referring_to_your_installment,
                                                installmentAmount
                                        ),
                                type = CaptionType.CAPTION_150,
                                modifier = Modifier.resourceId(TAG_INFO_INSTALLMENT_DETAILS_FOOTER),
                                color = annecyTheme.colors.neutralDark03,
                        )
                        Spacer(modifier = Modifier.height(Dimens.HEIGHT_24DP))
                    }
                },
                sheetGesturesEnabled = false,
                onCloseListener = onCloseListener
        )
    }
}
