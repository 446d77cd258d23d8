package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.model.CreditCardSettingsModel
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Renders the physical-card heading above the card list. The heading is always shown, even when
 * cards is empty.
 */
@Composable
private fun PhysicalCardSection(
    cards: List<CreditCardSettingsModel.PhysicalCard>,
    isAllowedRequestAdditionalCard: Boolean,
    onCardClick: (CreditCardSettingsModel.PhysicalCard) -> Unit,
    onRequestAdditionalCardClick: () -> Unit,
) {
    Column(
        modifier = Modifier.resourceId("physicalCardSectionCreditCardSettings"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the heading gets a horizontal inset. The list below starts at the Column's edge.
        AnnecyHeading(
            R.string.credit_card_settings_physical_card,
            type = HeadingType.SM,
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .resourceId("headerPhysicalCardSectionCreditCardSettings")
        )
        // Cards, the flag and both click handlers are passed on unchanged. This section neither
        // filters nor reorders them.
        cardList(
            cards,
            isAllowedRequestAdditionalCard,
            onCardClick,
            onRequestAdditionalCardClick
        )
    }
}
