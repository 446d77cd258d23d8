package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mapper.RecentActivitiesIconsMapper
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesViewState

/**
 * Both callbacks take no arguments, so the caller cannot tell from the call which activity was
 * tapped.
 */
@Composable
private fun RecentActivityList(
    modifier: Modifier,
    state: RecentActivitiesViewState,
    onClickBottomSheet: () -> Unit,
    onClickRedirect: () -> Unit
) {
    Column(
        modifier = modifier.resourceId("listRecentActivities"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Column composes every activity in list order, and an empty list leaves the column empty.
        state.activitiesList.forEachIndexed { _, item ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The click lambda is remembered against the item and both callbacks, so it is
                // rebuilt only when one of them changes, not on every recomposition.
                CompositeCard(
                    modifier = Modifier,
                    description = item.description,
                    cardType = item.cardType,
                    value = item.formattedCardValue,
                    date = DateLabelFormatter.getDateWithoutHours(
                        item.authorizationDate,
                        state.referenceDate
                    ),
                    isCanceled = item.isCanceled,
                    isProcessing = item.isProcessing,
                    isClickableValue = false,
                    icon = RecentActivitiesIconsMapper.parseIdToIcon(item.categoryId),
                    accessibilityContentDescription = TransactionDescriptionFormatter.getContentDescriptionRecentActivitiesCard(item, state.referenceDate),
                    onClickCard = remember(item, onClickBottomSheet, onClickRedirect) {
                        {
                            // The bottom sheet takes precedence over the redirect
                            if (item.hasBottomSheet) {
                                onClickBottomSheet()
                            } else if (item.hasRedirect) {
                                // When an item has neither a bottom sheet nor a redirect, tapping
                                // its card does nothing.
                                onClickRedirect()
                            }
                        }
                    }
                )
            }
        }
    }
}
