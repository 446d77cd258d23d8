package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.model.CreditCardSettingsModel
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.annecyTheme

/**
 * Renders the card rows followed by the optional request-additional-card entry in one top-aligned
 * column.
 */
@Composable
private fun CardList(
    cards: List<CreditCardSettingsModel.PhysicalCard>,
    isAllowedRequestAdditionalCard: Boolean,
    onCardClick: (CreditCardSettingsModel.PhysicalCard) -> Unit,
    onRequestAdditionalCardClick: () -> Unit
) {
    Column(
        Modifier.resourceId("listPhysicalCardSectionCreditCardSettings"),
        Arrangement.Top,
        Alignment.Start
    ) {
        // Each click lambda is remembered per card and callback, so recomposition reuses the same
        // instance until either changes. Items keep list order.
        cards.forEachIndexed { index, card ->
            CardItem(
                lastNumbers = card.lastNumbers,
                flagName = card.flagName,
                additional = card.isAdditional,
                blocked = card.isBlocked,
                blockedFraud = card.isBlockedFraud,
                canceled = card.isCanceled,
                inactive = card.isInactive,
                onClick = remember(onCardClick, card) { { onCardClick(card) } },
                // Item tags are numbered from 1
                modifier = Modifier.resourceId("listItemPhysicalCardSectionCreditCardSettings_${index + 1}")
            )
        }
        // The request option always comes after every card and shows even when the card list is
        // empty. It is hidden only by the flag.
        if (isAllowedRequestAdditionalCard) {
            AnnecyLists.Navigation(
                text = stringResource(R.string.credit_card_settings_card_request_additional),
                textStyle = annecyTheme.body120,
                leadingComponent = AnnecyIcons.toPainter(AnnecyIcons.outline.creditadditional),
                modifier = Modifier.resourceId("requestAdditionalOptionPhysicalCardSectionCreditCardSettings"),
                onClick = onRequestAdditionalCardClick
            )
        }
    }
}
