/*
 * Renders a scrollable bottom sheet that breaks a simulation's charges into three lists of rows,
 * followed by two fixed explanatory paragraphs. The caller owns the OverlayState that decides
 * whether the sheet shows, and it supplies the close callback. This code only reads the lists in
 * the order given and turns each item's startText resource id into a string. An empty list drops
 * only its rows, while the surrounding headings and spacers still render.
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

import br.com.cysanex.dalrolia.parcele.model.DashedDividerInfo

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType

/**
 * Every list defaults to empty, so callers may pass only the sections they have, but overlayState
 * and onCloseListener must always be given.
 */
@Composable
fun DetailsFeesChargedBottomSheet(
    overlayState: OverlayState,
    feesCharged: List<DashedDividerInfo> = emptyList(),
    linkedExpense: List<DashedDividerInfo> = emptyList(),
    interestRateAndCet: List<DashedDividerInfo> = emptyList(),
    onCloseListener: () -> Unit,
) {
    AnnecyBottomSheets.Overlay(state = overlayState) {
        // The content is given the Overlay lambda's receiver as its state rather than overlayState
        // itself, so the sheet body works with whatever the Overlay hands in.
        AnnecyBottomSheets.ContentFullWithoutFooter(
            state = this,
            headerTitle = stringResource(R.string.parcele_simulation_summary_bottom_sheet_fees_charged),
            onCloseListener = onCloseListener,
            bodyContent = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // The column fills the sheet and scrolls with a remembered scroll state, so
                    // long lists can run past the sheet's height without clipping.
                    AnnecyHeading(
                        text = stringResource(R.string.parcele_simulation_summary_bottom_sheet_understand_the_fees_charged),
                        type = HeadingType.MD,
                        modifier = Modifier.padding(top = Dimens.SPACING_8DP)
                    )
                    Spacer(modifier = Modifier.height(Dimens.HEIGHT_24DP))
                    // Only these rows pass startTextWithHighlight = true. The linked-expense rows below
                    // leave it at the item's default, which is what tells the two sections apart.
                    feesCharged.forEach { item ->
                        FeesChargedOrRelatedExpensesItem(
                            startText = stringResource(item.startText),
                            startTextWithHighlight = true,
                            endText = item.endText,
                            percentage = item.percentage
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimens.HEIGHT_40DP))
                    AnnecyHeading(
                        text = stringResource(R.string.parcele_simulation_summary_bottom_sheet_linked_expense_details),
                        type = HeadingType.SM,
                        modifier = Modifier,
                    )
                    Spacer(modifier = Modifier.height(Dimens.HEIGHT_24DP))
                    // Rows are emitted in list order with no key or deduplication, so duplicate
                    // items show up as duplicate rows.
                    linkedExpense.forEach { item ->
                        FeesChargedOrRelatedExpensesItem(
                            startText = stringResource(item.startText),
                            endText = item.endText,
                            percentage = item.percentage
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimens.HEIGHT_32DP))
                    // These rows read interestRate and cet from each item instead of endText and
                    // percentage. The section has no heading of its own, only the 32dp gap above
                    // it.
                    interestRateAndCet.forEach { item ->
                        InterestRateOrCetItem(
                            startText = stringResource(item.startText),
                            interestRate = item.interestRate,
                            cet = item.cet
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimens.HEIGHT_24DP))
                    // The two closing paragraphs are fixed strings, shown whatever the lists
                    // contain, even when all three are empty.
                    AnnecyBody(
                        text = stringResource(R.string.parcele_simulation_summary_bottom_sheet_taxes_on_financial_operations),
                        modifier = Modifier
                    )
                    Spacer(modifier = Modifier.height(Dimens.HEIGHT_16DP))
                    AnnecyBody(
                        text = stringResource(R.string.parcele_simulation_summary_bottom_sheet_values_shown_may_change_in_new_simulations),
                        modifier = Modifier
                    )
                    // The trailing spacer leaves room below the last paragraph at the end of the
                    // scrolled content.
                    Spacer(modifier = Modifier.height(Dimens.HEIGHT_24DP))
                }
            }
        )
    }
}
