package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mapper.LastEntriesIconsMapper
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesViewState
import dalrolia.LastEntriesContentDescriptions.getContentDescriptionLastEntriesAccount
import dalrolia.LastEntriesDateFormatter.getDateWithoutHours

// Lays out the last entries as a column with one composite card per entry.
@Composable
private fun LastEntriesList(
    modifier: Modifier,
    uiState: LastEntriesViewState
) {
    Column(
        modifier = modifier.resourceId("listLastEntries"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every entry is composed at once, not lazily, in entriesList order. An empty list leaves
        // the column with no children.
        uiState.entriesList.forEach {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The visible date and the content description are both worked out from the same
                // uiState.referenceDate, so what is shown and what is read aloud agree for every
                // entry.
                CompositeCard(
                    modifier = Modifier,
                    primaryText = it.categoryName,
                    description = it.description,
                    value = it.value,
                    date = it.date.getDateWithoutHours(uiState.referenceDate),
                    isCanceled = it.isCanceled,
                    isCashIn = it.isCashIn,
                    iconResId = LastEntriesIconsMapper.parseIdToIcon(it.idIcon),
                    contentDescription = it.getContentDescriptionLastEntriesAccount(uiState.referenceDate),
                    iconModifier = "iconLastEntries",
                    primaryTextModifier = "primaryTextLastEntries",
                    descriptionModifier = "descriptionLastEntries",
                    valueModifier = "valueLastEntries",
                    dateModifier = "dateLastEntries",
                    onClick = {},
                )
            }
        }
    }
}
