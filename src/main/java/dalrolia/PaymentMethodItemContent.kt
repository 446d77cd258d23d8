/*
 * Renders one lazy-list row per payment method. The invoke method picks the item at the given
 * index and builds a card from the item's promised payment date and entry value. The card's click
 * is bound to a callback that holds the event sink and the item. A fixed spacer follows each card.
 */
package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import br.com.cysanex.dalrolia.parcele.simulations.presentation.event.SimulationsEvent

internal class PaymentMethodItemContent(
    private val items: List<PaymentMethod>,
    private val onSendEvent: (SimulationsEvent) -> Unit,
) : LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        val item = items[index]
        CardParcele(
            modifier = Modifier.resourceId("mySimulationsListItem"),
            title = stringResource(R.string.parcele_simulation),
            subtitle = stringResource(
                R.string.parcele_entry_due,
                item.promisePaymentDate.formatterDate(),
            ),
            textButton = stringResource(
                R.string.parcele_simulation_detail
            ),
            price = item.entryValue.value.toFormatCurrency(item.entryValue.moeda),
            buttonModifier = Modifier.resourceId("mySimulationsListItemButton"),
            onClick = SaveSimulationCallback(onSendEvent, item)
        )

        // The spacer comes after every card, including the last one.
        Spacer(modifier = Modifier.height(CardLayoutDimens.SPACING_16DP))
    }
}
