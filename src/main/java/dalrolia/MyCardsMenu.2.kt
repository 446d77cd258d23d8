package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.model.MyCreditCardsModel
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object MyCardsMenu {

    // Lays out the physical cards menu in a tagged, evenly spaced column.
    @Composable
    fun MyCardsMenuContent(
        cards: List<MyCreditCardsModel.PhysicalCards>,
        isAllowedRequestAdditionalCard: Boolean,
        onCardClick: (MyCreditCardsModel.PhysicalCards) -> Unit,
        onRequestAdditionalCardClick: () -> Unit
    ) {
        // spacedBy puts the gap only between children, never before the first or after the last,
        // so a single card gets no extra padding.
        Column(
            modifier = Modifier.resourceId("physicalCardsSectionCardsMenu"),
            verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
            horizontalAlignment = Alignment.Start
        ) {
            // Whatever this emits becomes this Column's children. The flag and both callbacks are
            // passed through unchanged.
            showPhysicalCardsMenu(
                cards,
                isAllowedRequestAdditionalCard,
                onCardClick,
                onRequestAdditionalCardClick
            )
        }
    }
}
