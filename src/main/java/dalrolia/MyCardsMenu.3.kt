package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.model.MyCreditCardsModel
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.annecyTheme

// Physical cards section of the menu: lists each card as a menu item and, when allowed,
// adds a row to request an additional card.
@Composable
private fun MyCardsMenuList(
    cards: List<MyCreditCardsModel.PhysicalCards>,
    isAllowedRequestAdditionalCard: Boolean,
    onCardClick: (MyCreditCardsModel.PhysicalCards) -> Unit,
    onRequestAdditionalCardClick: () -> Unit,
) {
    // The column and the request row have fixed ids. Only the items' ids vary, by position.
    Column(
        modifier = Modifier.resourceId("listPhysicalCardSectionCardMenu"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Items render in the order of cards, and each click passes back its own card. An empty
        // list renders no items, leaving only the request row when it is allowed.
        cards.forEachIndexed { index, card ->
            CardMenuItem(
                lastNumbers = card.lastNumbers,
                flagName = card.flagName,
                additional = card.isAdditional,
                blocked = card.isBlocked,
                blockedFraud = card.isBlockedFraud,
                canceled = card.isCanceled,
                inactive = card.isInactive,
                onClick = { onCardClick(card) },
                // Item tags are numbered from 1
                modifier = Modifier.resourceId("listItemPhysicalCardSectionCardMenu_${index + 1}"),
            )
        }

        // The request row always comes after the last card, and it is left out entirely rather
        // than shown disabled when not allowed.
        if (isAllowedRequestAdditionalCard) {
            AnnecyLists.Navigation(
                modifier = Modifier.resourceId("requestAdditionalOptionPhysicalCardSectionCardMenu"),
                text = stringResource(
                    R.string.credit_card_settings_card_request_additional
                ),
                textStyle = annecyTheme.body120,
                leadingIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.creditadditional),
                onClick = onRequestAdditionalCardClick,
            )
        }
    }
}
