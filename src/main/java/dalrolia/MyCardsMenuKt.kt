/*
 * Renders a header flow with a localized title and a visible left icon that runs the caller's back
 * action; the constants hold resource id tags for this menu.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow

/**
 * Resource id tag set on the header's modifier in MyCardsMenuHeader.
 */
private const val HEADER_MY_CARDS_MENU = "headerMyCardsMenu"

private const val TITLE_PHYSICAL_CARDS = "titlePhysicalCardsMenu"

private const val PHYSICAL_CARD_SECTION_CARD_MENU = "physicalCardsSectionCardsMenu"

private const val LIST_PHYSICAL_CARD_SECTION_CARD_MENU = "listPhysicalCardSectionCardMenu"

private const val LIST_ITEM_PHYSICAL_CARD_SECTION_CARD_MENU =
    "listItemPhysicalCardSectionCardMenu"

private const val SHIMMER_PHYSICAL_CARD_SECTION_CARD_MENU =
    "shimmerPhysicalCardSectionCardMenu"

private const val MY_CARD_MENU_SHIMMER_SIZE = 2

private const val REQUEST_ADDITIONAL_OPTION_CARD_SECTION_CARD_MENU =
    "requestAdditionalOptionPhysicalCardSectionCardMenu"

@Composable
fun MyCardsMenuHeader(
    onBackClick: () -> Unit,
) {
    // The left-click lambda is remembered with onBackClick as its key, so the header gets the same
    // instance across recompositions until another callback is passed.
    AnnecyHeaderFlow(
        modifier = Modifier.resourceId(HEADER_MY_CARDS_MENU),
        title = stringResource(R.string.my_cards_menu_header),
        leftIconIsVisible = true,
        leftClick = remember(onBackClick) { { onBackClick() } }
    )
}
