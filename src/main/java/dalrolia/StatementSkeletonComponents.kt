/*
 * Builds a full-width loading placeholder for a statement screen from two ConstraintLayout
 * sections stacked vertically inside an outer ConstraintLayout. The outer container carries the
 * accessibility semantics, so the loading message is attached to the whole skeleton.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Composable function that displays the statement loading skeleton.
 * The whole skeleton is announced to accessibility services as loading.
 *
 * @param showMonthTabs Whether to show the month tabs section.
 */
@Composable
public fun StatementSkeleton(
    showMonthTabs: Boolean = true
) {
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the non-composable semantics block below.
    val loadingStatementText =
        stringResource(id = R.string.statement_loading_entries)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                contentDescription = loadingStatementText
                // An assertive live region asks accessibility services to interrupt current speech
                // and announce the description.
                liveRegion = LiveRegionMode.Assertive
            }
    ) {
        // These references let each section's constraint block point at the other.
        val (statementSummary, monthTabs) = createRefs()
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(statementSummary) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
        ) {
            // The flag is passed through unchanged and defaults to true.
            MonthTabsConstraintContent(showMonthTabs)
        }

        ConstraintLayout(
            modifier = Modifier
                .constrainAs(monthTabs) {
                    start.linkTo(parent.start)
                    // Anchoring to the first section's bottom places this section directly beneath
                    // it.
                    top.linkTo(statementSummary.bottom)
                }
                .fillMaxWidth()
        ) {
            ConstraintHelpersContent {}
        }
    }
}
