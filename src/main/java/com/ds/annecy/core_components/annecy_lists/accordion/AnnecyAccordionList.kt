/*
 * Renders a list of AccordionContent entries as stacked AnnecyAccordion items, with each entry's
 * fields mapped onto one accordion. One overload always scrolls lazily and forwards expansion and
 * divider state. The other picks between a lazy column and a plain centered column and numbers
 * items only in the plain case. Both attach an accessibility description built from the list size
 * and pass the same onClick to every item.
 */
package com.ds.annecy.core_components.annecy_lists.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The modifier is applied to each accordion item, while lazyColumnModifier and lazyListState
 * belong to the scrolling container.
 */
@Composable
fun AnnecyAccordionList(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    lazyColumnModifier: Modifier = Modifier,
    contentList: List<AccordionContent>,
    onClick: ((index: Int) -> Unit)? = null
) {
    LazyColumn(
        modifier = lazyColumnModifier.semantics {
            // Screen readers hear the item count, for example "de 3 itens" for three entries.
            contentDescription = "de ${contentList.size} itens"
        },
        state = lazyListState
    ) {
        items(contentList) { content ->
            AnnecyAccordion(
                modifier = modifier,
                header = content.label,
                body = content.body,
                isEnabled = content.isEnabled,
                isExpanded = content.isExpanded,
                showDivider = content.showDivider,
                onClick = onClick
            )
        }
    }
}

/**
 * Here the modifier also styles each item, and by default caps its width at 352 dp.
 */
@Composable
fun AnnecyAccordionList(
    modifier: Modifier = Modifier.widthIn(max = 352.dp),
    contentList: List<AccordionContent>,
    useLazyColumn: Boolean = false,
    onClick: ((index: Int) -> Unit)? = null,
) {
    // The "Lista" prefix is only used in the plain Column mode.
    val description = if (useLazyColumn) "" else "Lista"

    val descriptionModifier: Modifier = Modifier.semantics {
        contentDescription = "$description de ${contentList.size} itens"
    }

    if (useLazyColumn) {
        LazyColumn(modifier = Modifier.then(descriptionModifier)) {
            items(contentList) { content ->
                AnnecyAccordion(
                    modifier = modifier,
                    header = content.label,
                    body = content.body,
                    isEnabled = content.isEnabled,
                    onClick = onClick
                )
            }
        }
    } else {
        Column(
            modifier = Modifier.then(descriptionModifier),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // Positions are one-based, so the first entry gets position 1. The lazy branch passes
            // no position at all.
            contentList.forEachIndexed { index, content ->
                AnnecyAccordion(
                    modifier = modifier,
                    header = content.label,
                    body = content.body,
                    isEnabled = content.isEnabled,
                    position = index + 1,
                    onClick = onClick
                )
            }
        }
    }
}
